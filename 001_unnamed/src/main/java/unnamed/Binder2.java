package unnamed;

/**
 * The second argument of ObfuscatedDispatcher's kind-27 constructor, which that constructor does
 * not keep; no member of it is called.
 */
public interface Binder2 {
}
