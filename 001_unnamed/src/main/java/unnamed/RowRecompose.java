package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * The restart block SupportComposables.labeledText hands its recompose scope: it calls
 * SupportComposables.labeledText again with the same arguments and the caller's flags.
 */
public final class RowRecompose implements Function2 {
    public final String label;
    public final String text;
    public final Modifier modifier;
    public final int changed;

    public RowRecompose(String label, String text, Modifier modifier, int changed) {
        this.label = label;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SupportComposables.labeledText(this.label, this.text, this.modifier, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
