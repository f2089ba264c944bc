/*
 * Holds the bodies of three composable lambdas for section layouts in one Function2, chosen by
 * kind, with size, target and content as the captured values. Kind 0 wraps content in a UiKit
 * surface given 8 dp spacing and size spacing. Kind 1 forwards everything to Sections.section.
 * Other kinds emit a width-limited, padded, centred node and render content inside it with the row
 * scope. Kinds 0 and 2 may skip through the changed mask; kind 1 ignores the mask.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ThemeSectionContent implements Function2 {
    // Selects which composable body invoke() renders.
    public final byte kind;
    public final float size;
    /**
     * Cast per kind: a LayoutDirection for kind 0, a Modifier for kind 1 and a PaddingValuesImpl
     * for the default branch.
     */
    public final Object target;
    public final ComposableLambda content;

    public ThemeSectionContent(float size, LayoutDirection direction, ComposableLambda content) {
        kind = 0;
        this.size = size;
        this.target = direction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        byte kind = this.kind;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        ComposableLambda content = this.content;
        Object target = this.target;
        float size = this.size;
        switch (kind) {
            case 0:
                {
                    LayoutDirection direction = (LayoutDirection) target;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    // The body runs unless the low two bits of changed equal 2 and the composer
                    // allows skipping; fallback is always false.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // content is not called here. It goes to a SectionBody with the layout
                        // direction, wrapped by rememberComposableLambda so the same lambda
                        // instance is kept across recompositions.
                        UiKit.surface(null, new Spacing(8.0F, new SpacingMode((byte) 2)), new Spacing(size, new SpacingMode((byte) 2)), null, 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(879927511, true, new SectionBody(direction, content, (byte) 1), composer, 54), composer, 1572864, 57);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) target;
                    Composer composer = (Composer) arg;
                    // Forwards with a fixed mask run through ComposeResources.updateChangedFlags;
                    // the changed argument is not used.
                    Sections.section(size, modifier, content, composer, ComposeResources.updateChangedFlags(385));
                    return unit;
                }
            default:
                {
                    // Reached for kind 2 and for any kind other than 0 and 1.
                    PaddingValuesImpl padding = (PaddingValuesImpl) target;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The width is set to size first, so the padding that follows is applied
                        // inside that width.
                        Modifier modifier = PaddingKt.padding(SizeModifiers.width(Defaults.EMPTY, size, 1), padding);
                        RowPolicy rowPolicy = Layouts.box(Arrangements.CENTER, LayoutDefaults.CENTER_VERTICALLY, composer, 54);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer boxedHash = hash;
                        ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                        ComposerFns.reconcile(composer);
                        ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // An empty replace group is opened and closed, keeping the group sequence
                        // in this node fixed.
                        composer.startReplaceGroup(1884008924);
                        composer.endReplaceGroup();
                        Integer flags = 6;
                        // content runs in the row scope with a fixed mask of 6, then the node is
                        // closed.
                        content.render(RowScopes.INSTANCE, composer, flags);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds kind 1. The changed argument is not stored.
     */
    public ThemeSectionContent(float size, Modifier modifier, ComposableLambda content, int changed) {
        kind = 1;
        this.size = size;
        this.target = modifier;
        this.content = content;
    }

    /**
     * Builds kind 2. unusedStart and unusedEnd are not stored.
     */
    public ThemeSectionContent(float size, PaddingValuesImpl padding, float unusedStart, float unusedEnd, ComposableLambda content) {
        kind = 2;
        this.size = size;
        this.target = padding;
        this.content = content;
    }
}
