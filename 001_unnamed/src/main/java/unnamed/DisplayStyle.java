package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How an icon pack draws its icons: MONET tints the mono icons with the system's colors, COLOR
 * keeps the icons' own colors. id is the value stored in the pack records' "style".
 */
public enum DisplayStyle {
    MONET("monet"),
    COLOR("color");

    /** The constants in declaration order, as the callers iterate them. */
    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String id;

    DisplayStyle(String id) {
        this.id = id;
    }
}
