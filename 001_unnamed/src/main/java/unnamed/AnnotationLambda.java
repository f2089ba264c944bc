/*
 * Composable body with two variants that both show the target's login behind an "@": kind 0 draws
 * an initials avatar at ReportDialogs.iconSize, and any other kind draws plain text. Each variant
 * first asks the composer whether it must run and otherwise skips to the end of its group.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows the target's name prefixed with "@", in one of two styles selected by {@code kind}.
 */
public final class AnnotationLambda implements Function2 {
    /**
     * 0 picks the avatar; every other byte falls through to the text branch.
     */
    public final byte kind;
    public final AdminEntry target;

    public AnnotationLambda(AdminEntry target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer3 = (Composer) composer;
                int changedInt = (Integer) changed;
                // When bits 0–1 of changed equal 2, no input changed, so false is passed and the
                // composer may skip. For example, changed 2 gives false and changed 3 gives true.
                if (composer3.shouldExecute((changedInt & 3) != 2, changedInt & 1)) {
                    MiscComposables.initialsAvatar("@".concat(this.target.login), ReportDialogs.iconSize, null, composer3, 0, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                int changedInt = (Integer) changed;
                if (composer2.shouldExecute((changedInt & 3) != 2, changedInt & 1)) {
                    MaterialText.text("@".concat(this.target.login), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
