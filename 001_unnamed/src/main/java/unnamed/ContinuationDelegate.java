package unnamed;

public final class ContinuationDelegate extends SuspendFrame {
   public final SuspendTask owner;
   public int flags;
   public Object value;

   public ContinuationDelegate(SuspendTask owner, SuspendFrame caller) {
      super(caller);
      this.owner = owner;
   }

   @Override
   public final Object resumeFrame(Object value) {
      this.value = value;
      // The sign bit marks the frame as resumed, so execute continues from saved state instead of
      // restarting.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
