/*
 * Function0 in which kind selects one of four preference actions over a Context and an enabled
 * flag. Kind 0 returns a new snapshot MutableState seeded from the ui preference apps_grid, while
 * every other kind writes the negated flag and returns Unit. The two-argument constructor always
 * yields kind 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesValueFunction implements Function0 {
    public final byte kind;
    public final boolean enabled;
    public final Context context;

    public PreferencesValueFunction(Context context, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        boolean appsGrid = false;
        Unit unit = Unit.INSTANCE;
        final boolean enabled = this.enabled;
        final Context context = this.context;
        switch (b) {
            case 0:
                // With enabled true the preference is not read and the state starts false; with
                // enabled false it starts from apps_grid, which defaults to false.
                if (!enabled) {
                    MutableState state = UiSettings.nightMode;
                    if (context.getSharedPreferences("ui", 0).getBoolean("apps_grid", false)) {
                        appsGrid = true;
                    }
                }
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(appsGrid, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1: {
                MutableState state = UpdateManager.checkingState;
                // Kind 1 stores the inverse of enabled, so true gives auto = false and false gives
                // auto = true.
                boolean auto = !enabled;
                // The in-memory state is set before the preference is edited; apply updates the
                // preferences in memory and queues the disk write, so no blocking happens here.
                UpdateManager.firstRunState.setValue(auto);
                SharedPreferences sharedPreferences = context.getSharedPreferences("updates", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("auto", auto);
                editor.apply();
                return unit;
            }
            case 2: {
                MutableState state = UiSettings.nightMode;
                boolean themes = !enabled;
                Boolean value = themes;
                // Kind 2 follows kind 1 but uses the ui file and the themes key, mirroring the
                // negated flag in UiSettings.movedFrom.
                UiSettings.movedFrom.setValue(value);
                SharedPreferences sharedPreferences = context.getSharedPreferences("ui", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("themes", themes);
                editor.apply();
                return unit;
            }
            default:
                // Any kind other than 0, 1 and 2 passes the negated flag to
                // UiSettings.setCommunityEnabled, which does its own storing.
                UiSettings.setCommunityEnabled(context, !enabled);
                return unit;
        }
    }

    public PreferencesValueFunction(Context context, boolean enabled, byte kind) {
        this.kind = kind;
        this.context = context;
        this.enabled = enabled;
    }
}
