/*
 * Restart callback that takes a Composer and a boxed int, calls ComposableConstants.Indicator
 * again with the twelve values captured at construction, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {

   public final ContentModel shape;
   public final PipelineStage mapper;
   public final ComposableLambda track;
   public final Function0 colors;
   public final boolean enabled;
   public final ComposableLambda animation;
   public final float strokeWidth;
   public final long duration;
   public final long startDelay;
   public final float alpha;
   public final Modifier progress;
   public final Function2 parent;


   /**
    * Parameters follow Indicator's argument order, not the field order above. Three pairs share a
    * type: startDelay and duration are long, strokeWidth and alpha are float, and track and
    * animation are ComposableLambda. A swap within any pair compiles without error.
    */
   public IndicatorLambda(Modifier progress, PipelineStage mapper, Function0 colors, float strokeWidth, boolean enabled, ComposableLambda track, Function2 parent, ContentModel shape, long startDelay, long duration, float alpha, ComposableLambda animation, int flags) {
      super();
      this.progress = progress;
      this.mapper = mapper;
      this.colors = colors;
      this.strokeWidth = strokeWidth;
      this.enabled = enabled;
      this.track = track;
      this.parent = parent;
      this.shape = shape;
      this.startDelay = startDelay;
      this.duration = duration;
      this.alpha = alpha;
      this.animation = animation;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The changed bits passed on come from the constant 1 through updateChangedFlags, whatever
      // the boxed int held.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      ComposableConstants.Indicator(
         this.progress,
         this.mapper,
         this.colors,
         this.strokeWidth,
         this.enabled,
         this.track,
         this.parent,
         this.shape,
         this.startDelay,
         this.duration,
         this.alpha,
         this.animation,
         composer,
         updatedFlags
      );
      // Unit.INSTANCE meets Function2's Object return type.
      return Unit.INSTANCE;
   }
}
