package unnamed;

import java.lang.reflect.Method;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders reflected methods by name (kind 19: StatusProvider's dump of the vendor icon config, so
 * its lines come in the same order on every run).
 */
public final class MethodComparator implements Comparator {
    public final byte kind;

    public MethodComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Method) a).getName(), ((Method) b).getName());
    }
}
