// Moved out of ComposeLambda3.java, unchanged: its kind that copies a library lambda (built by no
// file; it reads library internals). Out of the build (the real lambda is built); README names it.
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonShapes;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonDefaults;import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

/**
 * Holds six captured values and, in kindDefault, composes them as two nested box layout nodes. The
 * outer box reports its layout to a remembered callback over the mutable state. Inside it, a
 * movable group is keyed by the holder's current int, and within that an inner box, whose modifier
 * is built from the two tracked states, hosts the body lambda with label as its scope. The
 * constructor fills arg1 to arg5 and then label from its arguments in order, and kindDefault casts
 * each back. When the changed flags show nothing changed, the whole group is skipped.
 */
final class ComposeLambda3Copies {
    /**
     * Set from the constructor's last argument; passed to the body lambda as its receiver scope.
     */
    public final Object label;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    ComposeLambda3Copies(MutableState manager, androidx.compose.runtime.State positions, androidx.compose.runtime.State channel, ValueHolder2 bodyContent, ComposableLambda content, androidx.compose.material3.TooltipScopeImpl categories) {
        this.arg1 = manager;
        this.arg2 = positions;
        this.arg3 = channel;
        this.arg4 = bodyContent;
        this.arg5 = content;
        this.label = categories;
    }

    /** The default kind (3): material3 TooltipKt.TooltipBox$lambda$12 (the tooltip box: its anchor's
     * layout callback, the tooltip's movable group and transition-driven layer). */
    Object kindDefault(Object composer, Object changedFlags) {
        // The composer's empty sentinel, which rememberedValue returns when nothing is stored yet
        // in this slot, so each remember below compares against it.
        Object emptyRow = Composer.Companion.getEmpty();
        final Object unit = Unit.INSTANCE;
                final MutableState state = (MutableState) this.arg1;
                TrackState positions = (TrackState) this.arg2;
                TrackState channelState = (TrackState) this.arg3;
                ValueHolder2 transform = (ValueHolder2) this.arg4;
                ComposableLambda body = (ComposableLambda) this.arg5;
                ItemScope label = (ItemScope) this.label;
                Composer composer4 = (Composer) composer;
                int intValue = (Integer) changedFlags;
                // The low two flag bits equal 2 only when every input is unchanged; bit 0 goes
                // along as the composer's second argument, and otherwise the previous output is
                // kept.
                if (composer4.shouldExecute((intValue & 3) != 2, (intValue & 1))) {
                    Object state2 = composer4.rememberedValue();
                    // Built once, on first composition, and reused afterwards; nothing keys it, so
                    // a later recomposition keeps the same callback.
                    if (state2 == emptyRow) {
                        state2 = new StateLayoutCallback(state,
                                (byte) 27);
                        composer4.updateRememberedValue(state2);
                    }
                    Function1 layoutCallback = (Function1) state2;
                    Modifier.Companion base = Modifier.Companion;
                    // The outer box's modifier hands its layout to the remembered callback.
                    Modifier narrowModifier = Alignment.onLayout(base, layoutCallback);
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    // The composite key hash is a long; Long.hashCode folds it to the int that the
                    // node's key-hash setter takes.
                    int compositeKeyHashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localDensity = composer4.getCurrentCompositionLocalMap();
                    // Resolved before startNode, against the composition locals in force here.
                    Modifier materializedEffect = ComposedModifierKt.materializeModifier(composer4, narrowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer4.startNode();
                    boolean inserting = composer4.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // On first composition a new node comes from the factory; later compositions
                    // reuse the node at this position, and each set then applies only values that
                    // changed.
                    if (inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, rememberBoxMeasurePolicy);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, localDensity);
                    Integer keyHash = compositeKeyHashCode;
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, keyHash);
                    ComposerFns.reconcile(composer4);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer4, materializedEffect);
                    // The group's key is the holder's current int, so a new value makes the inner
                    // content be identified by that value rather than reused in place.
                    composer4.startMovableGroup(-1350495383, ((Number) transform.getValue()).intValue());

                    // The non-short-circuit | makes both changed calls run, so each state is
                    // checked and recorded on every composition.
                    boolean hasChanges = composer4.changed(positions) | composer4.changed(channelState);
                    Object transformLambda = composer4.rememberedValue();
                    // The modifier lambda is rebuilt when either state changed, or on first
                    // composition.
                    if ((hasChanges || transformLambda == emptyRow)) {
                        transformLambda = new PairLambda(positions, channelState, (byte) 19);
                        composer4.updateRememberedValue(transformLambda);
                    }
                    Modifier wrapCompositionEffect = ObjectEquality.transform(base, (Function1) transformLambda);
                    // The same top-start box policy as the outer node, so the inner node is a
                    // second box.
                    MeasurePolicy rememberRowMeasureAndPlacePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compositeKeyHashCode2 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localDensity2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materializedEffect2 = ComposedModifierKt.materializeModifier(composer4, wrapCompositionEffect);
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, rememberRowMeasureAndPlacePolicy);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, localDensity2);
                    StringFormat.drawAndBind(compositeKeyHashCode2, composer4, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer4, materializedEffect2);
                    // Runs between the inner node's setup and its endNode, so whatever the body
                    // lays out becomes that node's children.
                    body.invoke(label, composer4, 6);
                    // Closing mirrors opening: the inner node, then the group, then the outer
                    // node.
                    composer4.endNode();
                    composer4.endReplaceGroup();
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                // Unit is returned on both paths, whether the body ran or was skipped.
                return unit;
            }

}
