/*
 * Comparator that picks its strategy by kind. Kind 0 calls ComparisonLambda.f, and kind 1 and
 * every other kind besides 2 invoke a Function2; both results are read as a Number and narrowed to
 * int. Kind 2 compares by an array of selectors.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final byte kind;
    public final Object source;

    public SwitchComparator(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    public final int compare(Object o, Object o1) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((Number) ((ComparisonLambda) source).f(o, o1)).intValue();
            case 1:
                return ((Number) ((Function2) source).invoke(o, o1)).intValue();
            case 2:
                Function1[] selectors = (Function1[]) source;
                int result = 0;
                // Selectors are tried in order and the first nonzero result wins. An empty array
                // or all ties give 0, and compareValues puts null before any non-null value.
                for (Function1 selector : selectors) {
                    int r = ComparisonsKt.compareValues(
                        (Comparable) selector.invoke(o),
                        (Comparable) selector.invoke(o1)
                    );
                    if (r != 0) {
                        result = r;
                        break;
                    }
                }
                return result;
            default:
                return ((Number) ((Function2) source).invoke(o, o1)).intValue();
        }
    }
}
