package unnamed;

import kotlin.text.CharsKt;

public final class ContinuationRequest {
   public final BoundsProvider boundsProvider;
   public final RequestContinuation continuation;

   public ContinuationRequest(BoundsProvider boundsProvider, RequestContinuation continuation) {
      this.boundsProvider = boundsProvider;
      this.continuation = continuation;
   }

   @Override
   public final String toString() {
      RequestContinuation continuation = this.continuation;
      // Text is built only when the context has no job entry. Otherwise
      // CoroutineErrors.unreachable is called.
      if (continuation.context.get(ContextKeys.job) == null) {
         int hashCode = this.hashCode();
         CharsKt.checkRadix(16);
         // A hash of 255 prints as "Request@ff(...)".
         String hex = Integer.toString(hashCode, 16);
         return "Request@" + hex + "(currentBounds()=" + this.boundsProvider.currentBounds() + ", continuation=" + continuation + ")";
      }
      CoroutineErrors.unreachable();
      return null;
   }
}
