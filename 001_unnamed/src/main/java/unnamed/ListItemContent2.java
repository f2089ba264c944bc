/*
 * Renders one swipe-to-dismiss row per call and looks up the row's LibraryRef in items by index.
 * Four values are kept in composer slots for each row: an unkeyed Boolean state for confirmDelete,
 * a threshold function keyed on LocalDensity, a SwipeToDismissBoxState keyed on libraryId, and a
 * click handler keyed on title and the library. The screen-wide fields are read only to build the
 * card's PackActionsComposable. The change flags computed first decide whether any of this runs or
 * the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;
import java.util.Locale;

/**
 * Composes the row for items.get(i). It passes a dismiss state, a background lambda, a click
 * handler and a card to SwipeToDismissBox.
 */
public final class ListItemContent2 implements Function4 {
    /**
     * Read by position with the first invoke argument and also passed whole to the card; an index
     * past its end makes get throw.
     */
    public final List items;
    /**
     * Shared by the background, the click handler and the card, and one of the two keys that
     * decide whether the click handler is rebuilt.
     */
    public final String title;
    public final Context context;
    public final Locale locale;
    /**
     * Declared as MutableState, yet invoke casts this field, expandedState, hoverState, focusState
     * and scrollState to SnapshotMutableState, so any other implementation fails there with
     * ClassCastException.
     */
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final ImageRepository actions;
    public final boolean enabled;
    public final MutableState hoverState;
    public final ManagedActivityResultLauncher shape;
    public final CoroutineScope scope;
    public final String subtitle;
    public final MutableState focusState;
    public final ManagedActivityResultLauncher padding;
    public final ManagedActivityResultLauncher border;
    public final MutableState scrollState;
    public final androidx.compose.material3.SnackbarHostState typography;

    /**
     * Each parameter goes to the field at the same position even where the names differ, e.g.
     * onSelect to actions, currentIndex to hoverState and modifier to typography.
     */
    public ListItemContent2(List items, String title,
                               Context context, Locale locale,
                               MutableState selectedState,
                               MutableState expandedState,
                               ImageRepository onSelect,
                               boolean isAccent,
                               MutableState currentIndex,
                               ManagedActivityResultLauncher headerContent, CoroutineScope onActivate,
                               String titleKey, MutableState textStyle,
                               ManagedActivityResultLauncher textAlign, ManagedActivityResultLauncher overflow,
                               MutableState shape, androidx.compose.material3.SnackbarHostState modifier) {
        this.items = items;
        this.title = title;
        this.context = context;
        this.locale = locale;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.actions = onSelect;
        this.enabled = isAccent;
        this.hoverState = currentIndex;
        this.shape = headerContent;
        this.scope = onActivate;
        this.subtitle = titleKey;
        this.focusState = textStyle;
        this.padding = textAlign;
        this.border = overflow;
        this.scrollState = shape;
        this.typography = modifier;
    }

    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The four arguments are the row index, the section shapes (bundle), the composer, and a flag word that is
        // updated below.
        int i = (Integer) o;
        ListItemShapes bundle = (ListItemShapes) o1;
        Composer composer = (Composer) o2;
        int rawFlags = (Integer) o3;

        // A null bundle throws NullPointerException before the composer is touched.
        bundle.getClass();

        int flags = rawFlags;

        // i3 starts as 2, the code for an unchanged index, and becomes 4 when the composer reports
        // a change; i2 masks bit 0 for shouldExecute.
        int i2 = 1;
        int i3 = 2;
        // The index is compared only when the caller left bits 1 and 2 empty; otherwise the
        // caller's verdict stands.
        if ((flags & 6) == 0) {

            if (composer.changed(i)) {
                i3 = 4;
            }

            flags |= i3;
        }

        // The same rule applies to the bundle in bits 4 and 5, with 32 for changed and 16 for
        // unchanged.
        if ((flags & 48) == 0) {
            flags |=
                composer
                    .changed(bundle)
                        ? 32
                        : 16;
        }

        Composer c = composer;
        // Masking with 147 keeps bits 0, 1, 4 and 7, and only the value 146 lets the body be
        // skipped: caller bit 128 set, index unchanged (2), bundle unchanged (16) and bit 0 clear.
        // For example, rawFlags 128 with both arguments unchanged gives 146 and i6 false, while a
        // changed index gives 144 and i6 true.
        int i4 = flags & 147;

        boolean i6 = i4 != 146;

        // When this returns false, skipToGroupEnd below reuses the earlier output and none of the
        // slots below is read.
        if (c.shouldExecute(i6, flags & i2)) {
            List list = this.items;
            LibraryRef library =
                (LibraryRef) list.get(i);

            // This slot is unkeyed, so the confirmDelete state outlives a change of library at
            // this index.
            Object k =
                c.rememberedValue();

            Object p = Composer.Companion.getEmpty();
            // A slot value equal to Composer.Companion.getEmpty() is replaced and stored through c.i0. The
            // same pattern repeats for each value below.
            if (k == p) {
                k = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                c.updateRememberedValue(k);
            }

            // mutableStateOf's state is a SnapshotMutableState, the type PackActionsComposable takes.
            androidx.compose.runtime.snapshots.SnapshotMutableState confirmDelete =
                (androidx.compose.runtime.snapshots.SnapshotMutableState) k;

            c.startReplaceGroup(-485754360);

            androidx.compose.ui.unit.Density density =
                (androidx.compose.ui.unit.Density) c.consume(
                    CompositionLocalsKt.getLocalDensity()
                );

            // Rebuilt only when LocalDensity changes or the slot is empty, so the threshold
            // function follows the current density.
            boolean dirty = c.changed(density);
            Object density_ = c.rememberedValue();

            if (dirty || density_ == p) {
                density_ =
                    new DispatchFunction(
                            density,
                            (byte) 19
                    );

                c.updateRememberedValue(density_);
            }

            Function1 dismissThreshold =
                (Function1) density_;

            c.endReplaceGroup();

            // The controller is keyed on libraryId, so a different library at this index gets a
            // new dismiss state.
            boolean makeDismiss =
                c.changed(library.libraryId);

            Object dismissState_ =
                c.rememberedValue();

            // A new state starts Settled and takes the threshold function remembered above. A
            // state kept from an earlier pass keeps its earlier threshold even after a density
            // change.
            if (makeDismiss || dismissState_ == p) {
                dismissState_ =
                    new SwipeToDismissBoxState(SwipeToDismissBoxValue.Settled, dismissThreshold);
                c
                    .updateRememberedValue(dismissState_);
            }

            SwipeToDismissBoxState dismissState =
                (SwipeToDismissBoxState) dismissState_;

            // Created anew on each pass with kind 5 around the dismiss state, title and library;
            // only the wrapping lambda is remembered.
            ContentLambda background = new ContentLambda(
                        dismissState,
                        this.title,
                        library,
                        (byte) 5
                    );
            // Handed on as a lambda of three arguments alone: ContentLambda is also a Function2,
            // which Kotlin's arity check would take it for.
            ComposableLambda dismissBackground =
                ComposableLambdaKt.rememberComposableLambda(1893929733, true, (Function3<Object, Object, Object, Object>) background::invoke, c, 54);

            // The non-short-circuit | runs both changed calls, so each one consumes its slot on
            // every pass.
            boolean change =
                c.changed(this.title)
                        | c.changedInstance(library);

            Object selectClick = c.rememberedValue();

            if (change || selectClick == p) {
                selectClick =
                    new FunctionDispatcher(
                        library,
                        this.title,
                        (byte) 10
                    );

                c.updateRememberedValue(selectClick);
            }

            // The screen's states come from mutableStateOf, so each is the SnapshotMutableState
            // PackActionsComposable takes.
            ComposableLambda card =
                ComposableLambdaKt.rememberComposableLambda(1334948671, true, new PackActionsComposable(
                        bundle,
                        library,
                        confirmDelete,
                        this.context,
                        this.locale,
                        (androidx.compose.runtime.snapshots.SnapshotMutableState) this.selectedState,
                        (androidx.compose.runtime.snapshots.SnapshotMutableState) this.expandedState,
                        this.actions,
                        this.enabled,
                        (androidx.compose.runtime.snapshots.SnapshotMutableState) this.hoverState,
                        this.shape,
                        this.scope,
                        this.subtitle,
                        (androidx.compose.runtime.snapshots.SnapshotMutableState) this.focusState,
                        this.padding,
                        this.border,
                        i,
                        list,
                        this.title,
                        (androidx.compose.runtime.snapshots.SnapshotMutableState) this.scrollState,
                        this.typography
                    ), c, 54);

            // The dismiss state is the remembered instance, so swipe progress carries over between
            // passes for the same libraryId.
            SwipeToDismissBoxKt.SwipeToDismissBox(
                dismissState,
                (Function3) dismissBackground,
                null,
                false,
                false,
                false,
                (Function1) selectClick,
                (Function3) card,
                c,
                12586040,
                52
            );

        } else {
            c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
