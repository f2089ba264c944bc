package unnamed;

/**
 * The closing row of a library's version diff (ComposeLambda2 kind 19 shows it as the
 * diff_unchanged plural): how many icons stayed the same.
 */
public final class UnchangedGroup {
    public final int count;

    public UnchangedGroup(int count) {
        this.count = count;
    }
}
