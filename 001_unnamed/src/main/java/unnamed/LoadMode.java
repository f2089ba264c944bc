package unnamed;

/**
 * Where the library editor takes its icons from: the library's current icons, or an installed
 * icon pack.
 */
public enum LoadMode {
    CURRENT,
    PACK
}
