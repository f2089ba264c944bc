/*
 * Dispatches one two-argument function object to one of many small Compose bodies, chosen by the
 * byte kind fixed at construction, with two captured values held as primary and secondary. Most
 * bodies take a Composer and a changed-flags integer, skip when those flags allow it, and
 * otherwise remember their callbacks, emit layout nodes and call screen composables. A few bodies
 * ignore the flags and call one composable again with fixed flags. Kind 13 runs during measurement
 * instead: it subcomposes its content through a new kind-14 instance and returns the measured
 * result. Callers must pair each kind with the primary and secondary types its case casts to,
 * because a mismatch fails at the cast when invoke runs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Pair;
import kotlin.Result;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.MainActivity;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

/**
 * Several two-argument lambdas merged into one class; {@code kind} selects the body that runs.
 * Kinds 3, 12, 25, 28 and the default, copies of library lambdas that no file or only copies build, stand in
 * ContentLambda3Copies; kind 27 now also takes any other value.
 */
public final class ContentLambda3 implements Function2 {

    /**
     * Selects the body run by invoke. The values 0 through 27 have their own cases (12 aside), and any
     * other value takes kind 27's branch.
     */
    public final byte kind;
    /**
     * First captured value. Each kind casts it to its own type inside invoke, for example a Float
     * for kind 1 or a MeasurePolicy for kind 13, so the constructor call must match the kind.
     */
    public final Object primary;
    /**
     * Second captured value, cast per kind like primary, for example a List for kind 0 or the
     * BoxWithConstraintsScope for kind 14.
     */
    public final Object secondary;

    /**
     * Fixes the kind at 12 and stores the bounds as primary and the brush as secondary; the cache
     * scope argument is not stored in any field.
     */
    public ContentLambda3(androidx.compose.ui.draw.CacheDrawScope cacheScope, Rect bounds, androidx.compose.ui.graphics.Brush paintSpec) {
        this.kind = 12;
        this.primary = bounds;
        this.secondary = paintSpec;
    }

    /**
     * Builds a kind-4 instance; the content lambda goes into primary and the modifier into
     * secondary, which is the order case 4 reads them back in.
     */
    public ContentLambda3(Modifier modifier, Function2 content, int flags) {
        this.kind = 4;
        this.secondary = modifier;
        this.primary = content;
    }

    /**
     * General form: the values land in primary and secondary in the order given, with the kind
     * taken as passed.
     */
    public ContentLambda3(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Assigns the fields exactly as the three-argument form does, so the two forms build equal
     * instances for the same values and kind.
     */
    public ContentLambda3(Object primary, Object secondary, int flags, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Note the argument order: the first value becomes the secondary one.
    public ContentLambda3(Object secondary, Object primary, boolean swapped, byte kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Most kinds read object as the Composer and object2 as the boxed changed mask and return
     * Unit. Kind 13 instead takes a SubcomposeMeasureScope and boxed constraints and returns a
     * measure result. Kinds 18 and 26 return null when their enum switch reaches its default.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit;
        byte b = this.kind;
        // Default label, kept when kind 18 sees the LIBRARY stage or kind 26 sees the LIBRARY
        // source; every other mapped constant overwrites it before getString.
        int i = R.string.stage_library;
        switch (b) {
            case 0:
                Function2 function_2 = (Function2) this.primary;
                List list = (List) this.secondary;
                Composer composer_42 = (Composer) object;
                int i2 = (Integer) object2;
                // shouldExecute gets two inputs: whether the low two bits of the mask differ from
                // 2, and the low bit. A mask of 2 gives (2 & 3) == 2, so the caller reports no
                // change and the composer may skip. A mask of 1 or 3 runs the body, because its
                // low bit forces execution. Every kind that reads the mask follows this same gate.
                if (composer_42.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    // A vertical column whose children sit 8 units apart and align to the start
                    // edge.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = SpacedBy.of(8.0f);
                    Modifier modifier = Modifier.Companion;
                    MeasurePolicy ref = ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getStart(), composer_42, 0);
                    // The composer's long composite key hash is folded to an int, because the node
                    // setter stores an Integer.
                    int i3 = Long.hashCode(composer_42.getCompositeKeyHashCode());
                    CompositionLocalMap density_2 = composer_42.getCurrentCompositionLocalMap();
                    Modifier effect = ComposedModifierKt.materializeModifier(composer_42, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 node_constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the layout node. The node is created only while the composer is
                    // inserting new content; on recomposition the existing node is reused, so the
                    // setters below update it in place.
                    composer_42.startReusableNode();
                    if (composer_42.getInserting()) {
                        composer_42.createNode(node_constructor);
                    } else {
                        composer_42.useNode();
                    }
                    // The measure policy, resolved composition locals, key hash and modifier are
                    // applied in this order, with ComposerFns.reconcile called before the modifier
                    // is set. Each emitting case below repeats the same sequence.
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer_42, ref);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer_42, density_2);
                    Integer integer = i3;
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer_42, integer);
                    ComposerFns.reconcile(composer_42);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer_42, effect);
                    // The two branches open replace groups with different keys. When the header
                    // lambda appears or disappears, the composer replaces the group instead of
                    // matching old slots to new content. With a null header the group stays empty.
                    if (function_2 == null) {
                        composer_42.startReplaceGroup(-591420634);
                    } else {
                        composer_42.startReplaceGroup(-19078085);
                        function_2.invoke(composer_42, 0);
                    }
                    composer_42.endReplaceGroup();
                    // The list items follow the optional header inside the same column, with 4
                    // units of padding as the second of the four padding values.
                    CommunityParts.renderItems(list, ModifierPadding.padding(Modifier.Companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), composer_42, 0);
                    composer_42.endNode();
                } else {
                    // Skipping keeps everything emitted last time, so the column and its children
                    // stay unchanged.
                    composer_42.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                Float f = (Float) this.primary;
                String string = (String) this.secondary;
                Composer composer_43 = (Composer) object;
                int i4 = (Integer) object2;
                // The composer's empty sentinel marks a slot that has never been filled; comparing
                // against it forces the first remember.
                Object element_key_tag = Composer.Companion.getEmpty();
                if (composer_43.shouldExecute((i4 & 3) != 2, i4 & 1)) {
                    // The progress callback is rebuilt only when the Float changes, which
                    // changed() detects against the value it recorded last time; otherwise the
                    // remembered UnitAction is reused.
                    boolean changed2 = composer_43.changed(f);
                    Object value2 = composer_43.rememberedValue();
                    if (changed2 || value2 == element_key_tag) {
                        UnitAction unit_action = new UnitAction(f, (byte) 2);
                        composer_43.updateRememberedValue(unit_action);
                        value2 = unit_action;
                    }
                    Function0 action_callback = (Function0) value2;
                    // 16 units of padding as the second of the four padding values, built once per
                    // execution and not remembered.
                    Modifier effect2 = ModifierPadding.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    boolean changed3 = composer_43.changed(string);
                    Object value3 = composer_43.rememberedValue();
                    // The semantics lambda is rebuilt only when the string changes, so an
                    // unchanged label keeps the same function instance.
                    if (changed3 || value3 == element_key_tag) {
                        ThemeUpdateAction theme_update_action = new ThemeUpdateAction(string, (byte) 10);
                        composer_43.updateRememberedValue(theme_update_action);
                        value3 = theme_update_action;
                    }
                    // The progress indicator reads its value through the remembered callback and
                    // carries the string-built semantics on its modifier.
                    DownloadIndicator.linearProgress(action_callback, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(effect2, false, (Function1) value3), composer_43, 0);
                } else {
                    composer_43.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 2:
                ComposableLambda composable_lambda = (ComposableLambda) this.secondary;
                Function2 function_22 = (Function2) this.primary;
                Composer composer_44 = (Composer) object;
                int i5 = (Integer) object2;
                if (composer_44.shouldExecute((i5 & 3) != 2, i5 & 1)) {
                    // Zero padding on both axes, then column alignment chosen by whether the
                    // second lambda is present.
                    Modifier effect3 = PaddingKt.padding(Modifier.Companion, ModifierPadding.paddingValues(0.0f, 0.0f));
                    androidx.compose.ui.Alignment.Horizontal horizontal_bias = null;
                    // With no extra lambda the content aligns to the start; otherwise it is
                    // centred (a dialog's title under its icon).
                    if (composable_lambda == null) {
                        horizontal_bias = androidx.compose.ui.Alignment.Companion.getStart();
                    } else {
                        horizontal_bias = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    }

                    Modifier effect4 = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(effect3, horizontal_bias);
                    // A box that stacks its content at the top start and does not pass its minimum
                    // constraints down to the children (false).
                    MeasurePolicy measure_policy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int i6 = Long.hashCode(composer_44.getCompositeKeyHashCode());
                    CompositionLocalMap density_2 = composer_44.getCurrentCompositionLocalMap();
                    Modifier effect5 = ComposedModifierKt.materializeModifier(composer_44, effect4);
                    ComposeUiNode.Companion.getClass();
                    Function0 node_constructor_2 = ComposeUiNode.Companion.getConstructor();
                    composer_44.startReusableNode();
                    if (composer_44.getInserting()) {
                        composer_44.createNode(node_constructor_2);
                    } else {
                        composer_44.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer_44, measure_policy);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer_44, density_2);
                    Integer integer_2 = i6;
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer_44, integer_2);
                    ComposerFns.reconcile(composer_44);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer_44, effect5);
                    // The content is called with a changed mask of 0, so its own gate decides
                    // whether to recompose. The ComposableLambda in secondary only chooses the
                    // alignment and is never invoked here.
                    function_22.invoke(composer_44, 0);
                    composer_44.endNode();
                } else {
                    composer_44.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 4:
                Modifier effect6 = (Modifier) this.secondary;
                Function2 function_23 = (Function2) this.primary;
                // The mask is only unboxed, which fails on null, and never read; the call below
                // always gets a fixed mask whose low bit is set, so it runs instead of skipping.
                Composer composer_45 = (Composer) object;
                ((Integer) object2).getClass();
                // Re-enters the library's text context-menu provider with the stored modifier and
                // content.
                androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(effect6, function_23, composer_45, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 5:
                Gallery animation_state_2 = (Gallery) this.primary;
                ImageRepository image_repository = (ImageRepository) this.secondary;
                Composer composer_46 = (Composer) object;
                ((Integer) object2).getClass();
                // Re-enters the icon picker with the stored gallery and repository under a fixed
                // mask, without reading the incoming one.
                IconPickerScreen.composeIconPicker(animation_state_2, image_repository, composer_46, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;

            case 6:
                MutableState mutable_state = (MutableState) this.primary;
                MutableState mutable_state_2 = (MutableState) this.secondary;
                Composer composer_47 = (Composer) object;
                int i8 = (Integer) object2;
                if (composer_47.shouldExecute((i8 & 3) != 2, i8 & 1)) {
                    // The non-short-circuit | makes both changed() calls run every time; each call
                    // consumes a slot, so skipping the second when the first reports a change
                    // would shift the slots read after it.
                    boolean changed4 = composer_47.changed(mutable_state) | composer_47.changed(mutable_state_2);
                    Object value4 = composer_47.rememberedValue();
                    if (changed4 || value4 == Composer.Companion.getEmpty()) {
                        // The two-state close: PairCheck (selection mode off, the selection emptied).
                        PairCheck dismiss_action = new PairCheck(mutable_state, mutable_state_2, (byte) 1);
                        composer_47.updateRememberedValue(dismiss_action);
                        value4 = dismiss_action;
                    }
                    // A close icon button whose click runs the remembered two-state action and
                    // whose label is the close string resolved for the current composition.
                    MiscComposables.iconAction((Function0) value4, R.drawable.ic_close, StringResources_androidKt.stringResource(R.string.close, composer_47, 0), composer_47, 0, 0);
                } else {
                    composer_47.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 7:
                // A contributor's avatar (ContributorsRepository's), else the initial of its login.
                androidx.compose.ui.graphics.ImageBitmap icon_ref = (androidx.compose.ui.graphics.ImageBitmap) this.primary;
                Contributor icon_holder = (Contributor) this.secondary;
                Composer composer_48 = (Composer) object;
                int i9 = (Integer) object2;
                if (composer_48.shouldExecute((i9 & 3) != 2, i9 & 1)) {
                    // The two branches use separate replace-group keys, so switching between a
                    // loaded bitmap and the fallback replaces the group instead of reusing
                    // mismatched slots.
                    if (icon_ref != null) {
                        composer_48.startReplaceGroup(-1033293256);
                        // The bitmap is cropped into a square of the shared icon size.
                        ImageBitmaps.croppedImage(icon_ref, null, ModifierSizes.size(Modifier.Companion, ReportDialogs.iconSize), composer_48, 48);
                        composer_48.endReplaceGroup();
                    } else {
                        composer_48.startReplaceGroup(-1557348554);
                        // No bitmap yet: an avatar is drawn from the login at the same icon size,
                        // so the row keeps its layout when the image arrives later.
                        MiscComposables.initialsAvatar(icon_holder.login, ReportDialogs.iconSize, null, composer_48, 0, 4);
                        composer_48.endReplaceGroup();
                    }
                } else {
                    composer_48.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 8:
                Context context = (Context) this.primary;
                Iterable iterable = (List) this.secondary;
                Composer composer_49 = (Composer) object;
                int i10 = (Integer) object2;
                if (composer_49.shouldExecute((i10 & 3) != 2, i10 & 1)) {
                    // Each contributor gets its own group, keyed on its login. Its remembered click
                    // task (DispatchTask kind 8, its GitHub page) is rebuilt when the context or the
                    // contributor changes.
                    for (Pair pair_2 : (Iterable<Pair>) iterable) {
                        // Each pair holds the contributor first and its bitmap second; the bitmap
                        // goes to drawIcon as given.
                        Contributor icon_holder2 = (Contributor) pair_2.getFirst();
                        androidx.compose.ui.graphics.ImageBitmap ref_2 = (androidx.compose.ui.graphics.ImageBitmap) pair_2.getSecond();
                        // Keying the movable group on the login lets the composer move a
                        // contributor's remembered task with it when the list order changes. An
                        // empty list emits nothing.
                        composer_49.startMovableGroup(1020949199, icon_holder2.login);
                        // changedInstance compares by identity, so a new but equal Contributor
                        // object still rebuilds the task.
                        boolean changed5 = composer_49.changedInstance(context) | composer_49.changedInstance(icon_holder2);
                        Object value5 = composer_49.rememberedValue();
                        if (changed5 || value5 == Composer.Companion.getEmpty()) {
                            DispatchTask dispatch_task = new DispatchTask(context, icon_holder2, (byte) 8);
                            composer_49.updateRememberedValue(dispatch_task);
                            value5 = dispatch_task;
                        }
                        // Draws the contributor's row with its bitmap and the remembered click
                        // task.
                        ContributorRow.drawIcon(icon_holder2, ref_2, (Function0) value5, composer_49, 0);
                        composer_49.endMovableGroup();
                    }
                } else {
                    composer_49.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 9:
                androidx.compose.ui.graphics.ImageBitmap icon_ref_2 = (androidx.compose.ui.graphics.ImageBitmap) this.primary;
                Function0 action_callback_2 = (Function0) this.secondary;
                Composer composer_410 = (Composer) object;
                ((Integer) object2).getClass();
                // Re-enters the painter renderer with the stored bitmap and callback; the incoming
                // mask is ignored.
                CommunityParts.renderPainter(icon_ref_2, action_callback_2, composer_410, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 10:
                BitmapUtil icons = (BitmapUtil) this.primary;
                ComposableLambda composable_lambda_2 = (ComposableLambda) this.secondary;
                Composer composer_411 = (Composer) object;
                ((Integer) object2).getClass();
                // Calls draw on the stored BitmapUtil with the stored lambda, again with a fixed
                // mask that has its low bit set.
                icons.draw(composable_lambda_2, composer_411, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;

            case 11:
                String string_2 = (String) this.primary;
                ComposableLambda composable_lambda_3 = (ComposableLambda) this.secondary;
                Composer composer_412 = (Composer) object;
                int i11 = (Integer) object2;
                if (composer_412.shouldExecute((i11 & 3) != 2, i11 & 1)) {
                    Modifier modifier_2 = Modifier.Companion;
                    // The semantics lambda is keyed on the string alone and attached to a plain
                    // box at the top start.
                    boolean changed6 = composer_412.changed(string_2);
                    Object value6 = composer_412.rememberedValue();
                    if (changed6 || value6 == Composer.Companion.getEmpty()) {
                        ActionMapper action_mapper = new ActionMapper(string_2, (byte) 2);
                        composer_412.updateRememberedValue(action_mapper);
                        value6 = action_mapper;
                    }
                    Modifier effect7 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier_2, false, (Function1) value6);
                    MeasurePolicy measure_policy_2 = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int i12 = Long.hashCode(composer_412.getCompositeKeyHashCode());
                    CompositionLocalMap density_22 = composer_412.getCurrentCompositionLocalMap();
                    Modifier effect8 = ComposedModifierKt.materializeModifier(composer_412, effect7);
                    ComposeUiNode.Companion.getClass();
                    Function0 node_constructor_3 = ComposeUiNode.Companion.getConstructor();
                    composer_412.startReusableNode();
                    if (composer_412.getInserting()) {
                        composer_412.createNode(node_constructor_3);
                    } else {
                        composer_412.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer_412, measure_policy_2);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer_412, density_22);
                    Integer integer_3 = i12;
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer_412, integer_3);
                    ComposerFns.reconcile(composer_412);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer_412, effect8);
                    // Renders the stored lambda inside the box through StringFormat.renderOne.
                    StringFormat.renderOne(0, composable_lambda_3, composer_412, true);
                } else {
                    composer_412.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 13:
                // The measure policy and the content lambda captured when this instance was built;
                // this body runs once per measure pass, not during composition.
                MeasurePolicy measure_policy_3 = (MeasurePolicy) this.primary;
                ComposableLambda composable_lambda_4 = (ComposableLambda) this.secondary;
                androidx.compose.ui.layout.SubcomposeMeasureScope list_query = (androidx.compose.ui.layout.SubcomposeMeasureScope) object;
                // object2 carries the boxed constraints; they are unpacked to a long, then wrapped
                // with the measure scope into the BoxWithConstraintsScope the content receives.
                long packed_4 = LayoutValues.unboxConstraints(object2);
                BoxWithConstraintsScope measure_context = LayoutValues.boxWithConstraintsScope(list_query, packed_4);
                Unit unit_2 = Unit.INSTANCE;
                // A fresh kind-14 instance holds the content in primary and this pass's scope in
                // secondary, matching the order case 14 reads them in.
                ContentLambda3 content_lambda_3 = new ContentLambda3(composable_lambda_4, measure_context, (byte) 14);
                // Subcomposing under the single slot id Unit reuses one slot across passes, so
                // each pass recomposes that content with the new scope. The resulting measurables
                // go to LayoutValues.measureWith with the stored policy and constraints, and its
                // result is returned.
                return LayoutValues.measureWith(measure_policy_3, list_query, list_query.subcompose(unit_2, (Function2) ComposableLambdaKt.composableLambdaInstance(-431986394, true, content_lambda_3)), packed_4);

            case 14:
                ComposableLambda composable_lambda_5 = (ComposableLambda) this.primary;
                BoxWithConstraintsScope measure_context_2 = (BoxWithConstraintsScope) this.secondary;
                Composer composer_413 = (Composer) object;
                int i13 = (Integer) object2;
                if (composer_413.shouldExecute((i13 & 3) != 2, i13 & 1)) {
                    // Calls the content with the scope from the current measure pass and a mask of
                    // 0.
                    composable_lambda_5.invoke(measure_context_2, composer_413, 0);
                } else {
                    composer_413.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 15:
                PaddingValues padding_values_impl = (PaddingValues) this.primary;
                Function3 function_3 = (Function3) this.secondary;
                Composer composer_414 = (Composer) object;
                int i14 = (Integer) object2;
                if (composer_414.shouldExecute((i14 & 3) != 2, i14 & 1)) {
                    Modifier modifier_3 = Modifier.Companion;
                    PaddingValues padding_values_impl_2 = ButtonDefaults.INSTANCE.getContentPadding();
                    // The minimum button size is applied first, then the stored padding, so the
                    // padding sits inside the minimum size.
                    Modifier effect9 = PaddingKt.padding(MiscComposables.buttonMinSize(modifier_3), padding_values_impl);
                    // Row content is centred both horizontally and vertically, as a button's label
                    // row.
                    MeasurePolicy measure_box = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer_414, 54);
                    int i15 = Long.hashCode(composer_414.getCompositeKeyHashCode());
                    CompositionLocalMap density_23 = composer_414.getCurrentCompositionLocalMap();
                    Modifier effect10 = ComposedModifierKt.materializeModifier(composer_414, effect9);
                    ComposeUiNode.Companion.getClass();
                    Function0 node_constructor_4 = ComposeUiNode.Companion.getConstructor();
                    composer_414.startReusableNode();
                    if (composer_414.getInserting()) {
                        composer_414.createNode(node_constructor_4);
                    } else {
                        composer_414.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer_414, measure_box);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer_414, density_23);
                    Integer integer_4 = i15;
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer_414, integer_4);
                    ComposerFns.reconcile(composer_414);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer_414, effect10);
                    // The slot content gets the row scope and a fixed mask of 6; kind 16 below
                    // emits the same row but takes its content as a ComposableLambda.
                    function_3.invoke(RowScopeInstance.INSTANCE, composer_414, 6);
                    composer_414.endNode();
                } else {
                    composer_414.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 16:
                PaddingValues padding_values_impl3 = (PaddingValues) this.primary;
                ComposableLambda composable_lambda_6 = (ComposableLambda) this.secondary;
                Composer composer_415 = (Composer) object;
                int i16 = (Integer) object2;
                if (composer_415.shouldExecute((i16 & 3) != 2, i16 & 1)) {
                    Modifier modifier_4 = Modifier.Companion;
                    PaddingValues padding_values_impl_3 = ButtonDefaults.INSTANCE.getContentPadding();
                    Modifier effect11 = PaddingKt.padding(MiscComposables.buttonMinSize(modifier_4), padding_values_impl3);
                    MeasurePolicy measure_box_2 = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer_415, 54);
                    int i17 = Long.hashCode(composer_415.getCompositeKeyHashCode());
                    CompositionLocalMap density_24 = composer_415.getCurrentCompositionLocalMap();
                    Modifier effect12 = ComposedModifierKt.materializeModifier(composer_415, effect11);
                    ComposeUiNode.Companion.getClass();
                    Function0 node_constructor_5 = ComposeUiNode.Companion.getConstructor();
                    composer_415.startReusableNode();
                    if (composer_415.getInserting()) {
                        composer_415.createNode(node_constructor_5);
                    } else {
                        composer_415.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer_415, measure_box_2);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer_415, density_24);
                    Integer integer_5 = i17;
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer_415, integer_5);
                    ComposerFns.reconcile(composer_415);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer_415, effect12);
                    // Same row content call as kind 15, through the ComposableLambda's invoke.
                    composable_lambda_6.invoke(RowScopeInstance.INSTANCE, composer_415, 6);
                    composer_415.endNode();
                } else {
                    composer_415.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 17:
                Modifier effect13 = (Modifier) this.primary;
                Function1 transformer_2 = (Function1) this.secondary;
                Composer composer_416 = (Composer) object;
                ((Integer) object2).getClass();
                // Re-enters the Canvas with the stored modifier and draw lambda; the incoming mask
                // is ignored.
                androidx.compose.foundation.CanvasKt.Canvas(effect13, transformer_2, composer_416, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 18:
                Context context_2 = (Context) this.primary;
                ChainEntry stage_holder = (ChainEntry) this.secondary;
                Composer composer_417 = (Composer) object;
                int i18 = (Integer) object2;
                if (composer_417.shouldExecute((i18 & 3) != 2, i18 & 1)) {
                    // The stage comes from the entry; the getClass calls below only fail fast when
                    // the context or the stage is null.
                    Rules.Stage stage = stage_holder.stage;
                    context_2.getClass();
                    stage.getClass();

                    // Maps each stage to its label resource; LIBRARY breaks without a change and
                    // keeps the default set before the outer switch.
                    switch (stage) {
                        case GENERATED:
                            i = R.string.stage_generated;
                            break;
                        case NATIVE:
                            i = R.string.stage_native;
                            break;
                        case SYSTEM:
                            i = R.string.stage_system;
                            break;
                        case LIBRARY:
                            break;
                        // A stage outside the four listed calls CoroutineErrors.unreachable, and
                        // if that returns, invoke returns null instead of Unit.
                        default:
                            CoroutineErrors.unreachable();
                            return null;
                    }
                    // The label is resolved from the captured context, so it does not follow a
                    // configuration change until this body runs again.
                    String string_3 = context_2.getString(i);
                    string_3.getClass();
                    MaterialText.text(string_3, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer_417, 0, 0, 8190);
                } else {
                    composer_417.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 19:
                DiffIcon diff_icon = (DiffIcon) this.primary;
                DiffIcon diff_icon_2 = (DiffIcon) this.secondary;
                Composer composer_418 = (Composer) object;
                int i19 = (Integer) object2;
                if (composer_418.shouldExecute((i19 & 3) != 2, i19 & 1)) {
                    androidx.compose.ui.Alignment.Vertical center_bias = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing_2 = SpacedBy.of(8.0f);
                    Modifier modifier_5 = Modifier.Companion;
                    // Remembered without keys, so the semantics action is built once and reused
                    // for as long as the slot lives.
                    Object value7 = composer_418.rememberedValue();
                    if (value7 == Composer.Companion.getEmpty()) {
                        ClickAction click_action = new ClickAction((byte) 19);
                        composer_418.updateRememberedValue(click_action);
                        value7 = click_action;
                    }
                    // clearAndSetSemantics drops the children's own semantics, so the row is read
                    // as one element described by the remembered action.
                    Modifier effect14 = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(modifier_5, (Function1) value7);
                    MeasurePolicy measure_box_3 = RowKt.rowMeasurePolicy(spacing_2, center_bias, composer_418, 48);
                    int i20 = Long.hashCode(composer_418.getCompositeKeyHashCode());
                    CompositionLocalMap density_25 = composer_418.getCurrentCompositionLocalMap();
                    Modifier effect15 = ComposedModifierKt.materializeModifier(composer_418, effect14);
                    ComposeUiNode.Companion.getClass();
                    Function0 node_constructor_6 = ComposeUiNode.Companion.getConstructor();
                    composer_418.startReusableNode();
                    if (composer_418.getInserting()) {
                        composer_418.createNode(node_constructor_6);
                    } else {
                        composer_418.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer_418, measure_box_3);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer_418, density_25);
                    Integer integer_6 = i20;
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer_418, integer_6);
                    ComposerFns.reconcile(composer_418);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer_418, effect15);
                    // Before-icon, arrow, after-icon, each diff icon 56 units wide, spaced 8 apart
                    // and centred vertically.
                    MiscComposables.diffIcon(diff_icon, 56.0f, null, composer_418, 0);
                    ContactComposables.ResourceIcon(R.drawable.ic_arrow_forward, null, composer_418, 0, 2);
                    MiscComposables.diffIcon(diff_icon_2, 56.0f, null, composer_418, 0);
                    composer_418.endNode();
                } else {
                    composer_418.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 20:
                AccountInfo account_info = (AccountInfo) this.primary;
                String string_4 = (String) this.secondary;
                Composer composer_419 = (Composer) object;
                int i21 = (Integer) object2;
                if (composer_419.shouldExecute((i21 & 3) != 2, i21 & 1)) {
                    String display_name = account_info.name;
                    // An empty display name counts as missing.
                    String string_5 = display_name.length() == 0 ? null : display_name;

                    if (string_5 == null) {
                        // Missing name: the second value is prefixed with "@", so name "" with
                        // handle "ann" shows "@ann".
                        string_5 = HashCombiner.prefixed("@", string_4);
                    }

                    // A hidden name adds the hidden label as a second part; a visible name
                    // contributes null.
                    String string_6 = account_info.nameHidden ? StringFormat.formatWithIndex(composer_419, -1467057433, R.string.community_hidden, composer_419, false) : null;
                    // In the visible case an empty group with its own key is opened and closed, so
                    // the composer finds a group in both branches.
                    if (!account_info.nameHidden) {
                        composer_419.startReplaceGroup(1765905311);
                        composer_419.endReplaceGroup();
                    }

                    // Null parts are dropped before joining with ", ". Name "Ann" with nameHidden
                    // set gives "Ann, " plus the hidden label; a visible name gives "Ann" alone.
                    List list_2 = Arrays.asList(string_5, string_6);
                    list_2.getClass();
                    // The limit -1 means no part is cut off, so the "..." truncation marker is
                    // never used here.
                    MaterialText.text(CollectionsKt.joinToString(CollectionsKt.filterNotNull(list_2), ", ", "", "", -1, "...", null), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer_419, 0, 0, 8190);
                } else {
                    composer_419.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 21:
                LibraryStrings library_strings = (LibraryStrings) this.primary;
                Locale locale = (Locale) this.secondary;
                Composer composer_420 = (Composer) object;
                int i22 = (Integer) object2;
                if (composer_420.shouldExecute((i22 & 3) != 2, i22 & 1)) {
                    // Fails fast on a null locale before the library strings are localised.
                    locale.getClass();
                    // Shows the library's strings in the given locale with every text option left
                    // at its default.
                    MaterialText.text(library_strings.localized(locale), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer_420, 0, 0, 8190);
                } else {
                    composer_420.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 22:
                Decision decision = (Decision) this.primary;
                MutableState mutable_state_3 = (MutableState) this.secondary;
                Composer composer_421 = (Composer) object;
                int i23 = (Integer) object2;
                Object element_key_tag_2 = Composer.Companion.getEmpty();
                if (composer_421.shouldExecute((i23 & 3) != 2, i23 & 1)) {
                    // Active and inactive states use different group keys, different content and
                    // different action variants, 10 and 11. Both actions are keyed on the same
                    // state holder.
                    // The decision's one flag is whether it can still be appealed (the dialog then
                    // also offers the appeal): its button closes, otherwise an OK.
                    if (decision.canAppeal) {
                        composer_421.startReplaceGroup(-83702987);
                        PaddingValues padding_values_impl_4 = ButtonDefaults.INSTANCE.getContentPadding();
                        ButtonShapes material_3_colors = ButtonDefaults.INSTANCE.shapes(composer_421, 6);
                        // Both branches rebuild their remembered action only when the state holder
                        // changes.
                        boolean changed7 = composer_421.changed(mutable_state_3);
                        Object value8 = composer_421.rememberedValue();
                        if (changed7 || value8 == element_key_tag_2) {
                            StateClearers action_lambda = new StateClearers(mutable_state_3, (byte) 10);
                            composer_421.updateRememberedValue(action_lambda);
                            value8 = action_lambda;
                        }
                        // The close-labelled button used when the decision can still be appealed.
                        ButtonKt.Button((Function0) value8, material_3_colors, (Modifier) null, false, null, null, null, null, null, (Function3) ComposableSlots.CLOSE_LABEL, composer_421, 805306368, 508);
                        composer_421.endReplaceGroup();
                    } else {
                        composer_421.startReplaceGroup(-83555303);
                        PaddingValues padding_values_impl_5 = ButtonDefaults.INSTANCE.getContentPadding();
                        ButtonShapes material_3_colors_2 = ButtonDefaults.INSTANCE.shapes(composer_421, 6);
                        boolean changed8 = composer_421.changed(mutable_state_3);
                        Object value9 = composer_421.rememberedValue();
                        if (changed8 || value9 == element_key_tag_2) {
                            StateClearers action_lambda_2 = new StateClearers(mutable_state_3, (byte) 11);
                            composer_421.updateRememberedValue(action_lambda_2);
                            value9 = action_lambda_2;
                        }
                        // The OK-labelled button for a final decision, built the same way but
                        // under its own group key and action variant.
                        ButtonKt.Button((Function0) value9, material_3_colors_2, (Modifier) null, false, null, null, null, null, null, (Function3) ComposableSlots.OK_LABEL, composer_421, 805306368, 508);
                        composer_421.endReplaceGroup();
                    }
                } else {
                    composer_421.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 23:
                Function1 transformer_2_2 = (Function1) this.primary;
                MutableState state_holder = (MutableState) this.secondary;
                Composer composer_422 = (Composer) object;
                int i24 = (Integer) object2;
                if (composer_422.shouldExecute((i24 & 3) != 2, i24 & 1)) {
                    // The button is enabled only while the state holds a non-null string, so a
                    // null value leaves it disabled.
                    String string_7 = (String) state_holder.getValue();
                    PaddingValues padding_values_impl_6 = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonShapes material_3_colors_3 = ButtonDefaults.INSTANCE.shapes(composer_422, 6);
                    boolean z = string_7 != null;
                    // The commit task is keyed on both the current string and the transformer, so
                    // it always captures the latest value when clicked.
                    boolean changed9 = composer_422.changed(string_7) | composer_422.changed(transformer_2_2);
                    Object value10 = composer_422.rememberedValue();
                    if (changed9 || value10 == Composer.Companion.getEmpty()) {
                        FileCommitTask file_commit_task = new FileCommitTask(string_7, transformer_2_2, (byte) 3);
                        composer_422.updateRememberedValue(file_commit_task);
                        value10 = file_commit_task;
                    }
                    // The default label slot is used; unlike kind 22, the enabled flag is passed
                    // explicitly.
                    ButtonKt.Button((Function0) value10, material_3_colors_3, (Modifier) null, z, null, null, null, null, null, (Function3) ComposableConstants.DEFAULT, composer_422, 805306368, 500);
                } else {
                    composer_422.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 24:
                // ALONE is the fallback pane mode when either device check below fails.
                PaneMode pane_mode = PaneMode.ALONE;
                UndoActivity undo_activity = (UndoActivity) this.primary;
                NavDestination nav_destination = (NavDestination) this.secondary;
                Composer composer_423 = (Composer) object;
                int i25 = (Integer) object2;
                Object element_key_tag_3 = Composer.Companion.getEmpty();
                if (composer_423.shouldExecute((i25 & 3) != 2, i25 & 1)) {
                    // The dual-pane preference is read once per execution; its boxed copy keys the
                    // effect below.
                    boolean is_dual_pane = StateFactory.prefersDualPane(composer_423);
                    Boolean is_dual_pane_boxed = is_dual_pane;
                    boolean changed10 = composer_423.changed(is_dual_pane) | composer_423.changedInstance(undo_activity);
                    Object value11 = composer_423.rememberedValue();
                    if (changed10 || value11 == element_key_tag_3) {
                        ActivityCallback activity_callback = new ActivityCallback(undo_activity, is_dual_pane, (byte) 2);
                        composer_423.updateRememberedValue(activity_callback);
                        value11 = activity_callback;
                    }
                    // The effect is disposed and started again whenever the preference value
                    // changes, with the activity callback remembered per preference and activity.
                    EffectsKt.DisposableEffect(is_dual_pane_boxed, (Function1) value11, composer_423, 0);
                    Object[] objects = new Object[0];
                    Object value12 = composer_423.rememberedValue();
                    if (value12 == element_key_tag_3) {
                        ValueFactory value_factory = new ValueFactory((byte) 16);
                        composer_423.updateRememberedValue(value_factory);
                        value12 = value_factory;
                    }
                    // Saved pane mode with no inputs, created by the remembered factory and
                    // restored by rememberSaveable after the activity is recreated.
                    MutableState mutable_state_4 = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(objects, (Function0) value12, composer_423, 48);
                    boolean flag = TaskTracker.enabled;
                    PaneMode pane_mode_2 = (PaneMode) mutable_state_4.getValue();

                    // Any failure while probing the device counts as "not supported".
                    Object supported;
                    try {
                        // Activity embedding must be available, as HomeTintApp checks before it sets the
                        // split rules.
                        supported = kotlin.jvm.internal.Intrinsics.areEqual(androidx.window.embedding.SplitController.getInstance(undo_activity).getSplitSupportStatus(), androidx.window.embedding.SplitController.SplitSupportStatus.SPLIT_AVAILABLE);
                    } catch (Throwable error) {
                        supported = new Result.Failure(error);
                    }
                    // A Failure from the probe reads as false, and so does a false comparison.
                    boolean success = (Boolean) (supported instanceof Result.Failure ? Boolean.FALSE : supported);

                    Object large;
                    try {
                        // androidx.window's calculator measures the activity's current window (it
                        // picks the platform's way for the API level).
                        androidx.window.layout.WindowMetrics window_metrics_2 = androidx.window.layout.WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(undo_activity);
                        // Pixels are divided by density to get dp. Example: 2560×1600 px at
                        // density 2 is 1280×800 dp.
                        float width_dp = window_metrics_2.getBounds().width() / window_metrics_2.getDensity();
                        float height_dp = window_metrics_2.getBounds().height() / window_metrics_2.getDensity();
                        // Large means at least 840 dp wide with the smaller side at least 600 dp.
                        // 1280×800 dp qualifies; 1280×500 dp fails on the smaller side; 640×400 dp
                        // fails both.
                        large = width_dp >= 840.0f && Math.min(width_dp, height_dp) >= 600.0f;
                    } catch (Throwable error) {
                        large = new Result.Failure(error);
                    }
                    // A window-metrics failure also reads as not large, so the mode stays ALONE.
                    boolean is_large = (Boolean) (large instanceof Result.Failure ? Boolean.FALSE : large);

                    // Both checks are computed afresh on each execution of this body, not
                    // remembered, so a resize that reaches this body can change the mode.
                    if (success && is_large) {
                        // A saved mode other than ALONE wins; otherwise MainActivity starts in
                        // LIST and any other activity in DETAIL.
                        if (pane_mode_2 != null && pane_mode_2 != pane_mode) {
                            pane_mode = pane_mode_2;
                        } else if (undo_activity instanceof MainActivity) {
                            pane_mode = PaneMode.LIST;
                        } else {
                            pane_mode = PaneMode.DETAIL;
                        }
                    }

                    // The computed mode is only the initial value of the produced state; the
                    // producer may replace it later.
                    PaneState pane_state = new PaneState(pane_mode, false);
                    boolean changed11 = composer_423.changedInstance(undo_activity) | composer_423.changed(mutable_state_4);
                    Object value13 = composer_423.rememberedValue();
                    if (changed11 || value13 == element_key_tag_3) {
                        PaneLambda pane_lambda = new PaneLambda(undo_activity, mutable_state_4, null, (byte) 17);
                        composer_423.updateRememberedValue(pane_lambda);
                        value13 = pane_lambda;
                    }
                    // produceState is keyed on the activity, so its producer restarts only when
                    // the activity instance changes. The producer itself is remembered against
                    // both the activity and the saved state.
                    MutableState mutable_state_5 = (MutableState) androidx.compose.runtime.SnapshotStateKt.produceState(pane_state, (Object) undo_activity, (Function2) value13, composer_423, 0);
                    // The wrapped content reads the activity, the destination and the produced
                    // pane state.
                    ComposableKindLambda composable_lambda_7 = new ComposableKindLambda(undo_activity, nav_destination, mutable_state_5, (byte) 10);
                    // The remembered content lambda and the dual-pane preference are passed to
                    // StateFactory.wrapContent.
                    StateFactory.wrapContent(48, ComposableLambdaKt.rememberComposableLambda(1094604144, true, composable_lambda_7, composer_423, 54), composer_423, is_dual_pane);
                } else {
                    composer_423.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 26:
                Context context_3 = (Context) this.primary;
                moe.dratenix.hometint.core.Resolver.Result source_holder = (moe.dratenix.hometint.core.Resolver.Result) this.secondary;
                Composer composer_425 = (Composer) object;
                int i26 = (Integer) object2;
                if (composer_425.shouldExecute((i26 & 3) != 2, i26 & 1)) {
                    // The getClass calls below fail fast on a null context or source.
                    Resolver.Source source = source_holder.source;
                    context_3.getClass();
                    source.getClass();
                    // Sources that share a meaning with stages reuse the stage strings: SYSTEM,
                    // NATIVE and GENERATED map to the stage labels, and LIBRARY keeps the default.
                    switch (source) {
                        case ORIGINAL:
                            i = R.string.source_art;
                            break;
                        case SYSTEM:
                            i = R.string.stage_system;
                            break;
                        case RULE_PKG:
                            i = R.string.source_borrow_app;
                            break;
                        case RULE_FILE:
                            i = R.string.source_file;
                            break;
                        case RULE_REDRAW:
                            i = R.string.source_borrow_redraw;
                            break;
                        case NATIVE:
                            i = R.string.stage_native;
                            break;
                        case GENERATED:
                            i = R.string.stage_generated;
                            break;
                        case LIBRARY:
                            break;
                        // An unlisted source goes through unreachable and returns null, as in kind
                        // 18.
                        default:
                            CoroutineErrors.unreachable();
                            return null;
                    }

                    String string_8 = context_3.getString(i);
                    string_8.getClass();
                    MaterialText.text(string_8, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer_425, 0, 0, 8190);
                } else {
                    composer_425.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 27:
            default:
                // Reached by kind 27 and by every kind without its own case.
                LibraryStats library_stats = (LibraryStats) this.primary;
                androidx.compose.material3.ColorScheme library_filter = (androidx.compose.material3.ColorScheme) this.secondary;
                Composer composer_426 = (Composer) object;
                int i27 = (Integer) object2;
                if (composer_426.shouldExecute((i27 & 3) != 2, i27 & 1)) {
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing_3 = SpacedBy.of(4.0f);
                    // A flow row spacing its children 4 units apart. Its content is a remembered
                    // lambda over the stats and the colour scheme.
                    ComposableSwitchLambda composable_switch_lambda = new ComposableSwitchLambda(library_stats, library_filter, (byte) 7);
                    // The row's content lambda is remembered with the stats and the colour scheme,
                    // and the row's other options take their defaults.
                    androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(null, spacing_3, null, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(411937500, true, composable_switch_lambda, composer_426, 54), composer_426, 1572864, 61);
                } else {
                    composer_426.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }

    }
}
