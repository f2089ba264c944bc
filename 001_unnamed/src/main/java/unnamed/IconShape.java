package unnamed;

/**
 * The icon shape a library asks for: KEEP leaves its icons' own shape, SYSTEM masks them with the
 * launcher's shape. key is the value the library and config JSON store ("shape", "s").
 */
public enum IconShape {
    KEEP("keep"),
    SYSTEM("system");

    public final String key;

    IconShape(String key) {
        this.key = key;
    }

    /** The shape for a stored key: exactly "system" is SYSTEM, anything else (or null) KEEP. */
    public static IconShape fromKey(String key) {
        return SYSTEM.key.equals(key) ? SYSTEM : KEEP;
    }
}
