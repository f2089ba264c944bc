package unnamed;

/**
 * Something ObfuscatedDispatcher's kind 27 lets go of: invoking that dispatcher calls release(null).
 */
public interface ReleaseHandle {
    void release(Object reason);
}
