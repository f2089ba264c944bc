/*
 * Click handler whose mode byte picks one of six actions on a shared MutableState and Context:
 * flip and persist the apps-grid flag, set the state false and open the community or
 * library-creation screen, flip the move hint, or enable or disable the launcher entry component.
 * Each action returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import moe.dratenix.hometint.app.ui.CommunityActivity;
import moe.dratenix.hometint.app.ui.CreateLibraryActivity;

public final class ClickAction2 implements Function0 {
    public final byte mode;
    public final Context context;
    public final MutableState state;

    public ClickAction2(byte mode, MutableState state, Context context) {
        this.mode = mode;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Context context = this.context;
        switch (b) {
            case 0:
                // Flip first so the value stored under apps_grid in the private ui preferences is
                // the new one.
                state.setValue(!(Boolean) state.getValue());
                MutableState holder = UiSettings.nightMode;
                boolean booleanValue = (Boolean) state.getValue();
                SharedPreferences sharedPreferences = context.getSharedPreferences("ui", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("apps_grid", booleanValue);
                editor.apply();
                return unit;
            case 1:
                state.setValue(false);
                context.startActivity(new Intent(context, CommunityActivity.class));
                return unit;
            case 2:
                state.setValue(false);
                context.startActivity(new Intent(context, CreateLibraryActivity.class));
                return unit;
            case 3:
                state.setValue(false);
                // Same screen as mode 2, marked with from_pack true.
                context.startActivity(new Intent(context, CreateLibraryActivity.class).putExtra("from_pack", true));
                return unit;
            case 4:
                MutableState holder2 = UiSettings.nightMode;
                // The preference gets the negated current value, then the state flips to match it.
                UiSettings.setMoveHint(context, !(Boolean) state.getValue());
                state.setValue(!(Boolean) state.getValue());
                return unit;
            default:
                MutableState holder3 = UiSettings.nightMode;
                boolean value = (Boolean) state.getValue();
                ComponentName originalActivity = new ComponentName(context, "moe.dratenix.hometint.app.ui.LauncherEntry");
                // Uses the value before the flip: false gives 2
                // (COMPONENT_ENABLED_STATE_DISABLED), true gives 0
                // (COMPONENT_ENABLED_STATE_DEFAULT); flag 1 is DONT_KILL_APP. So from false, the
                // component is disabled and the state becomes true.
                context.getPackageManager().setComponentEnabledSetting(originalActivity, !value ? 2 : 0, 1);
                state.setValue(!(Boolean) state.getValue());
                return unit;
        }
    }
}
