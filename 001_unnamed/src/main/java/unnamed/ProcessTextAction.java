/*
 * Five-argument callback whose kind picks the body. Kinds 0 and 1 are identical composable
 * wrappers: they work out change flags for a host, an icon data source and an action, then draw
 * ComposeWidgets.ScrollableContainer or skip. Any other kind starts the activity named in a
 * ResolveInfo with the PROCESS_TEXT action, on the selected part of a text.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextAction implements Function5 {
   public final byte kind;

   public ProcessTextAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      switch(kind) {
      case 0: {
         ScrollHost host = (ScrollHost)first;
         IconDataSource source = (IconDataSource)second;
         Function0 action = (Function0)third;
         Composer composer = (Composer)fourth;
         int changed = (Integer)fifth;
         int flags;
         // Each parameter has its own bits in changed. When the caller left the host's bits at
         // zero, the composer is asked: 4 means changed, 2 unchanged, and bit 8 chooses
         // changedInstance over changed.
         if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2) | changed;
         } else {
            flags = changed;
         }

         if ((changed & 48) == 0) {
            // The source works the same way with 32 or 16, bit 64 choosing the comparison. The
            // action is always compared by instance, giving 256 or 128.
            flags |= ((changed & 64) == 0 ? composer.changed(source) : composer.changedInstance(source)) ? 32 : 16;
         }

         if ((changed & 384) == 0) {
            flags |= composer.changedInstance(action) ? 256 : 128;
         }

         // Skips only when flags masked by 1171 is exactly 1170. E.g. changed 0 with nothing
         // changed gives 2|16|128 = 146, not 1170, so the container is still drawn. flags & 1022
         // passes bits 1 through 9 on.
         if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            ComposeWidgets.ScrollableContainer(host, source, action, composer, flags & 1022);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 1: {
         ScrollHost host = (ScrollHost)first;
         IconDataSource source = (IconDataSource)second;
         Function0 action = (Function0)third;
         Composer composer = (Composer)fourth;
         int changed = (Integer)fifth;
         int flags;
         if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2) | changed;
         } else {
            flags = changed;
         }

         if ((changed & 48) == 0) {
            flags |= ((changed & 64) == 0 ? composer.changed(source) : composer.changedInstance(source)) ? 32 : 16;
         }

         if ((changed & 384) == 0) {
            flags |= composer.changedInstance(action) ? 256 : 128;
         }

         if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            ComposeWidgets.ScrollableContainer(host, source, action, composer, flags & 1022);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      default: {
         Context context = (Context)first;
         ResolveInfo info = (ResolveInfo)second;
         boolean readOnly = (Boolean)third;
         CharSequence text = (CharSequence)fourth;
         long range = ((TextRangeUtils)fifth).packed;
         // Taking min and max of the packed range lets a reversed selection work: a range from 7
         // back to 3 yields characters 3 to 6.
         String selected = text.subSequence(TextRangeUtils.min(range), TextRangeUtils.max(range)).toString();
         // The explicit class name from the resolved activity sends the intent to that one
         // handler. The read-only flag and the selected text travel as extras.
         Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
         ActivityInfo activityInfo = info.activityInfo;
         intent = intent.setClassName(activityInfo.packageName, activityInfo.name);
         intent.putExtra("android.intent.extra.PROCESS_TEXT", selected);
         context.startActivity(intent);
         return result;
      }
      }
   }
}
