/*
 * Composable content for a floating toggle button. It reads the checked value from the shared
 * MutableState, remembers a change callback keyed on that state and a semantics block keyed on the
 * label, and passes both to ToggleFloatingActionButton. The two variants follow the same steps;
 * they differ only in the byte codes and in the class used for the semantics block.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionContent implements Function2 {
    /**
     * Variant 0 runs the first branch; every other value runs the default branch.
     */
    public final byte variant;
    public final MutableState state;
    public final String label;

    public ToggleSectionContent(byte variant, MutableState mutableState, String label) {
        this.variant = variant;
        this.state = mutableState;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer3 = (Composer) obj;
                int flags = (Integer) obj2;
                // A value of 2 in the low two bits reports unchanged inputs; any other value
                // forces the body to run. When shouldExecute returns false, skipToGroupEnd keeps
                // the output of the previous composition.
                if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean booleanValue = ((Boolean) this.state.getValue()).booleanValue();
                    MutableState mutableState = this.state;
                    // changed is called on the state object itself. The callback is rebuilt only
                    // when a different MutableState is passed, not when the state's value changes.
                    boolean changed = composer3.changed(mutableState);
                    // rememberedValue reads slots in call order, so the two remember steps must
                    // run in this same order on every composition.
                    Object rememberedValue = composer3.rememberedValue();
                    // Composer.Companion.getEmpty() marks a slot that has no remembered value yet.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateChangeLambda(mutableState, (byte) 15);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function1 transformer2 = (Function1) rememberedValue;
                    String label = this.label;
                    boolean changed2 = composer3.changed(label);
                    Object rememberedValue2 = composer3.rememberedValue();
                    // The semantics block is rebuilt only when the label string changes or the
                    // slot is still empty.
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ActionMapper(label, (byte) 24);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    // semantics is called with mergeDescendants set to false, so the label block
                    // applies to this modifier alone.
                    androidx.compose.material3.FloatingActionButtonMenuKt.ToggleFloatingActionButton(booleanValue, transformer2, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) rememberedValue2), null, null, null, null, ComposableConstants.FAB_TOGGLE_ICON, composer3, 12582912, 120);
                } else {
                    // Nothing is emitted here; the composer reuses what this group produced last
                    // time.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer32 = (Composer) obj;
                int flags2 = (Integer) obj2;
                // Same steps as variant 0, with a different transformer code and action type; the
                // toggle's icon is the same add/close one (SecondaryToggleContent's, which no file
                // holds; no caller builds this variant).
                if (composer32.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    boolean booleanValue2 = ((Boolean) this.state.getValue()).booleanValue();
                    MutableState mutableState2 = this.state;
                    boolean changed3 = composer32.changed(mutableState2);
                    Object rememberedValue3 = composer32.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // The keying is the same as in variant 0: the callback is rebuilt only for
                        // a different state object or an empty slot.
                        rememberedValue3 = new StateChangeLambda(mutableState2, (byte) 26);
                        composer32.updateRememberedValue(rememberedValue3);
                    }
                    Function1 transformer22 = (Function1) rememberedValue3;
                    String label2 = this.label;
                    boolean changed4 = composer32.changed(label2);
                    Object rememberedValue4 = composer32.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ThemeUpdateAction(label2, (byte) 6);
                        composer32.updateRememberedValue(rememberedValue4);
                    }
                    androidx.compose.material3.FloatingActionButtonMenuKt.ToggleFloatingActionButton(booleanValue2, transformer22, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) rememberedValue4), null, null, null, null, ComposableConstants.FAB_TOGGLE_ICON, composer32, 12582912, 120);
                } else {
                    // As in variant 0, a skipped call keeps the group's previous output.
                    composer32.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
