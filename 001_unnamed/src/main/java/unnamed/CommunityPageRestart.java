package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block Snackbars.CommunityPage hands its recompose scope (kind 0 from the malformed
 * handle's early return, 1 from the end of the page): it draws the page again with the same
 * arguments and the caller's change word (bit 0 set, as restarted composables pass it).
 */
public final class CommunityPageRestart implements Function2 {
    public final byte kind;
    public final ImageRepository libraryTarget;
    public final String packageName;
    public final boolean publishOnOpen;
    public final int changed;

    public CommunityPageRestart(ImageRepository libraryTarget, String packageName, boolean publishOnOpen, int changed, byte kind) {
        this.kind = kind;
        this.libraryTarget = libraryTarget;
        this.packageName = packageName;
        this.publishOnOpen = publishOnOpen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Snackbars.CommunityPage(this.libraryTarget, this.packageName, this.publishOnOpen, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
