package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moe.dratenix.hometint.app.ui.IconPickerActivity;

/**
 * The restart block of IconPickerActivity.renderItem: when only that tile recomposes, it calls
 * renderItem again with the same tile and pick callback and the original change bits. The kind
 * (19) is the one the activity builds.
 */
public final class RenderItemRestart implements Function2 {
    public final IconPickerActivity activity;
    public final IconItem item;
    public final Function2 onPick;
    public final int changed;
    public final byte kind;

    public RenderItemRestart(IconPickerActivity activity, IconItem item, Function2 onPick, int changed, byte kind) {
        this.activity = activity;
        this.item = item;
        this.onPick = onPick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        this.activity.renderItem(this.item, this.onPick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
