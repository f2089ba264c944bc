package unnamed;

import android.content.res.Resources;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * The icon screen's "add to a library" choice (IconPickerScreen's dialog): the dialog closes and
 * the chosen icon (ReviewSource: the app's own monochrome icon, the system's, a generated one or
 * the rule's file) is saved to the personal library by IconGenerateCoroutine, off the main thread,
 * labelled with the app's label and the choice's. The personal library, made when there is none,
 * is named by the "saved" text, which the snackbar then shows; an icon that can't be made shows
 * the other message.
 */
public final class AddToLibraryAction implements kotlin.jvm.functions.Function1 {
    public final MutableState dialogVisible;
    public final CoroutineScope scope;
    public final ThemeFileManager manager;
    public final AppRule rule;
    public final Resources resources;
    public final String saved;
    public final SnackbarHostState snackbar;
    public final String unusable;

    public AddToLibraryAction(MutableState dialogVisible, CoroutineScope scope, ThemeFileManager manager, AppRule rule, Resources resources, String saved,
            SnackbarHostState snackbar, String unusable) {
        this.dialogVisible = dialogVisible;
        this.scope = scope;
        this.manager = manager;
        this.rule = rule;
        this.resources = resources;
        this.saved = saved;
        this.snackbar = snackbar;
        this.unusable = unusable;
    }

    @Override
    public Object invoke(Object choice) {
        this.dialogVisible.setValue(Boolean.FALSE);
        ReviewSource source = (ReviewSource) choice;
        // The icon is bound to the key the app's rule is saved under.
        Viewer viewer = new Viewer(this.manager.context, this.manager.target, this.manager.displayName);
        String label = this.resources.getString(source.labelRes);
        Deferred added = BuildersKt.async(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new IconGenerateCoroutine(this.rule, source, viewer, this.saved, label, null));
        added.invokeOnCompletion(cause -> {
            if (cause == null) {
                IconPickerScreen.launchSelection(this.scope, this.snackbar, added.getCompleted() != null ? this.saved : this.unusable);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
