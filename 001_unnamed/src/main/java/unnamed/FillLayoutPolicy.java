/*
 * A PixelGrid policy whose render writes the sink through Collections2.write and then has the
 * writer measure to fill.
 */
package unnamed;

public final class FillLayoutPolicy extends PixelGrid {
   /**
    * A shared instance built with 0, 0 and mask 3.
    */
   public static final FillLayoutPolicy DEFAULT = new FillLayoutPolicy(0, 0, 3);

   public FillLayoutPolicy(int first, int second, int mask) {
      super(first, second, mask);
   }

   @Override
   public final void render(LayoutScope scope, NodeSink sink, NodeWriter writer, PlaceableScope placeables, SelectionSource source) {
      Collections2.write(writer, sink, 0);
      writer.measureFill();
   }
}
