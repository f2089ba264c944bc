// Moved out of ActionLambda.java, unchanged: its kinds that copy library lambdas (built by no file; they
// read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.collections.CollectionsKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewParent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import moe.dratenix.hometint.R;

final class ActionLambdaCopies {

    /** Kind 25: ui DisposableSaveableStateRegistry_androidKt.DisposableSaveableStateRegistry$lambda$0 (a value the saved-state bundle can hold: its private canBeSavedToBundle). */
    Object kind25(Object value) {
            return Coroutines.isSerializableValue(value);
    }

    /** Kind 11: ui ComposedModifierKt.materializeImpl$lambda$0 (`it !is ComposedModifier`; ui-text's AnnotatedStringKt.substringWithoutParagraphStyles$lambda$0 has the same shape). */
    Object kind11(Object value) {
            // Returns true for every message except a TerminalMessage.
            return !((Message)value instanceof TerminalMessage);
    }

    /** Kind 26: ui AndroidComposeView.getFocusedRect$lambda$0 (every focus target qualifies; NodeInfo is FocusTargetNode; handleRotaryFocusNavigationEvent$lambda$0 has the same body). */
    Object kind26(Object value) {
            NodeInfo info = (NodeInfo)value;
            return Boolean.TRUE;
    }
}
