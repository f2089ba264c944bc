/*
 * Generates QR code bitmaps with its own encoder and reads QR codes with ZXing. renderQrCode
 * encodes text in byte mode at level L, picking the smallest version from 1 to 40 that fits. It
 * builds and pads the data codewords, then draws the timing, finder, alignment, format and version
 * patterns. Next it computes Reed–Solomon error correction per block, interleaves the blocks and
 * places the bits in zigzag order. It tries all eight masks, keeps the lowest penalty, and scales
 * the result into an ARGB bitmap with a quiet zone. scanBarcodes tries ZXing's multi-code reader
 * and falls back to the single-code reader; encodeToBytes renders at 512 and converts to PNG.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.google.zxing.qrcode.QRCodeReader;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class QrCodeUtil {
    public static final int[] maxSizes = {1280, 2048};

    /**
     * Decode hints passed to both ZXing readers: only QR codes are accepted, the slower and more
     * thorough search is enabled, and the text is decoded as UTF-8.
     */
    public static final Map encodeHints = MapsKt.mapOf(new Pair[]{
            new Pair(DecodeHintType.POSSIBLE_FORMATS, CollectionsKt.listOf(BarcodeFormat.QR_CODE)),
            new Pair(DecodeHintType.TRY_HARDER, Boolean.TRUE),
            new Pair(DecodeHintType.CHARACTER_SET, "UTF-8")
    });

    /**
     * text must not be null, since getClass throws on null. maxSize is a target side length in
     * pixels.
     */
    public static Bitmap renderQrCode(String text, int maxSize) {
        text.getClass();
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        bytes.getClass();
        // smallest version (1..40) whose byte-mode capacity holds the text
        IntIterator iterator = new IntRange(1, 40).iterator();
        EccLevel ecLevel = EccLevel.L;
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            int candidate = ((Number) found).intValue();
            // Usable bits are data codewords times 8, minus 4 mode bits and the length field (8
            // bits below version 10, 16 from then on). For version 1 at level L, 19 codewords give
            // 152 − 4 − 8 = 140 bits, so up to 17 bytes fit.
            int capacityBits = (QrMath.dataCodewordCount(candidate, ecLevel) << 3) - 4 - (candidate < 10 ? 8 : 16);
            if (capacityBits / 8 >= bytes.length) {
                break;
            }
        }
        Integer fitting = (Integer) found;
        if (fitting == null) {
            // Reached when even version 40 cannot hold the payload.
            throw new IllegalArgumentException(bytes.length + " bytes don't fit in a QR Code at level " + ecLevel);
        }
        int version = fitting;

        // byte-mode segment: mode indicator, length, payload, terminator
        int dataCodewords = QrMath.dataCodewordCount(version, ecLevel);
        byte[] data = new byte[dataCodewords];
        BitCursor cursor = new BitCursor();
        // Mode indicator 4, written in 4 bits, selects byte mode.
        QrMath.appendBits(data, cursor, 4, 4);
        QrMath.appendBits(data, cursor, bytes.length, version < 10 ? 8 : 16);
        for (byte value : bytes) {
            QrMath.appendBits(data, cursor, value & 0xff, 8);
        }
        // The terminator is up to four zero bits, but never runs past the codeword capacity.
        QrMath.appendBits(data, cursor, 0, Math.min(4, (dataCodewords << 3) - cursor.bitLength));
        // pad bytes alternate between 0xEC and 0x11
        int pad = 236;
        // Padding starts at the first byte the bit cursor has not touched, its bit length rounded
        // up to whole bytes; XOR with 0xFD toggles 236 to 17 and back.
        for (int i = (cursor.bitLength + 7) / 8; i < dataCodewords; i++) {
            data[i] = (byte) pad;
            pad ^= 0xfd;
        }

        QrMatrix matrix = new QrMatrix(0);
        // Side length is 4 × version + 17 modules: 21 for version 1, 177 for version 40.
        int size = (version << 2) + 17;
        matrix.size = size;
        boolean[][] modules = new boolean[size][];
        for (int row = 0; row < size; row++) {
            modules[row] = new boolean[matrix.size];
        }
        matrix.modules = modules;
        int functionSize = matrix.size;
        boolean[][] isFunction = new boolean[functionSize][];
        for (int row = 0; row < functionSize; row++) {
            isFunction[row] = new boolean[matrix.size];
        }
        matrix.isFunction = isFunction;
        // grid is the same array as matrix.modules, so the zigzag writes below and the matrix's
        // own drawing operate on one grid.
        boolean[][] grid = (boolean[][]) matrix.modules;
        int dim = matrix.size;

        // timing patterns
        for (int i = 0; i < dim; i++) {
            // Row 6 and column 6 alternate dark and light, dark on even positions; the finder
            // patterns drawn next overwrite the ends near the corners.
            boolean dark = i % 2 == 0;
            matrix.setFunctionModule(6, i, dark);
            matrix.setFunctionModule(i, 6, dark);
        }
        // finder patterns
        matrix.drawFinderPattern(3, 3);
        // Finder centres sit 3 modules in from the edges at three corners, leaving the
        // bottom-right corner free.
        int far = dim - 4;
        matrix.drawFinderPattern(far, 3);
        matrix.drawFinderPattern(3, far);

        // alignment pattern centres
        int[] alignPositions;
        if (version == 1) {
            alignPositions = new int[0];
        } else {
            // Computes the alignment centres. For version 2: numAlign = 2, step = (27 / 4) × 2 =
            // 12, and the last centre is 4 × 2 + 10 = 18, giving {6, 18} on a 25-module side.
            int numAlign = version / 7 + 2;
            int step = ((numAlign * 3 + (version << 3) + 5) / ((numAlign << 2) - 4)) << 1;
            alignPositions = new int[numAlign];
            alignPositions[0] = 6;
            int position = (version << 2) + 10;
            for (int i = numAlign - 1; i > 0; i--) {
                alignPositions[i] = position;
                position -= step;
            }
        }
        int count = alignPositions.length;
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < count; j++) {
                // skip the three corners occupied by finder patterns
                if ((i != 0 || j != 0 && j != count - 1) && (i != count - 1 || j != 0)) {
                    int centerX = alignPositions[i];
                    int centerY = alignPositions[j];
                    for (int dy = -2; dy < 3; dy++) {
                        for (int dx = -2; dx < 3; dx++) {
                            // Dark where the larger of |dx| and |dy| is 0 or 2 and light where it
                            // is 1, giving a dark centre, a light ring and a dark outer ring.
                            matrix.setFunctionModule(centerX + dx, centerY + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                        }
                    }
                }
            }
        }

        // format bits for mask 0, redrawn once the mask is chosen
        int formatRem = 8;
        for (int n = 0; n < 10; n++) {
            formatRem = (formatRem >>> 9) * 1335 ^ formatRem << 1;
        }
        matrix.drawFormatBits((0x2000 | formatRem) ^ 0x5412);

        // version information
        if (version >= 7) {
            // Versions 7 and up carry 6 version bits plus a 12-bit BCH remainder, giving the 18
            // bits placed below.
            int versionRem = version;
            for (int n = 0; n < 12; n++) {
                versionRem = (versionRem >>> 11) * 7973 ^ versionRem << 1;
            }
            int versionBits = version << 12 | versionRem;
            for (int i = 0; i < 18; i++) {
                boolean bit = (versionBits >>> i & 1) != 0;
                // Each bit is written twice, transposed, so the 3 × 6 block near the top-right has
                // a 6 × 3 mirror near the bottom-left.
                int along = i % 3 + (dim - 11);
                int across = i / 3;
                matrix.setFunctionModule(along, across, bit);
                matrix.setFunctionModule(across, along, bit);
            }
        }

        // Reed-Solomon generator polynomial
        int numBlocks = QrTables.NUM_ERROR_CORRECTION_BLOCKS[0][version];
        int blockEccLen = QrTables.ECC_CODEWORDS_PER_BLOCK[0][version];
        int rawCodewords = QrMath.rawModuleCount(version) / 8;
        // Blocks split the raw codewords as evenly as possible: 100 codewords in 3 blocks gives
        // shortBlockLen 33, with two short blocks of 33 and one long block of 34.
        int numShortBlocks = numBlocks - rawCodewords % numBlocks;
        int shortBlockLen = rawCodewords / numBlocks;
        // Builds the Reed–Solomon generator polynomial over GF(256), reduced by 285. It starts as
        // the constant 1 in the last slot and is multiplied by (x − root) for roots 1, 2, 4, and
        // so on, one per ECC codeword.
        int[] divisor = new int[blockEccLen];
        int last = blockEccLen - 1;
        divisor[last] = 1;
        int root = 1;
        for (int n = 0; n < blockEccLen; n++) {
            for (int j = 0; j < blockEccLen; j++) {
                int coefficient = divisor[j];
                int product = 0;
                // Shift-and-add multiplication in GF(256): each step doubles the product, folds in
                // 285 when bit 8 would overflow, and adds the coefficient when the matching bit of
                // root is set.
                for (int bit = 7; -1 < bit; bit--) {
                    product = product << 1 ^ (product >>> 7) * 285 ^ (root >>> bit & 1) * coefficient;
                }
                divisor[j] = product;
                if (j + 1 < blockEccLen) {
                    divisor[j] = product ^ divisor[j + 1];
                }
            }
            int product = 0;
            for (int bit = 7; -1 < bit; bit--) {
                // The same multiplication with 2, advancing root to the next power of the
                // generator element.
                product = (2 >>> bit & 1) * root ^ (product << 1 ^ (product >>> 7) * 285);
            }
            root = product;
        }

        // split into blocks and append error correction to each
        byte[][] blocks = new byte[numBlocks][];
        for (int i = 0; i < numBlocks; i++) {
            blocks[i] = new byte[shortBlockLen + 1];
        }
        int offset = 0;
        for (int i = 0; i < numBlocks; i++) {
            // A short block takes shortBlockLen − blockEccLen data bytes and a long block takes
            // one more; offset walks through data in order.
            byte[] blockData = ArraysKt.copyOfRange(data, offset, offset + shortBlockLen - blockEccLen + (i < numShortBlocks ? 0 : 1));
            offset += blockData.length;
            System.arraycopy(blockData, 0, blocks[i], 0, blockData.length);
            int[] remainder = new int[blockEccLen];
            // Polynomial division by the generator: each data byte shifts the remainder one slot
            // and adds factor × divisor, so the final remainder is the ECC for this block.
            for (byte value : blockData) {
                int factor = value & 0xff ^ remainder[0];
                System.arraycopy(remainder, 1, remainder, 0, last);
                remainder[last] = 0;
                for (int j = 0; j < blockEccLen; j++) {
                    int current = remainder[j];
                    int coefficient = divisor[j];
                    int product = 0;
                    for (int bit = 7; -1 < bit; bit--) {
                        product = product << 1 ^ (product >>> 7) * 285 ^ (factor >>> bit & 1) * coefficient;
                    }
                    remainder[j] = current ^ product;
                }
            }
            byte[] ecc = new byte[blockEccLen];
            for (int j = 0; j < blockEccLen; j++) {
                ecc[j] = (byte) remainder[j];
            }
            // Every block array has shortBlockLen + 1 slots and ECC fills the last blockEccLen. A
            // short block therefore keeps an unused slot just before its ECC.
            System.arraycopy(ecc, 0, blocks[i], shortBlockLen + 1 - blockEccLen, blockEccLen);
        }
        // All data codewords must have been distributed across the blocks.
        if (offset != dataCodewords) {
            Preconditions2.throwIllegalState("Check failed.");
            return null;
        }

        // interleave the blocks
        byte[] interleaved = new byte[rawCodewords];
        int written = 0;
        for (int column = 0; column <= shortBlockLen; column++) {
            for (int block = 0; block < numBlocks; block++) {
                // Skips the unused slot of short blocks, so data bytes interleave first and ECC
                // bytes follow, one column at a time across blocks.
                if (column != shortBlockLen - blockEccLen || block >= numShortBlocks) {
                    interleaved[written++] = blocks[block][column];
                }
            }
        }
        if (written != rawCodewords) {
            Preconditions2.throwIllegalState("Check failed.");
            return null;
        }

        // place data bits in the zigzag order
        int right;
        // Bits are placed in two-module-wide columns, starting at the bottom-right corner and
        // moving left.
        int bottom = right = dim - 1;
        int bitIndex = 0;
        for (; right >= 1; right -= 2) {
            // Column 6 holds the vertical timing pattern, so the pair shifts to columns 5 and 4
            // and all later pairs move one left.
            if (right == 6) {
                right = 5;
            }
            // Direction alternates per column pair; on a 21-module side the first pair (right =
            // 20) has (21 & 2) == 0 and runs upward.
            boolean upward = (right + 1 & 2) == 0;
            for (int vertical = 0; vertical < dim; vertical++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = upward ? bottom - vertical : vertical;
                    // Function modules are skipped, and modules beyond the last codeword bit stay
                    // light.
                    if (!((boolean[][]) matrix.isFunction)[y][x] && bitIndex < rawCodewords << 3) {
                        // Bits are read most significant first within each codeword.
                        grid[y][x] = (interleaved[bitIndex >>> 3] >>> 7 - (bitIndex & 7) & 1) != 0;
                        bitIndex++;
                    }
                }
            }
        }
        if (bitIndex != rawCodewords << 3) {
            Preconditions2.throwIllegalState("Check failed.");
            return null;
        }

        // try every mask and keep the one with the lowest penalty
        IntIterator masks = new IntRange(0, 7).iterator();
        if (!masks.hasNext()) {
            throw new NoSuchElementException();
        }
        int bestMask = masks.nextInt();
        if (masks.hasNext()) {
            matrix.applyMask(bestMask);
            int bestFormat = 8 | bestMask;
            int bestRem = bestFormat;
            for (int n = 0; n < 10; n++) {
                bestRem = (bestRem >>> 9) * 1335 ^ bestRem << 1;
            }
            matrix.drawFormatBits((bestFormat << 10 | bestRem) ^ 0x5412);
            int bestPenalty = matrix.penaltyScore();
            matrix.applyMask(bestMask);
            do {
                int mask = masks.nextInt();
                matrix.applyMask(mask);
                int format = 8 | mask;
                int rem = format;
                for (int n = 0; n < 10; n++) {
                    rem = (rem >>> 9) * 1335 ^ rem << 1;
                }
                matrix.drawFormatBits((format << 10 | rem) ^ 0x5412);
                int penalty = matrix.penaltyScore();
                matrix.applyMask(mask);
                // Strict comparison keeps the earlier mask on a tie.
                if (bestPenalty > penalty) {
                    bestMask = mask;
                    bestPenalty = penalty;
                }
            } while (masks.hasNext());
        }
        // Leaves the grid holding the chosen mask with its matching format bits.
        matrix.applyMask(bestMask);
        int finalFormat = 8 | bestMask;
        int finalRem = finalFormat;
        for (int n = 0; n < 10; n++) {
            finalRem = (finalRem >>> 9) * 1335 ^ finalRem << 1;
        }
        matrix.drawFormatBits((finalFormat << 10 | finalRem) ^ 0x5412);

        // render with a four-module quiet zone on each side
        int sideModules = grid.length + 8;
        // Integer scale of at least 1 means the bitmap can be smaller than maxSize, or larger when
        // maxSize is under the module count. Version 1 gives 21 + 8 = 29 modules, and maxSize 512
        // then gives scale 17 and a 493-pixel side.
        int scale = Math.max(1, maxSize / sideModules);
        int side = sideModules * scale;
        int pixelCount = side * side;
        int[] pixels = new int[pixelCount];
        for (int p = 0; p < pixelCount; p++) {
            // −1 is opaque white in ARGB; dark modules are later filled with −16777216, opaque
            // black.
            pixels[p] = -1;
        }
        int rows = grid.length;
        for (int y = 0; y < rows; y++) {
            int columns = grid.length;
            for (int x = 0; x < columns; x++) {
                if (y >= 0 && y < grid.length && x >= 0 && x < grid.length && grid[y][x]) {
                    int top = (y + 4) * scale;
                    int left = (x + 4) * scale;
                    for (int dy = 0; dy < scale; dy++) {
                        // Each dark module becomes a scale × scale square, offset four modules
                        // from the top-left for the quiet zone.
                        int start = (top + dy) * side + left;
                        Arrays.fill(pixels, start, start + scale, -16777216);
                    }
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        return bitmap;
    }

    /**
     * Binarizes the luminance source and collects decoded texts in the order found; duplicate
     * texts collapse in the set. ZXing signals a missing code by throwing, so both attempts
     * swallow failures, and an image with no readable code yields an empty set.
     */
    public static LinkedHashSet scanBarcodes(LuminanceSource d) {
        Map hints = QrCodeUtil.encodeHints;

        HybridBinarizer c = new HybridBinarizer(d);

        BinaryBitmap qrcodesource = new BinaryBitmap(c);
        LinkedHashSet result = new LinkedHashSet();
        try {
            Result[] zxingQr = new QRCodeMultiReader().decodeMultiple(qrcodesource, hints);
            zxingQr.getClass();
            for (Result zxingQr2 : zxingQr) {
                result.add(zxingQr2.getText());
            }
        } catch (Throwable e) {
            // no codes found by the multi reader
        }
        // The single-code reader runs only when the multi-code reader produced nothing.
        if (result.isEmpty()) {
            try {
                Result zxingQr3 = new QRCodeReader().decode(qrcodesource, hints);
                result.add(zxingQr3.getText());
            } catch (Throwable e) {
                // no code found by the single reader
            }
        }
        return result;
    }

    public static byte[] encodeToBytes(String s) {
        // s must not be null; the code is rendered with a 512-pixel target side before PNG
        // encoding.
        s.getClass();
        return ThemeRepository.toPngBytes(renderQrCode(s, 512));
    }
}
