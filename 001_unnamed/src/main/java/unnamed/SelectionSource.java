/*
 * Gives the item list for a position and reports whether selection is enabled.
 */
package unnamed;

import java.util.List;

public interface SelectionSource {

    List itemsFor(Integer position);
    boolean isEnabled();
}
