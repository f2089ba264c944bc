package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The automatic-backup row's tap (SettingsScreenContent2, kind 1): while a folder is picked it
 * turns the automatic backup off (the folder is forgotten and the row's state cleared); without one
 * it opens the folder picker (launcher), whose result picks the folder.
 */
public final class AutoBackupLambda implements Function0 {
    public final byte kind;
    public final boolean on;
    public final Context context;
    public final Function0 launcher;
    public final MutableState uriState;

    public AutoBackupLambda(boolean on, Context context, Function0 launcher, MutableState uriState, byte kind) {
        this.kind = kind;
        this.on = on;
        this.context = context;
        this.launcher = launcher;
        this.uriState = uriState;
    }

    @Override
    public final Object invoke() {
        if (this.on) {
            AutoBackup.setTarget(this.context, null);
            this.uriState.setValue(null);
        } else {
            this.launcher.invoke();
        }
        return Unit.INSTANCE;
    }
}
