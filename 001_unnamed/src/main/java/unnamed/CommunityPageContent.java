package unnamed;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.app.ui.CommunityActivity;

/**
 * CommunityActivity's content (kind 0): the community page, for the author the "owner" extra
 * names or, without one, the search page, opening on sign-in when the "sign_in" extra asks for
 * it. Kind 1 is the activity's restart block: it renders the content again.
 */
public final class CommunityPageContent implements Function2 {
    public final CommunityActivity activity;
    public final byte kind;

    public CommunityPageContent(CommunityActivity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    public CommunityPageContent(CommunityActivity activity, int flags) {
        this.kind = 1;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        CommunityActivity activity = this.activity;
        if (this.kind == 0) {
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Intent intent = activity.getIntent();
                Snackbars.CommunityPage(new ImageRepository(activity), intent.getStringExtra("owner"),
                        intent.getBooleanExtra("sign_in", false), composer, 8);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
