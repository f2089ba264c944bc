package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import moe.dratenix.hometint.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One-argument steps under one shrunk name, by kind. Kind 6 (a new theme file's icon pass) is
 * {@link MultiActionTask} kind 6. Kind 9 is SupportComposables.linkEditor's launch action: the picked
 * picture (a Uri; none does nothing) is read off the main thread by PackSupport.importFromUri while
 * busy; a code's text becomes the value (no picture id), a stored picture's id both the value and the
 * picture id (a QR link), and an unreadable one leaves the "Couldn't load the image" message in pickState.
 */
public final class LoadAction implements Function1 {
    public final CoroutineScope scope;
    public final MutableState busy;
    public final Context context;
    public final MutableState pickState;
    public final MutableState scanned;
    public final MutableState primary;
    public final byte kind;

    public LoadAction(CoroutineScope scope, MutableState busy, Context context, MutableState pickState, MutableState scanned,
                      MutableState primary, byte kind) {
        this.scope = scope;
        this.busy = busy;
        this.context = context;
        this.pickState = pickState;
        this.scanned = scanned;
        this.primary = primary;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind != 9) {
            throw new IllegalStateException("LoadAction kind " + this.kind);
        }
        if (arg == null) {
            return Unit.INSTANCE;
        }
        this.busy.setValue(Boolean.TRUE);
        this.pickState.setValue(null);
        // A plain Function2 runs as the coroutine's body; it never suspends.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (s, c) -> {
            PackResult result;
            try {
                result = PackSupport.importFromUri(this.context, (Uri) arg);
            } catch (Exception e) {
                result = null;
            }
            if (result instanceof TextContent) {
                this.scanned.setValue(null);
                this.primary.setValue(((TextContent) result).text);
            } else if (result instanceof PackFileRef) {
                this.scanned.setValue(((PackFileRef) result).id);
                this.primary.setValue(((PackFileRef) result).id);
            } else {
                this.pickState.setValue(this.context.getString(R.string.support_image_failed));
            }
            this.busy.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
