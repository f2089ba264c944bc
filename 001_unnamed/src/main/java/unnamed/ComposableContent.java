/*
 * Holds the arguments of one Spacer.render call so Compose can run it again as a restart lambda.
 * Invoking it with a composer redraws with the stored values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
   public final boolean expanded;
   public final Modifier state;
   public final boolean visible;
   public final PackedLongQuad shape;
   public final byte changedFlags;

   public ComposableContent(boolean expanded, Modifier state, boolean visible, PackedLongQuad shape, int changed, int changedFlags) {
      this.expanded = expanded;
      this.state = state;
      this.visible = visible;
      this.shape = shape;
      // Only the low 8 bits of changedFlags are kept, so callers must pass values from 0 to 255.
      this.changedFlags = (byte) changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer3 = (Composer) composer;
      // The changed flags come from a fixed value rather than from the invoke argument, so every
      // rerun passes the same flags along with the stored changedFlags byte.
      int flags = ComposeResources.updateChangedFlags(49);
      Spacer.render(this.expanded, this.state, this.visible, this.shape, composer3, flags, this.changedFlags);
      return Unit.INSTANCE;
   }
}
