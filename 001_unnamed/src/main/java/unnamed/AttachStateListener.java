/*
 * Runs an action when a view is attached to or detached from a window, and the kind byte given at
 * construction picks the action. Kind 0 registers a pool's component callbacks on the application
 * context on attach and unregisters them on detach. The pool's registered flag stops either call
 * from running twice in a row. Kind 1 disposes a container's composition on detach unless some
 * ancestor view is tagged as a pooling container. Any other kind does nothing on attach, and on
 * detach it removes this listener and releases the target with a null argument.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

import moe.dratenix.hometint.R;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Both callbacks switch on this value, and each branch casts target to its own type, so kind
     * and target must be given as a matching pair.
     */
    public final byte kind;
    public final Object target;

    public AttachStateListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onViewAttachedToWindow(View v) {
        switch (kind) {
            case 0: {
                ViewDrawingIdPool pool = (ViewDrawingIdPool) target;
                Context context = v.getContext();
                // Only the first attach while unregistered registers the callbacks, so the
                // application context never holds the same callbacks twice.
                if (!pool.registered) {
                    context.getApplicationContext().registerComponentCallbacks(pool.callbacks);
                    pool.registered = true;
                }
                return;
            }
            default: return;
        }
    }
    @Override
    public void onViewDetachedFromWindow(View v) {
        switch (kind) {
            case 0: {
                ViewDrawingIdPool pool = (ViewDrawingIdPool) target;
                Context context = v.getContext();
                // Detaching a pool that was never registered, or was already unregistered, changes
                // nothing.
                if (pool.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(pool.callbacks);
                    pool.registered = false;
                }
                return;
            }
            case 1: {
                ViewContainer view = (ViewContainer) target;
                ViewParent parent = view.getParent();
                // keep the composition while an ancestor acts as a pooling container
                for (Iterator iterator = (parent == null ? EmptyChain.INSTANCE : new ChainSequence(new ConstantSupplier(parent, (byte) 0), ParentLookup.PARENT)).iterator(); iterator.hasNext();) {
                    ViewParent ancestor = (ViewParent) iterator.next();
                    // Parents that are not View instances carry no tags, so they are skipped and
                    // the walk moves on to the next ancestor.
                    if (!(ancestor instanceof View)) {
                        continue;
                    }
                    View ancestorView = (View) ancestor;
                    Object tag = ancestorView.getTag(R.id.is_pooling_container_tag);
                    Boolean pooling;
                    if (tag instanceof Boolean) {
                        pooling = (Boolean) tag;
                    } else {
                        pooling = null;
                    }
                    // A missing or non-Boolean tag counts as false, so only an explicit true on
                    // some ancestor keeps the composition.
                    if (pooling != null ? pooling.booleanValue() : false) {
                        return;
                    }
                }
                // This is reached only after every ancestor was checked and none had the tag set
                // to true.
                view.disposeComposition();
                return;
            }
            default: {
                // Removing the listener before the release means a later detach of the same view
                // does not release the target a second time.
                v.removeOnAttachStateChangeListener(this);
                ((Releasable) target).release(null);
            }
        }
    }
}
