/*
 * Holds two final z61 references named start and end.
 */
package unnamed;

public final class ValuePair {
   public final z61 start;

   public final z61 end;

   public ValuePair(z61 start, z61 end) {
      this.start = start;
      this.end = end;
   }
}
