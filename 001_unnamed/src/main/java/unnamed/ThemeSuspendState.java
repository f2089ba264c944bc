package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds the state of a suspended runSuspend call, keeping its fields across resumptions.
 */
public final class ThemeSuspendState extends ContinuationFrame {
   public TargetState target;
   public Function1 block;
   public long amount;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the frame as resumed so the suspending call continues from its saved state
      this.label |= Integer.MIN_VALUE;
      return CommonUtils.runSuspend(null, 0L, null, this);
   }

   public ThemeSuspendState(SelectClause continuation) {
      super(continuation);
   }
}
