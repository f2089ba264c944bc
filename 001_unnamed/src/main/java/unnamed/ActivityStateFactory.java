/*
 * Function0 whose kind byte picks one per-activity object to build for UndoActivity: a fully-drawn
 * report, a tracker around that report, a navigation indicator spec registered with the activity's
 * dispatcher, a view-model factory seeded with the intent extras, a back-press dispatcher, or, for
 * any other kind, ComposableConstants.forActivity. Kind 1 builds a second instance with kind 0, so
 * the tracker's callback reports fully drawn on the same activity. Each invoke call builds a new
 * object; this class caches nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityStateFactory implements Function0 {
    public final byte kind;
    public final UndoActivity activity;

    public ActivityStateFactory(UndoActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The tracker gets the activity's reportExecutor and a kind-0 instance, whose
                // invoke calls reportFullyDrawn and returns Unit.
                return new FullyDrawnTracker(this.activity.reportExecutor, new ActivityStateFactory(this.activity, (byte) 0));
            case 2:
                IndicatorCanvasSpec indicatorCanvasSpec = new IndicatorCanvasSpec();
                this.activity.getNavigationEventDispatcher().register(indicatorCanvasSpec);
                return indicatorCanvasSpec;
            case 3:
                // When getIntent() returns null, null extras are passed instead of dereferencing
                // the missing intent.
                return new StateViewModelFactory(this.activity.getApplication(), this.activity, this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null);
            case 4:
                UndoActivity activity = this.activity;
                // The dispatcher's fallback is a DeferredTask of kind 6 bound to the same
                // activity.
                OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(new DeferredTask(activity, (byte) 6));
                // On API 33 and above the dispatcher is tied to the activity lifecycle through a
                // BackCallbackObserver; below 33 it is returned unconnected.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The back callback must be registered from the main thread.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread, the observer setup is posted to the main looper as
                        // BackgroundTask kind 2, so the dispatcher is returned before it is wired.
                        new Handler(Looper.getMainLooper()).post(new BackgroundTask(activity, onBackPressedDispatcher, (byte) 2));
                    } else {
                        // Already on the main thread, the observer is added to lifecycleRegistry
                        // at once.
                        activity.lifecycleRegistry.addObserver(new BackCallbackObserver(onBackPressedDispatcher, activity));
                    }
                }
                return onBackPressedDispatcher;
            default:
                return ComposableConstants.forActivity(this.activity);
        }
    }
}
