package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A text slot that shows one string: a dialog's or a screen's title (kinds 1, the review editor's,
 * 19, 20, 21 and 26) or a review card's headline (kinds 2 and 3), or the label of a small coloured
 * chip (kind 23, ReportDialogs.ShowProgress and the review author's role), set in the label style
 * with room around it.
 */
public final class TitleLambda implements Function2 {
    public final String text;
    public final byte kind;

    public TitleLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.kind == 23) {
                MaterialText.text(this.text, ModifierPadding.padding(Modifier.Companion, 8.0F, 2.0F), 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(),
                        composer, 0, 0, 4092);
            } else {
                MaterialText.text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
