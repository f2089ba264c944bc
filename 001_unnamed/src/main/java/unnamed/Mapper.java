/*
 * One-method contract that turns a RawValue into a MappedValue.
 */
package unnamed;

public interface Mapper {
    MappedValue convert(RawValue raw);
}
