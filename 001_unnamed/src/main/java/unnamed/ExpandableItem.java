/*
 * Composes one lazy-list row that reveals extra content under it with an animation. Each pass
 * remembers a MutableTransitionState and points its target at expanded, then emits a column layout
 * node holding a segmented list row and an AnimatedVisibility driven by that state. The row
 * receives action as its callback and carries a localized expanded or collapsed label in its
 * semantics. The revealed part is ExpandedRows, built from index, content and index + 1. The
 * segment count given to the row's shapes depends on whether the content is still visible, so the
 * shapes change only after a collapse animation ends.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import moe.dratenix.hometint.R;

public final class ExpandableItem implements Function3 {
    public final boolean expanded;
    public final int index;
    public final Function0 action;
    public final ComposableLambda content;

    public ExpandableItem(boolean z, int i, Function0 actionCallback2, ComposableLambda composableLambda2) {
        this.expanded = z;
        this.index = i;
        this.action = actionCallback2;
        this.content = composableLambda2;
    }

    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        LazyItemScope flowHolder = (LazyItemScope) p;
        Composer composer3 = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        flowHolder.getClass();
        // The low flag bits decide, together with the composer, whether this pass runs; when it
        // does not, the else branch skips to the group end and the previous output stays.
        if (composer3.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // Read once per pass; its default spatial and effects specs time the enter and exit
            // transitions further down.
            MotionScheme colorScheme = ((MaterialTheme.Values) composer3.consume(MaterialLocals.getLocalTheme())).getMotionScheme();
            Object rememberedValue = composer3.rememberedValue();
            boolean expanded = this.expanded;
            Object elementKeyTag = Composer.Companion.getEmpty();
            // The state is created once per composition slot. Its target is then overwritten with
            // expanded on every pass.
            if (rememberedValue == elementKeyTag) {
                rememberedValue = new MutableTransitionState(expanded);
                composer3.updateRememberedValue(rememberedValue);
            }
            MutableTransitionState flaggedState = (MutableTransitionState) rememberedValue;
            flaggedState.setTargetState(Boolean.valueOf(expanded));
            // This is 1 while either the current or the target state is set, so the item stays visible until both clear.
            int i5 = !((Boolean) flaggedState.getCurrentState()).booleanValue() && !((Boolean) flaggedState.getTargetState()).booleanValue() ? 0 : 1;
            int i6 = this.index;
            // index + 1 serves both as the segment count while visible and as an argument to
            // ExpandedRows: index 2 gives 3.
            int i7 = i6 + 1;
            // Chosen from expanded and not from the animation state, so the label flips at once
            // while the row's shape waits for the animation to finish.
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(expanded ? R.string.state_expanded : R.string.state_collapsed, composer3, 0);
            MeasurePolicy resolve = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer3, 0);
            // These values feed the column node emitted next, which is built by hand: start a
            // reusable node, create it on first insertion or reuse it, then set measure policy,
            // composition locals, key hash and modifier before any children are added.
            int safeHashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
            CompositionLocalMap currentDensity = composer3.getCurrentCompositionLocalMap();
            Modifier.Companion defaults2 = Modifier.Companion;
            Modifier ensureResolvedScoped = ComposedModifierKt.materializeModifier(composer3, defaults2);
            ComposeUiNode.Companion.getClass();
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer3.useNode();
            }
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, resolve);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, currentDensity);
            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(safeHashCode));
            ComposerFns.reconcile(composer3);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer3, ensureResolvedScoped);
            // While visible the count is index + 1, otherwise 1: with index 2, expanded or
            // mid-collapse gives 3, and fully collapsed gives 1.
            androidx.compose.material3.ListItemShapes rememberState = androidx.compose.material3.ListItemDefaults.INSTANCE.segmentedShapes(0, i5 != 0 ? i7 : 1, null, composer3, 3078, 4);
            ListItemColors currentTextStyle = ContactComposables.currentTextStyle(composer3);
            androidx.compose.ui.Alignment.Vertical rememberInsets = ContactComposables.rememberInsets(composer3);
            // The remembered ActionMapper is rebuilt only when the label string changes, so the
            // semantics modifier keeps the same lambda between passes.
            boolean changed = composer3.changed(stringResource);
            Object rememberedValue2 = composer3.rememberedValue();
            if (changed || rememberedValue2 == elementKeyTag) {
                rememberedValue2 = new ActionMapper(stringResource, (byte) 18);
                composer3.updateRememberedValue(rememberedValue2);
            }
            Modifier create = SemanticsModifierKt.semantics(defaults2, false, (Function1) rememberedValue2);
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1586068095, true, new ComposeContentLambda2((byte) 6, expanded), composer3, 54);
            ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(1743241544, true, (kotlin.jvm.functions.Function2) UiToolkit.MORE_OPTIONS_LABEL, composer3, 54);
            ListRows.ScaffoldSheet(this.action, rememberState, create, false, null, composableLambda, null, rememberInsets, currentTextStyle, null, null, composableLambda2, composer3, 196608, 30424);
            // The content expands and fades in, and shrinks and fades out, with the theme's default
            // spatial and effects motion; from the bottom edge, clipped, from height 0 and alpha 0.
            Function1 fromZero = height -> 0;
            AnimatedVisibilityKt.AnimatedVisibility(flaggedState, null, EnterExitTransitionKt.expandVertically(colorScheme.defaultSpatialSpec(), androidx.compose.ui.Alignment.Companion.getBottom(), true, fromZero).plus(EnterExitTransitionKt.fadeIn(colorScheme.defaultEffectsSpec(), 0.0f)), EnterExitTransitionKt.shrinkVertically(colorScheme.defaultSpatialSpec(), androidx.compose.ui.Alignment.Companion.getBottom(), true, fromZero).plus(EnterExitTransitionKt.fadeOut(colorScheme.defaultEffectsSpec(), 0.0f)), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-725061084, true, new ExpandedRows(i6, this.content, i7), composer3, 54), composer3, 1572870, 18);
            // Closes the column node opened above, so the row and the animated content become its
            // children in that order.
            composer3.endNode();
        } else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
