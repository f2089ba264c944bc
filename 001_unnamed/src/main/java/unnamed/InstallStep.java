package unnamed;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

/**
 * One try, on the main thread, at building a library's new icon pack (BackgroundTask kind 6):
 * when no other pack is being built it starts this one (HomeTintPackManager.loadTintPack builds,
 * records and installs it) and marks it done; the waiting thread is let go either way.
 */
public final class InstallStep implements Runnable {
    public final Context context;
    public final PackRecord pack;
    public final Ref.BooleanRef done;
    public final CountDownLatch latch;

    public InstallStep(Context context, PackRecord pack, Ref.BooleanRef done, CountDownLatch latch) {
        this.context = context;
        this.pack = pack;
        this.done = done;
        this.latch = latch;
    }

    @Override
    public final void run() {
        try {
            if (HomeTintPackManager.getTintPackName() == null) {
                HomeTintPackManager.loadTintPack(this.context, this.pack);
                this.done.element = true;
            }
        } finally {
            this.latch.countDown();
        }
    }
}
