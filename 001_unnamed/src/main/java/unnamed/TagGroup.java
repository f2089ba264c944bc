/*
 * Immutable group record holding a string label, an `InsetValue` and the `ArrayList` of entries,
 * each stored as the reference passed in.
 */
package unnamed;

import java.util.ArrayList;

public final class TagGroup {
    public final String label;
    public final InsetValue info;
    public final ArrayList entries;

    public TagGroup(String label, InsetValue info, ArrayList entries) {
        this.label = label;
        this.info = info;
        this.entries = entries;
    }
}
