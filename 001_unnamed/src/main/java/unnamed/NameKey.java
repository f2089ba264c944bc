package unnamed;

/**
 * What a library's name entry is keyed by; LibraryName (a library id and its initial) is one.
 */
public interface NameKey {
}
