/*
 * Hands out ActionOwner objects for one host view, each wrapping a new GraphicsLayer, with acquire
 * and release serialised on a single lock. The constructor registers configuration callbacks on
 * the application context at once if the view is already attached, and adds an attach-state
 * listener to the view.
 */
package unnamed;

import android.content.Context;

public final class ViewDrawingIdPool implements DrawingIdPool {
   public final HostView view;
   public final Object lock;
   public final ConfigChangeCallbacks componentCallbacks;
   public boolean isRegistered;

   public ViewDrawingIdPool(HostView view) {
      this.view = view;
      this.lock = new Object();
      this.componentCallbacks = new ConfigChangeCallbacks();
      if (view.isAttachedToWindow()) {
         Context context = view.getContext();
         if (!this.isRegistered) {
            context.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
            this.isRegistered = true;
         }
      }

      view.addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 0));
   }

   @Override
   public final void release(ActionOwner owner) {
      synchronized (this.lock) {
         // The released flag makes a repeated release do nothing, so recycle runs at most once per
         // owner.
         if (!owner.released) {
            owner.released = true;
            owner.recycle();
         }
      }
   }

   @Override
   public final ActionOwner acquire() {
      ActionOwner owner;
      synchronized (this.lock) {
         this.view.getUniqueDrawingId();
         GraphicsLayer layer = new GraphicsLayer();
         owner = new ActionOwner(layer);
      }
      return owner;
   }
}
