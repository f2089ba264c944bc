package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The shrinker's outlines of the node updates that Compose's layouts inline (Compose's Updater):
 * set hands a value to the node's setter when the node is new or the value changed since the last
 * composition; reconcile hands the node to its ApplyOnDeactivatedNodeAssertion on every
 * composition. getParent is View.getParent.
 */
public final class ComposerFns {
    private ComposerFns() {
    }

    public static void set(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void drawIcon(Function2 block, Composer composer, int value) {
        set(block, composer, Integer.valueOf(value));
    }

    public static void reconcile(Composer composer) {
        Function1 assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> assertion.invoke(node));
    }

    public static void bind(Composer composer) {
        reconcile(composer);
    }

    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}
