package unnamed;

/**
 * A titled section of text and an action (ComposableKindLambda kind 24, written from it): the
 * section's title (null: none), then, in a row under it, its supporting line (subtitle) and the
 * label of its action (trailing), each null when the section has none; with neither, no row.
 */
public final class SectionInfo {
    public final String title;
    public final String subtitle;
    public final String trailing;

    public SectionInfo(String title, String subtitle, String trailing) {
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
    }
}
