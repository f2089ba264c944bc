/*
 * An Executor that hands each Runnable to one of three targets, picked by kind. Kind 0 dispatches
 * it through a FrameView's out-of-frame executor, kind 1 posts it for the view's next animation
 * frame, and any other kind posts it to an Android Handler. The target is cast on every call, so
 * its type must match the kind.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class UiThreadExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public UiThreadExecutor(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                FrameView frameView = (FrameView) obj;
                FrameView outOfFrameExecutor = frameView.getOutOfFrameExecutor();
                // With no out-of-frame executor, the runnable is not run and no error is raised.
                if (outOfFrameExecutor != null) {
                    RunnableAdapter runnableAdapter = new RunnableAdapter(0, runnable, Runnable.class, "run", "run()V", 0, (byte) 1);
                    outOfFrameExecutor.dispatch(runnableAdapter);
                    return;
                }
                return;
            case 1:
                FrameView frameView2 = (FrameView) obj;
                frameView2.postOnAnimation(runnable);
                return;
            default:
                Handler handler = (Handler) obj;
                handler.post(runnable);
                return;
        }
    }
}
