/*
 * ViewModel that holds one insertion-ordered map, created empty with the holder.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder extends androidx.lifecycle.ViewModel {
    public final LinkedHashMap entries = new LinkedHashMap();
}
