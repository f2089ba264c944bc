package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The sort key of a map entry: its key. Config sorts its rules by the target they are for before
 * writing them out one per line.
 */
public final class EntrySelector implements Function1 {
    /** kind 11 is the only one callers build. */
    public EntrySelector(byte kind) {
    }

    @Override
    public final Object invoke(Object entry) {
        return (Comparable) ((Map.Entry) entry).getKey();
    }
}
