package unnamed;

import kotlin.text.CharsKt;
import kotlinx.coroutines.CoroutineName;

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
      // The coroutine's name, when the context has one, follows the hash in brackets.
      CoroutineName name = (CoroutineName) continuation.context.get(CoroutineName.Key);
      int hashCode = this.hashCode();
      CharsKt.checkRadix(16);
      // A hash of 255 prints as "Request@ff(...)", or "Request@ff[name](...)".
      String hex = Integer.toString(hashCode, 16);
      return "Request@" + hex + (name != null ? "[" + name.getName() + "](" : "(") + "currentBounds()=" + this.boundsProvider.currentBounds() + ", continuation=" + continuation + ")";
   }
}
