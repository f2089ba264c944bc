package unnamed;

/**
 * Another of BitmapUtil's shared singletons, told apart by its kind (0, 1, 2; BitmapUtil holds one
 * per kind as a static field). The files build it as `Variant`, a name `DefaultInstance`
 * implements as an interface: two classes under one name, so this one is split off. No file reads
 * more of it than its construction.
 */
public final class SharedVariant {
    public final int kind;

    public SharedVariant(int kind) {
        this.kind = kind;
    }
}
