package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block an activity hands its recompose scope: when the scope is invalidated, it
 * renders the activity's content again with the flags it was first called with. The kind tells
 * the activities apart (0 settings, 9 themes, 10 update); each renders its own content the same
 * way.
 */
public final class ScreenUpdate implements Function2 {
    public final byte kind;
    public final int changed;
    public final UndoActivity activity;

    public ScreenUpdate(byte kind, int changed, UndoActivity activity) {
        this.kind = kind;
        this.changed = changed;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        this.activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
