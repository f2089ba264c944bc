/*
 * Composable body that receives a Modifier, a Composer and a changed-flags int, and emits one
 * layout node with a top-start default measure policy and that modifier. Inside the node it draws
 * the captured color, style and content through ContentDrawer. When the flags show that nothing
 * needs to run, it skips to the end of its group instead.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ScopedContent implements Function3 {
    public final long $color;
    public final ContentStyle $style;
    public final ComposableLambda $content;

    public ScopedContent(long j, ContentStyle contentStyle, ComposableLambda composableLambda2) {
        this.$color = j;
        this.$style = contentStyle;
        this.$content = composableLambda2;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier effect = (Modifier) obj;
        Composer composer3 = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When bits 1 and 2 (mask 6) are clear, the modifier's state is recorded here: 4 if its
        // instance changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer3.changedInstance(effect) ? 4 : 2;
        }
        // Execution is skipped only when the masked value equals 18. Example: an unchanged
        // modifier (2) with 16 set and bit 0 clear gives 18 and skips, while 4 for a changed
        // modifier gives 4 and runs.
        if (composer3.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            MeasurePolicy rememberDefault = MeasurePolicies.rememberDefault(UiDefaults.topStartAlignment, false);
            // The composite key hash is a long, and Long.hashCode folds it to the int the node
            // setter takes.
            int hash = Long.hashCode(composer3.getCompositeKeyHashCode());
            CompositionLocalMap currentDensity = composer3.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer3, effect);
            ComposeLogger.trace.getClass();
            composer3.startReusableNode();
            // While inserting, a fresh node is created; otherwise the existing node at this
            // position is reused.
            if (composer3.getInserting()) {
                composer3.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer3.useNode();
            }
            // The measure policy, composition locals and key hash are set before reconcile, and
            // the materialized modifier after it.
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, rememberDefault);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, currentDensity);
            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(hash));
            ComposerFns.reconcile(composer3);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer3, materialized);
            // The content is drawn between startReusableNode and endNode, so whatever it emits
            // becomes children of this node.
            ContentDrawer.draw(this.$color, this.$style, this.$content, composer3, 0);
            composer3.endNode();
        } else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
