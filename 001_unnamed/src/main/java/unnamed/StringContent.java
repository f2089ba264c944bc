package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable slot that shows one text with material3's Text, in the style its place provides.
 * Kinds 5 and 13 are lazy-list items and card contents (a scope comes first: Function3); kinds
 * 14 and 24 are plain slots, a dialog's title and a row's trailing label (Function2).
 */
public final class StringContent implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    public final String text;
    public final byte kind;

    public StringContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    /**
     * The arity Kotlin checks a composable lambda's block by (its first FunctionN otherwise, 2 here):
     * 2 for the plain slots (kinds 14, 17 and 24), 3 for the kinds handed a scope (lazy items 1, 2, 5
     * and 13, a button's label 20), so their slots' casts hold.
     */
    @Override
    public final int getArity() {
        return this.kind == 14 || this.kind == 17 || this.kind == 24 ? 2 : 3;
    }

    /** A plain slot: (composer, changed). */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaterialText.text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A slot with a scope (lazy item, column): (scope, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            MaterialText.text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
