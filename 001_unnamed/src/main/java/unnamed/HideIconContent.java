/*
 * Composable text body whose kind byte picks one of two branches, each running only when Compose's
 * change flags call for it. Kind 0 reads a resolver result from the shared state and maps its
 * source to a string resource. Any other kind treats the state as an on/off switch. It computes,
 * once per switch value, whether the app both requests permissions and has the hidden-icon setting
 * not stored as 0, then picks one of two summary strings from that cached answer.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Result;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.provider.Settings;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.Resolver;

/**
 * Composable body; kind 0 shows the label for the current source (a file rule's by its origin,
 * ContextLambda.fileLabel), and any other kind shows the
 * hide-icon summary text.
 */
public final class HideIconContent implements Function2 {
    public final byte kind;
    public final MutableState state;
    public final Context context;

    public HideIconContent(byte kind, MutableState state, Context context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b2 = kind;
        MutableState mutableState = state;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (b2) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Low two bits equal to 2 mean the inputs are known to be unchanged, which lets
                // shouldExecute return false so the whole group is skipped instead of rebuilt.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Resolver.Result info = (Resolver.Result) mutableState.getValue();
                    String str;
                    // A null result renders an empty string instead of leaving out the text
                    // call.
                    if (info != null) {
                        Resolver.Source source = info.source;
                        int resId;
                        // The switch map turns the enum ordinal into a 1-based case number, so
                        // case 1 is the first entry the map lists rather than ordinal 0; an
                        // ordinal the map does not cover reads 0 and falls to default.
                        switch (EnumOrdinalMaps.$SwitchMap$moe$dratenix$hometint$core$Resolver$Source[source.ordinal()]) {
                            case 1:
                                resId = ContextLambda.fileLabel(info.rule.file);
                                break;
                            case 2:
                                resId = R.string.source_borrow_app;
                                break;
                            case 3:
                                resId = R.string.source_borrow_redraw;
                                break;
                            case 4:
                                resId = R.string.stage_library;
                                break;
                            case 5:
                                resId = R.string.stage_native;
                                break;
                            case 6:
                                resId = R.string.stage_system;
                                break;
                            case 7:
                                resId = R.string.stage_generated;
                                break;
                            case 8:
                                resId = R.string.source_art;
                                break;
                            default:
                                // Reached only by a Source ordinal the switch map does not cover.
                                CoroutineErrors.noWhenBranchMatched();
                                return null;
                        }
                        str = context.getString(resId);
                    } else {
                        str = "";
                    }
                    // Mask 262142 has bits 1 to 17 set, so every argument after the string takes
                    // its default value.
                    MaterialText.text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The cached answer is rebuilt only on first composition, while the slot still
                    // holds the Empty sentinel, or when the switch value differs from the one
                    // recorded last time, so the package and settings lookups are not repeated on
                    // every recomposition.
                    boolean stateChanged = composer.changed((Boolean) mutableState.getValue());
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                        // True only if the app requests permissions (4096 = GET_PERMISSIONS)
                        // and the hidden-icon setting is not switched off.
                        boolean z3 = true;
                        if ((Boolean) mutableState.getValue()) {
                            Object requested;
                            // Any exception from the package lookup becomes a Result.Failure,
                            // which the next step turns into null, so a failed lookup counts the
                            // same as having no requested permissions.
                            try {
                                requested = context.getPackageManager()
                                        .getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
                            } catch (Throwable th) {
                                requested = new Result.Failure(th);
                            }
                            String[] strArr = (String[]) (!(requested instanceof Result.Failure) ? requested : null);
                            if (strArr != null && strArr.length != 0) {
                                Object setting;
                                // A missing key yields the default 1 and a thrown exception also
                                // falls back to 1, so only a stored 0 turns the answer false; for
                                // example a stored 2 still leaves it true.
                                try {
                                    setting = Settings.Global.getInt(context.getContentResolver(),
                                            "show_hidden_icon_apps_enabled", 1);
                                } catch (Throwable th) {
                                    setting = new Result.Failure(th);
                                }
                                Integer fallback = 1;
                                if (((Number) (setting instanceof Result.Failure ? fallback : setting)).intValue() == 0) {
                                    z3 = false;
                                }
                            } else {
                                z3 = false;
                            }
                        } else {
                            z3 = false;
                        }
                        remembered = z3;
                        composer.updateRememberedValue(remembered);
                    }
                    // Example: with the switch on, a non-empty permission list and the setting
                    // absent, the answer is true and the synthetic label is shown; with the switch
                    // off the plain summary is always shown.
                    if ((Boolean) remembered) {
                        // Distinct group keys keep the two text branches apart in the slot table,
                        // so flipping the answer replaces the group instead of reusing the other
                        // branch's slots.
                        composer.startReplaceGroup(1604141703);
                        // Mask 262138 is 262142 minus 4, clearing the default bit for the color
                        // argument so the theme's error color is used.
                        MaterialText.text(StringResources_androidKt.stringResource(R.string.hide_icon_synthetic, composer, 0), null,
                                MaterialColors.colorAt(1, composer), 0L, 0L,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1604145532);
                        MaterialText.text(StringResources_androidKt.stringResource(R.string.hide_icon_summary, composer, 0), null, 0L, 0L,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
