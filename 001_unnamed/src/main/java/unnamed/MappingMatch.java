package unnamed;

/**
 * An icon of a library that came from another library, and the icon that stands for its source in
 * that library's current version (null when the source library no longer has it). Built by
 * DynamicColorsPendingKt.buildChangedPairs; read by DispatchFunction3 kind 21.
 */
public final class MappingMatch {
    public final LibraryIcon original;
    public final LibraryIcon replacement;

    public MappingMatch(LibraryIcon original, LibraryIcon replacement) {
        this.original = original;
        this.replacement = replacement;
    }
}
