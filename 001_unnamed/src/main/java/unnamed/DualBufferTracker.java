/*
 * Holds two snapshot-observable ints, x and y, seeded from the constructor arguments, plus an nf1
 * built from the x capacity. add writes both ints and passes x to that nf1 in between. The kind
 * byte picks the nf1 construction arguments and the wording of the negative-index message.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
public final class DualBufferTracker {
   public final byte kind;
   public final MutableIntState x;
   public final MutableIntState y;
   public final nf1 tracker;

   public boolean flag;
   public Object tag;

   public DualBufferTracker(int xCapacity, int yCapacity, byte kind) {
      this.kind = kind;
      // Only kind 1 gets nf1 arguments 30 and 100; kind 0 and any other value fall to the default
      // with 90 and 200.
      switch (kind) {
         case 1:
            this.x = SnapshotIntStateKt.mutableIntStateOf(xCapacity);
            this.y = SnapshotIntStateKt.mutableIntStateOf(yCapacity);
            this.tracker = new nf1(xCapacity, 30, 100);
            break;
         default:
            this.x = SnapshotIntStateKt.mutableIntStateOf(xCapacity);
            this.y = SnapshotIntStateKt.mutableIntStateOf(yCapacity);
            this.tracker = new nf1(xCapacity, 90, 200);
      }
   }

   public void add(int xVal, int yVal) {
      // Both branches do the same three writes in the same order; only the message text differs,
      // and the default branch appends the offending value.
      switch (this.kind) {
         case 0:
            // The float comparison is false for every negative xVal, so n61.a gets the message;
            // the writes below follow only if that call returns.
            if (!(((float)xVal) >= 0.0F)) {
               n61.a("Index should be non-negative");
            }
            this.x.setIntValue(xVal);
            this.tracker.a(xVal);
            this.y.setIntValue(yVal);
            break;
         default:
            if (!(((float)xVal) >= 0.0F)) {
               n61.a("Index should be non-negative (" + xVal + ")");
            }
            this.x.setIntValue(xVal);
            this.tracker.a(xVal);
            this.y.setIntValue(yVal);
      }
   }
}
