package unnamed;

/**
 * Every failure is forwarded to the callback; runsEarly always returns false.
 */
public final class CallbackErrorHandler extends ErrorReporter {
   public final Transformer2 callback;

   public CallbackErrorHandler(Transformer2 callback) {
      this.callback = callback;
   }

   @Override
   public final boolean runsEarly() {
      return false;
   }

   @Override
   public final void onFailure(Throwable error) {
      this.callback.transform(error);
   }
}
