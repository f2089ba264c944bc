/*
 * Works as a one-argument callback that ignores its argument and starts a theme action coroutine
 * on ActionRegistry.scope. Each call builds a new Cancellable from the host and resolver with kind
 * 7, and asks the update for a message for the enabled flag. It hands these, the title and the
 * context to ThemeActionContinuation and returns Unit.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

public final class IconImportAction implements Function1 {
    public final ThemeUpdate update;
    public final ImportHost host;
    public final IconResolver resolver;
    public final boolean enabled;
    public final String title;
    public final Context context;

    public IconImportAction(ThemeUpdate update, ImportHost host, IconResolver resolver, boolean enabled, String title, Context context) {
        this.update = update;
        this.host = host;
        this.resolver = resolver;
        this.enabled = enabled;
        this.title = title;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        Cancellable cancellable = new Cancellable(this.host, this.resolver, (byte)7);
        ThemeUpdate update = this.update;
        String message = update.title(this.enabled);
        // launch only schedules the coroutine, so invoke returns Unit before the action has
        // finished.
        BuildersKt.launch(ActionRegistry.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeActionContinuation(cancellable, this.title, this.context, update, message, null));
        return Unit.INSTANCE;
    }
}
