/*
 * Supplies fixed timing values: a 300 ms interval, a 40 ms minimum interval, a 400 ms timeout, a
 * distance threshold of 16.0 and a minimum size of 0.
 */
package unnamed;

public final class TransitionTimings implements TimingSpec {
   @Override
   public final long intervalMillis() {
      return 300L;
   }

   @Override
   public final long minIntervalMillis() {
      return 40L;
   }

   @Override
   public final long timeoutMillis() {
      return 400L;
   }

   @Override
   public final float distanceThreshold() {
      return 16.0F;
   }

   @Override
   public final long minimumSize() {
      return 0L;
   }
}
