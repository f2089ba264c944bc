/*
 * Stores eleven arguments, a flags int and a short retries value, and on invoke forwards them with
 * the given composer, returning Unit.
 */
package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that calls Scaffold.scaffold (the segmented row) again with the arguments captured at
 * construction.
 */
public final class ThemedLambda implements Function2 {

   public final ListItemShapes theme;
   public final Modifier modifier;
   public final boolean enabled;
   public final Function2 parent;
   public final ComposableLambda colors;
   public final ComposableLambda density;
   public final Alignment.Vertical shapes;
   public final ListItemColors interaction;
   public final Object ripple;
   public final PaddingValuesImpl config;
   public final ComposableLambda motion;
   /**
    * Before invoke passes these bits through updateChangedFlags, it sets bit 0.
    */
   public final int flags;
   /**
    * Narrowed from the constructor's int, so only the low 16 bits survive: 0x10003 is stored as 3,
    * and 0x8000 widens back to -32768 when passed to scaffold.
    */
   public final short retries;


   /**
    * Parameters match Scaffold.scaffold's argument order. colors, density and motion are all
    * ComposableLambda, so swapping them compiles without error.
    */
   public ThemedLambda(ListItemShapes theme, Modifier modifier, boolean enabled, Function2 parent, ComposableLambda colors, ComposableLambda density, Alignment.Vertical shapes, ListItemColors interaction, Object ripple, PaddingValuesImpl config, ComposableLambda motion, int flags, int retries) {
      super();
      this.theme = theme;
      this.modifier = modifier;
      this.enabled = enabled;
      this.parent = parent;
      this.colors = colors;
      this.density = density;
      this.shapes = shapes;
      this.interaction = interaction;
      this.ripple = ripple;
      this.config = config;
      this.motion = motion;
      this.flags = flags;
      this.retries = (short)retries;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      Scaffold.scaffold(this.theme, this.modifier, this.enabled, this.parent, this.colors, this.density, this.shapes, this.interaction, this.ripple, this.config, this.motion, composer, updatedFlags, this.retries);
      return Unit.INSTANCE;
   }
}
