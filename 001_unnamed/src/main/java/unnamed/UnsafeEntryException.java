package unnamed;

/**
 * An archive entry whose name leaves its folder ("..", or an absolute path); as an
 * IllegalArgumentException it needs no throws clause. kind tells the archive's users apart (0:
 * a theme or backup archive).
 */
public final class UnsafeEntryException extends IllegalArgumentException {
    public final int kind;

    public UnsafeEntryException(int kind) {
        super("unsafe entry name in archive");
        this.kind = kind;
    }
}
