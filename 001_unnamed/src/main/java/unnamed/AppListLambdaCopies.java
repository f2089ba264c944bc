// Moved out of AppListLambda.java, unchanged: its kind 2 and its constructor, material3's own
// restart lambda of FloatingActionButtonMenu (ColorUtils.render is FloatingActionButtonMenu, its
// ContentSlot the menu's horizontal alignment; the program's one call, LibraryList's, passes the
// same change word 24624), built by no file of the program.
// Also its kind 4 and the constructor that alone builds it,
// material3's Surface content (SurfaceKt's Surface lambda: the surface's shadow layer, its layout
// and the content in a box), built only by ComposeLayouts, a copy of material3's SurfaceKt. Out of
// the build (the real Surface is built); README lists it with the lambda it copies.
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.text.StringsKt;
import androidx.compose.runtime.State;
import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;
import java.util.ArrayList;
import java.util.List;
import moe.dratenix.hometint.R;

/**
 * Holds what two composable lambdas capture, in one type. The constructor used sets kind, and
 * first to fourth are untyped slots whose types depend on it: for kind 4 a modifier, a layout
 * anchor, a page state and the content; for kind 2 two composable lambdas around a modifier and a
 * content slot.
 */
final class AppListLambdaCopies {
    /**
     * Fixed by the constructor, 4 or 2. Each kindN method casts the slots as its own constructor
     * stored them, so calling the other kind's method would not find the types it casts to.
     */
    private final byte kind;
    private final Object first;
    private final Object second;
    private final Object third;
    /**
     * In kind 4 flag goes into AnchorModifier and is one of the keys of its remembered value. In
     * kind 2 it is the first argument handed to ColorUtils.render.
     */
    private final boolean flag;
    private final Object fourth;

    AppListLambdaCopies(Modifier first, LayoutAnchor second, PageState third, boolean flag, ComposableLambda fourth) {
        this.kind = (byte) 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    /** Kind 4: material3 SurfaceKt's Surface content lambda. */
    Object kind4(Object obj, Object obj2) {
        // Starts empty and gains a graphics layer only in the first branch below. The captured
        // modifier is later placed in front of it.
        Modifier baseModifier = Modifier.Companion;
        // The composer's empty sentinel: a remembered slot still holding it has never been
        // written, so the value is built on first composition.
        Object empty = Composer.Companion.getEmpty();
                {
                    Modifier effect2 = (Modifier) first;
                    LayoutAnchor layoutAnchor = (LayoutAnchor) second;
                    PageState pageState = (PageState) third;
                    ComposableLambda content = (ComposableLambda) fourth;
                    Composer gw5 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // When the low two bits of the change word are 2 (no argument changed) and the
                    // composer allows skipping, the body is skipped with skipToGroupEnd. For
                    // example, intValue 2 gives (2 & 3) != 2, which is false, so it may skip.
                    if (gw5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (DpMath.compare(0.0F, 0.0F) > 0) {
                            // Each branch opens its own replace group, so the composer's slots
                            // stay aligned when the branch taken differs from one composition to
                            // the next.
                            gw5.startReplaceGroup(-1629077399);
                            boolean changed = gw5.changed(0.0F);
                            Object object = gw5.rememberedValue();
                            // The converter is rebuilt only on first composition or when the
                            // compared value changed; otherwise the remembered instance is reused.
                            if (changed || object == empty) {
                                object = new TypedConverter((byte) 23);
                                gw5.updateRememberedValue(object);
                            }
                            baseModifier = GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function1) object);
                            gw5.endReplaceGroup();
                        } else {
                            gw5.startReplaceGroup(-1628845550);
                            gw5.endReplaceGroup();
                        }
                        // The captured modifier comes first, so it applies outside the graphics
                        // layer and the layout step added below.
                        Modifier combined = effect2.then(baseModifier);
                        // Non-short-circuit | makes every changed call run on each composition.
                        // Each call reads and writes its own slot, so with || later calls would be
                        // skipped and the slots misaligned.
                        boolean z3 = gw5.changedInstance(layoutAnchor) | gw5.changed(pageState) | gw5.changed(flag) | gw5.changed(0.0F);
                        Object internalState = gw5.rememberedValue();
                        if (z3 || internalState == empty) {
                            // A new AnchorModifier (kind 5) is built only when the anchor, page
                            // state, flag or compared value changed; otherwise the remembered one
                            // is kept.
                            internalState = new AnchorModifier(layoutAnchor, pageState, flag, (byte) 5);
                            gw5.updateRememberedValue(internalState);
                        }
                        Modifier laidOut = Modifiers2.layout(combined, (Function1) internalState);
                        androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.BOX_ALIGNMENT, false);
                        // The composite key hash is handed to the node below as its position key.
                        int hashCode = Long.hashCode(gw5.getCompositeKeyHashCode());
                        CompositionLocalMap l3 = gw5.getCurrentCompositionLocalMap();
                        Modifier C3 = ComposedModifierKt.materializeModifier(gw5, laidOut);
                        ComposeUiNode.Companion.getClass();
                        // On first insertion a new layout node is created; on recomposition the
                        // existing one is reused via useNode.
                        gw5.startReusableNode();
                        if (gw5.getInserting()) {
                            gw5.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            gw5.useNode();
                        }
                        ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), gw5, policy);
                        ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), gw5, l3);
                        Integer valueOf3 = hashCode;
                        ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), gw5, valueOf3);
                        ComposerFns.reconcile(gw5);
                        ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), gw5, C3);
                        ComposeUtils2.invokeContent(0, content, gw5, true);
                    } else {
                        gw5.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
    }

    /**
     * Kind 2 takes the flag and the four captured values; the menu is redrawn from these on each
     * restart.
     */
    AppListLambdaCopies(boolean flag, ComposableLambda first, Modifier second, ContentSlot third, ComposableLambda fourth, int changed) {
        this.kind = (byte) 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** Kind 2: material3's FloatingActionButtonMenu restart lambda. */
    Object kind2(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
                {
                    ComposableLambda composableLambda2 = (ComposableLambda) first;
                    Modifier effect = (Modifier) second;
                    ContentSlot slot = (ContentSlot) third;
                    ComposableLambda composableLambda22 = (ComposableLambda) fourth;
                    Composer gw3 = (Composer) obj;
                    // The restart does not reuse the caller's change word; it runs with a fixed
                    // word passed through updateChangedFlags, as the runtime requires before
                    // re-invoking a composable.
                    int X2 = RecomposeScopeImplKt.updateChangedFlags(24625);
                    ColorUtils.render(this.flag, composableLambda2, effect, slot, composableLambda22, gw3, X2);
                    return unit;
                }
    }
}
