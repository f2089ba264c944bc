// Moved out of ComposeContentLambda.java, unchanged but for `this` (the lambda, here `self`): its
// kinds that copy library composable lambdas (built by no file; they read private or internal
// members of material3's classes). Out of the build (the real lambdas are built); README lists them.
package unnamed;

import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

/**
 * Holds static bodies for composable lambdas. Each body takes the lambda (`self`), casts its four
 * captured slots to the types its kind expects, and takes the Composer and the boxed changed
 * flags. Each returns Unit. A caller has to fill `first` to `fourth` in the order a kind reads
 * them, or a cast throws ClassCastException. Most bodies follow one pattern: they run only when
 * the composer says so, and otherwise call skipToGroupEnd so the composition keeps what the
 * previous pass emitted.
 */
final class ComposeContentLambdaCopies {

    /**
     * Kind 17: scaffold content padded for the current layout direction on the theme's container
     * color. Reading that state here means a color change triggers recomposition.
     */
    static Object renderScaffoldContent(ComposeContentLambda self, Object arg, Object changedArg) {
        // In this kind the padding is in `second`, the direction in `fourth`, the content in
        // `first` and the theme in `third`. Kind 18 uses the same layout.
        PaddingValues padding = (PaddingValues) self.second;
        LayoutDirection direction = (LayoutDirection) self.fourth;
        ComposeLambda content = (ComposeLambda) self.first;
        ThemeHolder theme = (ThemeHolder) self.third;
        Composer composer = (Composer) arg;
        // Unboxing a null changedArg throws NullPointerException before any composer call is made.
        int changed = (Integer) changedArg;
        // The low two bits equal to 2 mean the caller reports the arguments as unchanged, and bit
        // 0 is passed on as the force flag. Worked example: changed = 2 gives (2 & 3) != 2 false
        // and force 0, so the composer may skip. changed = 3 gives true and force 1, so the body
        // runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
           // The padding is rebuilt from the captured padding and direction on every executing
           // pass, and the content receives flags 0.
           Scaffold.ScaffoldContent(CollectionArrays.paddingValues(padding, direction), ColorValue.unbox(theme.containerColor.getValue()), content, composer, 0);
        } else {
           // Skipping leaves the group's earlier output in place. The group is not emptied.
           composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18: like kind 17, but the padding comes from the insets variant.
     */
    static Object renderScaffoldContentLayout(ComposeContentLambda self, Object arg, Object changedArg) {
        PaddingValues padding = (PaddingValues) self.second;
        LayoutDirection direction = (LayoutDirection) self.fourth;
        // Kind 17 casts the content to ComposeLambda, but this kind casts it to ComposableLambda.
        // Slots filled for one kind therefore do not fit the other.
        ComposableLambda content = (ComposableLambda) self.first;
        ThemeHolder theme = (ThemeHolder) self.third;
        Composer composer = (Composer) arg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
           // This kind differs from kind 17 only in calling insetsPadding and
           // ScaffoldContentLayout.
           Scaffold.ScaffoldContentLayout(CollectionArrays.insetsPadding(padding, direction), ColorValue.unbox(theme.containerColor.getValue()), content, composer, 0);
        } else {
           composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20: the dismiss callback is remembered and rebuilt only when the position provider
     * changes.
     */
    static Object renderDropdown(ComposeContentLambda self, Object arg, Object changedArg) {
        Modifier menuModifier = (Modifier) self.second;
        DropdownState state = (DropdownState) self.fourth;
        // The provider is the only key of the remembered dismiss callback. The menu modifier, the
        // state and the content are passed straight through.
        DropdownMenuPositionProvider provider = (DropdownMenuPositionProvider) self.first;
        ComposableLambda content = (ComposableLambda) self.third;
        Composer composer = (Composer) arg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
           // composer.changed stores the provider in a slot and compares it with the value stored
           // on the last pass. It has to run before rememberedValue on every pass, so the two
           // slots keep the same order in the slot table.
           boolean providerChanged = composer.changed(provider);
           Object onDismiss = composer.rememberedValue();
           // The empty sentinel means nothing was remembered yet, as on the first composition. In
           // that case the callback is built even when the provider looks unchanged.
           if (providerChanged || onDismiss == Composer.Companion.getEmpty()) {
              // The callback captures the provider, which is why a new provider needs a new
              // callback object.
              onDismiss = new ActionHolder(provider, (byte) 3);
              composer.updateRememberedValue(onDismiss);
           }
           MenuContent.Dropdown(menuModifier, state, (Function0) onDismiss, content, composer, 0);
        } else {
           composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21: recomposes the dropdown with its captured arguments. The incoming Integer is only
     * checked for null. The flags passed on are derived from a fixed value, not from changedArg.
     */
    static Object recomposeDropdown(ComposeContentLambda self, Object arg, Object changedArg) {
        Modifier menuModifier = (Modifier) self.second;
        DropdownState state = (DropdownState) self.fourth;
        // Here `first` already holds the dismiss callback itself, not a provider as in kind 20.
        // The restart therefore reuses the exact callback object with no remembering.
        Function0 onDismiss = (Function0) self.first;
        ComposableLambda content = (ComposableLambda) self.third;
        Composer composer = (Composer) arg;
        ((Integer) changedArg).getClass();
        // The constant 1 has its low bit set, and that bit is the force flag the dropdown body
        // reads. The restart passes it regardless of the caller's changedArg.
        MenuContent.Dropdown(menuModifier, state, onDismiss, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /** The old default kind: material3's text-field container (layout id "Container", its content drawn over a
     * bias-aligned cut-out through DispatchFunction3 kind 28; shrunk ColorMath/BiasHolder state). */
    static Object kindDefault(ComposeContentLambda self, Object arg, Object changedArg) {
        Modifier.Companion modifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Object first = self.first;
        Object third = self.third;
        Object fourth = self.fourth;
        Object second = self.second;
        // The `visible` state is not read here. Only a property reference to it is captured, so
        // reading its value during composition does not subscribe this body to it.
        MutableState visible = (MutableState) second;
        ColorMath holder = (ColorMath) fourth;
        PaddingValues padding = (PaddingValues) first;
        ComposableLambda content = (ComposableLambda) third;
        Composer composer = (Composer) arg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
           Modifier labeled = LayoutIdKt.layoutId(modifier, "Container");
           // The reference reads the state's current value through getValue() each time it is
           // used. The draw block therefore sees the value at draw time, not a value captured now.
           kotlin.jvm.internal.MutablePropertyReference0Impl valueRef = new kotlin.jvm.internal.MutablePropertyReference0Impl(visible, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
           // The `fourth` slot is typed ColorMath but has to hold a BiasHolder at runtime.
           // Otherwise this cast throws ClassCastException.
           androidx.compose.ui.BiasAlignment.Horizontal bias = ((BiasHolder) holder).bias;
           Modifier layout = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(labeled, new DispatchFunction3(valueRef, padding, bias, (byte) 28));
           // The true argument makes the box hand its minimum constraints on to its content.
           MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
           // The composite key hash is a long. It is folded into an int with Long.hashCode before
           // it is stored on the node.
           int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
           CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
           Modifier resolved = ComposedModifierKt.materializeModifier(composer, layout);
           ComposeUiNode.Companion.getClass();
           // startNode opens the group for one layout node. While the composer is inserting, a
           // node is created from the factory. On recomposition the existing node is reused.
           composer.startNode();
           if (composer.getInserting()) {
              composer.createNode(nodeFactory);
           } else {
              composer.useNode();
           }
           // The measure policy, locals and key hash are applied before reconcile, and the
           // modifier after it. The modifier is the one materialized against this composer above.
           ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
           ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
           Integer keyHashValue = keyHash;
           ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
           ComposerFns.reconcile(composer);
           ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
           // The content is composed inside the container node with flags 0.
           StringFormat.renderOne(0, content, composer, true);
        } else {
           composer.skipToGroupEnd();
        }
        return unit;
    }

    /** Kind 1: material3's BasicEdgeToEdgeDialog content (internal: its predictive-back state, BackHandlerState here, handed to the content in a box). */
    static Object kind1(ComposeContentLambda self, Object arg, Object changedArg) {
        Modifier.Companion modifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The empty sentinel is fetched once and compared with every remembered read below.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object first = self.first;
        Object third = self.third;
        Object fourth = self.fourth;
        Object second = self.second;
        Modifier boxModifier = (Modifier) third;
        MutableState enabled = (MutableState) second;
        MutableState onBack = (MutableState) fourth;
        MutableState content = (MutableState) first;
        Composer composer = (Composer) arg;
        int changed = (Integer) changedArg;
        // Kind 1: a back handler around a box. Its state is remembered once and passed to the
        // content, so the handler and the content observe the same object.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
           // The remembered value has no key, so the same BackHandlerState lives for as long as
           // this group stays in the composition.
           Object backState = composer.rememberedValue();
           if (backState == empty) {
              backState = new BackHandlerState();
              composer.updateRememberedValue(backState);
           }
           BackHandlerState state = (BackHandlerState) backState;
           // Reading both flags here means a change to enabled or to the callback triggers
           // recomposition of this body.
           ComposeHelpers.BackHandler(state, (Boolean) enabled.getValue(), (Function0) onBack.getValue(), composer, 0);
           Object semantics = composer.rememberedValue();
           if (semantics == empty) {
              // Remembered once with no keys, so the same semantics rule object is reused on
              // every pass.
              semantics = new PredicateRule((byte) 7);
              composer.updateRememberedValue(semantics);
           }
           // mergeDescendants is false, so the semantics rule applies to the box alone and does
           // not merge its children.
           Modifier clickable = SemanticsModifierKt.semantics(boxModifier, false, (Function1) semantics);
           // Unlike the container kind, this box does not pass its minimum constraints on to its
           // content.
           MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
           int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
           CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
           Modifier resolved = ComposedModifierKt.materializeModifier(composer, clickable);
           ComposeUiNode.Companion.getClass();
           composer.startNode();
           if (composer.getInserting()) {
              composer.createNode(nodeFactory);
           } else {
              composer.useNode();
           }
           ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
           ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
           Integer keyHashValue = keyHash;
           ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
           ComposerFns.reconcile(composer);
           ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
           ((kotlin.jvm.functions.Function3) content.getValue()).invoke(state, composer, 0);
           // endNode closes the node opened by startNode above. Missing it would leave the group
           // unbalanced.
           composer.endNode();
        } else {
           composer.skipToGroupEnd();
        }
        return unit;
    }

    /** Kind 9: material3's FloatingActionButtonMenuItem content (the item's row: icon, then the label, clipped to the menu scope's shape). */
    static Object kind9(ComposeContentLambda self, Object arg, Object changedArg) {
        Modifier.Companion modifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object first = self.first;
        Object third = self.third;
        Object fourth = self.fourth;
        Object second = self.second;
        // The label holder is the key of the clip shape. The width flag is captured by that shape
        // but is not a key.
        LabelHolder label = (LabelHolder) fourth;
        MutableState widthFlag = (MutableState) second;
        ComposableLambda icon = (ComposableLambda) first;
        ComposableLambda text = (ComposableLambda) third;
        Composer composer = (Composer) arg;
        int changed = (Integer) changedArg;
        // Kind 9: a row at least 56 by 56 dp with 24 dp horizontal padding, showing the icon and then
        // the label in the theme's primary color. The clip shape is rebuilt when the label
        // changes.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
           // changedInstance compares by identity, so an equal but distinct label holder still
           // rebuilds the shape.
           boolean labelChanged = composer.changedInstance(label);
           Object clipShape = composer.rememberedValue();
           if (labelChanged || clipShape == empty) {
              // The holder built here is used as a Shape in the clip below, so its class has to
              // implement Shape.
              clipShape = new ComposableFunctionHolder(widthFlag, label, (byte) 10);
              composer.updateRememberedValue(clipShape);
           }
           // The order of the modifiers matters. The clip is applied first, then the minimum size,
           // then the padding, so the padding lies inside the clipped and sized area.
           Modifier rowModifier = ModifierPadding.padding(ModifierSizes.minSize(ClipKt.clip(modifier, (androidx.compose.ui.graphics.Shape) clipShape), 56.0F, 56.0F), 24.0F, 0.0F, 24.0F, 0.0F, 10);
           androidx.compose.ui.Alignment.Vertical centerBias = androidx.compose.ui.Alignment.Companion.getCenterVertically();
           // The row spaces its children 8 dp apart and centres them vertically. The flags value
           // 48 is passed as is.
           MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedBy.of(8.0F), centerBias, composer, 48);
           int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
           CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
           Modifier resolved = ComposedModifierKt.materializeModifier(composer, rowModifier);
           ComposeUiNode.Companion.getClass();
           composer.startNode();
           if (composer.getInserting()) {
              composer.createNode(nodeFactory);
           } else {
              composer.useNode();
           }
           ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
           ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
           Integer keyHashValue = keyHash;
           ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
           ComposerFns.reconcile(composer);
           ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
           // The icon is emitted before the text, which makes it the row's first child.
           icon.invoke(composer, 0);
           // The theme is read through composer.consume. A theme change therefore recomposes this
           // body, and the text is composed under the chosen colour.
           TextStyles.provideColor(MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getColorScheme(), 25), (Function2) text, composer, 0);
           composer.endNode();
        } else {
           composer.skipToGroupEnd();
        }
        return unit;
    }

    /** Kind 2: foundation's ProvideBasicTextContextMenu content (the box records its layout coordinates, FlagListener kind 1; the provider's menu, ListHolder here, reads them, DispatchAction kind 9). */
    static Object kind2(ComposeContentLambda self, Object arg, Object changedArg) {
        Modifier.Companion modifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object first = self.first;
        Object third = self.third;
        Object fourth = self.fourth;
        Object second = self.second;
        Modifier boxModifier = (Modifier) fourth;
        MutableState expanded = (MutableState) second;
        ComposableLambda content = (ComposableLambda) first;
        // The menu items read from the same expanded state that the layout listener writes.
        ListHolder items = (ListHolder) third;
        Composer composer = (Composer) arg;
        int changed = (Integer) changedArg;
        // Kind 2: a box whose layout listener writes to the expanded flag. Its item click
        // callback is remembered once for this call site.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
           // The listener is remembered with no key, so it keeps writing to the `expanded` state
           // captured when the group was first composed.
           Object layoutListener = composer.rememberedValue();
           if (layoutListener == empty) {
              layoutListener = new FlagListener(expanded, (byte) 1);
              composer.updateRememberedValue(layoutListener);
           }
           // The layout listener is attached to the caller's modifier before it is materialized,
           // so it reports on this box's node.
           Modifier observed = Alignment.onLayout(boxModifier, (Function1) layoutListener);
           MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
           int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
           CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
           Modifier resolved = ComposedModifierKt.materializeModifier(composer, observed);
           ComposeUiNode.Companion.getClass();
           composer.startNode();
           if (composer.getInserting()) {
              composer.createNode(nodeFactory);
           } else {
              composer.useNode();
           }
           ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
           ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
           Integer keyHashValue = keyHash;
           ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
           ComposerFns.reconcile(composer);
           ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
           // The content is composed before the items, so the items are laid out later in the same
           // box.
           content.invoke(composer, 0);
           // This second remembered slot comes after the content's groups. The order of the reads
           // has to stay fixed from pass to pass.
           Object onItemClick = composer.rememberedValue();
           if (onItemClick == empty) {
              onItemClick = new DispatchAction(expanded, (byte) 9);
              composer.updateRememberedValue(onItemClick);
           }
           // The items receive the click callback built on the `expanded` state and the flags
           // value 6.
           items.Items((Function0) onItemClick, composer, 6);
           // Closes the box node. The content and the items are both its children.
           composer.endNode();
        } else {
           composer.skipToGroupEnd();
        }
        return unit;
    }
}
