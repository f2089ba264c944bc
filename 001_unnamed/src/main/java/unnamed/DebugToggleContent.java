/*
 * Draws the detailed-log switch mark unless the composer skips it, passing the captured config's
 * debug flag as the indicator's on state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The detailed-log row's switch mark (SettingsRowContent, kind 1): on while the config's debug is. */
public final class DebugToggleContent implements Function2 {
    public final byte kind;
    public final Config config;

    public DebugToggleContent(Config config, byte kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The trailing 6 marks the two null arguments as defaulted, so the indicator uses its
            // own defaults for them.
            ContactComposables.stateIndicator(this.config.debug, null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
