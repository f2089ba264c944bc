/*
 * Compose content lambda for a CommunityProfileActivity, whose behaviour depends on which
 * constructor built it. With kind 0 it either draws the community profile screen, backed by a new
 * ImageRepository for the activity, or skips to the end of the group, as the composer decides.
 * With kind 1 it calls the activity's renderContent with updated changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.app.ui.CommunityProfileActivity;

public final class CommunityProfileContent implements Function2 {
    public final byte kind;
    public final CommunityProfileActivity activity;

    public CommunityProfileContent(CommunityProfileActivity communityProfileActivity) {
        this.kind = 0;
        this.activity = communityProfileActivity;
    }

    @Override
    public final Object invoke(Object receiver, Object flags) {
        Unit unit = Unit.INSTANCE;
        CommunityProfileActivity communityProfileActivity = this.activity;
        Composer composer3 = (Composer) receiver;
        Integer integer = (Integer) flags;
        switch (this.kind) {
            case 0:
                int intValue = integer;
                int i = CommunityProfileActivity.$stable;
                // The first argument is false only when the low two bits of flags equal 2, e.g.
                // flags 2 or 6; flags 0, 1 or 3 make it true.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ProfileScreens.communityProfileScreen(new ImageRepository(communityProfileActivity), composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                integer.getClass();
                int i2 = CommunityProfileActivity.$stable;
                communityProfileActivity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer3);
                return unit;
        }
    }

    /**
     * The int argument is ignored; it only selects this kind-1 constructor.
     */
    public CommunityProfileContent(CommunityProfileActivity communityProfileActivity, int i) {
        this.kind = 1;
        this.activity = communityProfileActivity;
    }
}
