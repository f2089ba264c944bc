package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The key check of FunctionDispatcher kind 21, which keeps a key only when it passes: the map holds
 * the key and the key predicate accepts it. Outside copies of library code this is the one use of
 * the name.
 */
public final class LongArraySearch {
    private LongArraySearch() {
    }

    public static boolean contains(Map map, Function1 predicate, String key) {
        return map.containsKey(key) && Boolean.TRUE.equals(predicate.invoke(key));
    }
}
