/*
 * Bundles many unrelated two-argument callbacks into one Function2: each instance keeps a kind
 * byte and one target, and invoke switches on the kind, casts the target and both arguments to
 * that case's types, and runs its body. Composer cases take a Composer and a changed-flags int,
 * emit UI or call an activity's renderContent, and return Unit. Other cases return a value such as
 * grid cell slots, a selection, a saved state, a context count or a comparison result. Kind 3 adds
 * to its target set and kind 27 writes its target, while a kind without its own case runs the
 * default comparator.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPacksActivity;
import moe.dratenix.hometint.app.ui.LibraryActivity;
import moe.dratenix.hometint.app.ui.LicenseActivity;
import moe.dratenix.hometint.app.ui.MainActivity;
import moe.dratenix.hometint.app.ui.PackEditActivity;

// Two-argument function whose behaviour is selected by kind.
/** Kinds 14, 16, 21 and 24, copies of library lambdas that no file builds, stand in LambdaDispatchCopies. */
public final class LambdaDispatch implements Function2 {
   /**
    * Chosen at construction and never changed; kinds with no case of their own, such as 0 and 1,
    * fall to the default comparator.
    */
   public final byte kind;
   /**
    * Held as Object and cast inside each case, so it must have the type that kind expects; any
    * other type makes invoke throw ClassCastException.
    */
   public final Object target;

   // The int argument only tells this overload apart and is not stored.
   public LambdaDispatch(byte kind, int unused, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Stores the same two fields as the other constructors; the three differ only in argument order
    * and ignored extras.
    */
   public LambdaDispatch(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   // Only the second object is kept as the target.
   public LambdaDispatch(Object unused, Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
         case 2: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               throw null;
            }

            composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }
         case 3: {
            LinkedHashSet keys = (LinkedHashSet)this.target;
            String name = (String)first;
            byte[] bytes = (byte[])second;
            // Both getClass calls only make a null name or byte array throw NullPointerException
            // before any work is done.
            name.getClass();
            bytes.getClass();
            // Only bytes that ActionUtils.isSupported accepts from a fresh stream add a key; the
            // target is a LinkedHashSet, so a repeated key is dropped and first-insertion order is
            // kept.
            if (ActionUtils.isSupported(new ByteArrayInputStream(bytes))) {
               String key = HomeTintPacker.iconKeyOf(name);
               key.getClass();
               keys.add(key);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            IconPacksActivity activity = (IconPacksActivity)this.target;
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            // The static read does not affect the result. Content runs with RecomposeScopeImplKt.updateChangedFlags(1), as in kinds
            // 10, 13, 17 and 22.
            int ignored = IconPacksActivity.$stable;
            activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
         case 5: {
            IconSet iconSet = (IconSet)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // (changed & 3) != 2 is false only when the two low bits are binary 10, such as
            // changed 2 or 6, meaning the caller reports no changed input; shouldExecute may then
            // return false, and skipToGroupEnd keeps what the group emitted last time.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // iconSet.matched both selects the plural form of R.plurals.covers_apps and fills
               // its one format argument, so counts such as 1 and 3 can pick different wordings.
               MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(R.plurals.covers_apps, iconSet.matched, new Object[]{iconSet.matched}, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            LibraryStrings row = (LibraryStrings)this.target;
            int value = row.ratingValue;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Emits one layout node by hand, a column with 4.0 passed to SpacedBy.of as the
               // child spacing and start alignment; its measure policy, key hash, composition
               // locals and modifier are all gathered before the node is started.
               androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = SpacedBy.of(4.0F);
               Modifier modifier = Modifier.Companion;
               androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
               // Long.hashCode folds the long composite key hash into the int that the key hash
               // setter receives, boxed below.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
               androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
               Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
               // startReusableNode opens the node and endNode closes it after the two text
               // children below, so both become children of this column.
               composer.startReusableNode();
               // On first insertion a new node comes from the factory; on recomposition the
               // existing node is reused and only updated by the setters.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The setters run in a fixed order: measure policy, resolved locals and key hash,
               // then ComposerFns.reconcile, then the modifier.
               ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
               ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer hash = keyHash;
               ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
               ComposerFns.reconcile(composer);
               ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               int count = row.ratingCount;
               // Both children get the same rating value and count, so the formatted text and the
               // badge describe one rating.
               MaterialText.text(ReviewScreens.formatCommunityRating(value, count, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
               ReviewScreens.showRatingBadge(value, count, composer, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            // An infinite transition's restart (animation-core's InfiniteTransition.run).
            androidx.compose.animation.core.InfiniteTransition content = (androidx.compose.animation.core.InfiniteTransition)this.target;
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            content.run$androidx_compose_animation_animation_core(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 8: {
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal)this.target;
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density)first;
            long constraints = LayoutValues.unboxConstraints(second);
            // An unbounded width is reported (IllegalArgumentException) before any columns are
            // computed.
            if (LayoutValues.maxWidth(constraints) == Integer.MAX_VALUE) {
               CoroutineErrors.failWith("LazyVerticalGrid's width should be bound by parent.");
            }

            int width = LayoutValues.maxWidth(constraints);
            arrangement.getClass();
            // getClass only makes a null arrangement fail early; the spacing itself is a fixed 0
            // px, so the column math does not depend on the arrangement.
            int spacing = LayoutValues.roundToPx(density, 0.0F);
            // Columns are the number of minimum cells plus spacing that fit, with at least 1.
            // Example: width 1003 px, 80 dp = 200 px and spacing 0 give 5 columns.
            int count = Math.max((width + spacing) / (LayoutValues.roundToPx(density, 80.0F) + spacing), 1);
            // Integer division leaves a remainder that goes one pixel each to the first cells.
            // With width 1003 and 5 columns, available is 1003, cellSize 200 and remainder 3, so
            // sizes are 201, 201, 201, 200, 200 and add back to 1003.
            int available = width - (count - 1) * spacing;
            int cellSize = available / count;
            int remainder = available % count;
            ArrayList list = new ArrayList(count);

            for(int index = 0; index < count; ++index) {
               list.add(cellSize + (index < remainder ? 1 : 0));
            }

            // The boxed list is copied into an int array because arrange and LazyGridSlots take
            // primitive arrays; sizes and positions both have length count.
            int[] sizes = new int[list.size()];

            for(int index = 0; index < sizes.length; ++index) {
               sizes[index] = (Integer)list.get(index);
            }

            int[] positions = new int[sizes.length];
            // The arrangement fills positions from sizes, left to right.
            arrangement.arrange(density, width, sizes, androidx.compose.ui.unit.LayoutDirection.Ltr, positions);
            // Each slot pairs a cell width with the start position the arrangement gave it.
            androidx.compose.foundation.lazy.grid.LazyGridSlots cells = new androidx.compose.foundation.lazy.grid.LazyGridSlots(sizes, positions);
            return cells;
         }
         case 9: {
            PictureCache cache = (PictureCache)this.target;
            String key = (String)first;
            boolean flag = (Boolean)second;
            // A null key throws NullPointerException here; otherwise key and flag go straight to
            // decodeCached, whose result is returned unchanged.
            key.getClass();
            return cache.decodeCached(key, flag);
         }
         case 10: {
            LibraryActivity activity = (LibraryActivity)this.target;
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            int ignored = LibraryActivity.$stable;
            activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
         case 11: {
            PackageEntry infoRow = (PackageEntry)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Shows the entry's label under the same skip rule as kind 5.
               MaterialText.text(infoRow.label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            ModuleMeta meta = (ModuleMeta)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Author and license are read without a null check, so both must be non-null for
               // length() to work; only non-empty parts are kept. E.g. author A with an empty
               // license shows "A", and author A with license B shows "A · B".
               Iterable parts = CollectionsKt.listOf(new String[]{meta.author, meta.license});
               ArrayList nonEmpty = new ArrayList();

               for(Object part : parts) {
                  if (((String)part).length() > 0) {
                     nonEmpty.add(part);
                  }
               }

               if (!nonEmpty.isEmpty()) {
                  // The two branches use different replace-group keys so the slots of the text
                  // branch are never matched against the empty branch; both end at the shared
                  // endReplaceGroup.
                  composer.startReplaceGroup(1257918163);
                  // A limit of -1 puts no cap on the joined parts, so the truncation text is never
                  // appended.
                  MaterialText.text(CollectionsKt.joinToString(CollectionsKt.filterNotNull(nonEmpty), " \u00b7 ", "", "", -1, "...", null), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
               } else {
                  composer.startReplaceGroup(340774689);
               }

               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            LicenseActivity activity = (LicenseActivity)this.target;
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            int ignored = LicenseActivity.$stable;
            activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
         case 15: {
            androidx.compose.material3.SliderState slider = (androidx.compose.material3.SliderState)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Dividing by 100 then multiplying by 100 makes the label the slider value rounded
               // to a whole number: 42.6 gives "43%" and 42.4 gives "42%".
               float fraction = slider.getValue() / (float)100;
               String percent = Math.round(fraction * 100.0F) + "%";
               Modifier modifier = Modifier.Companion;
               Object semantics = composer.rememberedValue();
               // The semantics object is created only while the remembered slot holds Composer.Companion.getEmpty(). It is
               // then stored with i0, so later recompositions reuse it.
               if (semantics == Composer.Companion.getEmpty()) {
                  // An empty block: the label is hidden from accessibility, which reads the
                  // slider's own state description (FunctionDispatcher kind 17).
                  semantics = (Function1) receiver -> Unit.INSTANCE;
                  composer.updateRememberedValue(semantics);
               }

               MaterialText.text(percent, androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(modifier, (Function1)semantics), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8188);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 17: {
            MainActivity activity = (MainActivity)this.target;
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            int ignored = MainActivity.$stable;
            activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
         case 18: {
            GuideKind destination = (GuideKind)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The fixed group key keeps the icon's slots under one group across recompositions,
               // whichever icon is chosen.
               composer.startReplaceGroup(-1587712195);
               // The launcher guide shows the grid icon; any other guide shows the info icon.
               ContactComposables.DrawableIcon(destination.equals(LauncherGuide.INSTANCE) ? R.drawable.ic_grid_view : R.drawable.ic_info, null, composer, 0, 2);
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 20: {
            // A selection over several texts (foundation's multi-selection layout): one text
            // selected whole, from its end when the handles cross.
            androidx.compose.foundation.text.selection.Selection selection = (androidx.compose.foundation.text.selection.Selection)this.target;
            androidx.compose.foundation.text.selection.SelectableInfo state = (androidx.compose.foundation.text.selection.SelectableInfo)first;
            ((Boolean)second).getClass();
            // Both calls pass the text length and 0, in an order set by whether the handles cross.
            return selection.getHandlesCrossed() ? state.makeSingleLayoutSelection(state.getTextLength(), 0) : state.makeSingleLayoutSelection(0, state.getTextLength());
         }
         case 22: {
            PackEditActivity activity = (PackEditActivity)this.target;
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            int ignored = PackEditActivity.$stable;
            activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
         case 25: {
            androidx.compose.runtime.saveable.Saver saver = (androidx.compose.runtime.saveable.Saver)this.target;
            androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope)first;
            MutableState state = (MutableState)second;
            Object saved;
            // Only SnapshotMutableState can be saved, and the saved state keeps the value together
            // with the state's policy. A null from the inner saver makes the result null.
            if (state instanceof androidx.compose.runtime.snapshots.SnapshotMutableState) {
               androidx.compose.runtime.snapshots.SnapshotMutableState snapshotState = (androidx.compose.runtime.snapshots.SnapshotMutableState)state;
               // The target saver sees only the state's current value; the saved form is a new
               // mutable state wrapping its result with the original policy, so the policy is kept
               // through saving.
               Object value = saver.save(scope, snapshotState.getValue());
               if (value != null) {
                  androidx.compose.runtime.SnapshotMutationPolicy policy = snapshotState.getPolicy();
                  // getClass makes a null policy throw NullPointerException before the new state
                  // is built.
                  policy.getClass();
                  saved = SnapshotStateKt.mutableStateOf(value, policy);
               } else {
                  saved = null;
               }
            } else {
               // failWith throws the message as a failed requirement.
               CoroutineErrors.failWith("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
               saved = null;
            }

            return saved;
         }
         case 26: {
            kotlinx.coroutines.flow.internal.SafeCollector collector = (kotlinx.coroutines.flow.internal.SafeCollector)this.target;
            // Shaped as a fold step: it takes a running count and one element of the emitting
            // context, and returns the next count or Integer.MIN_VALUE for a mismatch.
            int count = (Integer)first;
            kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
            kotlin.coroutines.CoroutineContext.Key key = element.getKey();
            kotlin.coroutines.CoroutineContext.Element collectElement = collector.collectContext.get(key);
            // A Job is not compared by identity; instead it must be the collector's own job or
            // descend from it through scope coroutines alone.
            if (key == kotlinx.coroutines.Job.Key) {
               kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job)collectElement;
               kotlinx.coroutines.Job emissionParent = null;
               kotlinx.coroutines.Job job = (kotlinx.coroutines.Job)element;

               // Walks up through scope coroutines via their parent handle. It stops at
               // collectJob, at a job that is not a scope coroutine, or when no parent is left.
               while(job != null) {
                  if (job == collectJob || !(job instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                     emissionParent = job;
                     break;
                  }

                  kotlinx.coroutines.internal.ScopeCoroutine scopeCoroutine = (kotlinx.coroutines.internal.ScopeCoroutine)job;
                  kotlinx.coroutines.ChildHandle parentHandle = scopeCoroutine.getParentHandle$kotlinx_coroutines_core();
                  if (parentHandle != null) {
                     job = parentHandle.getParent();
                     continue;
                  }

                  job = null;
               }

               // When the collect context has no job, collectJob is null and this passes only if
               // the walk ended at a scope coroutine with no parent, leaving emissionParent null.
               if (emissionParent != collectJob) {
                  throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
               }

               // With no job in the collect context the emitting job is accepted but not counted,
               // since there is no element on the collect side to match.
               if (collectJob != null) {
                  ++count;
               }
            } else if (element != collectElement) {
               // Any other element must be the very instance stored under its key in the collect
               // context. Example: a matching job, a matching dispatcher, then a differing name
               // take the count from 0 to 1, 2, then Integer.MIN_VALUE.
               count = Integer.MIN_VALUE;
            } else {
               ++count;
            }

            return count;
         }
         case 27: {
            kotlin.jvm.internal.Ref.LongRef lastPosition = (kotlin.jvm.internal.Ref.LongRef)this.target;
            androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange)first;
            // The position is unboxed to its packed long form; each later call overwrites the
            // target, so it keeps only the latest position.
            long position = OffsetValue.unbox(second);
            // The change is consumed before the position is stored.
            change.consume();
            lastPosition.element = position;
            return Unit.INSTANCE;
         }
         case 28: {
            // A selection container's text context menu: the platform's items for the selected
            // text, then the container's own (DispatchFunction2 kind 6).
            androidx.compose.foundation.text.selection.SelectionManager owner = (androidx.compose.foundation.text.selection.SelectionManager)this.target;
            androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope scope = (androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope)first;
            Context context = (Context)second;
            // Text and range come from one call, so both describe the same selection.
            kotlin.Pair pair = owner.getContextTextAndSelection$androidx_compose_foundation_foundation();
            androidx.compose.ui.text.TextRange pairSecond = null;
            CharSequence pairFirst = null;
            if (pair != null) {
               // Without a text and selection, both values passed on stay null.
               pairFirst = (CharSequence)pair.getFirst();
               pairSecond = (androidx.compose.ui.text.TextRange)pair.getSecond();
            }

            ContextMenus.addPlatformItems(scope, context, false, pairFirst, pairSecond, owner.getPlatformSelectionBehaviors$androidx_compose_foundation_foundation(), new DispatchFunction2(owner, context, (byte)6));
            return Unit.INSTANCE;
         }
         default: {
            // Orders two selectables in reading order relative to root, returning -1, 0 or 1 from
            // Float.compareTo on a left or top edge.
            androidx.compose.ui.layout.LayoutCoordinates root = (androidx.compose.ui.layout.LayoutCoordinates)this.target;
            androidx.compose.foundation.text.selection.Selectable firstItem = (androidx.compose.foundation.text.selection.Selectable)first;
            androidx.compose.foundation.text.selection.Selectable secondItem = (androidx.compose.foundation.text.selection.Selectable)second;
            androidx.compose.ui.layout.LayoutCoordinates firstCoordinates = firstItem.getLayoutCoordinates();
            androidx.compose.ui.layout.LayoutCoordinates secondCoordinates = secondItem.getLayoutCoordinates();
            long secondTopLeft = 0L;
            long firstBottomRight;
            long firstTopLeft;
            // A selectable without layout coordinates keeps both corners at 0L, so it acts as a
            // zero-size box at the origin.
            if (firstCoordinates != null) {
               firstTopLeft = LayoutValues.localPositionOf(root, firstCoordinates, 0L);
               // The size packs width in the high and height in the low 32 bits as ints. Adding them to
               // the top-left gives the bottom-right corner.
               float right = Float.intBitsToFloat((int)(firstTopLeft >> 32)) + (int)(LayoutValues.coordinatesSize(firstCoordinates) >> 32);
               float top = Float.intBitsToFloat((int)(firstTopLeft & 0xffffffffL));
               long size = LayoutValues.coordinatesSize(firstCoordinates);
               // Right goes into the high 32 bits and bottom into the low 32 as raw float bits;
               // masking the low half keeps a negative bottom's sign extension out of the high
               // half.
               firstBottomRight = (long)Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top + (int)(size & 0xffffffffL)) & 0xffffffffL;
            } else {
               firstBottomRight = 0L;
               firstTopLeft = 0L;
            }

            long secondBottomRight;
            if (secondCoordinates != null) {
               secondTopLeft = LayoutValues.localPositionOf(root, secondCoordinates, 0L);
               float right = Float.intBitsToFloat((int)(secondTopLeft >> 32)) + (int)(LayoutValues.coordinatesSize(secondCoordinates) >> 32);
               float bottom = Float.intBitsToFloat((int)(secondTopLeft & 0xffffffffL)) + (int)(LayoutValues.coordinatesSize(secondCoordinates) & 0xffffffffL);
               long rightBits = Float.floatToRawIntBits(right);
               secondBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
            } else {
               secondBottomRight = 0L;
            }

            // Heights and widths are recovered as bottom minus top and right minus left from the
            // packed corners.
            float firstBottom = Float.intBitsToFloat((int)(firstBottomRight & 0xffffffffL));
            float firstTop = Float.intBitsToFloat((int)(firstTopLeft & 0xffffffffL));
            float firstHeight = firstBottom - firstTop;
            float firstRight = Float.intBitsToFloat((int)(firstBottomRight >> 32));
            float firstLeft = Float.intBitsToFloat((int)(firstTopLeft >> 32));
            float firstWidth = firstRight - firstLeft;
            float secondBottom = Float.intBitsToFloat((int)(secondBottomRight & 0xffffffffL));
            float secondTop = Float.intBitsToFloat((int)(secondTopLeft & 0xffffffffL));
            float secondHeight = secondBottom - secondTop;
            float secondRight = Float.intBitsToFloat((int)(secondBottomRight >> 32));
            float secondLeft = Float.intBitsToFloat((int)(secondTopLeft >> 32));
            float secondWidth = secondRight - secondLeft;
            // Example: first spans top 0 to 20 and x 0 to 50, second top 5 to 25 and x 60 to 110;
            // vertical overlap 15 is at least half of 20 and horizontal overlap 0 is under half of
            // both widths, so they share a row and compare left edges 0 and 60, giving -1.
            float maxTop = Math.max(firstTop, secondTop);
            // Overlaps are clamped at 0, so boxes that do not touch report 0 instead of a negative
            // gap.
            float verticalOverlap = Math.max(0.0F, Math.min(firstBottom, secondBottom) - maxTop);
            float maxLeft = Math.max(firstLeft, secondLeft);
            float horizontalOverlap = Math.max(0.0F, Math.min(firstRight, secondRight) - maxLeft);
            // Items sharing a row are ordered by their left edge, all others by their top edge.
            if ((verticalOverlap >= firstHeight * 0.5F || verticalOverlap >= secondHeight * 0.5F) && horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F) {
               return Float.valueOf(firstLeft).compareTo(Float.valueOf(secondLeft));
            }

            return Float.valueOf(firstTop).compareTo(Float.valueOf(secondTop));
         }
      }
   }
}
