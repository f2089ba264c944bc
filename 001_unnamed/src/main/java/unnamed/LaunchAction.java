/*
 * No-argument callback that resolves the source's title for the enabled flag on the calling
 * thread. It then launches a ThemeActionContinuation in ActionRegistry.scope and returns Unit
 * without waiting for it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;

public final class LaunchAction implements Function0 {
    public final byte mode;
    public final ThemeUpdate source;
    public final boolean enabled;
    public final String text;
    public final Context context;

    public LaunchAction(ThemeUpdate source, boolean enabled, String text, Context context, byte mode) {
        this.mode = mode;
        this.source = source;
        this.enabled = enabled;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        // Mode 0 and every other mode run the same steps, so mode does not change behaviour.
        switch (mode) {
            case 0: {
                LaunchSetup setup = new LaunchSetup((byte) 25);
                ThemeUpdate source = this.source;
                String resolved = source.title(enabled);
                // The Job that launch returns is dropped. The coroutine runs in the scope's own
                // context, since EmptyCoroutineContext adds nothing, and starts under default
                // scheduling.
                BuildersKt.launch(ActionRegistry.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeActionContinuation(setup, text, context, source, resolved, null));
                return unit;
            }
            default: {
                LaunchSetup setup = new LaunchSetup((byte) 25);
                ThemeUpdate source = this.source;
                String resolved = source.title(enabled);
                BuildersKt.launch(ActionRegistry.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeActionContinuation(setup, text, context, source, resolved, null));
                return unit;
            }
        }
    }
}
