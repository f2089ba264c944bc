/*
 * Composes the confirming text button and builds its click handler. The handler is remembered
 * across recompositions and rebuilt only when one of its captured inputs changes. A click launches
 * a coroutine that runs the save and maps its Boolean answer to one of two messages. Until the
 * image state holds a bitmap, the button is shown disabled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The confirming button of SupportComposables.linkViewer's dialog (written from its caller): "Save
 * image" (ComposeContentSwitch kind 9), enabled once the link's picture is drawn (image); it saves
 * the picture under the link's label on the IO dispatcher (IoTask kind 14) and hands the saved or
 * the failed message to onMessage.
 */
public final class ViewerActions implements Function2 {
    public final CoroutineScope scope;
    public final Function1 onMessage;
    public final MutableState image;
    public final Context context;
    public final String label;
    public final String savedMessage;
    public final String failedMessage;

    public ViewerActions(CoroutineScope scope, Function1 onMessage, MutableState image, Context context, String label,
                         String savedMessage, String failedMessage) {
        this.scope = scope;
        this.onMessage = onMessage;
        this.image = image;
        this.context = context;
        this.label = label;
        this.savedMessage = savedMessage;
        this.failedMessage = failedMessage;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the caller's flags mark nothing as changed and the composer may
        // skip; otherwise the group's end is skipped to.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The image is read during composition, so a newly drawn picture recomposes this
            // button. That updates both its enabled state and the bitmap the handler captures.
            final Bitmap bitmap = (Bitmap) this.image.getValue();
            final CoroutineScope scope = this.scope;
            final Function1 onMessage = this.onMessage;
            final Context context = this.context;
            final String label = this.label;
            final String saved = this.savedMessage;
            final String failed = this.failedMessage;
            // The checks are joined with the non-short-circuit | so that every changed call runs
            // on every pass. Each call uses a slot, and skipping some would put later remembered
            // values out of step.
            boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(onMessage) | composer.changedInstance(bitmap)
                    | composer.changedInstance(context) | composer.changed(label) | composer.changed(saved) | composer.changed(failed);
            Object onSave = composer.rememberedValue();
            // Empty means nothing is remembered yet, as on the first composition. The new handler
            // is stored and reused until an input changes.
            if (inputsChanged || onSave == Composer.Companion.getEmpty()) {
                onSave = (Function0) () -> {
                    // The save runs in the caller's scope on the IO dispatcher, so the click
                    // returns at once without blocking the UI thread.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (saveScope, continuation) -> {
                        // IoTask kind 14 saves without suspending: false for an unsaved picture.
                        Object result = new IoTask(context, bitmap, label, null, (byte) 14).invoke(saveScope, (Continuation) continuation);
                        // Only an exact Boolean.TRUE counts as saved; any other result, null
                        // included, gives the failed message. onMessage is called on the IO
                        // dispatcher's thread.
                        onMessage.invoke(Boolean.TRUE.equals(result) ? saved : failed);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onSave);
            }
            // The button is enabled only while a bitmap is present, so a click never saves a null
            // picture.
            TextButtons.textButton((Function0) onSave, null, null, bitmap != null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1991760380, true, new ComposeContentSwitch((byte) 9), composer, 54),
                    composer, 0, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
