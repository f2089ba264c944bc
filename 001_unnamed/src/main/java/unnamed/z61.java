package unnamed;

/**
 * One end of a ValuePair, its start or its end. No file builds one or reads anything from it, so
 * the type declares nothing.
 */
public interface z61 {
}
