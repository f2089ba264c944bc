// Moved out of AccumulatorOperator.java, unchanged: its kinds that copy library lambdas (built by no file; they
// read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import androidx.compose.material3.TopAppBarState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.os.Trace;

final class AccumulatorOperatorCopies {

    /** Kind 3: foundation TextFieldState.Saver.save (text, selection start and end, the undo state through its saver). */
    Object kind3(Object obj, Object obj2) {
            // Returns the entry's three fields, then the holder as saved by the default saver, in
            // that order.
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

    /** Kind 6: kotlinx-coroutines ThreadContextKt.updateState$lambda$2 (over the package-private ThreadState). */
    Object kind6(Object obj, Object obj2) {
                Collector collector = (Collector) obj;
                kotlin.coroutines.CoroutineContext.Element session = (kotlin.coroutines.CoroutineContext.Element) obj2;
                // Writes at index count in both arrays with no bounds check. The collector needs
                // room for one more entry, or this throws ArrayIndexOutOfBoundsException.
                if (session instanceof kotlinx.coroutines.ThreadContextElement) {
                    kotlinx.coroutines.ThreadContextElement frame = (kotlinx.coroutines.ThreadContextElement) session;
                    kotlin.coroutines.CoroutineContext context = collector.context;
                    Object unit = frame.updateThreadContext(context);
                    Object[] objArr = collector.values;
                    int i2 = collector.count;
                    objArr[i2] = unit;
                    kotlinx.coroutines.ThreadContextElement[] frameArr = collector.elements;
                    collector.count = i2 + 1;
                    frameArr[i2] = frame;
                }
                return collector;
            }

    /** Kind 4: kotlinx-coroutines ThreadContextKt.countAll$lambda$0 (counts the context's ThreadContextElements). */
    Object kind4(Object obj, Object obj2) {
            // A session that is no ThreadContextElement leaves the accumulator unchanged. For one, a non-Integer
            // accumulator counts as 1 and becomes 2, and 3 becomes 4. An accumulator of 0 is
            // replaced by the frame itself.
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

    /** Kind 5: kotlinx-coroutines ThreadContextKt.findOne$lambda$1 (the context's ThreadContextElement). */
    Object kind5(Object obj, Object obj2) {
                kotlin.coroutines.CoroutineContext.Element session = (kotlin.coroutines.CoroutineContext.Element) obj2;
                return obj != null ? obj : session instanceof kotlinx.coroutines.ThreadContextElement ? (kotlinx.coroutines.ThreadContextElement) session : null;
    }

    /** Kind 7: material3 TopAppBarState.Companion.Saver$lambda$0 (the saver's save block: height offset limit, height offset, content offset). */
    Object kind7(Object obj, Object obj2) {
                Float[] values = new Float[3];
                TopAppBarState c = (TopAppBarState) obj2;
                values[0] = c.getHeightOffsetLimit();
                values[1] = c.getHeightOffset();
                values[2] = c.getContentOffset();
                return CollectionsKt.listOf(values);
    }

    /**
     * Kinds 0, 1 and 2: three of material3 (Outlined)TextFieldMeasurePolicy's intrinsic lambdas
     * (min/maxIntrinsicWidth/Height$lambda$0: an IntrinsicMeasurable's intrinsic size for the given
     * size; Reducer is IntrinsicMeasurable), which of the four each is the shrunk names do not tell.
     */
    Object kind0to2(byte kind, Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ((Reducer) obj).applyFirst((Integer) obj2);
            case 1:
                return ((Reducer) obj).applyNext((Integer) obj2);
            default:
                return ((Reducer) obj).applyLast((Integer) obj2);
        }
    }
}
