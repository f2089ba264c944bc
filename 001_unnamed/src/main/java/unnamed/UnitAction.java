package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import moe.dratenix.hometint.app.ui.UpdateActivity;

public final class UnitAction implements Function0 {
    public final byte mode;
    public final Object target;

    public UnitAction(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        Object target = this.target;
        // mode decides what target is cast to. The other modes' body (a library lambda writing
        // Unit into an invalidation state, over `bd3`, which no program file builds) stands in
        // the "Copies" file beside this one; here they do nothing.
        switch (mode) {
            case 0:
                // foundation's ToggleableNode (package-private): its click hands the flipped value
                // to its onValueChange.
                androidx.compose.ui.Modifier.Node node = (androidx.compose.ui.Modifier.Node)target;
                ((kotlin.jvm.functions.Function1)LibraryInternals.field(node, "onValueChange")).invoke(!(Boolean)LibraryInternals.field(node, "value"));
                return result;
            case 1:
                Activity activity = (UpdateActivity)target;
                int defaultValue = UpdateActivity.$stable;
                activity.finish();
                return result;
            case 2:
                // Mode 2 returns the boxed Float itself rather than ub3.a, and a null target fails
                // at floatValue().
                Float value = (Float)target;
                value.floatValue();
                return value;
        }

        return result;
    }
}
