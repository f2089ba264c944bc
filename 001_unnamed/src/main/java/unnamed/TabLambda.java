package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moe.dratenix.hometint.R;

/**
 * A row's text slot read from a tab state, by kind. Kind 11 is the supporting text of the app pack
 * screen's read-only source row: where the library's icons come from, the current icons or an icon
 * pack. Other kinds come with the files that create them.
 */
public final class TabLambda implements Function2 {
    public final MutableState tab;
    public final byte kind;

    public TabLambda(MutableState tab, byte kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind != 11) {
            throw new IllegalStateException("TabLambda kind " + this.kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int label = this.tab.getValue() == LoadMode.PACK ? R.string.source_pack : R.string.source_current;
            MaterialText.text(StringResources_androidKt.stringResource(label, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
