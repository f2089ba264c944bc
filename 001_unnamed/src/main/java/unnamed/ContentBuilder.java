/*
 * Two composable bodies over one FetchSpec, chosen by kind. Kind 0 builds a column layout node by
 * hand: a top-start column measure policy, a node that is created or reused, then its policy,
 * locals, key hash and modifier. It then writes spec.key as text. If the spec has a fallback or a
 * placeholder, it adds an 8 dp spacer and a flow row of SpecRowContent. Any other kind writes the
 * string resource spec.slot as text. Both kinds skip to the group end when Compose reports no
 * change.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

    public final class ContentBuilder implements Function2 {
        public final byte kind;
        public final FetchSpec state;

        public ContentBuilder(final FetchSpec screenState, final byte kind) {
            this.kind = kind;
            this.state = screenState;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit unit = Unit.INSTANCE;
            FetchSpec spec = this.state;
            switch (this.kind) {
                case 0:
                    final Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    // Compose's skip check: the body runs when the low two flag bits are not 2
                    // (the arguments may have changed) or when bit 0 forces it. Flags of exactly 2
                    // skip.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        MeasurePolicy aref = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // The long composite key hash is folded to an int, because the node's
                        // key-hash setter takes an Integer.
                        int ref = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
                        Modifier.Companion defaults = Modifier.Companion;
                        Modifier modifier = FileBytesKt.ensureResolvedScoped(composer, defaults);
                        ComposeUiNode.Companion.getClass();
                        // startReusableNode must be paired with the endNode below. While
                        // inserting, a fresh node is made from the ComposeUiNode constructor;
                        // otherwise the node already in the slot table is reused.
                        composer.startReusableNode();

                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        // The setters apply the policy, the locals and the key hash before
                        // reconcile runs; the modifier is set after it.
                        ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, aref);
                        ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, density2);
                        ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(ref));
                        ComposerFns.reconcile(composer);
                        ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);

                        // spec.key is written first, so it is always the column's top child,
                        // whatever the rest of the spec holds.
                        MaterialText.text(spec.key, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);

                        // The two group keys keep the empty branch and the spacer branch apart, so
                        // Compose does not mix their slots when a spec gains or loses both fields.
                        if (spec.fallback == null && spec.placeholder == null) {
                            composer.startReplaceGroup(-1934415575);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1934898958);
                            SpacerKt.Spacer(ModifierSizes.height(defaults, 8.0f), composer, 0);
                            // Items in the flow row are spaced 8 dp apart. The row content is a
                            // remembered lambda wrapping SpecRowContent kind 13 over the same
                            // spec.
                            FlowLayoutKt.FlowRow(null, SpacedBy.of(8.0f), null, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(2050189177, true, new SpecRowContent(spec, (byte) 13), composer, 54), composer, 1572864, 61);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                default:
                    final Composer composer2 = (Composer) obj;
                    int flags2 = (Integer) obj2;

                    if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                        // The label is looked up from the resource id in spec.slot on every run,
                        // not stored as text.
                        MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(spec.slot, composer2, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 8190);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
            }
        }
    }
