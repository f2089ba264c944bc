package unnamed;

/**
 * Another of BitmapUtil's shared singletons (kind 4). The files build it as `Errors`, the merged
 * class whose kind 2 the layout files use as the start-aligned calculator of
 * `Arrangement.spacedBy` (those callers name `SpacedBy` instead); the name `Errors` is also read
 * as `CoroutineErrors`' throwing helpers, so this one is split off. No file reads more of it than
 * its construction.
 */
public final class SharedAligner {
    public final byte kind;

    public SharedAligner(byte kind) {
        this.kind = kind;
    }
}
