// Moved out of ComposeLambda.java, unchanged: its kind that copies a library lambda (built by no
// file). Out of the build (the real lambda is built); README lists it with the lambda it copies.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ComposeLambdaCopies {
	final Object first = null;
	final Object second = null;
	final Object third = null;
	final Object fourth = null;
	final boolean enabled = false;
	final boolean showing = false;

	/**
	 * Kind 0: material3 TabKt.Tab_bogVsAg$lambda$0 (a tab's content: its selectable (Role.Tab) full-width
	 * column, centred, over the tab's content; the interaction source the caller left null). The
	 * first commit's measure policy over an arrangement and a horizontal alignment and its content
	 * scope are the column's; the Row below is a later reading.
	 */
	Object kind0(Object obj, Object obj2) {
		boolean fallback = false;
		Unit unit = Unit.INSTANCE;
				Modifier content = (Modifier) first;
				androidx.compose.foundation.Indication background = (androidx.compose.foundation.Indication) second;
				Function0 onClick = (Function0) third;
				ComposableLambda icon = (ComposableLambda) fourth;
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				// When the low two bits of changed equal 2, the inputs are unchanged and the body
				// may be skipped. Bit 0 is passed separately.
				if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
					int role = 4; // Role.Tab, by its value (SemanticsValues)
					Modifier clickable = MiscComposables.selectable(content, enabled, null, background, showing, role, onClick).then(ModifierDefaults.DEFAULT);
					androidx.compose.ui.Alignment.Vertical bias = z2.r;
					MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), bias, composer, 54);
					int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					Modifier resolved = ComposedModifierKt.materializeModifier(composer, clickable);
					ComposeUiNode.Companion.getClass();
					// A node is created only while inserting. On recomposition the existing node
					// is reused.
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer.useNode();
					}
					// Measure policy, locals, key hash and the resolved modifier are set on the
					// node before the content runs. end(true) closes the node opened by startNode.
					ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
					ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
					Integer hash = keyHash;
					ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
					ComposerFns.reconcile(composer);
					ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
					Integer flags = 6;
					icon.invoke(RowScopeInstance.INSTANCE, composer, flags);
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
	}
}
