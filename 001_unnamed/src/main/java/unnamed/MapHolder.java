/*
 * Holds one HashMap created with the instance; the field is final.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap map = new HashMap();
}
