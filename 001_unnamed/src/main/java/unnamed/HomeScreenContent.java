package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Holds every argument of one ListPicker.show call (the picker dialog with a line under each
 * option: title, options, the one chosen, the confirm label, dismissal, the describer, the pick),
 * so the same call can run again later with the same arguments: that dialog's restart.
 */
public final class HomeScreenContent implements Function2 {
   public final String title;
   public final List items;
   public final Object trailing;
   public final String subtitle;
   public final Function0 onClick;
   public final Function1 enabled;
   public final Function1 leading;
   public final int changedFlags;
   public final byte defaultFlags;

   public HomeScreenContent(
      String title,
      List items,
      Object trailing,
      String subtitle,
      Function0 onClick,
      Function1 enabled,
      Function1 leading,
      int changedFlags,
      int defaultFlags
   ) {
      this.title = title;
      this.items = items;
      this.trailing = trailing;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.enabled = enabled;
      this.leading = leading;
      // Narrowed on storage: only the low 8 bits of defaultFlags are kept.
      this.changedFlags = changedFlags;
      this.defaultFlags = (byte)defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      // Bit 0 is forced on before the flags are passed to render.
      int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
      ListPicker.show(
         title,
         items,
         trailing,
         subtitle,
         onClick,
         this.enabled,
         leading,
         $composer,
         flags,
         defaultFlags
      );
      return Unit.INSTANCE;
   }
}
