package unnamed;

/**
 * The single shared object that Singletons creates when it loads; callers use it by identity only.
 */
public final class SharedObject {
    public SharedObject() {
    }
}
