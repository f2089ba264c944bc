package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.functions.Function0;

/**
 * A contributor's avatar button in the app's contributors list (ContentLambda3 kind 8): its body
 * is ScreenContentLambda3 kind 0 (material3's icon button over ContentLambda3 kind 7's avatar, the
 * login as its description, a click that runs onClick), its restart ScreenContentLambda3 kind 1.
 */
public final class ContributorRow {
    private ContributorRow() {
    }

    public static void drawIcon(Contributor contributor, ImageBitmap avatar, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1020949200);
        new ScreenContentLambda3(onClick, contributor, avatar).invoke(composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda3(contributor, avatar, onClick, changed));
        }
    }
}
