package unnamed;

public final class RunnerScope extends aw2 {
   public final x80 job;

   public RunnerScope(w90 context, nv0 block) {
      super(context, false);
      this.job = k7.x(this, this, block);
   }

   /**
    * If starting the job throws, the scope completes with a ce2 holding the error, and the error
    * is rethrown.
    */
   @Override
   public final void d0() {
      x80 continuation = this.job;

      try {
         x6.F(k7.R(continuation), ub3.a);
      } catch (Throwable e) {
         this.h(new ce2(e));
         throw e;
      }
   }
}
