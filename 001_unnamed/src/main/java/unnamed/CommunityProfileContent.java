package unnamed;

import moe.dratenix.hometint.app.ui.CommunityProfileActivity;

/**
 * kind 0 comes from the one-argument constructor and kind 1 from the two-argument one, whose int
 * argument is ignored.
 */
public final class CommunityProfileContent implements nv0 {
    public final byte kind;
    public final CommunityProfileActivity activity;

    public CommunityProfileContent(CommunityProfileActivity communityProfileActivity) {
        this.kind = 0;
        this.activity = communityProfileActivity;
    }

    @Override
    public final Object f(Object receiver, Object flags) {
        ub3 unit = ub3.a;
        CommunityProfileActivity communityProfileActivity = this.activity;
        Composer3 composer3 = (Composer3) receiver;
        Integer integer = (Integer) flags;
        switch (this.kind) {
            case 0:
                int intValue = integer;
                int i = CommunityProfileActivity.NONE;
                // For example, flags 2 gives shouldRun(0, false) and flags 3 gives shouldRun(1,
                // true). When it returns false, the rest of the body is skipped.
                if (composer3.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    ComposeHelpers.CommunityScreen(new ImageRepository(communityProfileActivity), composer3, 8);
                } else {
                    composer3.skipRest();
                }
                return unit;
            default:
                // A null flags value throws NullPointerException here.
                integer.getClass();
                int i2 = CommunityProfileActivity.NONE;
                communityProfileActivity.content(ge1.X(1), composer3);
                return unit;
        }
    }

    public CommunityProfileContent(CommunityProfileActivity communityProfileActivity, int i) {
        this.kind = 1;
        this.activity = communityProfileActivity;
    }
}
