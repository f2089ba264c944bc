package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import java.util.List;

import moe.dratenix.hometint.app.ui.IconPickerActivity;

public final class ActionCallback implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActionCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0 blends the gradient's start and end colours by the eased value from second (a copy of
     * material3's top app bar colour block that no file builds; it stands in ActionCallbackCopies). Kind 1
     * stores the icon source kind picked (a Rules.Kind, one of AppListUtils.kindLabels' options) in
     * the state, and any other kind stores the string.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 1: {
                MutableState mutableState = (MutableState) second;
                moe.dratenix.hometint.core.Rules.Kind policy = (moe.dratenix.hometint.core.Rules.Kind) first;

                List kindLabels = AppListUtils.kindLabels;

                mutableState.setValue(policy);
                return unit;
            }
            default: {
                MutableState mutableState = (MutableState) second;
                String status = (String) first;

                int marker = IconPickerActivity.$stable;
                mutableState.setValue(status);

                return unit;
            }
        }
    }
}
