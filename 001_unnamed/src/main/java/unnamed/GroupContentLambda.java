/*
 * Composable lambda that builds a scaffold for a list-item group. The scaffold receives the
 * lambda's second argument, values from two ContactComposables remember calls, a semantics
 * modifier built on a remembered Sanitizer, and an inner composable created from the stored key.
 * When the composer reports that nothing changed, the whole group is skipped.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemShapes;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class GroupContentLambda implements Function4 {
    public GroupContentLambda(int key) {
        this.key = key;
    }

    public final int key;

    @Override
    public final Object invoke(Object scope, Object state, Object composer, Object flags) {


        ListItemShapes savedState = (ListItemShapes) state;
        Composer composer1 = (Composer) composer;
        int flags2 = (Integer) flags;
        // If the caller has not already recorded whether the second argument changed, the composer
        // is asked, and the answer is merged into the flags before the skip check.
        if ((flags2 & 0x30) == 0) {
            flags2 |= composer1.changedInstance(savedState) ? 0x20 : 0x10;
        }
        // The body runs only when the flags show a relevant change or the composer refuses to
        // skip; otherwise skipToGroupEnd keeps the previous output.
        if (composer1.shouldExecute((flags2 & 0x91) != 144, flags2 & 1)) {
            Alignment.Vertical contentWalker = ContactComposables.rememberInsets(composer1);
            ListItemColors scrollBehavior = ContactComposables.rememberScrollBehavior(composer1);
            // The Sanitizer is created on first composition and then read back from the composer's
            // slot, so the semantics lambda keeps the same identity across recompositions.
            Object nextSlot = composer1.rememberedValue();
            if (nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new Sanitizer((byte) 1);
                composer1.updateRememberedValue(nextSlot);
            }
            Function1 calendarConstraints = (Function1) nextSlot;
            // The key chosen in the constructor is passed to GroupItemContent, and
            // rememberComposableLambda keeps that inner lambda across recompositions.
            Scaffold.scaffold(savedState, SemanticsModifierKt.semantics(Modifier.Companion, false, calendarConstraints),
                false, ComposableSlots.FIELD_LOADING, null, null,
                contentWalker, scrollBehavior, null,
                null, ComposableLambdaKt.rememberComposableLambda(2140991720, true, new GroupItemContent(key, (byte) 20), composer1, 54), composer1, (flags2 >> 3 & 0xe) | 0xc00, 1652);
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
