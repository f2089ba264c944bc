/*
 * Compose content lambda bound to a CommunityAdminsActivity and called with a Composer and an
 * Integer of changed flags. The constructor that was used fixes kind. The one-argument constructor
 * gives kind 0, which builds an ImageRepository over the activity and passes it to
 * AdminScreens.adminsScreen unless the composer lets it skip. The two-argument constructor gives
 * kind 1, which hands drawing to the activity's renderContent. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.app.ui.CommunityAdminsActivity;

public final class AdminsContentLambda implements Function2 {
    public final CommunityAdminsActivity activity;
    /**
     * Only 0 and 1 are assigned here, and any value other than 0 takes the default branch of
     * invoke.
     */
    public final byte kind;

    public AdminsContentLambda(CommunityAdminsActivity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    public AdminsContentLambda(CommunityAdminsActivity activity, int i) {
        this.kind = 1;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CommunityAdminsActivity adminsActivity = this.activity;

        Composer composeComposable = (Composer) composerArg;

        switch (kind) {
            case 0: {
                int intValue = (Integer) changedArg;
                int i = CommunityAdminsActivity.$stable;
                // Draws only when shouldExecute allows. If (changed & 3) equals 2, it may skip, and skipToGroupEnd() is
                // called instead.
                if (composeComposable.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A new ImageRepository wrapping the activity is created each time this branch
                    // draws, so no repository outlives one execution.
                    ImageRepository imageRepository = new ImageRepository(adminsActivity);
                    // The admins page (AdminScreens.adminsScreen).
                    AdminScreens.adminsScreen(imageRepository, composeComposable, 0);
                } else {
                    composeComposable.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Integer changed = (Integer) changedArg;
                // getClass() throws NullPointerException when the flags argument is null, and the
                // flags value is not passed on to renderContent.
                changed.getClass();
                int i2 = CommunityAdminsActivity.$stable;
                // The default branch passes updateChangedFlags(1) as flags to activity.renderContent.
                int flagsFlagValue = RecomposeScopeImplKt.updateChangedFlags(1);
                adminsActivity.renderContent(flagsFlagValue, composeComposable);
                return unit;
            }
        }
    }
}
