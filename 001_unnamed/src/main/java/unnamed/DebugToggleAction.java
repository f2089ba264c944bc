package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A settings switch's tap: kind 1 (SettingsRowContent's detailed-log row) sets the config's debug,
 * kind 0 (ComposeSwitchLambda's system-icons row) its systemIcons, to the opposite of what the row
 * shows (config, the one it was drawn from); the rest of the current config stays.
 */
public final class DebugToggleAction implements Function0 {
    public final byte kind;
    public final Config config;

    public DebugToggleAction(Config config, byte kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        final boolean flipDebug = this.kind == 1;
        final boolean on = flipDebug ? !this.config.debug : !this.config.systemIcons;
        ThemeRepository.INSTANCE.update((Function1) current -> {
            Config c = (Config) current;
            return new Config(c.chain, c.scale, c.genMode, flipDebug ? on : c.debug, c.rules, c.libraries, c.scope,
                    c.colorRules, flipDebug ? c.systemIcons : on);
        });
        return Unit.INSTANCE;
    }
}
