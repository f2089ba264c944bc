/*
 * Exposes a source of an Android Bundle that holds extra values.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getExtras();
}
