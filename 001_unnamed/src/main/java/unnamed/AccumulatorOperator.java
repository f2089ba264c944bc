package unnamed;

import androidx.compose.material3.TopAppBarState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import android.os.Trace;

/**
 * Two-argument function whose behaviour is chosen by kind; the cases are unrelated operations.
 * Kinds 0 to 7, copies of library code that no file builds, stand in AccumulatorOperatorCopies.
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
            default:
                ScoreRules w = BoundsDefaults.RULES;
                w.invoke(obj);
                return unit;
        }
    }
}
