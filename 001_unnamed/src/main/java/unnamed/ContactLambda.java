package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class backs three composable lambdas, picked by kind. The Object slots hold different types
 * per constructor, so each branch of invoke must cast the slots in the same order its constructor
 * filled them.
 */
public final class ContactLambda implements Function2 {
    public final byte kind;
    public final boolean expanded;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean loading;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Kind 0. text2 goes into third and label into fourth, so the slots do not follow parameter
     * order.
     */
    public ContactLambda(final boolean expanded, final FocusRequester palette, final TextFieldState text, final boolean loading, final String label, final ContactKind contactKind, final ConditionItem condition, final ConditionItem condition2, final Function1 resolver, final TextFieldState text2) {
        this.kind = (byte)0;
        this.expanded = expanded;
        this.first = palette;
        this.second = text;
        this.loading = loading;
        this.fourth = label;
        this.fifth = contactKind;
        this.sixth = condition;
        this.seventh = condition2;
        this.eighth = resolver;
        this.third = text2;
    }

    /**
     * Kind 1. The changed argument is not stored; invoke passes a constant to updateChangedFlags
     * instead.
     */
    public ContactLambda(final boolean expanded, final Function0 callback, final ComposableLambda content, final androidx.compose.material3.ListItemShapes item, final Modifier transform, final ComposableLambda content2, final boolean loading, final androidx.compose.material3.ListItemColors state, final androidx.compose.material3.ListItemElevation spacing, final androidx.compose.foundation.layout.PaddingValues padding, final int changed) {
        this.kind = (byte)1;
        this.expanded = expanded;
        this.first = callback;
        this.second = content;
        this.third = item;
        this.fourth = transform;
        this.fifth = content2;
        this.loading = loading;
        this.sixth = state;
        this.seventh = spacing;
        this.eighth = padding;
    }

    /**
     * Kind 2. resolver goes into eighth, and the other arguments move one slot earlier than in
     * kind 1.
     */
    public ContactLambda(final boolean expanded, final Function1 resolver, final androidx.compose.material3.ListItemShapes item, final Modifier transform, final ComposableLambda content, final ComposableLambda content2, final boolean loading, final androidx.compose.material3.ListItemColors state, final androidx.compose.material3.ListItemElevation spacing, final androidx.compose.foundation.layout.PaddingValues padding, final int changed) {
        this.kind = (byte)2;
        this.expanded = expanded;
        this.eighth = resolver;
        this.first = item;
        this.second = transform;
        this.third = content;
        this.fourth = content2;
        this.loading = loading;
        this.fifth = state;
        this.sixth = spacing;
        this.seventh = padding;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        final Object seventh = this.seventh;
        final Object sixth = this.sixth;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        final Object eighth = this.eighth;
        switch (this.kind) {
            case 0: {
                final FocusRequester palette = (FocusRequester)first;
                final TextFieldState text = (TextFieldState)second;
                final String label = (String)fourth;
                final ContactKind contactKind = (ContactKind)fifth;
                final ConditionItem condition = (ConditionItem)sixth;
                final ConditionItem condition2 = (ConditionItem)seventh;
                final Function1 resolver = (Function1)eighth;
                final TextFieldState text2 = (TextFieldState)third;
                final Composer composer = (Composer)o;
                final int changedFlags = (Integer)o2;
                final androidx.compose.foundation.text.input.TextFieldLineLimits fieldStyle = androidx.compose.foundation.text.input.TextFieldLineLimits.Companion.getDefault();
                // The two low bits of changedFlags decide whether the body runs. When it does not,
                // skipToGroupEnd keeps the composer's group structure aligned.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    final androidx.compose.foundation.ScrollState rememberScrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                    final Modifier scrollTransform = ScrollKt.verticalScroll(Modifier.Companion, rememberScrollState, true, null, false);
                    final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical border = SpacedBy.of(8.0f);
                    final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(border, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier transform = ComposedModifierKt.materializeModifier(composer, scrollTransform);
                    // A node is created only while inserting. Otherwise the existing node is kept,
                    // and the Updater.set calls below refresh its properties.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    final Integer keyHashValue = keyHash;
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    ComposerFns.reconcile(composer);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, transform);
                    final boolean expanded = this.expanded;
                    // The empty group in the else branch has its own key, so switching expanded
                    // swaps one group for another instead of shifting later groups.
                    if (expanded) {
                        composer.startReplaceableGroup(778349873);
                        final androidx.compose.foundation.text.KeyboardOptions itemSpec = KeyboardSpecs.keyboardOptions(0, 6, 119);
                        // material3's OutlinedTextField over a TextFieldState (25 slots; the default mask leaves
                        // the state, modifier, label, keyboard options and line limits given).
                        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(text, ContactComposables.withScrollState(Modifier.Companion, palette), false, false, null, null, (kotlin.jvm.functions.Function3) ComposableSlots.NAME_FIELD_LABEL, null, null, null, null, null, null, false, null, null, itemSpec, null, fieldStyle, null, null, null, null, null, null, composer, 1572864, 102236160, 0, 33226684);
                        composer.endReplaceableGroup();
                    }
                    else {
                        composer.startReplaceableGroup(778708326);
                        composer.endReplaceableGroup();
                    }
                    final boolean loading = this.loading;
                    ComposableLambda trailing;
                    // loading wins over label. When not loading and label is null, no trailing
                    // content is passed.
                    if (loading) {
                        composer.startReplaceableGroup(717611100);
                        composer.endReplaceableGroup();
                        trailing = ComposableSlots.FIELD_LOADING;
                    }
                    else if (label != null) {
                        composer.startReplaceableGroup(717885110);
                        trailing = ComposableLambdaKt.rememberComposableLambda(1519736551, true, new StringContent(label, (byte)24), composer, 54);
                        composer.endReplaceableGroup();
                    }
                    else {
                        composer.startReplaceableGroup(779691521);
                        composer.endReplaceableGroup();
                        trailing = null;
                    }
                    final Object defaultSpec = androidx.compose.foundation.text.KeyboardOptions.Companion.getDefault();
                    int inputMode;
                    // This mapping keys on ContactKind ordinals, so reordering its constants
                    // changes the result. Ordinals 0–2 give 2, 3–4 give 3, 5 gives 6, and 6–7 give
                    // 1. Any other ordinal ends in CoroutineErrors.unreachable.
                    switch (contactKind.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                            inputMode = 2;
                            break;
                        case 3:
                        case 4:
                            inputMode = 3;
                            break;
                        case 5:
                            inputMode = 6;
                            break;
                        case 6:
                        case 7:
                            inputMode = 1;
                            break;
                        default:
                            CoroutineErrors.unreachable();
                            return null;
                    }
                    final androidx.compose.foundation.text.KeyboardOptions itemSpec2 = KeyboardSpecs.keyboardOptions(inputMode, 7, 115);
                    // The non-short-circuit | makes every changed call run. The remembered
                    // callback is rebuilt when any input changes or nothing is stored yet.
                    final boolean changed = composer.changed(condition) | composer.changed(condition2) | composer.changedInstance(resolver);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ConditionLambda(condition, condition2, resolver, (byte)0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final androidx.compose.foundation.text.input.KeyboardActionHandler actionCallback = (androidx.compose.foundation.text.input.KeyboardActionHandler)rememberedValue;
                    final Modifier emptyTransform = Modifier.Companion;
                    // The scroll-state transform goes to the first field when expanded and to this
                    // one otherwise, so only one field gets it.
                    // The same field; its supporting text is the trailing slot above, its error flag
                    // loading, its keyboard action the remembered handler.
                    androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(text2, !expanded ? ContactComposables.withScrollState(emptyTransform, palette) : emptyTransform, false, false, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1813665431, true, new KindLambda(contactKind, (byte)2), composer, 54), null, null, null, null, null, (kotlin.jvm.functions.Function2) trailing, loading, null, null, itemSpec2, actionCallback, fieldStyle, null, null, null, null, null, null, composer, 1572864, 100663296, 0, 33083324);
                    composer.endReplaceableGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                // The restart of ListSections.render (and kind 2 of renderResolved): a section's
                // selectable row, its shapes, colours, elevation and padding material3's.
                // Slot casts here must match the kind 1 constructor.
                ListSections.render(this.expanded, (Function0)first, (ComposableLambda)second, (androidx.compose.material3.ListItemShapes)third, (Modifier)fourth, (ComposableLambda)fifth, this.loading, (androidx.compose.material3.ListItemColors)sixth, (androidx.compose.material3.ListItemElevation)seventh, (androidx.compose.foundation.layout.PaddingValues)eighth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1573249));
                return instance;
            }
            default: {
                // Slot casts here must match the kind 2 constructor, where resolver sits in
                // eighth.
                ListSections.renderResolved(this.expanded, (Function1)eighth, (androidx.compose.material3.ListItemShapes)first, (Modifier)second, (ComposableLambda)third, (ComposableLambda)fourth, this.loading, (androidx.compose.material3.ListItemColors)fifth, (androidx.compose.material3.ListItemElevation)sixth, (androidx.compose.foundation.layout.PaddingValues)seventh, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1769857));
                return instance;
            }
        }
    }
}
