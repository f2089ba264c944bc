/*
 * Supplies the content of each lazy-list item: it looks up the Rules.Kind at the given index in
 * items and draws a toggle that is checked when that kind equals the current value of
 * selectedTheme. The click callback is remembered and rebuilt only when the state object or the
 * kind's ordinal changes. The whole body is skipped when Compose reports that no input changed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import moe.dratenix.hometint.core.Rules;

/**
 * Renders one rule kind (the batch dialog's choices) as a toggle that is checked when it is the
 * selected kind.
 */
public final class ComposeThemeItem implements Function4 {
   public final ArrayList items;
   public final MutableState selectedTheme;

   public ComposeThemeItem(ArrayList items, MutableState selectedTheme) {
      this.items = items;
      this.selectedTheme = selectedTheme;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      LazyItemScope dir = (LazyItemScope) scope;
      int itemIndex = ((Number) index).intValue();
      Composer var3 = (Composer) composer;
      int flags = ((Number) changed).intValue();
      int dirty;
      // The changed flags hold a few bits per parameter; zero bits mean unknown, so the scope is
      // compared and recorded as 4 (changed) or 2 (same), and the index likewise as 32 or 16.
      if((flags & 6) == 0) {
         dirty = (var3.changed(dir) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }

      if((flags & 48) == 0) {
         dirty |= var3.changed(itemIndex) ? 32 : 16;
      }

      // The body runs unless the masked bits equal exactly 146, the pattern for unchanged inputs
      // with nothing forcing a run; otherwise the group is skipped to its end.
      if(var3.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         Rules.Kind var6 = (Rules.Kind) this.items.get(itemIndex);
         var3.startReplaceableGroup(669933453);
         MutableState var12 = this.selectedTheme;
         boolean checked = var6 == (Rules.Kind) var12.getValue();
         boolean invalid = var3.changed(var12) | var3.changed(var6.ordinal());
         Object var9 = var3.rememberedValue();
         // A new ActionCallback is built when the state or kind changed, or on first composition
         // when nothing is stored yet.
         if(invalid || var9 == Composer.Companion.getEmpty()) {
            var9 = new ActionCallback(var6, var12, (byte) 1);
            var3.updateRememberedValue(var9);
         }

         ToggleButton.toggle(checked, (Function0) var9, ComposableLambdaKt.rememberComposableLambda(-1153294807, true, new ChoiceLambda(var6, (byte) 1), var3, 54), var3);
         var3.endReplaceGroup();
      } else {
         var3.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
