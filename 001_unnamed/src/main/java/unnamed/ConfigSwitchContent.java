package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the trailing switch of the settings' system-icons row (ComposeSwitchLambda kind 9),
 * showing whether the config's system icons are on, as the update page's switch rows show theirs
 * (ComposeContentLambda2 kinds 12 to 14); the row's click (DebugToggleAction kind 0) flips it.
 */
public final class ConfigSwitchContent implements Function2 {
    public final Config config;
    public final byte kind;

    public ConfigSwitchContent(Config config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            throw new IllegalStateException("ConfigSwitchContent kind " + this.kind);
        }
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ContactComposables.stateIndicator(this.config.systemIcons, null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
