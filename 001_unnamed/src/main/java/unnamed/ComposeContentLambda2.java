/*
 * Compose content lambdas that each draw one small control from a single boolean, chosen by the
 * index byte fixed at construction. Each call receives a Composer and boxed changed flags. Most
 * cases pass the flags to shouldExecute and, when it says no, call skipToGroupEnd so the output of
 * the previous composition is kept. Index 7 instead always calls expandIcon with fresh flags. The
 * boolean sets the checked state of checkboxes and switches, picks between two drawables or
 * strings, or selects which replace group to open.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import moe.dratenix.hometint.R;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; values above 16 and, since a byte is signed, values below 0
     * fall to the default branch, the loading indicator.
     */
    public final byte index;
    /**
     * The only input of every branch: checked state, icon choice, role choice or whether the
     * indicator shows.
     */
    public final boolean enabled;

    /**
     * Builds the index 7 instance, the one that re-invokes expandIcon.
     */
    public ComposeContentLambda2(int i, boolean z) {
        this.index = 7;
        this.enabled = z;
    }

    public ComposeContentLambda2(byte b, boolean z) {
        this.index = b;
        this.enabled = z;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and unboxes obj2 as the changed flags; a non-Integer
        // obj2 fails with ClassCastException.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The first argument is true unless the low two bits of the flags equal 2. For
                // example, flags 6 (binary 110) give 2, so it is false and the composer may skip,
                // while flags 1 give low bits 1, so it is true. Bit 0 goes in as the second
                // argument.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Checkbox shows enabled as its checked state; with a null change callback
                    // material3 draws it without toggle handling. The mask 60 (bits 2 to 5) makes
                    // Checkbox use its defaults for modifier, enabled, colors and interaction
                    // source.
                    androidx.compose.material3.CheckboxKt.Checkbox(this.enabled, null, null, false, null, null, composer, 48, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Draws the same checkbox as index 0.
                    androidx.compose.material3.CheckboxKt.Checkbox(this.enabled, null, null, false, null, null, composer2, 48, 60);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Switch shows enabled as checked, with a null change callback. The mask 116
                    // sets bits 2, 4, 5 and 6, so modifier, enabled, colors and interaction source
                    // take defaults. Bit 3, the thumb content, is clear, so the null given means
                    // no thumb content.
                    androidx.compose.material3.SwitchKt.Switch(this.enabled, null, null, null, false, null, null, composer3, 3120, 116);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Same switch as index 2.
                    androidx.compose.material3.SwitchKt.Switch(this.enabled, null, null, null, false, null, null, composer4, 3120, 116);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Same switch as index 2.
                    androidx.compose.material3.SwitchKt.Switch(this.enabled, null, null, null, false, null, null, composer5, 3120, 116);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Same switch as index 2.
                    androidx.compose.material3.SwitchKt.Switch(this.enabled, null, null, null, false, null, null, composer6, 3120, 116);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // expandIcon gets 0 as its changed flags, so it compares its argument itself.
                    ComposableSlots.expandIcon(this.enabled, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are only unboxed and this branch never skips.
                // updateChangedFlags(1) hands expandIcon flags with bit 0 set, the bit the other
                // branches pass to shouldExecute as its second argument.
                ComposableSlots.expandIcon(this.enabled, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Picks the library-add drawable when enabled, otherwise the refresh drawable.
                    ContactComposables.resourceIcon(this.enabled ? R.drawable.ic_library_add : R.drawable.ic_refresh, null, composer9, 0, 2);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // A 16-size icon: check when enabled, close otherwise.
                    MaterialIcon.icon(PainterResources_androidKt.painterResource(this.enabled ? R.drawable.ic_check : R.drawable.ic_close, composer10, 0), null, ModifierSizes.size(Modifier.Companion, 16.0f), 0L, composer10, 56, 8);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Indexes 10 and 12 to 15 all draw this same state indicator from enabled.
                    ContactComposables.stateIndicator(this.enabled, null, null, composer11, 0, 6);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // A row with padding arguments 8 and 2 and children spaced 4 apart and centred
                    // vertically. It shows a role icon and a role label: owner when enabled, admin
                    // otherwise.
                    Modifier padded = ModifierPadding.padding(Modifier.Companion, 8.0f, 2.0f);
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(SpacedBy.of(4.0f), alignment, composer12, 48);
                    // Identifies this node's position in the composition; it is stored on the node
                    // alongside the measure policy and locals.
                    int hashCode = Long.hashCode(composer12.getCompositeKeyHashCode());
                    CompositionLocalMap density = composer12.getCurrentCompositionLocalMap();
                    final Modifier ensureResolvedScoped = ComposedModifierKt.materializeModifier(composer12, padded);
                    ComposeUiNode.Companion.getClass();
                    // Node setup keeps this order: open the node; create it on first insertion or
                    // reuse it on recomposition; set the policy, locals and key hash; reconcile;
                    // set the modifier. All of this happens before the icon and label below are
                    // emitted into it.
                    composer12.startReusableNode();
                    // getInserting is true on first composition, when no node exists yet to reuse.
                    if (composer12.getInserting()) {
                        composer12.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer12.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer12, policy);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer12, density);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer12, valueOf);
                    ComposerFns.reconcile(composer12);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer12, ensureResolvedScoped);
                    // Crown icon for the owner role, shield-person icon for the admin role.
                    MaterialIcon.icon(PainterResources_androidKt.painterResource(this.enabled ? R.drawable.ic_crown : R.drawable.ic_shield_person, composer12, 0), null, ModifierSizes.size(Modifier.Companion, 16.0f), 0L, composer12, 56, 8);
                    // The label uses the theme's labelMedium typography, read from the theme
                    // local.
                    MaterialText.text(StringResources_androidKt.stringResource(this.enabled ? R.string.role_owner : R.string.role_admin, composer12, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer12.consume(MaterialLocals.getLocalTheme())).getTypography().getLabelMedium(), composer12, 0, 0, 4094);
                    // Closes the node group opened by startReusableNode, after the icon and label
                    // have been placed inside it.
                    composer12.endNode();
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ContactComposables.stateIndicator(this.enabled, null, null, composer13, 0, 6);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ContactComposables.stateIndicator(this.enabled, null, null, composer14, 0, 6);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ContactComposables.stateIndicator(this.enabled, null, null, composer15, 0, 6);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ContactComposables.stateIndicator(this.enabled, null, null, composer16, 0, 6);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    if (this.enabled) {
                        // Each branch opens a replace group with its own key, so flipping enabled
                        // swaps the group's content rather than updating it in place.
                        composer17.startReplaceGroup(-1413896202);
                        // Error icon tinted with colour 1 from colorOf on the theme's scheme.
                        MaterialIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_error, composer17, 0), null, null, MaterialColors.colorOf(((MaterialTheme.Values) composer17.consume(MaterialLocals.getLocalTheme())).getColorScheme(), 1), composer17, 56, 4);
                        composer17.endReplaceGroup();
                    } else {
                        composer17.startReplaceGroup(-1413891959);
                        // File-open icon when not enabled.
                        ContactComposables.resourceIcon(R.drawable.ic_file_open, null, composer17, 0, 2);
                        composer17.endReplaceGroup();
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    if (this.enabled) {
                        composer18.startReplaceGroup(-1252432168);
                        // A 24-size loading indicator appears only when enabled.
                        MaterialIndicator.loadingIndicator(ModifierSizes.size(Modifier.Companion, 24.0f), 0L, null, composer18, 0, 6);
                    } else {
                        // The empty group keeps the group structure balanced, so the single
                        // endReplaceGroup below closes whichever group was opened.
                        composer18.startReplaceGroup(-170644453);
                    }
                    composer18.endReplaceGroup();
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
