package unnamed;

import androidx.compose.runtime.MutableState;

public final class FlaggedState {
    /**
     * flag starts false; value and initialValue both start from the argument.
     */
    public final MutableState flag = zd1.M(Boolean.FALSE);
    public final MutableState value;
    public final MutableState initialValue;

    public FlaggedState(Object obj) {
        this.value = zd1.M(obj);
        this.initialValue = zd1.M(obj);
    }
}
