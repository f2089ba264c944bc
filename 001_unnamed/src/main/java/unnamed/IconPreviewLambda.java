/*
 * Packs five Compose lambdas into one Function2 class: kind picks the body in invoke, which casts
 * captured and target to the types that branch expects. Kind 0 forwards to TextFieldContent.draw,
 * and kind 2 adds text context-menu items. Kinds 1 and 3 and the default are composable bodies
 * that run only when the composer does not skip them. Values kept across recompositions go through
 * rememberedValue and are compared with Composer.Companion.getEmpty() to detect a first run.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;

/**
 * captured and target hold the two values each branch needs, while o1 and o2 are the call
 * arguments, usually a Composer and a changed mask.
 */
public final class IconPreviewLambda implements Function2 {
    public final byte kind;
    public final Object captured;
    public final Object target;

    /**
     * Kind 0 constructor; the int argument is ignored.
     */
    public IconPreviewLambda(TextFieldContent content, ComposableLambda body, int unused) {
        this.kind = 0;
        this.captured = content;
        this.target = body;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        byte kind = this.kind;
        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet.
        Object scoreRules = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object captured = this.captured;

        switch (kind) {
            case 0:
                TextFieldContent content = (TextFieldContent) captured;
                ComposableLambda body = (ComposableLambda) target;
                Composer composer = (Composer) o1;
                // o2 is ignored in this branch, and the changed flags passed on are built by
                // updateChangedFlags(7).
                content.draw(body, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;

            case 1:
                kotlin.jvm.functions.Function3 fn = (kotlin.jvm.functions.Function3) captured;
                PreviewContent preview = (PreviewContent) target;
                Composer composer1 = (Composer) o1;
                int mask = ((Integer) o2).intValue();
                // When the low two bits of the mask equal 2, the caller reports no change, and
                // shouldExecute decides whether the body may be skipped. Skipped groups call
                // skipToGroupEnd so the composer's group positions stay aligned.
                if (composer1.shouldExecute((mask & 3) != 2, mask & 1)) {
                    fn.invoke(preview, composer1, 6);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;

            case 2:
                androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState state = (androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState) captured;
                CoroutineScope scope = (CoroutineScope) target;
                // In this branch o1 is the menu builder scope and o2 is the Context.
                androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope channelPair = (androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope) o1;
                Context context = (Context) o2;
                boolean enabled = state.getEditable$androidx_compose_foundation_foundation();
                androidx.compose.foundation.text.input.TextFieldCharSequence annotatedText = state.getTextFieldState$androidx_compose_foundation_foundation().getVisualText();
                CharSequence text = annotatedText.getText();
                // The editable flag, visible text and selection are read from the state at call
                // time. They are handed to addPlatformItems along with an ActionDispatcher of kind
                // 10 that captures the state, scope and context.
                long selection = TextMenus.selection(annotatedText);
                TextMenus.addPlatformItems(
                        channelPair,
                        context,
                        enabled,
                        text,
                        selection,
                        state.getPlatformSelectionBehaviors$androidx_compose_foundation_foundation(),
                        new ActionDispatcher(state, scope, context, (byte) 10));
                return unit;

            case 3:
                ThemeDocument request = (ThemeDocument) captured;
                Context ctx = (Context) target;
                Composer composer2 = (Composer) o1;
                int mask2 = ((Integer) o2).intValue();
                if (composer2.shouldExecute((mask2 & 3) != 2, mask2 & 1)) {
                    // 56 dp is rounded to pixels with the current density, so the pixel size
                    // follows the display density and feeds both the cache key and the loader.
                    int density = LayoutValues.roundToPx((androidx.compose.ui.unit.Density) composer2.consume(CompositionLocalsKt.getLocalDensity()), 56.0f);
                    Uri imageUri = request.uri;
                    long lastModified = request.lastModified;
                    long size = request.size;
                    // The key joins uri, lastModified, size and pixel size with colons. For
                    // example, lastModified 1000, size 2048 and 147 px give the uri followed by
                    // :1000:2048:147, so a changed file or density gives a new key.
                    String displayName = "" + imageUri + ":" + lastModified + ":" + size + ":" + density;
                    // A new IconLoader is built on the first run or when ctx, the request instance
                    // or the density changed; otherwise the remembered one is reused.
                    boolean changed = composer2.changedInstance(ctx) | composer2.changedInstance(request) | composer2.changed(density);
                    Object next = composer2.rememberedValue();
                    if (changed || next == scoreRules) {
                        next = new IconLoader(ctx, request, density, (byte) 7);
                        composer2.updateRememberedValue(next);
                    }
                    ContactComposables.LoadBitmapImage(
                            displayName, 56.0f, null, null, (Function0) next, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;

            default:
                MutableState mutableState = (MutableState) captured;
                ComposableLambda itemBody = (ComposableLambda) target;
                Composer composer3 = (Composer) o1;
                int mask3 = ((Integer) o2).intValue();
                if (composer3.shouldExecute((mask3 & 3) != 2, mask3 & 1)) {
                    // The StateReader is remembered without keys, so it is built once for this
                    // slot and keeps the MutableState it first received.
                    Object next = composer3.rememberedValue();
                    if (next == scoreRules) {
                        next = new StateReader(mutableState, (byte) 28);
                        composer3.updateRememberedValue(next);
                    }
                    Function1 resolver = (Function1) next;
                    // The box is offset by the state's IntOffset, read at placement.
                    Modifier modifier = androidx.compose.foundation.layout.OffsetKt.offset(Modifier.Companion, resolver);
                    // Uses a box measure policy aligned to the top start, with min constraints not
                    // propagated to children.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(BitmapUtil.topStartAlignment, false);
                    int id = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, modifier);
                    // Emits a layout node, creating one while inserting and reusing the existing
                    // one otherwise. It then sets measure policy, composition locals and key hash,
                    // reconciles, sets the modifier, and passes itemBody to
                    // StringFormat.renderOne.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, policy);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, locals);
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(id));
                    ComposerFns.reconcile(composer3);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer3, materialized);
                    StringFormat.renderOne(0, itemBody, composer3, true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * General constructor; any kind other than 0 to 3 runs the default branch of invoke.
     */
    public IconPreviewLambda(Object captured, Object target, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.target = target;
    }
}
