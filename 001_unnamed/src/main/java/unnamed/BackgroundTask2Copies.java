// Moved out of BackgroundTask2.java, unchanged: its kind that copies a library lambda (built by no
// file). Out of the build (the real lambda is built); README lists it with the lambda it copies.
package unnamed;

final class BackgroundTask2Copies {

    /** Kind 0: ui AndroidComposeView.Companion.addNotificationForSysPropsChange$lambda$0 (HostView is AndroidComposeView, its instances the composeViews list; Disposable kind 2 the posted invalidateDescendants). */
    void kind0() {
                ViewList instances = HostView.instances;
                // The list stays locked while its items and size are read, so both come from the
                // same state. Each view gets its own posted task.
                synchronized (instances) {
                    Object[] items = instances.items;
                    int size = instances.size;
                    for (int i2 = 0; i2 < size; i2++) {
                        HostView view = (HostView) items[i2];
                        view.post(new Disposable(view, (byte) 2));
                    }
                }
                return;
    }
}
