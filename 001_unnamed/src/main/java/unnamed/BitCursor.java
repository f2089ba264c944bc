package unnamed;

/**
 * Write position, in bits, of QrMath.appendBits in a codeword array.
 */
public final class BitCursor {
    public int bitLength;
}
