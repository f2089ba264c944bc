/*
 * Exposes the top-left croppedWidth by croppedHeight region of a row-major byte buffer whose rows
 * are sourceWidth bytes long. Bytes are copied only when toBytes or readRow asks for them.
 */
package unnamed;

public final class CroppedImageData extends PixelGrid {
   public final byte[] data;
   public final int sourceWidth;
   public final int sourceHeight;

   public CroppedImageData(byte[] data, int sourceWidth, int sourceHeight, int croppedWidth, int croppedHeight) {
      super(croppedWidth, croppedHeight, (byte)0);
      // A crop equal to the source size is allowed; only a larger width or height fails.
      if (croppedWidth > sourceWidth || croppedHeight > sourceHeight) {
         CoroutineErrors.report("Crop rectangle does not fit within image data.");
         throw null;
      }
      this.data = data;
      this.sourceWidth = sourceWidth;
      this.sourceHeight = sourceHeight;
   }

   @Override
   public final byte[] toBytes() {
      byte[] data = this.data;
      int width = this.width;
      int height = this.height;
      int sourceWidth = this.sourceWidth;
      // At full source size the backing array itself is returned, so writes to it change this
      // image.
      if (width == sourceWidth && height == this.sourceHeight) {
         return data;
      } else {
         int length = width * height;
         byte[] result = new byte[length];
         // Equal widths mean the wanted rows are the first width*height bytes, so one block copy
         // is enough.
         if (width == sourceWidth) {
            System.arraycopy(data, 0, result, 0, length);
            return result;
         } else {
            // Rows are not contiguous in the source, so copy them one by one.
            int skip = 0;

            // Example: width 2, height 2 and sourceWidth 4 copy source bytes 0-1 and then 4-5.
            for(int y = 0; y < height; ++y) {
               System.arraycopy(data, skip, result, y * width, width);
               skip += sourceWidth;
            }

            return result;
         }
      }
   }

   @Override
   public final byte[] readRow(int y, byte[] out) {
      if (y >= 0 && y < this.height) {
         byte[] actualOut = out != null && out.length >= this.width ? out : new byte[this.width];
         System.arraycopy(this.data, y * this.sourceWidth, actualOut, 0, this.width);
         return actualOut;
      } else {
         CoroutineErrors.report(HashCombiner.concatInt("Requested row is outside the image: ", y));
         return null;
      }
   }
}
