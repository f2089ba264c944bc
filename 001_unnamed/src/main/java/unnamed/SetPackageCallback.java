/*
 * Handles a chosen package name: it records the name with CommunityApi.setCurrentSource, sets the
 * held state to null and raises the int counter by one. Both kind values run the same three steps.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

public final class SetPackageCallback implements Function1 {
    public final byte kind;
    public final Context context;
    public final MutableState state;
    public final MutableIntState counter;

    public SetPackageCallback(Context context, MutableState mutableState, MutableIntState counter, byte kind) {
        this.kind = kind;
        this.context = context;
        this.state = mutableState;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableIntState counter = this.counter;
        MutableState mutableState = this.state;
        Context context = this.context;
        String str = (String) p0;
        // Null check: a null name throws NullPointerException here, before any state changes.
        str.getClass();
        switch (kind) {
            case 0: {
                CommunityApi storages = CommunityApi.INSTANCE;
                CommunityApi.setCurrentSource(context, str);
                mutableState.setValue(null);
                // A read-then-write increment, so 4 becomes 5; it happens after the state is
                // reset.
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            }
            default: {
                CommunityApi storages = CommunityApi.INSTANCE;
                CommunityApi.setCurrentSource(context, str);
                mutableState.setValue(null);
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            }
        }
    }
}
