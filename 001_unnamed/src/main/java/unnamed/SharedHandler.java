package unnamed;

/**
 * One of BitmapUtil's shared singletons, told apart by its kind (BitmapUtil holds one per kind as
 * a static field). No file reads more of it than its construction.
 */
public final class SharedHandler {
    public final byte kind;

    public SharedHandler(byte kind) {
        this.kind = kind;
    }
}
