/*
 * Holds a callback that the kind byte routes to one of two actions. Kind 0 and every other kind
 * except 1 take a source string and remove it through CommunityApi. Kind 1 takes an EventRequest
 * and, only when its label is "hint", sets the move hint. Each action that changes anything then
 * increments the shared MutableIntState, so composables that read that counter see a new value and
 * re-read the data it stands for.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

public final class IconActionFunction implements Function1 {
    public final Context context;
    public final MutableIntState counter;
    public final byte kind;

    public IconActionFunction(Context context, MutableIntState counter, byte b) {
        this.kind = b;
        this.context = context;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableIntState counter = this.counter;
        Context context = this.context;
        switch (b) {
            case 0: {
                String str = (String) obj;
                // getClass() throws on a null argument, so a null string fails here before
                // anything is removed.
                str.getClass();
                CommunityApi api = CommunityApi.INSTANCE;
                CommunityApi.removeSource(context, str);
                // The counter is bumped only after the removal call returns, so a throw in
                // removeSource leaves it unchanged.
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            }
            case 1: {
                EventRequest ev = (EventRequest) obj;
                ev.getClass();
                // Requests with any other label are ignored, and the counter is not touched.
                if (Intrinsics.areEqual(ev.label, "hint")) {
                    UiSettings.setMoveHint(context, true);
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return unit;
            }
            default: {
                String source = (String) obj;
                source.getClass();
                CommunityApi api = CommunityApi.INSTANCE;
                CommunityApi.removeSource(context, source);
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            }
        }
    }
}
