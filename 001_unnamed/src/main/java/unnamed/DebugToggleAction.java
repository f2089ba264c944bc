package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The detailed-log row's tap (SettingsRowContent, kind 1): the config's debug is set to the
 * opposite of what the row shows (config, the one it was drawn from); the rest of the current
 * config stays.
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
        final boolean debug = !this.config.debug;
        ThemeRepository.INSTANCE.update((Function1) current -> {
            Config c = (Config) current;
            return new Config(c.chain, c.scale, c.genMode, debug, c.rules, c.libraries, c.scope, c.colorRules, c.systemIcons);
        });
        return Unit.INSTANCE;
    }
}
