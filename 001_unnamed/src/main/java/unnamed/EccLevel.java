package unnamed;

/**
 * QR Code error correction level, as QrCodeUtil uses it: L, the lowest (about 7% of the codewords
 * can be restored). Its ordinal is the row of QrTables.
 */
public enum EccLevel {
    L
}
