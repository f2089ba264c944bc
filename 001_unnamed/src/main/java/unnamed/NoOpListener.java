/*
 * Derived-state observer whose start and done callbacks both ignore their arguments and do
 * nothing.
 */
package unnamed;

import androidx.compose.runtime.snapshots.IndirectState;
import androidx.compose.runtime.snapshots.IndirectStateObserver;

public final class NoOpListener implements IndirectStateObserver {

    @Override
    public final void start(IndirectState derivedState) {
    }

    @Override
    public final void done(IndirectState derivedState, Object obj) {
    }

}
