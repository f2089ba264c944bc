package unnamed;

/**
 * A value compared by equality alone: EqualityPolicy's shared constants and TypeEqualityMarker
 * (one value that every instance equals) are its kinds.
 */
public interface EqualityMarker {
}
