package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings row's tap that starts an action the settings screen handed in (its document
 * picker): kind 2 the backup export row, kind 3 the import row (SettingsScreenContent2), kind 4
 * the log export row (SettingsRowContent).
 */
public final class BackupCallback implements Function0 {
    public final byte kind;
    public final Function0 action;

    public BackupCallback(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
