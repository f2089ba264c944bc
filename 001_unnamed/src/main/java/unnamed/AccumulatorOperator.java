package unnamed;

import androidx.compose.material3.TopAppBarState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import android.os.Trace;

/**
 * Two-argument function whose behaviour is chosen by kind; the cases are unrelated operations.
 */
public final class AccumulatorOperator implements Function2 {
    public final byte kind;

    public AccumulatorOperator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ((Reducer) obj).applyFirst((Integer) obj2);
            case 1:
                return ((Reducer) obj).applyNext((Integer) obj2);
            case 2:
                return ((Reducer) obj).applyLast((Integer) obj2);
            // Returns the entry's three fields, then the holder as saved by the default saver, in
            // that order.
            case 3: {
                Object[] values = new Object[4];
                TypeRegistry registry = (TypeRegistry) obj;
                RegistryEntry entry = (RegistryEntry) obj2;
                values[0] = entry.first;
                values[1] = entry.second;
                values[2] = entry.third;
                RegistryHolder holder = entry.holder;
                values[3] = ((ComposeLambda) RegistryHolder.DEFAULT.save).invoke(registry, holder);
                return CollectionsKt.listOf(values);
            }
            // A session that is no ThreadContextElement leaves the accumulator unchanged. For one, a non-Integer
            // accumulator counts as 1 and becomes 2, and 3 becomes 4. An accumulator of 0 is
            // replaced by the frame itself.
            case 4: {
                kotlin.coroutines.CoroutineContext.Element session = (kotlin.coroutines.CoroutineContext.Element) obj2;
                if (session instanceof kotlinx.coroutines.ThreadContextElement) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int i = 1;
                    if (num != null) {
                        i = num.intValue();
                    }
                    if (i == 0) {
                        obj = session;
                    } else {
                        obj = i + 1;
                    }
                }
                return obj;
            }
            case 5: {
                kotlin.coroutines.CoroutineContext.Element session = (kotlin.coroutines.CoroutineContext.Element) obj2;
                return session instanceof kotlinx.coroutines.ThreadContextElement ? (kotlinx.coroutines.ThreadContextElement) session : null;
            }
            case 6: {
                Collector collector = (Collector) obj;
                kotlin.coroutines.CoroutineContext.Element session = (kotlin.coroutines.CoroutineContext.Element) obj2;
                // Writes at index count in both arrays with no bounds check. The collector needs
                // room for one more entry, or this throws ArrayIndexOutOfBoundsException.
                if (session instanceof kotlinx.coroutines.ThreadContextElement) {
                    kotlinx.coroutines.ThreadContextElement frame = (kotlinx.coroutines.ThreadContextElement) session;
                    kotlin.coroutines.CoroutineContext context = collector.context;
                    Trace.beginSection(null);
                    Object[] objArr = collector.values;
                    int i2 = collector.count;
                    objArr[i2] = unit;
                    kotlinx.coroutines.ThreadContextElement[] frameArr = collector.elements;
                    collector.count = i2 + 1;
                    frameArr[i2] = frame;
                }
                return collector;
            }
            case 7: {
                Float[] values = new Float[3];
                TopAppBarState c = (TopAppBarState) obj2;
                values[0] = c.getHeightOffsetLimit();
                values[1] = c.getHeightOffset();
                values[2] = c.getContentOffset();
                return CollectionsKt.listOf(values);
            }
            default:
                ScoreRules w = BoundsDefaults.RULES;
                w.invoke(obj);
                return unit;
        }
    }
}
