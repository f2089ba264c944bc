/*
 * Runs one of three deferred UI actions, chosen by a variant byte that each constructor fixes. The
 * constructors store their arguments in ten shared Object fields, and invoke casts them back to
 * the types that variant stored. Variant 0 launches a PickerLambda coroutine when a ReviewSource
 * is present, and otherwise sets a loading flag. Variant 1 turns a chosen IconSource into either a
 * saved AppRule or a picker launch. Every other variant launches a ReviewTaskLambda on the given
 * scope, and every path returns Unit except an unmatched IconSource ordinal.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import moe.dratenix.hometint.app.ui.AppsActivity;
import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.Rules;

public final class ActionTask implements Function0 {
    /**
     * Fixed by the constructor: 0 and 1 pick their own branches in invoke, and 2 (or any other
     * value) falls to the default branch.
     */
    public final byte variant;
    /**
     * The meaning of each Object field depends on variant; navigator, for example, holds a
     * SnackbarHostState in variants 0 and 2 but a Context in variant 1, so a cast is only valid
     * for the variant that stored it.
     */
    public final Object input;
    public final Object scope;
    public final Object owner;
    public final Object appContext;
    public final Object first;
    public final Object second;
    public final Object navigator;
    public final Object resources;
    public final Object callbackState;

    /**
     * Variant 0: str goes to first, str2 to second and the MutableState flag to callbackState,
     * which is the order invoke reads them back in.
     */
    public ActionTask(ReviewSource reviewSource, CoroutineScope screenScope, ThemeFileManager themeFileManager, AppRule rules2, Resources resources, String str, SnackbarHostState navigator, String str2, MutableState flag) {
        this.variant = 0;
        this.input = reviewSource;
        this.scope = screenScope;
        this.owner = themeFileManager;
        this.appContext = rules2;
        this.resources = resources;
        this.first = str;
        this.navigator = navigator;
        this.second = str2;
        this.callbackState = flag;
    }

    /**
     * Variant 1: input is the chosen IconSource. scope, resources, first and second hold four launchers,
     * and navigator holds the Context.
     */
    public ActionTask(IconSource kind, AppRule rules2, ThemeFileManager themeFileManager, ManagedActivityResultLauncher launcher, ManagedActivityResultLauncher launcher2, ManagedActivityResultLauncher launcher3, ManagedActivityResultLauncher launcher4, Context context, Gallery gallery) {
        this.variant = 1;
        this.input = kind;
        this.appContext = rules2;
        this.owner = themeFileManager;
        this.scope = launcher;
        this.resources = launcher2;
        this.first = launcher3;
        this.second = launcher4;
        this.navigator = context;
        this.callbackState = gallery;
    }

    public ActionTask(Review review, CoroutineScope screenScope, ReviewActions reviewActions, Context context, String str, String str2, SnackbarHostState navigator, Resources resources, MutableIntState store) {
        this.variant = 2;
        this.input = review;
        this.scope = screenScope;
        this.owner = reviewActions;
        this.appContext = context;
        this.first = str;
        this.second = str2;
        this.navigator = navigator;
        this.resources = resources;
        this.callbackState = store;
    }

    @Override
    public final Object invoke() {
        // Unit is returned for every handled case; only the unmatched IconSource branch replaces
        // it with null.
        Unit result = Unit.INSTANCE;
        // Never assigned, so it supplies a null generation mode to the GENERATED rule whenever the
        // current rule is not already GENERATED.
        GenMode mode = null;
        switch (variant) {
            case 0: {
                ReviewSource reviewSource = (ReviewSource) this.input;
                CoroutineScope scope0 = (CoroutineScope) this.scope;
                ThemeFileManager themeFileManager = (ThemeFileManager) this.owner;
                AppRule rules2 = (AppRule) this.appContext;
                Resources resources = (Resources) this.resources;
                String str = (String) this.first;
                SnackbarHostState navigator = (SnackbarHostState) this.navigator;
                String str2 = (String) this.second;
                MutableState loading = (MutableState) this.callbackState;
                // With no review source nothing is launched; the flag is set to true instead, so a
                // composable observing it can react.
                if (reviewSource != null) {
                    BuildersKt.launch(scope0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickerLambda(themeFileManager, reviewSource, rules2, resources, str, navigator, str2, null));
                } else {
                    loading.setValue(Boolean.TRUE);
                }
                return result;
            }
            case 1: {
                IconSource option = (IconSource) this.input;
                AppRule current = (AppRule) this.appContext;
                ThemeFileManager themeFileManager = (ThemeFileManager) this.owner;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.scope;
                ManagedActivityResultLauncher imageLauncher = (ManagedActivityResultLauncher) this.resources;
                ManagedActivityResultLauncher imageLauncher2 = (ManagedActivityResultLauncher) this.first;
                ManagedActivityResultLauncher appLauncher = (ManagedActivityResultLauncher) this.second;
                Context context = (Context) this.navigator;
                Gallery gallery = (Gallery) this.callbackState;
                // Every saved rule carries the scale forward, for example 1.25F stays 1.25F, while
                // a missing current rule falls back to 1.0F.
                float scale = current != null ? current.scale : 1.0F;
                // The branches follow the ordinal of IconSource, so reordering its constants changes
                // which action runs.
                switch (option.ordinal()) {
                    case 0:
                        themeFileManager.saveRule(new AppRule(Rules.Kind.AUTO, null, null, scale, 22));
                        break;
                    case 1:
                        themeFileManager.saveRule(new AppRule(Rules.Kind.NATIVE, null, null, scale, 22));
                        break;
                    case 2:
                        themeFileManager.saveRule(new AppRule(Rules.Kind.SYSTEM, null, null, scale, 22));
                        break;
                    case 3: {
                        // Keep the current generation mode when already in generated mode.
                        Rules.Kind generated = Rules.Kind.GENERATED;
                        // The kind comparison is true only when current is non-null, so
                        // current.mode is read only then; a current NATIVE rule gives a GENERATED
                        // rule whose mode is null.
                        themeFileManager.saveRule(new AppRule(generated, null,
                                (current != null ? current.kind : null) == generated ? current.mode : mode, scale, 18));
                        break;
                    }
                    // Cases 4, 5 and 9 share one launcher and differ only in the picker tag passed
                    // to IconPickerScreen.createPickerIntent.
                    case 4:
                        launcher.launch(IconPickerScreen.createPickerIntent(context, gallery, "library"));
                        break;
                    case 5:
                        launcher.launch(IconPickerScreen.createPickerIntent(context, gallery, "pack"));
                        break;
                    case 6:
                        imageLauncher.launch(new String[]{"image/*"});
                        break;
                    case 7:
                        imageLauncher2.launch(new String[]{"image/*"});
                        break;
                    case 8: {
                        // Opens AppsActivity with the boolean extra "pick" set to true, and the
                        // result comes back through the callback of appLauncher.
                        Intent intent = new Intent(context, AppsActivity.class).putExtra("pick", true);
                        intent.getClass();
                        appLauncher.launch(intent);
                        break;
                    }
                    case 9:
                        launcher.launch(IconPickerScreen.createPickerIntent(context, gallery, "redraw"));
                        break;
                    case 10:
                        themeFileManager.saveRule(new AppRule(Rules.Kind.NONE, null, null, scale, 22));
                        break;
                    // Reached only for an ordinal outside 0 to 10; CoroutineErrors.noWhenBranch is
                    // called and null is returned in place of Unit.
                    default:
                        CoroutineErrors.noWhenBranch();
                        result = null;
                        break;
                }
                return result;
            }
            // Variant 2 and any other value land here, because only 0 and 1 have their own cases.
            default: {
                Review review = (Review) this.input;
                CoroutineScope scope2 = (CoroutineScope) this.scope;
                ReviewActions reviewActions = (ReviewActions) this.owner;
                Context context = (Context) this.appContext;
                String str = (String) this.first;
                String str2 = (String) this.second;
                SnackbarHostState navigator = (SnackbarHostState) this.navigator;
                Resources resources = (Resources) this.resources;
                MutableIntState store = (MutableIntState) this.callbackState;
                // The lambda takes the fields in a different order from the constructor
                // (reviewActions, context, the strings, snackbar, resources, store, then review),
                // so the casts above must keep each field's type.
                BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewTaskLambda(reviewActions, context, str, str2, navigator, resources, store, review, null));
                return result;
            }
        }
    }
}
