/*
 * Acts as a Kotlin one-argument function that runs an owner's action and returns Unit. Kind 0
 * performs the action on an ActionContext; when the owner is active and attached and has a cache
 * key, it binds that key inside a transaction scope that is saved first. Any other kind passes a
 * DrawScopeWrapper and the owner to ActionUtils.dispatch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateActionHandler implements Function1 {
   public final ActionOwner owner;
   public final byte kind;

   public StateActionHandler(ActionOwner owner, byte kind){
      super();
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value){
      Unit unit = Unit.INSTANCE;
      ActionOwner owner = this.owner;
      switch (this.kind) {
         case 0:
            ActionContext context = (ActionContext)value;
            CacheKey key = owner.cacheKey;
            if (owner.active && owner.attached && key != null) {
               TransactionScope scope = context.transactionScope();
               long saved = scope.snapshot();
               scope.target().begin();

               try {
                  ((TransactionScope)((ScopeHolder)scope.holder).scope).target().bind(key);
                  owner.perform(context);
               } finally {
                  // This runs in finally so the saved snapshot is restored even when perform
                  // throws.
                  ComposeUtils2.resetAndSet(scope, saved);
               }
            } else {
               owner.perform(context);
            }

            return unit;
         default:
            ActionUtils.dispatch((DrawScopeWrapper)value, owner);
            return unit;
      }
   }
}
