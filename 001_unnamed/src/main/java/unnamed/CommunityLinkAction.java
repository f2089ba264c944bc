/*
 * Holds a context and a string and runs one navigation action on invoke, chosen by kind. The
 * actions are: start CommunityActivity with the string as the owner extra, open a URL through
 * Snackbars.openUrl, launch a SuspendAction on ActionRegistry.scope, or fire a plain VIEW intent.
 * Kinds 0, 3, 4 and 7 and any other unlisted kind start the same activity. Only the default branch
 * skips the null check on owner.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import moe.dratenix.hometint.app.ui.CommunityActivity;

public final class CommunityLinkAction implements Function0 {
   public final byte kind;
   public final Context context;
   public final String owner;

   /**
    * The LazyListScope is not kept, and kind is always 8, the view-intent branch.
    */
   public CommunityLinkAction(LazyListScope origin, Context context, String owner) {
      this.kind = 8;
      this.context = context;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(kind) {
      case 0: {
         Context context = this.context;
         String owner = this.owner;
         context.getClass();
         owner.getClass();
         Intent intent = new Intent(context, CommunityActivity.class);
         intent.putExtra("owner", owner);
         context.startActivity(intent);
         return Unit.INSTANCE;
      }
      case 1:
         Snackbars.openUrl(this.context, this.owner);
         return Unit.INSTANCE;
      case 2: {
         Context context = (Context)this.context;
         StringBuilder builder = new StringBuilder();
         builder.append(this.owner);
         // "rules" is appended with no separator, so a base of x/ gives x/rules and a base of x
         // gives xrules.
         builder.append("rules");
         Snackbars.openUrl(context, builder.toString());
         return Unit.INSTANCE;
      }
      case 3: {
         Context context = this.context;
         String owner = this.owner;
         context.getClass();
         owner.getClass();
         Intent intent = new Intent(context, CommunityActivity.class);
         intent.putExtra("owner", owner);
         context.startActivity(intent);
         return Unit.INSTANCE;
      }
      case 4: {
         Context context = this.context;
         String owner = this.owner;
         context.getClass();
         owner.getClass();
         Intent intent = new Intent(context, CommunityActivity.class);
         intent.putExtra("owner", owner);
         context.startActivity(intent);
         return Unit.INSTANCE;
      }
      case 5:
         // owner is appended to a fixed site prefix.
         Snackbars.openUrl(this.context, "https://github.com/".concat(this.owner));
         return Unit.INSTANCE;
      case 6:
         // The job is not kept. Kind 20 selects the SuspendAction's work.
         BuildersKt.launch(ActionRegistry.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(this.context, this.owner, null, (byte)20));
         return Unit.INSTANCE;
      case 7: {
         Context context = this.context;
         String owner = this.owner;
         context.getClass();
         owner.getClass();
         Intent intent = new Intent(context, CommunityActivity.class);
         intent.putExtra("owner", owner);
         context.startActivity(intent);
         return Unit.INSTANCE;
      }
      case 8:
         // Any throwable, such as having no activity for the link or a null parse result, is
         // dropped, and invoke still returns Unit.
         try {
            Context context = this.context;
            String link = this.owner;
            Intent intent = new Intent("android.intent.action.VIEW", (Uri)Objects.requireNonNull(Uri.parse(link)));
            context.startActivity(intent);
         } catch (Throwable ignored) {
         }
         return Unit.INSTANCE;
      default: {
         Context context = this.context;
         String owner = this.owner;
         context.getClass();
         Intent intent = new Intent(context, CommunityActivity.class);
         intent.putExtra("owner", owner);
         context.startActivity(intent);
         return Unit.INSTANCE;
      }
      }
   }

   public CommunityLinkAction(Context context, String owner, byte kind) {
      this.kind = kind;
      this.context = context;
      this.owner = owner;
   }

   /**
    * Holds the same fields as the other constructor, with the first two arguments in the opposite
    * order.
    */
   public CommunityLinkAction(String owner, Context context, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.context = context;
   }
}
