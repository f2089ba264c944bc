// Moved out of TaskRunner.java, unchanged: its kinds that copy library onDispose results (built by
// no program file: kind 8 only by MultiActionFunctionCopies' kind 17, kinds 9 and 11 only by
// ObfuscatedDispatcherCopies' kinds 16 and 17, kinds 14 and 15 (the default)
// only by DispatchFunction's default and kind 28, which no file makes; kind 13 by nothing). Out of the
// build; README lists each.
package unnamed;

final class TaskRunnerCopies {

    /** Kind 8: a library DisposableEffect's onDispose dropping its subscription's callback. */
    void kind8(final Object target) {
                final Subscription subscription = ((SubscriptionHolder) target).subscription;
                if (subscription != null) {
                    subscription.setCallback(null);
                }
    }

    /** Kinds 9 and 11: foundation's lazy layout item content dropped, its pinnable item disposed (callHidden is TaskRunner's). */
    void kind9and11(final byte kind, final Object target) {
        switch (kind) {
            case 9:
                // foundation's lazy layout item content (its CachedItemContent, not public): the
                // item's content lambda is dropped, the field reached by name.
                try {
                    final java.lang.reflect.Field callback = target.getClass().getDeclaredField("_content");
                    callback.setAccessible(true);
                    callback.set(target, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                break;

            case 11:
                // foundation's LazyLayoutPinnableItem (not public): the item is marked disposed,
                // its pins are dropped, it leaves the pinned list and its parent's pin is
                // released once.
                callHidden(target, "onDisposed");
                break;
        }
    }

    /** Kinds 13, 14 and the default (15): a loading state cancelled and cleared, a lifecycle monitor and a snapshot listener closed. */
    void kind13to15(final byte kind, final Object target) {
        switch (kind) {
            case 13:
                final LoadingState state = (LoadingState) target;
                state.cancel();
                state.loading.setValue(false);
                break;

            case 14:
                ((LifecycleMonitor) target).close();
                break;

            // Any kind outside 0 to 14 is treated as a SnapshotListener.
            default:
                ((SnapshotListener) target).close();
        }
    }
}
