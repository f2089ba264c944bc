/*
 * Runs one of three deferred tasks against a shared owner view, chosen by the kind byte fixed at
 * construction: draining the owner's queue of out-of-frame actions, dispatching a stored
 * hover-exit event, or laying out the owner's root.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Trace;
import android.view.MotionEvent;

public final class AndroidOwnerRunnable implements Runnable {
    public final OwnerView owner;
    public final byte kind;

    public AndroidOwnerRunnable(OwnerView androidComposeView, byte arg0) {
        this.kind = arg0;
        this.owner = androidComposeView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OutOfFrameQueue outOfFrameQueue = this.owner.outOfFrameActions;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Emptiness is re-checked on each pass, so actions queued by a running action
                    // also run; removeLast takes them newest first.
                    while (true) {
                        if (!(!outOfFrameQueue.isEmpty())) {
                            break;
                        }
                        ((Function0) outOfFrameQueue.removeLast()).invoke();
                    }
                }
                finally {
                    // Sits in finally so the trace section closes even if an action throws.
                    Trace.endSection();
                }
                return;
            case 1:
                this.owner.hoverPending = false;
                MotionEvent motionEvent = this.owner.lastHoverEvent;
                // Fails with NullPointerException if no hover event is stored.
                motionEvent.getClass();
                if (motionEvent.getActionMasked() == 10) {
                    this.owner.sendMotionEvent(motionEvent);
                } else {
                    CoroutineErrors.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            default:
                OwnerView.layoutRoot(this.owner.getRoot());
                return;
        }
    }
}
