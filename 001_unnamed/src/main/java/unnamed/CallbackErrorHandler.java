/*
 * Adapts a one-argument callback into an ErrorReporter: each failure passed to onFailure goes to
 * the callback, and runsEarly reports false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackErrorHandler extends ErrorReporter {
   public final Function1 callback;

   public CallbackErrorHandler(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final boolean runsEarly() {
      return false;
   }

   @Override
   public final void onFailure(Throwable error) {
      this.callback.invoke(error);
   }
}
