package unnamed;

public abstract class BaseFlags extends BaseObject {
   /**
    * Assigned in the static block, so NONE is not a compile-time constant and is not inlined into
    * callers.
    */
   public static final int NONE;

   static {
      NONE = 0;
   }
}
