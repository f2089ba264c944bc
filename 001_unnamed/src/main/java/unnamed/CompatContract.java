package unnamed;

/**
 * The contract AbstractCompat3 stands on. Its one implementer declares nothing, and no file calls a
 * member of it, so it has none.
 */
public interface CompatContract {}
