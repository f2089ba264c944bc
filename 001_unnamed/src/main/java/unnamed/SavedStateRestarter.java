/*
 * Attaches a saved-state registry to its owner exactly once. attach must run while the owner's
 * lifecycle is still INITIALIZED, and a second call fails. On success it initializes the
 * controller and then registers a lifecycle observer.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateRestarter {
   public boolean attached;
   public Bundle restoreRequested;
   public boolean restored;
   public final Event owner;
   public final SavedStateController controller;
   public final SavedStateRegistry registry;
   public final ObjectMap entries;
   public boolean enabled;

   public SavedStateRestarter(Event owner, SavedStateController controller) {
      this.owner = owner;
      this.controller = controller;
      this.registry = new SavedStateRegistry((byte) 12);
      long[] emptyGroup = ScatterMapConstants.EMPTY_GROUP;
      this.entries = new ObjectMap();
      this.enabled = true;
   }

   public final void attach() {
      if(this.owner.getLifecycle().currentState != LifecycleStatus.INITIALIZED) {
         CoroutineErrors.fail("Restarter must be created only during owner's initialization stage");
      } else if(this.attached) {
         CoroutineErrors.fail("SavedStateRegistry was already attached.");
      } else {
         // attached is set only after the controller is initialized and the observer added, so a
         // later call hits the already-attached failure.
         this.controller.init();
         this.owner.getLifecycle().addObserver(new RestartObserver(this, (byte) 2));
         this.attached = true;
      }
   }
}
