/*
 * Abstract coroutine dispatcher base with one constant, NONE, set to 0.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseFlags extends CoroutineDispatcher {
   public static final int NONE;

   static {
      NONE = 0;
   }
}
