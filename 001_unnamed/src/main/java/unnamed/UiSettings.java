/*
 * Keeps UI preferences as process-wide Compose state and saves them to the "ui" SharedPreferences
 * file. Setters write the new value to the state first and then store it with apply(). Night mode,
 * color mode and scheme style also call ThemeUtils.applyTheme afterwards. applyServerConfig turns
 * a JSON object into a PendingSettings snapshot and posts it to the main looper, while toJson
 * writes the current state under the same field names. The last_active, move_hint and moved_from
 * keys are only stored in preferences, with no state change here.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UiSettings {
    /**
     * Because of structuralEqualityPolicy, setting a value equal to the current one does not count
     * as a change for readers of the state.
     */
    public static final MutableState nightMode = SnapshotStateKt.mutableStateOf(NightMode.SYSTEM, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState colorMode = SnapshotStateKt.mutableStateOf(ColorMode.SYSTEM, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState schemeStyle = SnapshotStateKt.mutableStateOf(SchemeStyle.AUTO, SnapshotStateKt.structuralEqualityPolicy());

    public static final MutableState communityEnabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Starts as null. setMovedFrom writes the preference without updating this state.
     */
    public static final MutableState movedFrom = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public static void applyServerConfig(Context context, JSONObject jSONObject) {
        Object obj;
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        // Each of the three lookups takes the first matching entry. It yields null when the JSON
        // key is missing or no entry matches.
        Iterator it = NightMode.ENTRIES.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Night mode is matched by enum name(), while color mode and scheme style are
                // matched by their key field. toJson writes the same encodings.
                if (Intrinsics.areEqual(((NightMode) next).name(), jSONObject.opt("night_mode"))) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        NightMode nightModeSetting = (NightMode) obj;
        Iterator it2 = ColorMode.ENTRIES.iterator();
        Object any;
        while (true) {
            if (!it2.hasNext()) {
                any = null;
                break;
            }
            any = it2.next();
            // Uses equals against the raw JSON value, so the JSON type must match the key
            // field's type as well as its content.
            if (((ColorMode) any).key.equals(jSONObject.opt("color_mode"))) {
                break;
            }
        }
        ColorMode colorModeSetting = (ColorMode) any;
        Iterator it3 = SchemeStyle.ENTRIES.iterator();
        Object any2;
        while (true) {
            if (!it3.hasNext()) {
                any2 = null;
                break;
            }
            any2 = it3.next();
            if (((SchemeStyle) any2).key.equals(jSONObject.opt("scheme_style"))) {
                break;
            }
        }
        SchemeStyle schemeStyleSetting = (SchemeStyle) any2;
        Object opt = jSONObject.opt("community");
        // community is kept only when the JSON holds a real boolean. A string such as "true", or a
        // missing key, gives null.
        Boolean community = opt instanceof Boolean ? (Boolean) opt : null;
        // For example, {"night_mode":"SYSTEM","community":false} yields NightMode.SYSTEM, a null
        // color mode, a null scheme style and Boolean.FALSE.
        final PendingSettings uiSnapshot = new PendingSettings(nightModeSetting, colorModeSetting, schemeStyleSetting, community);
        // This method changes no state and no preferences itself. The snapshot and the application
        // context go to a BackgroundTask posted to the main looper, so that task runs later on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(uiSnapshot, applicationContext, (byte) 13));
    }

    public static ColorMode getColorMode() {
        return (ColorMode) colorMode.getValue();
    }

    public static boolean isCommunityEnabled() {
        return ((Boolean) communityEnabled.getValue()).booleanValue();
    }

    public static SchemeStyle getSchemeStyle() {
        return (SchemeStyle) schemeStyle.getValue();
    }

    public static void setColorMode(Context context, ColorMode colorMode2) {
        context.getClass();
        colorMode2.getClass();
        // The state is updated before the preference write, so it already holds the new value when
        // applyTheme runs.
        colorMode.setValue(colorMode2);
        // Mode 0 is Context.MODE_PRIVATE, and apply() queues the write instead of waiting for it
        // to reach disk.
        SharedPreferences sharedPreferences = context.getSharedPreferences("ui", 0);
        sharedPreferences.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();
        // Stored by key, the same encoding that toJson and applyServerConfig use for color mode.
        edit.putString("color_mode", colorMode2.key);
        edit.apply();
        boolean initialized = ThemeUtils.initialized;
        ThemeUtils.applyTheme(context);
    }

    public static void setCommunityEnabled(Context context, boolean z) {
        context.getClass();
        communityEnabled.setValue(Boolean.valueOf(z));
        SharedPreferences sharedPreferences = context.getSharedPreferences("ui", 0);
        sharedPreferences.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();
        edit.putBoolean("community", z);
        edit.apply();
    }

    public static void setLastActive(Context context, String str) {
        context.getClass();
        // Skips the write when the stored value already equals str. areEqual treats two nulls as
        // equal, so clearing a value that is already absent writes nothing.
        if (Intrinsics.areEqual(context.getSharedPreferences("ui", 0).getString("last_active", null), str)) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("ui", 0);
        sharedPreferences.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();
        // A null str removes the key instead of storing null.
        if (str == null) {
            edit.remove("last_active");
        } else {
            edit.putString("last_active", str);
        }
        edit.apply();
    }

    public static void setMoveHint(Context context, boolean z) {
        context.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("ui", 0);
        sharedPreferences.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();
        edit.putBoolean("move_hint", z);
        edit.apply();
    }

    public static void setMovedFrom(Context context, String str) {
        context.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("ui", 0);
        sharedPreferences.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();
        // null removes moved_from, and any string replaces it.
        if (str == null) {
            edit.remove("moved_from");
        } else {
            edit.putString("moved_from", str);
        }
        edit.apply();
    }

    /**
     * {@link #setMovedFrom}, under the name the moved card's dismiss (ActionRunner2 kind 17) calls:
     * with null the move is forgotten, and the moved count (MigrationProbeTask kind 11) is none.
     */
    public static void apply(Context context, String str) {
        setMovedFrom(context, str);
    }

    public static void setNightMode(Context context, NightMode nightMode2) {
        context.getClass();
        nightMode2.getClass();
        nightMode.setValue(nightMode2);
        SharedPreferences sharedPreferences = context.getSharedPreferences("ui", 0);
        sharedPreferences.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();
        // Night mode is stored as its ordinal, unlike the name() used in JSON, so reordering the
        // NightMode entries changes what saved values mean.
        edit.putInt("night_mode", nightMode2.ordinal());
        edit.apply();
        boolean initialized = ThemeUtils.initialized;
        ThemeUtils.applyTheme(context);
    }

    public static void setSchemeStyle(Context context, SchemeStyle schemeStyle2) {
        context.getClass();
        schemeStyle2.getClass();
        schemeStyle.setValue(schemeStyle2);
        SharedPreferences sharedPreferences = context.getSharedPreferences("ui", 0);
        sharedPreferences.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();
        edit.putString("scheme_style", schemeStyle2.key);
        edit.apply();
        boolean initialized = ThemeUtils.initialized;
        ThemeUtils.applyTheme(context);
    }

    public static JSONObject toJson() {
        try {
            NightMode mode = (NightMode) nightMode.getValue();
            ColorMode colorMode2 = getColorMode();
            SchemeStyle style = getSchemeStyle();
            boolean isEnabled = isCommunityEnabled();
            JSONObject json = new JSONObject();
            // A null state value leaves its key out, while community is always written.
            if (mode != null) {
                json.put("night_mode", mode.name());
            }
            if (colorMode2 != null) {
                json.put("color_mode", colorMode2.key);
            }
            if (style != null) {
                json.put("scheme_style", style.key);
            }
            json.put("community", isEnabled);
            return json;
        } catch (JSONException e) {
            // sneakyThrow never returns, and the throw statement only gives this path no normal
            // completion. The JSONException propagates unchecked, so toJson needs no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so nothing
        // is converted at run time.
        throw (T) thrown;
    }
}
