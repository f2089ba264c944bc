package unnamed;

/**
 * One of BitmapUtil's shared singletons, told apart by its kind (BitmapUtil holds one per kind as
 * a static field). No file reads more of it than its construction.
 */
public final class SharedAction {
    public final byte kind;

    public SharedAction(byte kind) {
        this.kind = kind;
    }
}
