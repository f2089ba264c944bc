/*
 * Builds one lazy-list item by emitting its layout node by hand. The node uses a centered box
 * policy and a padding of 16 in the modifier's second value. Its content is either a loading
 * indicator or a button, chosen by isExpandedState. The button callback is kept in the composer's
 * remembered slot and rebuilt only when enabled or one of the captured scope, context or navigator
 * instances changes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import android.content.Context;

/**
 * Composable body that shows a progress indicator while isExpandedState holds true, and otherwise
 * a button whose click callback is remembered across recompositions: the reviews list's "More"
 * item (its callback, ScreenContentCallback, reads the next page; the label is the list's "More").
 */
public final class ScreenContent implements Function3 {

    /**
     * Captured by the callback and also checked with composer.changed to decide whether the
     * remembered callback must be rebuilt.
     */
    public final boolean enabled;
    public final CoroutineScope viewModel;
    public final Context context;
    public final ReviewActions navigator;

    /**
     * Read here to choose the branch, where true shows the indicator, and also handed to the
     * callback.
     */
    public final MutableState isExpandedState;

    /**
     * Not read here; it is only passed on to the callback.
     */
    public final MutableState isLoadingState;

    public final String title;

    public ScreenContent(CoroutineScope viewModel, MutableState isExpandedState, MutableState isLoadingState, ReviewActions navigator,
                         Context context, String title, boolean enabled) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.context = context;
        this.navigator = navigator;
        this.isExpandedState = isExpandedState;
        this.isLoadingState = isLoadingState;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope flowHolder = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass serves as a null check on the item scope.
        flowHolder.getClass();
        // The first argument is false only when bit 4 of changed is set and bit 0 is clear
        // (changed & 0x11 == 16).
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier transform = ModifierPadding.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            // Center-aligned box policy with propagateMinConstraints set to false; the function
            // may hand back a cached instance.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, transform);
            ComposeUiNode.Companion.getClass();
            // Node emission follows a fixed order: start the reusable node, create it only while
            // inserting and otherwise reuse the existing one, set the policy, locals, key hash and
            // modifier, and finish with endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, density);
            Integer num = compositeKeyHash;
            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
            ComposerFns.reconcile(composer);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, composed);
            MutableState isChecked2 = this.isExpandedState;
            if (((Boolean) isChecked2.getValue()).booleanValue()) {
                // Each branch uses its own group key, so when isExpandedState flips, the composer
                // replaces the old content instead of reusing it.
                composer.startReplaceGroup(-373439479);
                MaterialIndicator.loadingIndicator(null, 0L, null, composer, 0, 7);
            } else {
                composer.startReplaceGroup(1308304794);
                PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                ButtonColors colors2 = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
                boolean z = this.enabled;
                boolean changedEnabled = composer.changed(z);
                CoroutineScope scopeValue = this.viewModel;
                // The checks are joined with a non-short-circuit |, so every changed call runs and
                // records its slot, keeping the slot layout the same on each recomposition.
                boolean changedScope = changedEnabled | composer.changedInstance(scopeValue);
                Context context2 = this.context;
                boolean changedContext = changedScope | composer.changedInstance(context2);
                ReviewActions navigator = this.navigator;
                boolean changedNavigator = changedContext | composer.changedInstance(navigator);
                Object obj = composer.rememberedValue();
                // The callback is rebuilt on first composition, when the slot is empty, or when a
                // compared input has changed. isLoadingState, isExpandedState and title are not
                // compared, so a change in them alone keeps the old callback.
                if (changedNavigator || obj == Composer.Companion.getEmpty()) {
                    ScreenContentCallback callback = new ScreenContentCallback(scopeValue, this.isLoadingState, isChecked2,
                            navigator, context2, this.title, z);
                    composer.updateRememberedValue(callback);
                    obj = callback;
                }
                // The cast relies on the remembered slot holding the callback stored above.
                Buttons.button((Function0) ((FunctionReferenceImpl) obj), colors2, null, false, null, null, null, ComposableConstants.MORE_LABEL, composer, 805306368, 508);
            }
            // endReplaceGroup closes the replace group opened in either branch; endNode closes the
            // reusable node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // When the changed bits allow skipping, the output from the previous composition is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
