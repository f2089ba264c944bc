package unnamed;

import android.net.Uri;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * The icon screen's image results (IconPickerScreen): the image picked for the app's icon (kind
 * 0, IconSource IMAGE: a monochrome icon is generated from it), the monochrome file picked as it
 * is (kind 1, IconSource MONO: a drawn mask) and an image handed to the screen as content (kind 2,
 * loaded as kind 0). The manager saves the rule it makes; an image it can't use shows the
 * message. A cancelled pick (null) does nothing.
 */
public final class ActionLambda3 implements kotlin.jvm.functions.Function1 {
    public final CoroutineScope scope;
    public final ThemeFileManager manager;
    public final SnackbarHostState snackbar;
    public final String unusable;
    public final byte kind;

    public ActionLambda3(CoroutineScope scope, ThemeFileManager manager, SnackbarHostState snackbar, String unusable, byte kind) {
        this.scope = scope;
        this.manager = manager;
        this.snackbar = snackbar;
        this.unusable = unusable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object picked) {
        Uri uri = (Uri) picked;
        if (uri != null) {
            boolean drawnMask = this.kind == 1;
            Deferred loaded = BuildersKt.async(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (launched, continuation) -> this.manager.loadThemeFile(uri, drawnMask, (Continuation) continuation));
            loaded.invokeOnCompletion(cause -> {
                if (cause == null && Boolean.FALSE.equals(loaded.getCompleted())) {
                    IconPickerScreen.launchSelection(this.scope, this.snackbar, this.unusable);
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
