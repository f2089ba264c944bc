package unnamed;

/**
 * Where a generated pack entry's mask comes from: the app rule's own file from a library
 * (OWN_MASK), a library icon matched to the app (LIBRARY), or neither (OTHER, no entry).
 * IconPackGenerator.buildPackEntry reads it by ordinal in this order.
 */
public enum MaskOrigin {
    OWN_MASK,
    LIBRARY,
    OTHER
}
