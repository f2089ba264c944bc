package unnamed;

import androidx.compose.runtime.GapComposer;

/**
 * Counts nesting: enter adds one and exit subtracts one, so the counter is nonzero while inside.
 * Kind 0 needs a GapComposer target and any other kind needs Counters; a mismatch fails the cast.
 */
public final class CounterAction implements Observer {
    public final byte kind;
    public final Object target;

    public CounterAction(Object recomposer, byte kind) {
        this.kind = kind;
        this.target = recomposer;
    }

    @Override
    public final void onEnter(DerivedState derivedState) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                GapComposer composer = (GapComposer) obj;
                composer.childrenComposing++;
                break;
            default:
                Counters counters = (Counters) obj;
                counters.count++;
                break;
        }
    }

    @Override
    public final void onExit(DerivedState derivedState, Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                GapComposer composer = (GapComposer) obj2;
                composer.childrenComposing--;
                break;
            default:
                Counters counters = (Counters) obj2;
                counters.count--;
                break;
        }
    }
}
