/*
 * A composable callback that renders the LibraryChangesActivity content. Every kind calls
 * renderContent with the changed flags from updateChangedFlags(1) and the composer from obj. The
 * Integer argument obj2 is never read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import moe.dratenix.hometint.app.ui.LibraryChangesActivity;

public final class LibraryChangesLambda implements Function2 {
    public final LibraryChangesActivity activity;
    public final byte kind;

    public LibraryChangesLambda(LibraryChangesActivity libraryChangesActivity, int i, byte b) {
        this.kind = b;
        this.activity = libraryChangesActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LibraryChangesActivity activity = this.activity;
        Composer gw = (Composer) obj;
        int stableFlag = LibraryChangesActivity.$stable;
        // Kind 0 and every other kind run the same call, so the value of kind does not change the
        // output.
        switch (kind) {
            case 0:
                activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), gw);
                return unit;
            default:
                activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), gw);
                return unit;
        }
    }
}
