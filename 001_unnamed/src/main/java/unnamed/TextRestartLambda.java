package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block ReportDialogs.CommunityGuidelines hands its recompose scope: it calls
 * ReportDialogs.CommunityGuidelines again with the same arguments and the caller's flags. The kind
 * tells the places that build it apart.
 */
public final class TextRestartLambda implements Function2 {
    public final String extensionId;
    public final int textRes;
    public final int changed;
    public final byte kind;

    public TextRestartLambda(String extensionId, int textRes, int changed, byte kind) {
        this.extensionId = extensionId;
        this.textRes = textRes;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReportDialogs.CommunityGuidelines(this.textRes, flags, (Composer) composer, this.extensionId);
        return Unit.INSTANCE;
    }
}
