package unnamed;

/**
 * The mapped form of a RawValue that a Mapper returns.
 */
public interface MappedValue {
}
