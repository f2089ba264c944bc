/*
 * A suspend lambda with three bodies chosen by mode, each working with a context and a package
 * name. Mode 0 posts a logout request when a session token is stored and then clears the session.
 * Mode 1, when community features are enabled, fetches the library for the package's source and
 * returns the source and library as a Pair, or null. The other modes search the packs plus the
 * pending packs for a matching package name and return the match, or null, together with the
 * combined list.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.ArrayList;

public final class SessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final byte mode;
   public final Context context;
   public final String packageName;

   public SessionCoroutine(Context context, String packageName, Continuation continuation, byte mode) {
      super(2, continuation);
      this.mode = mode;
      this.context = context;
      this.packageName = packageName;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)o;
      Continuation continuation = (Continuation)o1;
      switch(mode) {
         // Mode 0 discards the body's value and returns Unit; the other modes return the body's
         // result to the caller.
         case 0:
            ((SessionCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         case 1:
            return ((SessionCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         default:
            return ((SessionCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Object o, Continuation continuation) {
      switch(this.mode) {
         case 0:
            // create copies the context and package name onto a new instance and turns any mode
            // other than 0 or 1 into 2.
            return new SessionCoroutine(this.context, this.packageName, continuation, (byte)0);
         case 1:
            return new SessionCoroutine(this.context, this.packageName, continuation, (byte)1);
         default:
            return new SessionCoroutine(this.context, this.packageName, continuation, (byte)2);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      Object found = null;
      int index = 0;
      String packageName = this.packageName;
      Context context = this.context;
      switch(mode) {
         case 0: {
            // throwOnFailure rethrows when the coroutine was resumed with a failure, before any
            // work starts.
            ResultKt.throwOnFailure(result);
            CommunityApi api = CommunityApi.INSTANCE;
            String token = CommunityApi.loadSessionToken(context, packageName);
            // Without a stored token no request is made, but the session is still cleared.
            if (token != null) {
               try {
                  api.requestJson(packageName, "POST", "api/v1/logout", new byte[0], token, new NoopTransformer((byte)27));
               } catch (Throwable e) {
                  // a failed logout request still clears the local session below
               }
            }

            CommunityApi.clearSession(context, packageName);
            return Unit.INSTANCE;
         }
         case 1: {
            ResultKt.throwOnFailure(result);
            if (UiSettings.isCommunityEnabled()) {
               Object outcome;
               try {
                  CommunityApi api = CommunityApi.INSTANCE;
                  String source = CommunityApi.getSourceOrDefault(context, packageName);
                  if (source != null) {
                     LibraryStrings library = api.fetchLibrary(context, source, packageName);
                     outcome = new Pair(source, library);
                  } else {
                     outcome = null;
                  }
               } catch (Throwable e) {
                  // Any exception from finding the source or fetching the library becomes a
                  // Result.Failure, which then yields a null return, just as a missing source
                  // does.
                  outcome = new Result.Failure(e);
               }

               if (!(outcome instanceof Result.Failure)) {
                  found = outcome;
               }

               found = (Pair)found;
            }

            // When community features are disabled the result is also null.
            return found;
         }
         default: {
            ResultKt.throwOnFailure(result);
            IconPackManager manager = IconPackManager.INSTANCE;
            // Pending packs come after the regular ones and the search stops at the first match,
            // so with a duplicate package name the regular entry is returned.
            ArrayList packs = (ArrayList) CollectionsKt.plus((java.util.Collection) manager.getPacks(context), (Iterable) manager.getPendingPacks(context));
            int size = packs.size();
            while (index < size) {
               Object pack = packs.get(index);
               index++;
               if (Intrinsics.areEqual(((PackRecord)pack).packageName, packageName)) {
                  found = pack;
                  break;
               }
            }

            // found stays null when no pack matches; the combined list is returned either way.
            return new Pair(found, packs);
         }
      }
   }
}
