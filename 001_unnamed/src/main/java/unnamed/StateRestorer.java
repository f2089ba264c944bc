package unnamed;

import android.os.Bundle;

/**
 * Written from its one caller (BackgroundTask kind 12, posted with the state to restore): something
 * that takes back a saved Bundle. No file shows it or builds that kind.
 */
public interface StateRestorer {
   void restore(Bundle state);
}
