package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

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

    /** The number under key as an int, or 0 when the map holds no number there. */
    public static int getInt(String key, Map map) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** The boolean under key, or false when the map holds none there. */
    public static boolean getBoolean(String key, Map map) {
        return Boolean.TRUE.equals(map.get(key));
    }

    /** The list under key, or an empty list when the map holds none there. */
    public static List getList(String key, Map map) {
        Object value = map.get(key);
        return value instanceof List ? (List) value : CollectionsKt.emptyList();
    }

    /** The packed opaque Compose colour of the red, green and blue components (0 to 255). */
    public static long rgb(int red, int green, int blue) {
        return androidx.compose.ui.graphics.ColorKt.Color(red, green, blue, 255);
    }
}
