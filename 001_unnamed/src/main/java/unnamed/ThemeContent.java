/*
 * Holds every argument of one MeasureTypes.themedContent call so Compose can run it again as a
 * restart lambda. Invoking it with a composer repeats the call with the stored theme, colours,
 * typography, content and flags, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2 {
   public final ThemeSpecHolder theme;
   public final Function1 onThemeChanged;
   public final Modifier shapes;
   public final ColorSet colors;
   public final TypographySet typography;
   public final Function2 content;
   public final AppTextHelper motion;
   public final boolean dark;
   public final ComposableLambda background;
   public final int flags;
   /**
    * Stored as a short, so only the low 16 bits of the changedMask argument survive.
    */
   public final short changedMask;

   public ThemeContent(
      ThemeSpecHolder theme,
      Function1 onThemeChanged,
      Modifier shapes,
      ColorSet colors,
      TypographySet typography,
      Function2 content,
      AppTextHelper motion,
      boolean dark,
      ComposableLambda background,
      int flags,
      int changedMask
   ) {
      this.theme = theme;
      this.onThemeChanged = onThemeChanged;
      this.shapes = shapes;
      this.colors = colors;
      this.typography = typography;
      this.content = content;
      this.motion = motion;
      this.dark = dark;
      this.background = background;
      this.flags = flags;
      this.changedMask = (short) changedMask;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer3 = (Composer) composer;
      // Sets bit 0 of the stored flags before updateChangedFlags, as Compose restart lambdas do.
      // The changed argument passed to invoke is not used.
      int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      MeasureTypes.themedContent(
         this.theme,
         this.onThemeChanged,
         this.shapes,
         this.colors,
         this.typography,
         this.content,
         this.motion,
         this.dark,
         this.background,
         composer3,
         updated,
         this.changedMask
      );
      return Unit.INSTANCE;
   }
}
