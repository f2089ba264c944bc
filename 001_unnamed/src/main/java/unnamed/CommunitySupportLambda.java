/*
 * A two-variant Compose content lambda bound to one CommunitySupportActivity: kind 0 draws the
 * support screen with an ImageRepository built from the activity, and kind 1 asks the activity to
 * render its content again. Both return Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import moe.dratenix.hometint.app.ui.CommunitySupportActivity;

public final class CommunitySupportLambda implements Function2 {
    public final byte kind;
    public final CommunitySupportActivity activity;

    /**
     * The int only picks this overload; its value is not stored, so any value gives kind 1.
     */
    public CommunitySupportLambda(CommunitySupportActivity communitySupportActivity, int variant) {
        this.kind = 1;
        this.activity = communitySupportActivity;
    }

    public CommunitySupportLambda(CommunitySupportActivity communitySupportActivity) {
        this.kind = 0;
        this.activity = communitySupportActivity;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CommunitySupportActivity communitySupportActivity = this.activity;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0:
                int intValue = num.intValue();
                int none = CommunitySupportActivity.$stable;
                // Passes shouldExecute whether the low two bits of the changed mask differ from 2,
                // plus bit 0; e.g. changed 0 gives true, while changed 2 leaves the choice to the
                // composer, and a false result skips the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The support links page (SupportScreens.kt).
                    SupportScreens.supportScreen(new ImageRepository(communitySupportActivity), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                num.getClass();
                int none2 = CommunitySupportActivity.$stable;
                // The incoming changed value is only null-checked; renderContent always gets
                // updateChangedFlags(1).
                communitySupportActivity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
        }
    }
}
