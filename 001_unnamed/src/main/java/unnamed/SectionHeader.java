package unnamed;

/**
 * A group's title row in a library's version diff (ComposeLambda2 kind 7 shows it): the title's
 * string resource.
 */
public final class SectionHeader {
    public final int titleRes;

    public SectionHeader(int titleRes) {
        this.titleRes = titleRes;
    }
}
