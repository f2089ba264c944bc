/*
 * Forwards callbacks to an ActivityHost: onDeactivate and onDiscard both release the target, and
 * onActivate does nothing.
 */
package unnamed;

public final class WrappedCallbacks implements ThreeStepCallback {
    public final ActivityHost target;

    public WrappedCallbacks(ActivityHost target) {
        this.target = target;
    }

    @Override
    public final void onActivate() {}

    @Override
    public final void onDeactivate() {
        target.release();
    }

    @Override
    public final void onDiscard() {
        target.release();
    }
}
