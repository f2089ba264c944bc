package unnamed;

public final class DualBufferTracker {
   public final byte kind;
   public final v42 x;
   public final v42 y;
   public final nf1 tracker;

   public boolean flag;
   public Object tag;

   public DualBufferTracker(int xCapacity, int yCapacity, byte kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.x = new v42(xCapacity);
            this.y = new v42(yCapacity);
            this.tracker = new nf1(xCapacity, 30, 100);
            break;
         default:
            this.x = new v42(xCapacity);
            this.y = new v42(yCapacity);
            this.tracker = new nf1(xCapacity, 90, 200);
      }
   }

   public void add(int xVal, int yVal) {
      switch (this.kind) {
         case 0:
            if (!(((float)xVal) >= 0.0F)) {
               n61.a("Index should be non-negative");
            }
            this.x.h(xVal);
            this.tracker.a(xVal);
            this.y.h(yVal);
            break;
         default:
            if (!(((float)xVal) >= 0.0F)) {
               n61.a("Index should be non-negative (" + xVal + ")");
            }
            this.x.h(xVal);
            this.tracker.a(xVal);
            this.y.h(yVal);
      }
   }
}
