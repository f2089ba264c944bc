package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import moe.dratenix.hometint.R;

/**
 * The loading item of the creator statistics list (MultiActionTask kind 5; kind 2 here), a lazy
 * item's content. While the statistics load it shows the loading indicator; once the load failed
 * with none loaded before (the flag AccountStateCoroutine raises), the community's unreachable
 * message and a retry button that counts the reload key up, as the community screen's lists do.
 */
public final class BoundAction implements Function3 {
    public final MutableState failed;
    public final MutableIntState reload;
    public final byte kind;

    public BoundAction(MutableState failed, MutableIntState reload, byte kind) {
        this.failed = failed;
        this.reload = reload;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Unit unit = Unit.INSTANCE;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return unit;
        }
        if (!Boolean.TRUE.equals(this.failed.getValue())) {
            composer.startReplaceGroup(-1380254511);
            LoadingIndicators.loadingIndicator(ModifierPadding.padding(Modifier.Companion, 16.0F, 16.0F), composer, 0);
            composer.endReplaceGroup();
            return unit;
        }
        composer.startReplaceGroup(-1380254512);
        MaterialText.text(StringResources_androidKt.stringResource(R.string.community_unavailable, composer, 0),
                ModifierPadding.padding(Modifier.Companion, 16.0F, 8.0F), 0L, 0L, 0L, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 8188);
        MutableIntState counter = this.reload;
        Function0 retry = () -> {
            counter.setIntValue(counter.getIntValue() + 1);
            return unit;
        };
        Function3 retryLabel = (Function3) (rowScope, labelComposer, labelChanged) -> {
            MaterialText.text(StringResources_androidKt.stringResource(R.string.retry, (Composer) labelComposer, 0), null, 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, (Composer) labelComposer, 0, 0, 8190);
            return unit;
        };
        TextButtons.textButton(retry, androidx.compose.material3.ButtonDefaults.INSTANCE.textButtonColors(composer, 6), null,
                true, null, null, retryLabel, composer, 805306368, 500);
        composer.endReplaceGroup();
        return unit;
    }
}
