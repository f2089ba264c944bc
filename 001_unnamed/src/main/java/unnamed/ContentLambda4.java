/*
 * Restart callback that takes a Composer and a boxed int, calls FilterUtils.Content again with the
 * seven values captured at construction, and returns Unit. The changed bits it passes on come from
 * a constant, not from the boxed int.
 */
package unnamed;

import androidx.compose.material3.SearchBarState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {

   public final ContentModel content;
   public final SearchBarState scope;
   public final ComposableLambda style;
   public final Modifier layout;
   public final long seed;
   public final boolean enabled;
   public final ComposableLambda padding;


   /**
    * Parameters follow FilterUtils.Content's argument order. style and padding are both
    * ComposableLambda, so swapping them would still compile.
    */
   public ContentLambda4(ContentModel content, SearchBarState scope, ComposableLambda style, Modifier layout, long seed, boolean enabled, ComposableLambda padding, int flags) {
      super();
      this.content = content;
      this.scope = scope;
      this.style = style;
      this.layout = layout;
      this.seed = seed;
      this.enabled = enabled;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // If the first argument is not a Composer, this cast throws ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(100663681);
      FilterUtils.Content(this.content, this.scope, this.style, this.layout, this.seed, this.enabled, this.padding, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
