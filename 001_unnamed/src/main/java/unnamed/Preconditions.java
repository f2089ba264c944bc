/*
 * Single helper that throws IllegalStateException with the given message.
 */
package unnamed;

public abstract class Preconditions {
   public static final void fail(String message) {
      throw new IllegalStateException(message);
   }
}
