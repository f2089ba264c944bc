/*
 * A composable-content callback that renders the import preview activity's content with the
 * composer it is given and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.app.ui.ImportPreviewActivity;

public final class ImportPreviewCallback implements Function2 {

    public final byte kind;

    public final ImportPreviewActivity activity;

    /**
     * The id argument is not stored; only the activity and the kind are kept.
     */
    public ImportPreviewCallback(ImportPreviewActivity activity, int id, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object changed, Object flags) {
        // Both branches do exactly the same thing, so the kind byte has no effect on the result.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) changed;
                ((Integer) flags).getClass();
                ImportPreviewActivity importPreviewActivity = this.activity;
                // The incoming flags are only cast to Integer; renderContent always receives
                // updateChangedFlags(1) instead.
                importPreviewActivity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) changed;
                ((Integer) flags).getClass();
                ImportPreviewActivity importPreviewActivity2 = this.activity;
                importPreviewActivity2.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
        }
    }
}
