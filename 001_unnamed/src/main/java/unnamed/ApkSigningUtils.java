/*
 * Builds the parts of an APK signing block for a ZIP file that is read through a FileChannel.
 * findZipEndRecord runs first and returns the ZipSections that computeContentDigest hashes into
 * one SHA-256 value, working over three sections in 1 MiB chunks. signAndVerify signs bytes and
 * checks the signature with the public key, and lengthPrefix and concatLengthPrefixed pack values.
 * buildSigningBlock places ID-value pairs between two size fields and ends with the magic. Errors
 * are reported through CoroutineErrors.
 */
package unnamed;

import kotlin.Pair;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class ApkSigningUtils {
    /**
     * Sixteen UTF-8 bytes that close each block buildSigningBlock builds; findZipEndRecord looks
     * for them just before the central directory.
     */
    public static final byte[] APK_SIG_BLOCK_MAGIC;

    static {
        byte[] bytes = "APK Sig Block 42".getBytes(kotlin.text.Charsets.UTF_8);
        APK_SIG_BLOCK_MAGIC = bytes;
    }

    /**
     * Hashes three sections: the bytes before the central directory, the directory itself, and the
     * end record through the end of the file. One MessageDigest serves for every chunk and for the
     * final hash, because each digest() call resets it.
     */
    public static byte[] computeContentDigest(FileChannel fileChannel, ZipSections zipSections) throws IOException, NoSuchAlgorithmException {
        ArrayList chunkDigests = new ArrayList();
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        ByteBuffer allocate = ByteBuffer.allocate(1048576);
        ByteBuffer order = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN);
        digestChunks(allocate, fileChannel, order, messageDigest, chunkDigests, 0, zipSections.centralDirOffset);
        digestChunks(allocate, fileChannel, order, messageDigest, chunkDigests, zipSections.centralDirOffset, zipSections.centralDirSize);
        // This section runs to the channel size, so the end record's trailing comment is hashed as
        // well.
        digestChunks(allocate, fileChannel, order, messageDigest, chunkDigests, zipSections.eocdOffset, fileChannel.size() - zipSections.eocdOffset);
        // top-level digest: 0x5a marker, chunk count, then all chunk digests
        order.clear();
        // Example: a 2.5 MiB prefix, a small directory and a small end record give 3 + 1 + 1 = 5
        // chunk digests, so the header carries 5.
        order.put((byte) 90).putInt(chunkDigests.size());
        messageDigest.update(order.array(), 0, 5);
        Iterator it = chunkDigests.iterator();
        while (it.hasNext()) {
            MessageDigest messageDigest2 = messageDigest;
            messageDigest2.update((byte[]) it.next());
            messageDigest = messageDigest2;
        }
        byte[] digest = messageDigest.digest();
        digest.getClass();
        return digest;
    }

    /**
     * Appends one digest per chunk of the range [offset, offset + count) to list, and a count of 0
     * appends nothing. Example: count 2,500,000 gives chunks of 1,048,576, 1,048,576 and 402,848
     * bytes.
     */
    public static final void digestChunks(ByteBuffer byteBuffer, FileChannel fileChannel, ByteBuffer byteBuffer2, MessageDigest messageDigest, ArrayList list, long offset, long count) throws IOException {
        long end = offset + count;
        // each chunk of at most 1 MiB is digested as 0xa5 marker, chunk length, chunk bytes
        while (offset < end) {
            int length = (int) Math.min(1048576L, end - offset);
            byteBuffer.clear();
            byteBuffer.limit(length);
            while (byteBuffer.hasRemaining()) {
                if (fileChannel.read(byteBuffer, byteBuffer.position() + offset) < 0) {
                    CoroutineErrors.fail("unexpected end of file");
                    return;
                }
            }
            byteBuffer2.clear();
            byteBuffer2.put((byte) -91).putInt(length);
            messageDigest.update(byteBuffer2.array(), 0, 5);
            messageDigest.update(byteBuffer.array(), 0, length);
            // Besides returning the chunk hash, digest() resets messageDigest for the next chunk.
            list.add(messageDigest.digest());
            offset += (long) length;
        }
    }

    /**
     * transferTo may move fewer bytes than asked, so this loops from offset until count bytes are
     * copied. A return of 0 or less is reported as a failure.
     */
    public static void copyChannelRange(FileChannel fileChannel, long offset, long count, FileChannel fileChannel2) throws IOException {
        long transferred = 0L;
        while (transferred < count) {
            long w = fileChannel.transferTo(transferred + offset, count - transferred, fileChannel2);
            if (w <= 0) {
                CoroutineErrors.fail("copy failed");
                return;
            }
            transferred += w;
        }
    }

    /**
     * Finds the end of central directory record within the last 64 KiB plus 21 bytes. Each
     * rejection fails with its reason.
     */
    public static ZipSections findZipEndRecord(FileChannel fileChannel) throws IOException {
        long size = fileChannel.size();
        // Twenty-two bytes is an end record with an empty comment, the smallest record possible.
        if (size < 22) {
            CoroutineErrors.report("not a zip");
            return null;
        }

        int tailLength = (int) Math.min(size, 65557);
        long tailOffset = size - (long) tailLength;
        byte[] tailBytes = readFully(fileChannel, tailOffset, tailLength);

        ByteBuffer bbAllByte = ByteBuffer.wrap(tailBytes).order(ByteOrder.LITTLE_ENDIAN);
        // This is the highest tail index where a 22-byte record still fits, so scanning down from
        // it finds the record nearest the end first.
        int maxCommentLength = tailLength - 22;
        // scan backwards for the end of central directory record signature
        for (int eocdOffset = maxCommentLength; eocdOffset >= 0; eocdOffset--) {
            if (bbAllByte.getInt(eocdOffset) == 0x06054b50) {
                int commentLength = bbAllByte.getShort(eocdOffset + 20) & 0xffff;
                // The signature bytes can also occur inside a comment, so a hit counts only if its
                // comment length reaches exactly to the file end. Example: a 65,557-byte tail with
                // a hit at 65,000 needs a comment length of 535.
                if (commentLength != maxCommentLength - eocdOffset) {
                    continue;
                }
                // The directory size and offset are unsigned 32-bit fields at +12 and +16, masked
                // so large values stay positive.
                long cdSize = bbAllByte.getInt(eocdOffset + 12) & 0xffffffffL;
                long cdOffset = bbAllByte.getInt(eocdOffset + 16) & 0xffffffffL;
                long eocdPos = tailOffset + (long) eocdOffset;
                if (cdOffset + cdSize != eocdPos) {
                    CoroutineErrors.report("the central directory does not end at the end record (zip64?)");
                    return null;
                }
                // An existing block ends in an 8-byte size followed by the 16-byte magic, 24 bytes
                // in all, so a smaller directory offset cannot follow one.
                if (cdOffset >= 24 && Arrays.equals(readFully(fileChannel, cdOffset - 16, 16), APK_SIG_BLOCK_MAGIC)) {
                    CoroutineErrors.report("already signed");
                    return null;
                }
                byte[] endRecord = kotlin.collections.ArraysKt.copyOfRange(tailBytes, eocdOffset, tailLength);
                return new ZipSections(cdOffset, cdSize, eocdPos, endRecord);
            }
        }

        CoroutineErrors.report("no zip end record");
        return null;
    }

    /**
     * Returns 4 + n bytes: the length as an int, then the bytes. An empty array yields only the
     * 4-byte prefix.
     */
    public static byte[] lengthPrefix(byte[] bytes) {
        GradientBuffer packingBuffer = new GradientBuffer(bytes.length + 4);
        packingBuffer.writeInt(bytes.length);
        packingBuffer.writeBytes(bytes, 0, bytes.length);
        return packingBuffer.toByteArray();
    }

    /**
     * Loops because a positional read may fill the buffer only partly. The absolute positions
     * leave the channel's own position unchanged.
     */
    public static byte[] readFully(FileChannel fileChannel, long offset, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        while (buffer.hasRemaining()) {
            if (fileChannel.read(buffer, buffer.position() + offset) < 0) {
                CoroutineErrors.fail("unexpected end of file");
                return null;
            }
        }
        byte[] array = buffer.array();
        array.getClass();
        return array;
    }

    /**
     * Prefixes each array, concatenates the results and prefixes the whole. Example: arrays of 3
     * and 5 bytes become 7 + 9 = 16 bytes, which are wrapped to 20. The 256-byte work array
     * doubles as needed, and multiplyExact throws if the doubling overflows an int.
     */
    public static byte[] concatLengthPrefixed(byte[]... byteArrays) {
        byte[] packed = new byte[256];
        int packedLength = 0;
        for (byte[] item : byteArrays) {
            byte[] prefixed = lengthPrefix(item);
            if (packedLength + prefixed.length > packed.length) {
                int newLength = packed.length;
                while (newLength < packedLength + prefixed.length) {
                    newLength = Math.multiplyExact(newLength, 2);
                }
                packed = Arrays.copyOf(packed, newLength);
            }
            System.arraycopy(prefixed, 0, packed, packedLength, prefixed.length);
            packedLength += prefixed.length;
        }
        return lengthPrefix(Arrays.copyOf(packed, packedLength));
    }

    /**
     * s is a JCA signature algorithm name. The new signature is verified with publicKey on a
     * second instance, which detects a private key that does not pair with that public key.
     */
    public static final byte[] signAndVerify(String s, PrivateKey privateKey, PublicKey publicKey, byte[] bytes) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        Signature signature = Signature.getInstance(s);
        signature.initSign(privateKey);
        signature.update(bytes);
        byte[] sign = signature.sign();
        Signature signatureVerifier = Signature.getInstance(s);
        signatureVerifier.initVerify(publicKey);
        signatureVerifier.update(bytes);
        if (!signatureVerifier.verify(sign)) {
            CoroutineErrors.report("the key does not match the certificate");
            return null;
        }
        sign.getClass();
        return sign;
    }

    /**
     * Each element must be a Pair of a Number ID and a byte array. Each pair is written as an
     * 8-byte length (the value length plus 4), then the 4-byte ID, then the value.
     */
    public static byte[] buildSigningBlock(ArrayList list) {
        GradientBuffer pairs = new GradientBuffer();
        for (Object obj : list) {
            Pair pair2 = (Pair) obj;
            int intValue = ((Number) pair2.getFirst()).intValue();
            byte[] bytes = (byte[]) pair2.getSecond();
            pairs.writeLong(bytes.length + 4L);
            pairs.writeInt(intValue);
            pairs.writeBytes(bytes, 0, bytes.length);
        }
        // The size counts the pairs, the trailing size field and the magic, but not the leading
        // size field. Example: one 10-byte value makes a 22-byte pair, so payloadSize is 22 + 8 +
        // 16 = 46 and the block is 54 bytes.
        long payloadSize = pairs.size + 8L + APK_SIG_BLOCK_MAGIC.length;
        GradientBuffer block = new GradientBuffer(pairs.size + 32);
        block.writeLong(payloadSize);
        block.writeBytes((byte[]) pairs.data, 0, pairs.size);
        block.writeLong(payloadSize);
        block.writeBytes(APK_SIG_BLOCK_MAGIC, 0, APK_SIG_BLOCK_MAGIC.length);
        return block.toByteArray();
    }
}
