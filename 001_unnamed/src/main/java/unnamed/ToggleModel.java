package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A switch's state and what a change of it does (Toggles.render shows it; ComposeLambda2 kind 28
 * composes that).
 */
public final class ToggleModel {
    public final boolean checked;
    public final Function1 onCheckedChange;

    public ToggleModel(boolean checked, Function1 onCheckedChange) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }
}
