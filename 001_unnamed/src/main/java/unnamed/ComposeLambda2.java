/*
 * Runs one of many two-argument Compose callbacks, chosen by the kind byte given at construction,
 * with target holding the one object that branch needs. Most branches are composable bodies or
 * restart callbacks that take a Composer and changed flags. The others compare gallery labels,
 * keep a long only inside a range, pick bottom sheet anchors, fold modifiers or report upload
 * progress. Each branch casts target and both arguments to its own types, so an instance only
 * works where the caller passes what its kind expects. Both fields are final, so an instance
 * behaves the same on every call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import android.graphics.Rect;
import android.graphics.RectF;

import java.text.Collator;
import java.util.List;
import java.util.Objects;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.AboutActivity;
import moe.dratenix.hometint.app.ui.AppsActivity;
import moe.dratenix.hometint.app.ui.ChainActivity;
import moe.dratenix.hometint.app.ui.CreateLibraryActivity;

public final class ComposeLambda2 implements Function2 {
    /**
     * Chooses the branch of invoke and is fixed for the life of the instance, so one instance
     * always runs the same branch.
     */
    public final byte kind;
    /**
     * The captured object for the chosen branch; its required type differs by kind (an activity, a
     * Collator, a LongRange, a SheetState, a Composer and so on), and a mismatch throws
     * ClassCastException only when invoke casts it, not at construction.
     */
    public final Object target;

    /**
     * Stores kind and target as given; nothing checks that they belong together, so a wrong
     * pairing only shows up inside invoke.
     */
    public ComposeLambda2(byte kind, @SuppressWarnings("unused") int unusedId, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Drawing and restart branches return Unit; the others return a value: Boolean for 5 and 6,
     * Integer for 9, the Long or null for 13, a Pair or null for 14, a Modifier for 24 and the
     * title String for the default branch.
     */
    @Override
    public final Object invoke(final Object a, final Object b) {
        // Kinds 0 to 28 have their own branches (kinds 2 and 4, library code built by no file,
        // stand in ComposeLambda2Copies). Every other byte value, negatives included, reaches the
        // default branch.
        switch (this.kind) {
            case 0: {
                final UndoActivity activity = (UndoActivity) this.target;
                final Composer composer3 = (Composer) a;
                final int stability = AboutActivity.$stable;
                // Restart path: b is not read, and updateChangedFlags(1) hands on a changed value
                // with bit 0, the force bit, set, so the activity content runs again instead of
                // being skipped.
                activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer3);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer3;
                final int changed;
                composer3 = (Composer) a;
                changed = (int) b;
                // This gate repeats in every composable branch below: (changed & 3) != 2 is true
                // unless the low two bits report the inputs as unchanged, and bit 0 goes in as the
                // second argument. When shouldExecute returns false, skipToGroupEnd skips the
                // group and keeps the composer's group positions in step.
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    // ui's AbstractComposeView composing its content ({ Content() }, the lambda
                    // its composition is made with).
                    ((androidx.compose.ui.platform.AbstractComposeView) this.target).Content(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                // An anchored drag's animation step: each frame's value and velocity go to the
                // drag scope (foundation's AnchoredDragScope).
                ((androidx.compose.foundation.gestures.AnchoredDragScope) this.target).dragTo(((Float) a), ((Float) b));
                return Unit.INSTANCE;
            case 5: {
                final androidx.compose.ui.text.TextInclusionStrategy matcher = (androidx.compose.ui.text.TextInclusionStrategy) this.target;
                // Both RectF arguments become Compose Rects before the test, and the boolean
                // result is returned boxed.
                final androidx.compose.ui.geometry.Rect first = androidx.compose.ui.graphics.RectHelper_androidKt.toComposeRect((RectF) a);
                final androidx.compose.ui.geometry.Rect second = androidx.compose.ui.graphics.RectHelper_androidKt.toComposeRect((RectF) b);
                // The paragraph's inclusion strategy, whose bodies this held inlined by mode (any
                // overlap; the centre of the first inside the second): its public test.
                return matcher.isIncluded(first, second);
            }
            case 6: {
                final androidx.compose.animation.ExitTransition host = (androidx.compose.animation.ExitTransition) this.target;
                final androidx.compose.animation.EnterExitState from = (androidx.compose.animation.EnterExitState) a;
                final androidx.compose.animation.EnterExitState to = (androidx.compose.animation.EnterExitState) b;
                final androidx.compose.animation.EnterExitState postExit = androidx.compose.animation.EnterExitState.PostExit;
                // True only when both phases are PostExit and the exit does not hold its content; any
                // other pair gives false.
                return from == postExit && to == postExit && !host.getConfig().getHold$androidx_compose_animation_animation();
            }
            case 7: {
                final SectionHeader header = (SectionHeader) this.target;
                final Composer composer3 = (Composer) a;
                final int changed = (int) b;
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    // Resolves the header's string resource inside this composition and hands it
                    // to MaterialText.text. 8190 is binary 1111111111110: bits 1 to 12 are set and
                    // bit 0 is clear. Case 21 passes 8186, which also clears bit 2, the position
                    // of the colour argument it supplies.
                    MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(header.titleRes, composer3, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 8190);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final IconSource entry = (IconSource) this.target;
                final Composer composer3 = (Composer) a;
                final int changed = (int) b;
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    // The same text path as case 7, with the entry's labelRes as the resource.
                    MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(entry.labelRes, composer3, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 8190);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final Collator collator = (Collator) this.target;
                final Gallery left = (Gallery) a;
                final Gallery right = (Gallery) b;
                // Orders two Gallery objects by label using the collator's locale rules; the boxed
                // int can back a sort comparator. It is negative when left sorts first and zero
                // when the collator treats the labels as equal, which at a lower strength can
                // include labels that differ only in case.
                return collator.compare(left.label, right.label);
            }
            case 10: {
                final AppsActivity activity = (AppsActivity) this.target;
                final Composer composer3 = (Composer) a;
                final int stability = AppsActivity.$stable;
                // The same restart path as case 0, here for AppsActivity.
                activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer3);
                return Unit.INSTANCE;
            }
            case 11: {
                final PanelModel panel = (PanelModel) this.target;
                final Composer composer3 = (Composer) a;
                final int changed = (int) b;
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    // Only the panel itself is read; the other arguments are fixed values passed
                    // by position.
                    Panels.render(panel, 0, null, composer3, 0, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final LabelProvider provider = (LabelProvider) this.target;
                final Composer composer3 = (Composer) a;
                final int changed = (int) b;
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    // getLabel is called each time this group runs, so a changed label shows on
                    // the next run rather than being fixed at construction.
                    MaterialText.text(provider.getLabel(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 8190);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // A saver's save step: the value is kept only while it lies in the window (a
                // kotlin LongRange).
                final kotlin.ranges.LongRange range = (kotlin.ranges.LongRange) this.target;
                // a is not read. With a range of 0..100, both ends inclusive, 100 is returned as
                // is and 101 becomes null.
                final Long value = (Long) b;
                return range.contains(value.longValue()) ? value : null;
            }
            case 14: {
                final androidx.compose.material3.SheetState controller = (androidx.compose.material3.SheetState) this.target;
                final androidx.compose.ui.unit.IntSize size = (androidx.compose.ui.unit.IntSize) a;
                // Maximum height comes from the Constraints unboxed from b. Height is the low 32
                // bits of the packed IntSize, where the height is stored, so a 1080 by 600 size
                // gives 600.
                final float maxHeight = LayoutValues.maxHeight(LayoutValues.unboxConstraints(b));
                final float height = (int) (size.getPackedValue() & 0xFFFFFFFFL);
                // The new anchors are built from the maximum height, the sheet state and the
                // measured height; SheetAnchorsBlock decides which values get positions.
                final androidx.compose.foundation.gestures.DraggableAnchors anchors = androidx.compose.foundation.gestures.AnchoredDraggableKt.DraggableAnchors(new SheetAnchorsBlock(maxHeight, controller, height));
                final androidx.compose.foundation.gestures.AnchoredDraggableState dragState = controller.getAnchoredDraggableState$androidx_compose_material3_material3();
                // The target value depends on the current value's ordinal, which follows
                // SheetValue's order: Hidden, Expanded, PartiallyExpanded. settled starts as
                // Hidden and stays Hidden when no other anchor fits.
                final int ordinal = ((androidx.compose.material3.SheetValue) dragState.getCurrentValue()).ordinal();
                androidx.compose.material3.SheetValue settled = androidx.compose.material3.SheetValue.Hidden;
                // Hidden (ordinal 0) keeps Hidden without looking at the new anchors.
                if (ordinal != 0) {
                    final androidx.compose.material3.SheetValue expanded = androidx.compose.material3.SheetValue.Expanded;
                    // Expanded (ordinal 1) stays Expanded only if the new anchors have an Expanded
                    // position; otherwise it falls back to Hidden.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Reached only for an ordinal above 2; the helper is called and null
                            // is returned instead of a Pair.
                            CoroutineErrors.noWhenBranchMatched();
                            return null;
                        }
                        final androidx.compose.foundation.gestures.DraggableAnchors previous = dragState.getAnchors();
                        final androidx.compose.material3.SheetValue partial = androidx.compose.material3.SheetValue.PartiallyExpanded;
                        // PartiallyExpanded settles at Expanded only if the old anchors put
                        // PartiallyExpanded and Expanded at the same position and the new anchors
                        // have Expanded. Otherwise it prefers PartiallyExpanded, then Expanded,
                        // then Hidden. For example, old anchors with both at 400 and new anchors
                        // with Expanded at 0 give Expanded.
                        if (!previous.hasPositionFor(partial) || !previous.hasPositionFor(expanded)
                                || previous.positionOf(partial) != previous.positionOf(expanded) || !anchors.hasPositionFor(expanded)) {
                            if (anchors.hasPositionFor(partial)) {
                                settled = partial;
                            } else if (anchors.hasPositionFor(expanded)) {
                                settled = expanded;
                            }
                        } else {
                            settled = expanded;
                        }
                    } else if (anchors.hasPositionFor(expanded)) {
                        settled = expanded;
                    }
                }
                // The caller gets the new anchors and the value to settle on together, as a kotlin
                // Pair.
                return new kotlin.Pair(anchors, settled);
            }
            case 15: {
                final Modifier effect = (Modifier) this.target;
                final Composer composer3 = (Composer) a;
                // foundation's Box(modifier) restarting itself (its restart lambda).
                androidx.compose.foundation.layout.BoxKt.Box(effect, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                final ChainActivity activity = (ChainActivity) this.target;
                final Composer composer3 = (Composer) a;
                final int stability = ChainActivity.$stable;
                // The same restart path as case 0, here for ChainActivity.
                activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer3);
                return Unit.INSTANCE;
            }
            case 17: {
                final IconItem item = (IconItem) this.target;
                final Composer composer3 = (Composer) a;
                final int changed = (int) b;
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    // Only item.icon is read from the item; the remaining arguments are fixed.
                    ContactComposables.ContactIcon(item.icon, null, null, composer3, 0, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // A changed field of a library's version diff: its name (DiffSections' field rows).
                final FieldChange item = (FieldChange) this.target;
                final Composer composer3 = (Composer) a;
                final int changed = (int) b;
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    MaterialText.text(DiffLabels.title(item, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 8190);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final UnchangedGroup group = (UnchangedGroup) this.target;
                final Composer composer3 = (Composer) a;
                final int changed = (int) b;
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    final Object[] args = new Object[1];
                    final int count = group.count;
                    args[0] = count;
                    // The count both picks the plural form of diff_unchanged and fills its single
                    // format argument. For example, 1 and 5 can select different forms, and 5 is
                    // then written into the text.
                    MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(R.plurals.diff_unchanged, count, args, composer3, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 8190);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final kotlin.jvm.functions.Function2 reporter = (kotlin.jvm.functions.Function2) this.target;
                // a is cast to float before dividing, so 3 of 4 gives 0.75 rather than 0. A total
                // of 0 gives Infinity, or NaN for 0 of 0, instead of an exception.
                final Float progress = (float) ((Integer) a).intValue() / ((Integer) b).intValue();
                // Every step is reported to the captured reporter under the PREPARING stage.
                reporter.invoke(UploadStage.PREPARING, progress);
                return Unit.INSTANCE;
            }
            case 21: {
                final AccountInfo item = (AccountInfo) this.target;
                final Composer composer3 = (Composer) a;
                final int changed = (int) b;
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    final Object[] args = new Object[1];
                    // The deletion time is formatted by Snackbars.formatDate and becomes the one
                    // format argument of community_deleting.
                    args[0] = Snackbars.formatDate(item.deleteAt);
                    // Unlike the other text calls, this one passes the theme's error colour as the
                    // third argument and ends with 262138 instead of 262142.
                    MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.community_deleting, args, composer3, 0), null, MaterialColors.colorAt(1, composer3), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 8186);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final UndoActivity activity = (UndoActivity) this.target;
                final Composer composer3 = (Composer) a;
                final int changed = (int) b;
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    // Unlike the restart branches 0, 10, 16 and 26, this branch passes through the
                    // shouldExecute gate and passes flags 0 rather than updateChangedFlags(1).
                    activity.renderContent(0, composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // ui's ComposeView.Content restarting itself (the copy ContentComposeView builds this
                // kind under the name ContentUpdate).
                final androidx.compose.ui.platform.ComposeView pane = (androidx.compose.ui.platform.ComposeView) this.target;
                final Composer composer3 = (Composer) a;
                pane.Content(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 24: {
                final Composer composer3 = (Composer) this.target;
                final Modifier accumulated = (Modifier) a;
                Modifier element = (Modifier.Element) b;
                // Composed elements are first materialized by running their factory on the empty
                // effect with this composer; other elements are appended as they are. Each element
                // is chained after the accumulated result, so order is kept.
                // ComposedModifier is package-private to Compose: materialize (Java sees it under
                // the name below) runs a composed element's factory the same way (and materializes
                // what it gives) and hands any other element back as it is.
                element = androidx.compose.ui.ComposedModifierKt.materializeWithCompositionLocalInjectionInternal(composer3, element);
                return accumulated.then(element);
            }
            case 25: {
                final ConditionItem entry = (ConditionItem) this.target;
                final Composer composer3 = (Composer) a;
                final int changed = (int) b;
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    // The text is computed by ContactComposables.describe for the condition entry,
                    // inside the composition.
                    MaterialText.text(ContactComposables.describe(entry, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 8190);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final CreateLibraryActivity activity = (CreateLibraryActivity) this.target;
                final Composer composer3 = (Composer) a;
                final int stability = CreateLibraryActivity.$stable;
                // The same restart path as case 0, here for CreateLibraryActivity.
                activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer3);
                return Unit.INSTANCE;
            }
            case 27: {
                final OptionRow row = (OptionRow) this.target;
                final Composer composer3 = (Composer) a;
                final int changed = (int) b;
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    // A null option would throw a NullPointerException when this group runs,
                    // because title is read from it directly.
                    MaterialText.text(row.option.title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 8190);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                final ToggleModel model = (ToggleModel) this.target;
                final Composer composer3 = (Composer) a;
                final int changed = (int) b;
                if (composer3.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    Toggles.render(model, null, false, null, composer3, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final TitledItem item = (TitledItem) this.target;
                final Composer composer3 = (Composer) a;
                // Reads the title inside a replace group with key 666084174. Start and end must
                // stay paired, or the composer's group stack is left unbalanced. b is not read,
                // and the String is returned directly instead of Unit.
                composer3.startReplaceGroup(666084174);
                final String title = item.title;
                composer3.endReplaceGroup();
                return title;
            }
        }
    }

    /**
     * Holds the same state as the other constructor, but takes its arguments in the opposite
     * order; callers must keep track of which position holds the kind.
     */
    public ComposeLambda2(final Object context, final byte kind) {
        this.kind = kind;
        this.target = context;
    }
}
