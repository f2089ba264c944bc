package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A contributor's row in the app's contributors list (ContentLambda3 kind 8, the shrunk
 * fr1.drawIcon): its avatar (ContentLambda3 kind 7: the picture, else the login's initial), its
 * login, and a click that runs onClick (DispatchTask kind 8, its GitHub page).
 */
public final class ContributorRow {
    private ContributorRow() {
    }

    public static void drawIcon(Contributor contributor, ImageBitmap avatar, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1020949200);
        ComposableLambda leading = ComposableLambdaKt.rememberComposableLambda(1020949201, true,
                new ContentLambda3(avatar, contributor, (byte) 7), composer, 54);
        MiscComposables.contributorRow(contributor.login, (kotlin.jvm.functions.Function2) leading, onClick, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                drawIcon(contributor, avatar, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
