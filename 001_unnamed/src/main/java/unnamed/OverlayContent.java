/*
 * Composes a padded column holding an optional top bar, body and bottom bar, ending with a box
 * aligned by Icons.bottomBias that places the fab. The padding and the body's text style both
 * follow FeatureFlags.debugEnabled. Each optional slot sits in a replaceable group whose key
 * differs between the null and non-null case. Each of the four long fields reaches one slot:
 * leftPadding goes through applyDuration into ActionUtils.provide, and the other three go directly
 * into SlotLayout.place. The whole body is skipped when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class OverlayContent implements BiTransformer {
    public final ComposableLambda topBar;
    public final BiTransformer body;
    public final ComposableLambda bottomBar;
    public final long leftPadding;
    public final long rightPadding;
    public final long topPadding;
    public final long bottomPadding;
    public final ComposableLambda fab;

    public OverlayContent(ComposableLambda topBar, BiTransformer body, ComposableLambda bottomBar, long leftPadding, long rightPadding, long topPadding, long bottomPadding, ComposableLambda fab) {
        this.topBar = topBar;
        this.body = body;
        this.bottomBar = bottomBar;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.fab = fab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer3 = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed equal 2 the composer may skip, and control goes to
        // skipToGroupEnd instead of emitting the nodes again.
        if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState debugState = FeatureFlags.debugEnabled;
            float topBarPadding;
            // Debug on gives 20 on every side and debug off gives 24, e.g. PaddingSpec(24, 24, 24,
            // 24) in normal use.
            if ((Boolean) debugState.getValue()) {
                topBarPadding = 20.0f;
            } else {
                topBarPadding = 24.0f;
            }
            PaddingSpec paddingSpec = new PaddingSpec(topBarPadding, topBarPadding, topBarPadding, topBarPadding);
            Modifier paddedEffect = PaddingKt.padding(Modifier.Companion, paddingSpec);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SharedSpecs.columnArrangement, BitmapUtil.topBias, composer3, 0);
            // The key hash, the current locals and the materialized modifier are collected before
            // the node is opened, then written into it by the setters below.
            int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer3.getCurrentCompositionLocalMap();
            Modifier resolvedEffect = ComposedModifierKt.materializeModifier(composer3, paddedEffect);
            composer3.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node at
            // this position is reused.
            if (composer3.getInserting()) {
                composer3.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer3.useNode();
            }
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, columnPolicy);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, localScope);
            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(hashCode));
            // Sits between the key-hash setter and the modifier setter, so the modifier is written
            // last.
            ComposerFns.reconcile(composer3);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer3, resolvedEffect);
            ComposableLambda topBarContent = this.topBar;
            // A null top bar still opens and closes an empty group whose key is one lower than the
            // filled case, so switching between null and a lambda replaces the group instead of
            // reusing its slots.
            if (topBarContent == null) {
                composer3.startReplaceableGroup(346092326);
                composer3.endReplaceableGroup();
            } else {
                composer3.startReplaceableGroup(346092327);
                EnterExitSpec defaultEntry = ModelDefaults.defaultEntry;
                // The top bar goes through a remembered ContentLambda, and leftPadding is run
                // through applyDuration with ModelDefaults.defaultEntry.
                ActionUtils.provide(ComposeUtils2.applyDuration(this.leftPadding, defaultEntry), ComposableLambdaKt.rememberComposableLambda(-1128150638, true, new ContentLambda(topBarContent, (byte) 0), composer3, 54), composer3, 56);
                composer3.endReplaceableGroup();
            }
            BiTransformer bodyContent = this.body;
            if (bodyContent == null) {
                composer3.startReplaceableGroup(346408309);
                composer3.endReplaceableGroup();
            } else {
                composer3.startReplaceableGroup(346408310);
                TextStyle textStyleSpec;
                // The two style branches also use separate group keys, so flipping the debug flag
                // swaps one group for the other. Debug on builds the style from the theme's
                // onSurface color and the packed values 20 and 26.
                if ((Boolean) debugState.getValue()) {
                    composer3.startReplaceableGroup(1812109189);
                    textStyleSpec = TextStyle.create(((MaterialTheme.Values) composer3.consume(MaterialLocals.getLocalTheme())).getColorScheme().onSurface, 0L, ComposeUtils.packIntToLong(20), null, null, 0L, ComposeUtils.packIntToLong(26), null, 0, 16646141);
                    composer3.endReplaceableGroup();
                } else {
                    composer3.startReplaceableGroup(1812321322);
                    textStyleSpec = TextDefaults.create(8, composer3);
                    composer3.endReplaceableGroup();
                }
                // The body lambda receives the top bar as well as the body, plus a false flag.
                ComposableLambda bodyLambda = ComposableLambdaKt.rememberComposableLambda(71284337, true, new ContentLambda3(topBarContent, bodyContent, false, (byte) 2), composer3, 54);
                SlotLayout.place(this.rightPadding, textStyleSpec, bodyLambda, composer3, 384);
                composer3.endReplaceableGroup();
            }
            ComposableLambda bottomBarContent = this.bottomBar;
            if (bottomBarContent == null) {
                composer3.startReplaceableGroup(347551589);
                composer3.endReplaceableGroup();
            } else {
                composer3.startReplaceableGroup(347551590);
                // The bottom bar is placed with topPadding and TextDefaults.create(1).
                SlotLayout.place(this.topPadding, TextDefaults.create(1, composer3), ComposableLambdaKt.rememberComposableLambda(705583346, true, new ContentLambda(bottomBarContent, (byte) 1), composer3, 54), composer3, 384);
                composer3.endReplaceableGroup();
            }
            // This box is opened before the column's endNode, so it becomes the column's last
            // child.
            BiasLayoutModifier biasLayoutModifier = new BiasLayoutModifier(Icons.bottomBias);
            LayoutPolicy boxPolicy = Layouts.boxLayout(Icons.topStartAlignment, false);
            int boxHashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalScope = composer3.getCurrentCompositionLocalMap();
            Modifier boxEffect = ComposedModifierKt.materializeModifier(composer3, biasLayoutModifier);
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(NodeFactories.layoutNode);
            } else {
                composer3.useNode();
            }
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, boxPolicy);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, boxLocalScope);
            // The key hash is written through Icons.labelSpec here, where the column used the
            // companion's setter.
            ComposerFns.set(Icons.labelSpec, composer3, Integer.valueOf(boxHashCode));
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer3, boxEffect);
            // The fab is placed with bottomPadding and TextDefaults.create(9).
            SlotLayout.place(this.bottomPadding, TextDefaults.create(9, composer3), this.fab, composer3, 0);
            // These two calls close the box node and then the column node opened by the two
            // startReusableNode calls.
            composer3.endNode();
            composer3.endNode();
        } else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
