package unnamed;

import android.graphics.ImageDecoder;

/**
 * The header step of BitmapUtil.importSquareImage's decode: the picked image is decoded into a
 * software bitmap, whose pixels the crop, the scaling and the PNG encoding read.
 */
public final class DecoderConfig implements ImageDecoder.OnHeaderDecodedListener {
    public final BitmapUtil owner;

    public DecoderConfig(BitmapUtil owner) {
        this.owner = owner;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
