package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The icon screen's colour results (IconPickerScreen). The picker's result (the colour launcher,
 * started in "color" or "pack" mode by DispatchLambda kind 3): a library's colour icon
 * ("color_file", "name") becomes the app's colour rule as it is; a pack's drawable ("pack",
 * "drawable") is loaded as a colour image, or the message says it can't be used. The image picked
 * for the colour (the other launcher) goes to SettingsActionLambda kind 1. Both keep the current
 * rule's shape.
 */
public final class ActionLambda4 implements kotlin.jvm.functions.Function1 {
    public final ColorRule rule;
    public final CoroutineScope scope;
    public final ThemeFileManager manager;
    public final SnackbarHostState snackbar;
    public final String unusable;
    /** True for the picked image's form, false for the picker's result. */
    public final boolean image;

    /** The picker's result. */
    public ActionLambda4(ColorRule rule, CoroutineScope scope, ThemeFileManager manager, SnackbarHostState snackbar, String unusable) {
        this(rule, scope, manager, snackbar, unusable, false);
    }

    /** The picked image. */
    public ActionLambda4(CoroutineScope scope, ThemeFileManager manager, ColorRule rule, SnackbarHostState snackbar, String unusable) {
        this(rule, scope, manager, snackbar, unusable, true);
    }

    private ActionLambda4(ColorRule rule, CoroutineScope scope, ThemeFileManager manager, SnackbarHostState snackbar, String unusable, boolean image) {
        this.rule = rule;
        this.scope = scope;
        this.manager = manager;
        this.snackbar = snackbar;
        this.unusable = unusable;
        this.image = image;
    }

    @Override
    public Object invoke(Object result) {
        if (this.image) {
            Uri uri = (Uri) result;
            if (uri != null) {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SettingsActionLambda(this.manager, uri, this.rule, this.scope, this.snackbar, this.unusable, null));
            }
            return Unit.INSTANCE;
        }
        ActivityResult picked = (ActivityResult) result;
        Intent data = picked.getData();
        if (picked.getResultCode() != Activity.RESULT_OK || data == null) {
            return Unit.INSTANCE;
        }
        IconShape shape = this.rule != null ? this.rule.shape : IconShape.KEEP;
        String file = data.getStringExtra("color_file");
        if (file != null) {
            String name = data.getStringExtra("name");
            this.manager.dispatchOpen(new ColorRule(file, shape, "library", name != null ? name : ""));
            return Unit.INSTANCE;
        }
        String pack = data.getStringExtra("pack");
        String drawable = data.getStringExtra("drawable");
        if (pack != null && drawable != null) {
            // The pack's drawable is read off the main thread.
            BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (launched, continuation) -> {
                ColorRule loaded = IconPackLoader.createPackPreview(this.manager.context, pack, drawable, shape);
                if (loaded != null) {
                    this.manager.dispatchOpen(loaded);
                } else {
                    IconPickerScreen.launchSelection(this.scope, this.snackbar, this.unusable);
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
