package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of {@link HomeTintScreens}' small composables, by kind: the composer runs this
 * with the composable's arguments and the change word it got (bit 0 set, as restarted
 * composables pass it). Kind 12 restarts SectionTitle. Other kinds come with the files that use
 * them.
 */
public final class SectionTitleLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final String title;

    public SectionTitleLambda(byte kind, int changed, String title) {
        this.kind = kind;
        this.changed = changed;
        this.title = title;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        if (this.kind != 12) {
            throw new IllegalStateException("SectionTitleLambda kind " + this.kind);
        }
        HomeTintScreens.SectionTitle(this.title, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
