/*
 * An equivalence over android.util.Pair values: it checks that each half has the expected type,
 * then defers to a two-argument predicate. The Pair class goes to the superclass as its type
 * description, and hashCode and toString come from the predicate.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.util.Pair;

public final class PairEquality extends TypedMatcher {

    public final ClassRef firstEquivalence;

    public final Function2 pairPredicate;

    public final ClassRef secondEquivalence;

    public PairEquality(ClassRef firstEquivalence, ClassRef secondEquivalence, Function2 pairPredicate) {
        super(ObjectToString.of(Pair.class));
        this.firstEquivalence = firstEquivalence;
        this.secondEquivalence = secondEquivalence;
        this.pairPredicate = pairPredicate;
    }

    @Override
    public final boolean equivalent(Object a, Object b) {
        // Only b is examined and a is ignored; a b that is not a Pair throws ClassCastException.
        Pair<?, ?> pair = (Pair) b;
        Object first = pair.first;
        // requireInstance checks each half against its class reference before the predicate sees
        // it.
        TypeChecks.requireInstance(this.firstEquivalence, first);
        Object second = pair.second;
        TypeChecks.requireInstance(this.secondEquivalence, second);
        // The predicate must return a Boolean, and its unboxed value is the result.
        return ((Boolean) this.pairPredicate.invoke(first, second)).booleanValue();
    }

    @Override
    public final int hashCode() {
        return this.pairPredicate.hashCode();
    }

    @Override
    public final String toString() {
        return this.pairPredicate.toString();
    }
}
