package unnamed;

import androidx.compose.material3.TopAppBarState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import android.os.Trace;

/**
 * Two-argument function whose behaviour is chosen by kind; the cases are unrelated operations.
 * Kinds 3 and 6, copies of library code that no file builds, stand in AccumulatorOperatorCopies.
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
