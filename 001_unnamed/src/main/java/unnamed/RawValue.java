package unnamed;

/**
 * A value in the raw form that a Mapper takes.
 */
public interface RawValue {
}
