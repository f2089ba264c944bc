package unnamed;

import java.util.Map;

/**
 * Typed reads from parsed JSON (maps, lists, strings, numbers and booleans). Some files name the
 * class ColorLerp.
 */
public abstract class JsonAccess {
    /** The value as a map, or null when it is not one. */
    public static Map asMap(Object value) {
        return value instanceof Map ? (Map) value : null;
    }

    /** The string under key, or "" when the map holds none there. */
    public static String getString(String key, Map map) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    /** The number under key as a long, or defaultValue when the map holds no number there. */
    public static long getLong(Map map, String key, long defaultValue) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }
}
