package unnamed;

/**
 * What an override import did (OverrideReader.resolveOverrides): how many app keys got a rule or a
 * colour rule, how many read entries could not be matched or resolved, and the rules those keys
 * had before, to put back on undo.
 */
public final class ResolvedOverrides {
    public final int applied;
    public final int skipped;
    public final ThemeOverride previous;

    public ResolvedOverrides(int applied, int skipped, ThemeOverride previous) {
        this.applied = applied;
        this.skipped = skipped;
        this.previous = previous;
    }
}
