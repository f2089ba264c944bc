package unnamed;

import java.util.List;

/**
 * One version's section of the app changelog, as UpdateManager.parseChangelog builds it: the
 * version from the "## " heading and the section's paragraphs as plain text, in file order.
 */
public final class ChangelogEntry {
    public final String version;
    public final List paragraphs;

    public ChangelogEntry(String version, List paragraphs) {
        this.version = version;
        this.paragraphs = paragraphs;
    }
}
