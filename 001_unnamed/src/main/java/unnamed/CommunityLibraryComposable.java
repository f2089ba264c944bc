/*
 * Acts as the composable content of the community library screen, with one class serving two roles
 * chosen by constructor. Kind 0 reads the launching intent's extras and renders the user-review
 * screen. Kind 1 re-enters the activity's renderContent when Compose restarts that scope. Both
 * roles return Unit as Compose's two-argument lambdas require.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import moe.dratenix.hometint.app.ui.CommunityLibraryActivity;

public final class CommunityLibraryComposable implements Function2 {
    public final CommunityLibraryActivity ComposableCommunityLibraryActivity;
    /**
     * The constructor sets this once: 0 for review content, 1 for the restart path. The int
     * argument of the second constructor is ignored and only picks the overload.
     */
    public final byte type;

    public CommunityLibraryComposable(CommunityLibraryActivity communityLibraryActivity) {
        this.type = 0;
        this.ComposableCommunityLibraryActivity = communityLibraryActivity;
    }

    public CommunityLibraryComposable(CommunityLibraryActivity communityLibraryActivity, int i) {
        this.type = 1;
        this.ComposableCommunityLibraryActivity = communityLibraryActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int iIntValue;
        Composer composer2;
        switch (this.type) {
            case 0:
                composer2 = (Composer) obj;
                iIntValue = ((Integer) obj2).intValue();
                int i = CommunityLibraryActivity.$stable;
                // Compose passes changed flags in obj2: the body runs when the low two bits are
                // not 2 or the composer is not skipping, and otherwise the previous output is kept
                // through skipToGroupEnd.
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ImageRepository communityLibraryContext = new ImageRepository(this.ComposableCommunityLibraryActivity);
                    String stringExtra = this.ComposableCommunityLibraryActivity.getIntent().getStringExtra("source");
                    String stringExtra2 = this.ComposableCommunityLibraryActivity.getIntent().getStringExtra("id");
                    // A missing "id" extra becomes an empty string, and a missing "compose" extra
                    // becomes false. "source" and "name" are passed through and may be null.
                    ReviewScreens.showUserReviews(communityLibraryContext, stringExtra, stringExtra2 == null ? "" : stringExtra2, this.ComposableCommunityLibraryActivity.getIntent().getStringExtra("name"), this.ComposableCommunityLibraryActivity.getIntent().getBooleanExtra("compose", false), composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                int i2 = CommunityLibraryActivity.$stable;
                // The restart path calls the activity's content again with the flags
                // updateChangedFlags(1) yields, so it recomposes rather than skips.
                this.ComposableCommunityLibraryActivity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
    }
}
