/*
 * Registers a saved-state provider under its tag the first time it is attached to a lifecycle, and
 * clears its attached flag when that lifecycle is destroyed. A second attach before destruction
 * calls CoroutineErrors.fail instead.
 */
package unnamed;

public final class LifecycleAttacher implements LifecycleWatcher, AutoCloseable {
    public final String tag;
    public final ContentHolder registry;
    public boolean attached;

    public LifecycleAttacher(String tag, ContentHolder registry) {
        this.tag = tag;
        this.registry = registry;
    }

    @Override
    public final void close() {
    }

    public final void attach(PaintState state, LifecycleHost lifecycle) {
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            // The provider comes from the registry's content, and the cast requires it to be a
            // SavedStateSaver.
            SavedStateSaver saver = (SavedStateSaver) this.registry.content.savedStateProvider;
            state.registerSavedStateProvider(this.tag, saver);
        } else {
            CoroutineErrors.fail("Already attached to lifecycleOwner");
        }
    }

    @Override
    public final void onStateChanged(LifecycleSource source, EventType event) {
        if (event == EventType.ON_DESTROY) {
            this.attached = false;
            // Clearing the flag and removing the observer lets the same instance be attached again
            // to a later lifecycle.
            source.getLifecycle().removeObserver(this);
        }
    }
}
