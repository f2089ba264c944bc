package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable text slots under one shrunk name, by kind. Kind 0 shows a label in the slot's own
 * style (the supporting line of a copyable id row, the theme settings block, kind 1); kind 12 is
 * a deferred button's label and kinds 14 and 15 the loading overlay's primary and secondary
 * buttons' labels, shown the same way. Kind 6 shows a string resource (a catalog sort chip's
 * label). Kinds 3 and 5 show an icon button's drawable, described by its label (the two icon
 * buttons of ContentLambda).
 * Other kinds come with the files that use them.
 */
public final class LabelContent implements Function2 {
    public final String label;
    public final byte kind;
    public final int labelRes;

    public LabelContent(String label, byte kind) {
        this.label = label;
        this.kind = kind;
        this.labelRes = 0;
    }

    public LabelContent(int labelRes, byte kind) {
        this.label = null;
        this.kind = kind;
        this.labelRes = labelRes;
    }

    /** Kinds 3 and 5: an icon button's icon, the drawable {@code labelRes} described by {@code label}. */
    public LabelContent(byte kind, int labelRes, String label) {
        this.label = label;
        this.kind = kind;
        this.labelRes = labelRes;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 0 && this.kind != 3 && this.kind != 5 && this.kind != 6 && this.kind != 12 && this.kind != 14 && this.kind != 15) {
            throw new IllegalStateException("LabelContent kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.kind == 3 || this.kind == 5) {
                MaterialIcon.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.labelRes, composer, 0), this.label, null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            }
            String text = this.kind == 6 ? androidx.compose.ui.res.StringResources_androidKt.stringResource(this.labelRes, composer, 0) : this.label;
            MaterialText.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
