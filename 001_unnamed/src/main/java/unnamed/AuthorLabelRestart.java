package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block ReviewScreens.showAuthorLabel hands its recompose scope: it calls
 * showAuthorLabel again with the same role and the caller's flags. The kind tells the two places
 * that build it apart (2: no role, 3: the label shown).
 */
public final class AuthorLabelRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final String authorType;

    public AuthorLabelRestart(byte kind, int changed, String authorType) {
        this.kind = kind;
        this.changed = changed;
        this.authorType = authorType;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ReviewScreens.showAuthorLabel(this.authorType, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
