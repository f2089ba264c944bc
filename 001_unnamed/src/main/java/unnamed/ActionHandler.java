/*
 * Runs one of eight actions when invoked with one argument. The kind byte given at construction
 * picks the action, and each action works through the stored Context: handing a library id to
 * MainHandler.openLibrary, starting LibraryChangesActivity or SettingsActivity, applying a JSON
 * config, switching the update test flag, setting night or color mode, or persisting a tree URI.
 * Each branch casts the argument to the type its action needs, so an argument of another type
 * throws ClassCastException. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;

import moe.dratenix.hometint.app.ui.LibraryChangesActivity;
import moe.dratenix.hometint.app.ui.SettingsActivity;

import org.json.JSONObject;

public final class ActionHandler implements Function1 {
    // selects which action this callback performs
    public final byte kind;
    public final Context context;

    public ActionHandler(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // unnamed.Transformer2
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // Kinds 0 to 6 have their own branch; every other value, negatives included, reaches the
        // default branch and is treated as a tree URI.
        switch (kind) {
            case 0:
                LibraryRef ref = (LibraryRef) obj;
                // Throws NullPointerException on a null argument before any action runs; branches
                // 1, 3, 5 and 6 repeat the same check after their cast.
                ref.getClass();
                Handler handler = MainHandler.handler;
                MainHandler.openLibrary(context, ref.libraryId);
                return unit;
            case 1:
                Choice choice = (Choice) obj;
                choice.getClass();
                int i2 = LibraryChangesActivity.$stable;
                // Both the library id and the choice's timestamp travel as extras on the intent.
                context.startActivity(new Intent(context, (Class<?>) LibraryChangesActivity.class).putExtra("library", choice.libraryId).putExtra("", choice.timestamp));
                return unit;
            case 2:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    // Any failure while building or starting the intent is caught and dropped, so
                    // this branch still returns Unit.
                    try {
                        int i3 = SettingsActivity.$stable;
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the started
                        // screen read the given URI.
                        Intent addFlags = new Intent(context, (Class<?>) SettingsActivity.class).setData(uri).addFlags(1);
                        addFlags.getClass();
                        context.startActivity(addFlags);
                    } catch (Throwable unused) {
                    }
                }
                return unit;
            case 3:
                JSONObject config = (JSONObject) obj;
                config.getClass();
                UiSettings.applyServerConfig(context, config);
                return unit;
            case 4:
                Boolean test = (Boolean) obj;
                // Unboxing means a null argument throws NullPointerException here.
                boolean enabled = test;
                MutableState iconPackSaveState = UpdateManager.checkingState;
                UpdateManager.downloadingState.setValue(test);
                // When the flag is turned off, a found release marked test is cleared through
                // saveFoundRelease so it does not outlive the flag.
                if (!enabled) {
                    Release release = (Release) UpdateManager.checkingState.getValue();
                    if (release != null && release.test) {
                        UpdateManager.saveFoundRelease(null, context);
                    }
                }
                SharedPreferences pref = context.getSharedPreferences("updates", 0);
                pref.getClass();
                SharedPreferences.Editor edit = pref.edit();
                edit.getClass();
                // The flag and a zero "checked" value are written in one edit.
                edit.putBoolean("test", enabled).putLong("checked", 0L);
                edit.apply();
                UpdateManager.progressState.setValue(0L);
                return unit;
            case 5:
                NightMode mode = (NightMode) obj;
                mode.getClass();
                UiSettings.setNightMode(context, mode);
                return unit;
            case 6:
                ColorMode mode2 = (ColorMode) obj;
                mode2.getClass();
                UiSettings.setColorMode(context, mode2);
                return unit;
            default:
                Uri tree = (Uri) obj;
                if (tree != null) {
                    ThemeStore.persistTree(context, tree);
                }
                return unit;
        }
    }
}
