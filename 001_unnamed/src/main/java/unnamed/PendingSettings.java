package unnamed;

/**
 * UI settings taken from a server config, to be saved on the main thread. A null field leaves
 * the stored setting as it is.
 */
public final class PendingSettings {
    public final NightMode mode;
    public final ColorMode color;
    public final SchemeStyle style;
    public final Boolean enabled;

    public PendingSettings(NightMode mode, ColorMode color, SchemeStyle style, Boolean enabled) {
        this.mode = mode;
        this.color = color;
        this.style = style;
        this.enabled = enabled;
    }
}
