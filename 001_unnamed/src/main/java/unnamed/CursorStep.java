package unnamed;

import androidx.compose.foundation.lazy.layout.Averages;
import androidx.compose.runtime.ShouldPauseCallback;

/**
 * foundation's lazy-layout prefetch (PrefetchHandleProvider's request, its pausable composition),
 * asked between the steps of a paused precomposition whether to pause: once a pause was asked for,
 * it stays asked; otherwise the request's elapsed and available time are brought up to date, the
 * elapsed time is saved in the averages as a resume time, and a pause is asked for when the time
 * left no longer covers an average resume and pause. The request's class and members are not
 * public, so they are reached by name.
 */
public final class CursorStep implements ShouldPauseCallback {
    public final Object target;
    public final Object cursor;

    public CursorStep(Object target, Object cursor) {
        this.target = target;
        this.cursor = cursor;
    }

    @Override
    public final boolean shouldPause() {
        Object generator = this.target;
        Averages request = (Averages) this.cursor;
        try {
            Class<?> type = generator.getClass();
            java.lang.reflect.Field pauseRequested = type.getDeclaredField("pauseRequested");
            pauseRequested.setAccessible(true);
            boolean exhausted = pauseRequested.getBoolean(generator);
            if (!exhausted) {
                java.lang.reflect.Method prepare = type.getDeclaredMethod("updateElapsedAndAvailableTime");
                prepare.setAccessible(true);
                prepare.invoke(generator);
                java.lang.reflect.Field elapsed = type.getDeclaredField("elapsedTimeNanos");
                elapsed.setAccessible(true);
                request.saveResumeTimeNanos(elapsed.getLong(generator));
                java.lang.reflect.Field available = type.getDeclaredField("availableTimeNanos");
                available.setAccessible(true);
                java.lang.reflect.Method shouldExecute = type.getDeclaredMethod("shouldExecute", long.class, long.class);
                shouldExecute.setAccessible(true);
                exhausted = !(Boolean) shouldExecute.invoke(generator, available.getLong(generator), request.getResumeTimeNanos() + request.getPauseTimeNanos());
                pauseRequested.setBoolean(generator, exhausted);
            }
            return exhausted;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
