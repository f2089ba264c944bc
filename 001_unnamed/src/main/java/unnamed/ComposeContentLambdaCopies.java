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

final class ComposeContentLambdaCopies {

    /**
     * Kind 17: scaffold content padded for the current layout direction on the theme's container
     * color. Reading that state here means a color change triggers recomposition.
     */
    static Object renderScaffoldContent(ComposeContentLambda self, Object arg, Object changedArg) {
        PaddingValues padding = (PaddingValues) self.second;
        LayoutDirection direction = (LayoutDirection) self.fourth;
        ComposeLambda content = (ComposeLambda) self.first;
        ThemeHolder theme = (ThemeHolder) self.third;
        Composer composer = (Composer) arg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
           Scaffold.ScaffoldContent(CollectionArrays.paddingValues(padding, direction), ColorValue.unbox(theme.containerColor.getValue()), content, composer, 0);
        } else {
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
        ComposableLambda content = (ComposableLambda) self.first;
        ThemeHolder theme = (ThemeHolder) self.third;
        Composer composer = (Composer) arg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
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
        DropdownMenuPositionProvider provider = (DropdownMenuPositionProvider) self.first;
        ComposableLambda content = (ComposableLambda) self.third;
        Composer composer = (Composer) arg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
           boolean providerChanged = composer.changed(provider);
           Object onDismiss = composer.rememberedValue();
           if (providerChanged || onDismiss == Composer.Companion.getEmpty()) {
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
        Function0 onDismiss = (Function0) self.first;
        ComposableLambda content = (ComposableLambda) self.third;
        Composer composer = (Composer) arg;
        ((Integer) changedArg).getClass();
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
        MutableState visible = (MutableState) second;
        ColorMath holder = (ColorMath) fourth;
        PaddingValues padding = (PaddingValues) first;
        ComposableLambda content = (ComposableLambda) third;
        Composer composer = (Composer) arg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
           Modifier labeled = LayoutIdKt.layoutId(modifier, "Container");
           kotlin.jvm.internal.MutablePropertyReference0Impl valueRef = new kotlin.jvm.internal.MutablePropertyReference0Impl(visible, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
           androidx.compose.ui.BiasAlignment.Horizontal bias = ((BiasHolder) holder).bias;
           Modifier layout = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(labeled, new DispatchFunction3(valueRef, padding, bias, (byte) 28));
           MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
           int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
           CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
           Modifier resolved = ComposedModifierKt.materializeModifier(composer, layout);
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
           StringFormat.renderOne(0, content, composer, true);
        } else {
           composer.skipToGroupEnd();
        }
        return unit;
    }
}
