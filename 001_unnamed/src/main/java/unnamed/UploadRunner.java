/*
 * Composable lambda for UploadActivity taking (Composer, Integer changed). Mode 0, set by the
 * one-argument constructor, draws the upload screen for the library named in the intent. Mode 1,
 * set by the two-argument constructor, calls the activity's renderContent.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.app.ui.UploadActivity;

public final class UploadRunner implements Function2 {
    public final byte mode;
    public final UploadActivity activity;

    public UploadRunner(UploadActivity activity) {
        this.mode = 0;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        UploadActivity activity = this.activity;
        Composer composer = (Composer)p1;
        Integer changed = (Integer)p2;

        // Any mode other than 0 takes the renderContent path below.
        switch (mode) {
            case 0:
                // Unboxing throws NullPointerException if changed is null.
                int flags = changed;
                int defaultValue = UploadActivity.$stable;
                // Flags 2 pass false and 0 to shouldExecute, while flags 1 pass true and 1. When
                // it returns false, the group is skipped.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // getStringExtra returns null when the "library" extra is absent, and that
                    // null is passed on.
                    // The upload page (UploadScreens.uploadScreen) of the library the extra names.
                    UploadScreens.uploadScreen(new ImageRepository(activity), activity.getIntent().getStringExtra("library"), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
        }
        
        // Mode 1 ignores the passed flags and calls activity.renderContent with RecomposeScopeImplKt.updateChangedFlags(1).
        changed.getClass();
        int defaultValue = UploadActivity.$stable;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        activity.renderContent(changedFlags, composer);
        return result;
    }

    public UploadRunner(UploadActivity activity, int n) {
        this.mode = 1;
        this.activity = activity;
    }
}
