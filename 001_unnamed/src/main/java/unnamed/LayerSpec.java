package unnamed;

/**
 * A layered icon found in a library archive: the color icon it belongs to and the images of its
 * background and foreground, either of which may be missing (null).
 */
public final class LayerSpec {
    public final ResourceSpec icon;
    public final ResourceSpec background;
    public final ResourceSpec foreground;

    public LayerSpec(ResourceSpec icon, ResourceSpec background, ResourceSpec foreground) {
        this.icon = icon;
        this.background = background;
        this.foreground = foreground;
    }
}
