package unnamed;

/**
 * The interface DefaultInstance implements (a stateless kind whose single INSTANCE is shared). No
 * file calls a member of it, so it has none. BitmapUtil's `Variant(int)` is another class under the
 * name, split off as SharedVariant.
 */
public interface Variant {
}
