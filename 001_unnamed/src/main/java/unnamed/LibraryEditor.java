/*
 * Builds the Compose screen that creates or updates a library of icons, taken either from the
 * current icons or from a chosen icon pack. editLibrary looks up the named library in
 * ThemeRepository's config and keeps the form fields, the chosen pack, the selections and the
 * dialog flags in remembered or saveable state. It starts coroutine effects that load the pack
 * list, the chosen pack's icons and its module metadata, derives the save button's enabled state
 * and the visible icon keys, and passes all of it to a scaffold. A license picker and a
 * pack-choice dialog are drawn on top when their flags are set. The three static helpers read or
 * write the same SnapshotMutableState objects the screen passes around.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

import java.util.Collection;
import androidx.activity.compose.LocalActivityKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function1;
import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptyList;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.Resolver;

/**
 * It has only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class LibraryEditor {

    /**
     * Composable entry point. target supplies the navigation action for the top bar; name selects
     * an existing library, or none when null or unmatched; uri, when set, is an archive handed in
     * from outside and processed by a LaunchedEffect; onDismiss goes to the save action. state is
     * the Composer, and i carries the caller's change bits, which are merged into dirty below.
     */
    public static final void editLibrary(ImageRepository target, boolean isNew, String name, String example, Uri uri,
                                         Function0 onDismiss, Composer state, int i) {
        // Opens a restartable group that must be closed by the endRestartGroup call at the end of
        // the method, whichever branch runs. Its registered scope lets Compose re-run only this
        // function when state it read has changed.
        state.startRestartGroup(1210707063);
        // Each parameter gets three bits in dirty: 4, 32, 256, 2048, 16384 or 131072 means
        // changed, and the half value (2, 16, 128, 1024, 8192, 65536) means unchanged. target
        // takes the lowest group and onDismiss the highest, in parameter order.
        int Font2 = i | (state.changedInstance(target) ? 4 : 2) | (state.changed(isNew) ? 32 : 16);
        int dirty = Font2 | (state.changed(name) ? 256 : 128) | (state.changed(example) ? 2048 : 1024)
                | (state.changedInstance(uri) ? 16384 : 8192) | (state.changedInstance(onDismiss) ? 131072 : 65536);
        // The mask 74899 keeps every "unchanged" bit plus bit 0. If all six parameters are
        // unchanged the masked value is 74898, so the body is skipped unless bit 0 forces it. If
        // only name changed, the 128 bit is missing, the masked value is 74770, and the body runs.
        if (state.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            // Context and Resources come from composition locals, so a configuration change that
            // swaps them invalidates every remembered callback keyed on them below.
            Context context = (Context) state.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = (Resources) state.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            // Each rememberedValue call reads the next slot in a fixed order, and Empty means the
            // slot was never written. Adding or removing a remember on only some recompositions
            // would shift every later slot, which is why the optional dialogs below open empty
            // replace groups in their else branches.
            Object nextSlot = state.rememberedValue();
            if (nextSlot == Composer.Companion.getEmpty()) {
                // This scope lives as long as this call stays in the composition, and Compose
                // cancels it when the screen leaves. The archive callbacks use it to launch their
                // work.
                nextSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, state);
                state.updateRememberedValue(nextSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) nextSlot;
            Object nextSlot2 = state.rememberedValue();
            if (nextSlot2 == Composer.Companion.getEmpty()) {
                // One snackbar host is shared by the scaffold and by the archive pick and import
                // jobs that receive it, so their messages show on this screen.
                nextSlot2 = new SnackbarHostState();
                state.updateRememberedValue(nextSlot2);
            }
            SnackbarHostState snackbarHost = (SnackbarHostState) nextSlot2;
            // This int is read here only to act as a key of the produceState call that loads
            // packSet, so a change to it reloads that set.
            Integer valueOf = ThemeRepository.lock.getIntValue();
            // Masks the name parameter's three bits; 256 means name changed since the last
            // composition.
            boolean changed3 = (dirty & 896) == 256;
            Object nextSlot3 = state.rememberedValue();
            // The lookup is cached and redone only when name changes, so a change to the config
            // list alone does not refresh libraryRef while name stays the same.
            if (changed3 || nextSlot3 == Composer.Companion.getEmpty()) {
                // First library whose key matches the requested name
                LibraryRef found = null;
                // A null name skips the search, which leaves found null and makes the screen
                // behave as a new library: the button and title strings switch to "create" and
                // "new library".
                if (name != null) {
                    Iterator iterator = ThemeRepository.config.libraries.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (Intrinsics.areEqual(((LibraryRef) candidate).libraryId, name)) {
                            found = (LibraryRef) candidate;
                            break;
                        }
                    }
                }
                nextSlot3 = found;
                state.updateRememberedValue(nextSlot3);
            }
            LibraryRef libraryRef = (LibraryRef) nextSlot3;
            // The source of the found library, or null when there is no library or the library has
            // none. Many states below are keyed on it.
            LibrarySource ForeignKey = libraryRef != null ? libraryRef.source : null;
            // The initial load mode depends on isNew, example and the source, so a change to any
            // of them rebuilds the supplier.
            boolean changed4 = (dirty & 112) == 32 | (dirty & 7168) == 2048 | state.changedInstance(ForeignKey);
            Object nextSlot4 = state.rememberedValue();
            if (changed4 || nextSlot4 == Composer.Companion.getEmpty()) {
                // The supplier's result becomes the load mode state. Later code reads it as a
                // LoadMode and compares it with PACK and CURRENT.
                nextSlot4 = new LibraryStateProvider(isNew, example, ForeignKey);
                state.updateRememberedValue(nextSlot4);
            }
            // rememberSaveable gets no input keys, so a rebuilt supplier is not re-run while a
            // saved value exists. The load mode survives recomputation and activity recreation
            // alike.
            SnapshotMutableState MutableDoubleState = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot4, state, 0);
            boolean changed5 = state.changedInstance(ForeignKey) | (dirty & 7168) == 2048;
            Object nextSlot5 = state.rememberedValue();
            if (changed5 || nextSlot5 == Composer.Companion.getEmpty()) {
                // Seeds the chosen pack's package name, which is compared with Pack.packageName
                // and used to look up IconPackLoader.loadedPacks.
                nextSlot5 = new DispatchTask(ForeignKey, example, (byte) 27);
                state.updateRememberedValue(nextSlot5);
            }
            SnapshotMutableState MutableDoubleState2 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot5, state, 0);
            Object nextSlot6 = state.rememberedValue();
            if (nextSlot6 == Composer.Companion.getEmpty()) {
                nextSlot6 = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                state.updateRememberedValue(nextSlot6);
            }
            // A nullable string that starts null. A current pack is shown in the choice dialog
            // only while this value is non-null.
            SnapshotMutableState MutableDoubleState3 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot6, state, 48);
            Object nextSlot7 = state.rememberedValue();
            if (nextSlot7 == Composer.Companion.getEmpty()) {
                nextSlot7 = (Function0) () -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                state.updateRememberedValue(nextSlot7);
            }
            // A counter that starts at 0 and becomes part of the versioned load key below. Raising
            // it forces the icon and module loads to run again for the same pack.
            MutableIntState ValueHolder22 = (MutableIntState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot7, state, 48);
            Object nextSlot8 = state.rememberedValue();
            if (nextSlot8 == Composer.Companion.getEmpty()) {
                // Plain remember, not rememberSaveable, so this false flag is reset after the
                // activity is recreated. Both the archive pick and the import job receive it.
                nextSlot8 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                state.updateRememberedValue(nextSlot8);
            }
            SnapshotMutableState MutableDoubleState4 = (SnapshotMutableState) nextSlot8;
            Object nextSlot9 = state.rememberedValue();
            if (nextSlot9 == Composer.Companion.getEmpty()) {
                // Kind 8 seeds a saveable state that is given only to the job keyed on uri.
                nextSlot9 = new CommunityExportAction2((byte) 8);
                state.updateRememberedValue(nextSlot9);
            }
            SnapshotMutableState MutableDoubleState5 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot9, state, 48);
            // The versioned key joins the chosen package and the counter. For a pack "p.a" with a
            // counter of 2 it is "p.a/2", and with no pack chosen it is null.
            String MutableDoubleState6 = (String) MutableDoubleState2.getValue();
            String MutableDoubleState7;
            if (MutableDoubleState6 != null) {
                int versionKey = ValueHolder22.getIntValue();
                MutableDoubleState7 = new StringBuilder(MutableDoubleState6).append("/").append(versionKey).toString();
            } else {
                MutableDoubleState7 = null;
            }
            Object nextSlot10 = state.rememberedValue();
            if (nextSlot10 == Composer.Companion.getEmpty()) {
                nextSlot10 = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                state.updateRememberedValue(nextSlot10);
            }
            // Visibility flag of the pack-choice dialog. It starts false and the dialog's dismiss
            // callback clears it.
            SnapshotMutableState MutableDoubleState8 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot10, state, 48);
            Object nextSlot11 = state.rememberedValue();
            if (nextSlot11 == Composer.Companion.getEmpty()) {
                nextSlot11 = new CommunityExportAction2((byte) 10);
                state.updateRememberedValue(nextSlot11);
            }
            // Kind 10 seeds a saveable state used only by the pack-list effect.
            SnapshotMutableState MutableDoubleState9 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot11, state, 48);
            boolean changed12 = (dirty & 896) == 256 | (dirty & 7168) == 2048;
            Object nextSlot12 = state.rememberedValue();
            if (changed12 || nextSlot12 == Composer.Companion.getEmpty()) {
                // Seeded from name and example, and re-seeded only when one of them changes. It
                // keys the effect that fills the form from module data.
                nextSlot12 = new DispatchTask(name, example, (byte) 28);
                state.updateRememberedValue(nextSlot12);
            }
            SnapshotMutableState MutableDoubleState10 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot12, state, 0);
            boolean changed13 = state.changedInstance(context);
            Object nextSlot13 = state.rememberedValue();
            if (changed13 || nextSlot13 == Composer.Companion.getEmpty()) {
                // Loads the list of installed packs. produceState gets no key here, so the
                // producer runs once while the screen stays composed, and the list is null until
                // it finishes.
                nextSlot13 = new ImageLoadLambda(context, null, (byte) 2);
                state.updateRememberedValue(nextSlot13);
            }
            // produceState's state is a MutableState (AppPackScreen takes it as one).
            androidx.compose.runtime.MutableState packListState = (androidx.compose.runtime.MutableState) SnapshotStateKt.produceState(null, (Function2) nextSlot13, state, 6);
            // The current locales serve as a key, so packSet is loaded again after a language
            // change.
            LocaleList findClassOrNull = StateFactory.localeList(state);
            boolean changed14 = state.changedInstance(context);
            Object nextSlot14 = state.rememberedValue();
            if (changed14 || nextSlot14 == Composer.Companion.getEmpty()) {
                nextSlot14 = new ImageLoadLambda(context, null, (byte) 1);
                state.updateRememberedValue(nextSlot14);
            }
            // Loads the entries for the current-icons mode, read below as ListSet with custom and
            // other parts. It is reloaded when the int from ThemeRepository.lock or the locale
            // list changes.
            State dependencysolver2 = SnapshotStateKt.produceState(null, valueOf, findClassOrNull, (Function2) nextSlot14, state, 6);
            boolean changed15 = state.changed(MutableDoubleState2) | state.changed(MutableDoubleState3) | state.changedInstance(context);
            Object nextSlot15 = state.rememberedValue();
            if (changed15 || nextSlot15 == Composer.Companion.getEmpty()) {
                // Kind 3 loads the chosen pack's icons using the chosen pack, the other nullable
                // string and the context.
                nextSlot15 = new ImageLoadLambda(MutableDoubleState2, context, MutableDoubleState3, null, (byte) 3);
                state.updateRememberedValue(nextSlot15);
            }
            // Keyed on the versioned key, so a new pack or a raised counter restarts the load.
            State dependencysolver3 = SnapshotStateKt.produceState(null, MutableDoubleState7, (Function2) nextSlot15, state, 6);
            boolean changed16 = state.changed(MutableDoubleState7) | state.changed(MutableDoubleState2)
                    | state.changed(MutableDoubleState3) | state.changedInstance(context);
            Object nextSlot16 = state.rememberedValue();
            if (changed16 || nextSlot16 == Composer.Companion.getEmpty()) {
                // The producer loads a pair whose first value is the key it was started for and
                // whose second value is the pack's ModuleMeta.
                nextSlot16 = new CommunityExportAction(MutableDoubleState2, context, MutableDoubleState7, MutableDoubleState3);
                state.updateRememberedValue(nextSlot16);
            }
            State dependencysolver4 = SnapshotStateKt.produceState(null, MutableDoubleState7, (Function2) nextSlot16, state, 6);
            Object nextSlot17 = state.rememberedValue();
            if (nextSlot17 == Composer.Companion.getEmpty()) {
                nextSlot17 = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                state.updateRememberedValue(nextSlot17);
            }
            // Selection list for the current-icons mode. It starts null and is read below when the
            // mode is not PACK.
            SnapshotMutableState MutableDoubleState11 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot17, state, 48);
            Object nextSlot18 = state.rememberedValue();
            if (nextSlot18 == Composer.Companion.getEmpty()) {
                nextSlot18 = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                state.updateRememberedValue(nextSlot18);
            }
            // Selection list for PACK mode, passed to the archive callbacks, the pack icon effect
            // and the pack dialog's callback.
            SnapshotMutableState MutableDoubleState12 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot18, state, 48);
            // Colour mode comes from the source's flags, else from the library's icon counts
            PackColorMode colorMode = PackColorMode.MONO;
            if (ForeignKey != null) {
                boolean hasMono = ForeignKey.mono;
                boolean hasColor = ForeignKey.color;
                if (!hasMono || !hasColor) {
                    if (hasColor) {
                        colorMode = PackColorMode.COLOR;
                    }
                } else {
                    colorMode = PackColorMode.BOTH;
                }
            } else if (libraryRef == null) {
                colorMode = null;
            } else {
                boolean hasMono = libraryRef.count > 0;
                boolean hasColor = libraryRef.color > 0;
                if (!hasMono || !hasColor) {
                    if (hasColor) {
                        colorMode = PackColorMode.COLOR;
                    }
                } else {
                    colorMode = PackColorMode.BOTH;
                }
            }
            // A null colour mode is encoded as -1 so that changed() can compare it as an int
            // alongside real ordinals.
            boolean changed19 = state.changed(colorMode == null ? -1 : colorMode.ordinal()) | state.changedInstance(ForeignKey);
            Object nextSlot19 = state.rememberedValue();
            if (changed19 || nextSlot19 == Composer.Companion.getEmpty()) {
                // Kind 0 seeds the colour mode used when the load mode is not PACK.
                nextSlot19 = new ColorModeLambda(colorMode, ForeignKey, (byte) 0);
                state.updateRememberedValue(nextSlot19);
            }
            SnapshotMutableState MutableDoubleState13 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot19, state, 0);
            boolean changed20 = state.changed(colorMode == null ? -1 : colorMode.ordinal()) | state.changedInstance(ForeignKey);
            Object nextSlot20 = state.rememberedValue();
            if (changed20 || nextSlot20 == Composer.Companion.getEmpty()) {
                // Kind 1 seeds the colour mode used in PACK mode. Both states start from the same
                // colorMode and source, but after that they are chosen separately by mode.
                nextSlot20 = new ColorModeLambda(colorMode, ForeignKey, (byte) 1);
                state.updateRememberedValue(nextSlot20);
            }
            SnapshotMutableState MutableDoubleState14 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot20, state, 0);
            boolean changed21 = state.changedInstance(ForeignKey) | (dirty & 896) == 256 | (dirty & 7168) == 2048;
            Object nextSlot21 = state.rememberedValue();
            if (changed21 || nextSlot21 == Composer.Companion.getEmpty()) {
                // Seeds the select-all flag, which is honoured only in PACK mode.
                nextSlot21 = new UiAction(ForeignKey, name, example, (byte) 12);
                state.updateRememberedValue(nextSlot21);
            }
            SnapshotMutableState MutableDoubleState15 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot21, state, 0);
            // The localized default name is used unless the found library has a non-null name.
            String MutableDoubleState16 = StringResources_androidKt.stringResource(R.string.default_library_name, state, 0);
            if (libraryRef != null) {
                String DoubleState = libraryRef.name;
                if (DoubleState != null) {
                    MutableDoubleState16 = DoubleState;
                }
            }
            TextFieldState TextFieldState = TextStates.rememberTextState(MutableDoubleState16, state, 0);
            String author;
            // The author falls back to the "author" entry of the "ui" preferences. A missing entry
            // or a null result both become an empty string.
            if (libraryRef == null || (author = libraryRef.author) == null) {
                author = context.getSharedPreferences("ui", 0).getString("author", "");
                if (author == null) {
                    author = "";
                }
            }
            TextFieldState TextFieldState2 = TextStates.rememberTextState(author, state, 0);
            String description = libraryRef != null ? libraryRef.description : null;
            TextFieldState TextFieldState3 = TextStates.rememberTextState(description == null ? "" : description, state, 0);
            // An existing library starts from its version passed through
            // VersionUtil.incrementVersion. A new one starts at "1.0".
            String libraryRef2 = libraryRef != null ? VersionUtil.incrementVersion(libraryRef.version) : "1.0";
            TextFieldState TextFieldState4 = TextStates.rememberTextState(libraryRef2, state, 0);
            boolean changed22 = state.changedInstance(libraryRef) | state.changedInstance(context);
            Object nextSlot22 = state.rememberedValue();
            if (changed22 || nextSlot22 == Composer.Companion.getEmpty()) {
                // Seeds the license value from the library and context. The license picker shows
                // this value and its result handler receives the same state.
                nextSlot22 = new LibraryIntentAction(libraryRef, context, (byte) 1);
                state.updateRememberedValue(nextSlot22);
            }
            SnapshotMutableState MutableDoubleState17 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot22, state, 0);
            Object nextSlot23 = state.rememberedValue();
            if (nextSlot23 == Composer.Companion.getEmpty()) {
                nextSlot23 = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                state.updateRememberedValue(nextSlot23);
            }
            // Visibility flag of the license picker. It starts false and the picker's dismiss
            // callback clears it.
            SnapshotMutableState MutableDoubleState18 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot23, state, 48);
            String homepage = libraryRef != null ? libraryRef.homepage : null;
            TextFieldState TextFieldState5 = TextStates.rememberTextState(homepage == null ? "" : homepage, state, 0);
            boolean changed24 = state.changedInstance(libraryRef);
            Object nextSlot24 = state.rememberedValue();
            if (changed24 || nextSlot24 == Composer.Companion.getEmpty()) {
                // Seeded from the library. It is given to the save action and to the form body.
                nextSlot24 = new StateSupplier(libraryRef, (byte) 0);
                state.updateRememberedValue(nextSlot24);
            }
            SnapshotMutableState MutableDoubleState19 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot24, state, 0);
            Object nextSlot25 = state.rememberedValue();
            if (nextSlot25 == Composer.Companion.getEmpty()) {
                // Kind 4 seeds a state used only by the form body.
                nextSlot25 = new CommunityExportAction2((byte) 4);
                state.updateRememberedValue(nextSlot25);
            }
            SnapshotMutableState MutableDoubleState20 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot25, state, 48);
            // The label prefers the loaded pack's label. If that pack is not loaded, it takes the
            // label of the matching entry in the installed list, and it is null while the list is
            // still loading or has no match.
            String selectedPack = (String) MutableDoubleState2.getValue();
            LoadedPack loadedPack;
            if (selectedPack != null) {
                loadedPack = (LoadedPack) IconPackLoader.loadedPacks.get(selectedPack);
            } else {
                loadedPack = null;
            }
            String packLabel;
            if (loadedPack != null) {
                packLabel = loadedPack.label();
            } else {
                List packs = (List) packListState.getValue();
                if (packs != null) {
                    Pack match = null;
                    Iterator iterator = packs.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((Pack) candidate).packageName.equals((String) MutableDoubleState2.getValue())) {
                            match = (Pack) candidate;
                            break;
                        }
                    }
                    packLabel = match != null ? match.label : null;
                } else {
                    packLabel = null;
                }
            }
            ListSet packSet = (ListSet) dependencysolver2.getValue();
            PackSet packIcons = (PackSet) dependencysolver3.getValue();
            // Drops icons that were loaded for an earlier pack. If the result is for "p.a" but
            // "p.b" is now chosen, packIcons becomes null until the new load finishes.
            if (packIcons == null || !packIcons.packageName.equals((String) MutableDoubleState2.getValue())) {
                packIcons = null;
            }
            boolean upToDate;
            // The metadata is current only if it was loaded for today's versioned key. A result
            // for "p.a/1" after the counter rises to 2, giving "p.a/2", counts as stale.
            if ((String) MutableDoubleState2.getValue() != null) {
                Pair result = (Pair) dependencysolver4.getValue();
                upToDate = Intrinsics.areEqual(result != null ? (String) result.getFirst() : null, MutableDoubleState7);
            } else {
                upToDate = false;
            }
            Pair loadResult = (Pair) dependencysolver4.getValue();
            ModuleMeta moduleMeta;
            // A stale pair is dropped, so moduleMeta is null both before the first load and
            // between a counter bump and the next result.
            if (loadResult != null) {
                if (!upToDate) {
                    loadResult = null;
                }
                moduleMeta = loadResult != null ? (ModuleMeta) loadResult.getSecond() : null;
            } else {
                moduleMeta = null;
            }
            LoadMode mode = (LoadMode) MutableDoubleState.getValue();
            // The pack's module counts as ready when it declares monochrome icons and HomeTint did not
            // make it: its icons are then drawn from its own drawables (DrawableFetcher's fallback).
            boolean moduleReady = moduleMeta != null && (moduleMeta.mono && !moduleMeta.hometint);
            // The picker of a pack archive (PackLoadLambda launches it with the archive types).
            androidx.activity.result.contract.ActivityResultContracts.OpenDocument resultContract = new androidx.activity.result.contract.ActivityResultContracts.OpenDocument();
            // The archive callback captures all these states, so it is rebuilt whenever any of
            // them changes. Otherwise it would write into outdated objects.
            boolean changed26 = state.changedInstance(coroutineScope) | state.changedInstance(context) | state.changedInstance(resources)
                    | state.changedInstance(libraryRef) | state.changedInstance(ForeignKey) | state.changed(MutableDoubleState)
                    | state.changed(MutableDoubleState3) | state.changed(ValueHolder22)
                    | state.changed(MutableDoubleState12) | state.changed(MutableDoubleState10)
                    | state.changed(MutableDoubleState2);
            Object nextSlot26 = state.rememberedValue();
            if (changed26 || nextSlot26 == Composer.Companion.getEmpty()) {
                nextSlot26 = new PackArchivePick(coroutineScope, libraryRef, ForeignKey, snackbarHost, resources, MutableDoubleState4,
                        context, MutableDoubleState, MutableDoubleState3, ValueHolder22, MutableDoubleState12,
                        MutableDoubleState10, MutableDoubleState2);
                state.updateRememberedValue(nextSlot26);
            }
            // Registers the document picker with the activity result registry. Its result goes to
            // PackArchivePick.
            ManagedActivityResultLauncher rememberCallback = ActivityResultRegistryKt.rememberLauncherForActivityResult(resultContract, (Function1) nextSlot26, state, 0);
            // The hosting activity, given to the disposable effect below.
            Activity local = (Activity) state.consume(LocalActivityKt.getLocalActivity());
            // Wraps the current values of the two pack strings so that the disposable effect,
            // started once, can still read their latest values.
            SnapshotMutableState rememberState = StateFactory.rememberState((String) MutableDoubleState3.getValue(), state);
            SnapshotMutableState rememberState2 = StateFactory.rememberState((String) MutableDoubleState2.getValue(), state);
            Unit unit = Unit.INSTANCE;
            boolean changed27 = state.changed(rememberState2) | state.changed(rememberState) | state.changedInstance(local);
            Object nextSlot27 = state.rememberedValue();
            if (changed27 || nextSlot27 == Composer.Companion.getEmpty()) {
                nextSlot27 = new DispatchFunction3(local, rememberState2, rememberState, (byte) 8);
                state.updateRememberedValue(nextSlot27);
            }
            // Keyed on Unit, so the effect is set up once when the screen enters the composition
            // and disposed when it leaves. A rebuilt callback does not restart it.
            EffectsKt.DisposableEffect(unit, (Function1) nextSlot27, state, 0);
            boolean changed28 = state.changedInstance(uri) | state.changed(MutableDoubleState5) | state.changedInstance(coroutineScope)
                    | state.changedInstance(context) | state.changedInstance(resources) | state.changedInstance(libraryRef)
                    | state.changedInstance(ForeignKey) | state.changed(MutableDoubleState) | state.changed(MutableDoubleState3)
                    | state.changed(ValueHolder22) | state.changed(MutableDoubleState12)
                    | state.changed(MutableDoubleState10) | state.changed(MutableDoubleState2);
            Object nextSlot28 = state.rememberedValue();
            if (changed28 || nextSlot28 == Composer.Companion.getEmpty()) {
                // The picked archive's conversion (IconLoadJob: the same sixteen slots).
                nextSlot28 = new IconLoadJob(uri, MutableDoubleState5, coroutineScope, libraryRef, ForeignKey, snackbarHost, resources,
                        MutableDoubleState4, context, MutableDoubleState, MutableDoubleState3, ValueHolder22,
                        MutableDoubleState12, MutableDoubleState10, MutableDoubleState2, null);
                state.updateRememberedValue(nextSlot28);
            }
            // Keyed on uri, so the job is restarted with a fresh instance only when a different
            // uri arrives.
            EffectsKt.LaunchedEffect(uri, (Function2) nextSlot28, state, 0);
            List packList = (List) packListState.getValue();
            boolean changed29 = state.changed(packListState) | (dirty & 112) == 32 | state.changed(MutableDoubleState9)
                    | state.changed(MutableDoubleState2) | state.changedInstance(uri) | state.changedInstance(rememberCallback)
                    | state.changed(MutableDoubleState8);
            Object nextSlot29 = state.rememberedValue();
            if (changed29 || nextSlot29 == Composer.Companion.getEmpty()) {
                FilterLambda binderthreadstate2 = new FilterLambda(isNew, uri, packListState, MutableDoubleState9, MutableDoubleState2,
                        rememberCallback, MutableDoubleState8, null);
                state.updateRememberedValue(binderthreadstate2);
                nextSlot29 = binderthreadstate2;
            }
            // Re-runs when the installed pack list arrives or changes. The job also receives
            // isNew, the chosen pack, the launcher and the dialog flag.
            EffectsKt.LaunchedEffect(packList, (Function2) nextSlot29, state, 0);
            // The initial key set is empty for a new library and null for an existing one until
            // the producer below delivers the library's keys.
            Set DoubleState2 = libraryRef == null ? SetsKt.emptySet() : null;
            boolean changed30 = state.changedInstance(libraryRef);
            Object nextSlot30 = state.rememberedValue();
            if (changed30 || nextSlot30 == Composer.Companion.getEmpty()) {
                nextSlot30 = new CoroutineKeyHolder(libraryRef, null, (byte) 14);
                state.updateRememberedValue(nextSlot30);
            }
            // Keyed on name. The shifted dirty value moves name's change bits into the position
            // this call expects for its key.
            State ValueHolder23 = SnapshotStateKt.produceState(DoubleState2, name, (Function2) nextSlot30, state, dirty >> 3 & 112);
            Set packKeys = (Set) ValueHolder23.getValue();
            boolean changed31 = state.changedInstance(packSet) | state.changed(ValueHolder23) | state.changed(MutableDoubleState11)
                    | state.changedInstance(libraryRef);
            Object nextSlot31 = state.rememberedValue();
            if (changed31 || nextSlot31 == Composer.Companion.getEmpty()) {
                nextSlot31 = new IoTask(packSet, libraryRef, ValueHolder23, MutableDoubleState11, null, (byte) 8);
                state.updateRememberedValue(nextSlot31);
            }
            // Restarted when the entries or the library's key set change, and given the
            // current-icons selection to write.
            EffectsKt.LaunchedEffect(packSet, packKeys, (Function2) nextSlot31, state, 0);
            Set iconKeySet = (Set) ValueHolder23.getValue();
            boolean changed32 = state.changedInstance(packIcons) | state.changed(ValueHolder23) | state.changed(MutableDoubleState12)
                    | state.changedInstance(libraryRef) | state.changedInstance(ForeignKey);
            Object nextSlot32 = state.rememberedValue();
            if (changed32 || nextSlot32 == Composer.Companion.getEmpty()) {
                nextSlot32 = new IconPickerCoroutine(packIcons, ValueHolder23, MutableDoubleState12, libraryRef, ForeignKey, null, (byte) 6);
                state.updateRememberedValue(nextSlot32);
            }
            // The same pattern for PACK mode: it is restarted when the pack icons or the key set
            // change, and it writes the pack selection.
            EffectsKt.LaunchedEffect(packIcons, iconKeySet, (Function2) nextSlot32, state, 0);
            Object nextSlot33 = state.rememberedValue();
            if (nextSlot33 == Composer.Companion.getEmpty()) {
                // The flag that the module's version was put in the version field once (IconPickerCoroutine
                // kind 7 sets it): false at first.
                nextSlot33 = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                state.updateRememberedValue(nextSlot33);
            }
            SnapshotMutableState MutableDoubleState22 = (SnapshotMutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) nextSlot33, state, 48);
            // Restarted only when moduleMeta changes. The callback gets the version field and the
            // one-time flag above.
            boolean changed34 = state.changedInstance(moduleMeta) | state.changedInstance(libraryRef) | state.changedInstance(ForeignKey)
                    | state.changed(MutableDoubleState22) | state.changed(TextFieldState4);
            Object nextSlot34 = state.rememberedValue();
            if (changed34 || nextSlot34 == Composer.Companion.getEmpty()) {
                nextSlot34 = new IconPickerCoroutine(moduleMeta, libraryRef, ForeignKey, TextFieldState4, MutableDoubleState22, null, (byte) 7);
                state.updateRememberedValue(nextSlot34);
            }
            EffectsKt.LaunchedEffect(moduleMeta, (Function2) nextSlot34, state, 0);
            String MutableDoubleState23 = (String) MutableDoubleState10.getValue();
            boolean changed35 = state.changedInstance(moduleMeta) | state.changed(MutableDoubleState10) | state.changed(MutableDoubleState2)
                    | state.changed(TextFieldState) | state.changed(packLabel) | state.changed(TextFieldState2)
                    | state.changedInstance(context) | state.changed(TextFieldState3) | state.changedInstance(resources)
                    | state.changed(TextFieldState4) | state.changed(MutableDoubleState17)
                    | state.changed(TextFieldState5) | state.changed(MutableDoubleState14);
            Object nextSlot35 = state.rememberedValue();
            if (changed35 || nextSlot35 == Composer.Companion.getEmpty()) {
                nextSlot35 = new LibraryFormLambda(moduleMeta, TextFieldState, TextFieldState2, TextFieldState3, TextFieldState4,
                        TextFieldState5, MutableDoubleState10, MutableDoubleState2, packLabel, context, resources,
                        MutableDoubleState17, MutableDoubleState14, null);
                state.updateRememberedValue(nextSlot35);
            }
            // Fills the form from module data and is restarted when moduleMeta or the state seeded
            // from name and example changes.
            EffectsKt.LaunchedEffect(moduleMeta, MutableDoubleState23, (Function2) nextSlot35, state, 0);
            PackColorMode colorMode3;
            // The colour mode follows the load mode: PACK reads its own state, and every other
            // mode reads the shared one.
            if ((LoadMode) MutableDoubleState.getValue() == LoadMode.PACK) {
                colorMode3 = (PackColorMode) MutableDoubleState14.getValue();
            } else {
                colorMode3 = (PackColorMode) MutableDoubleState13.getValue();
            }
            // The select-all flag applies only in PACK mode. In other modes only explicit
            // selections count.
            boolean selectAll = (LoadMode) MutableDoubleState.getValue() == LoadMode.PACK
                    && (Boolean) MutableDoubleState15.getValue();
            Iterable iterable;
            if (packSet != null) {
                // The custom entries come first, then the other entries. Before packSet loads, the
                // list is empty.
                iterable = CollectionsKt.plus((java.util.Collection) packSet.custom, (Iterable) packSet.other);
            } else {
                iterable = null;
            }
            Iterable matches = iterable == null ? EmptyList.INSTANCE : iterable;
            ArrayList arrayList = new ArrayList<>();
            for (Object next2 : matches) {
                ListEntry alarmclockservice = (ListEntry) next2;
                // Entries whose source is ORIGINAL are kept only when the colour mode takes the
                // colour (original) icons.
                if (colorMode3.colorEnabled || alarmclockservice.source != Resolver.Source.ORIGINAL) {
                    arrayList.add(next2);
                }
            }
            List packIconList;
            if (packIcons != null) {
                // Original icons are appended after the pack icons only when the colour mode takes
                // colour icons.
                packIconList = CollectionsKt.plus(packIcons.apps, colorMode3.colorEnabled ? packIcons.maskedApps : EmptyList.INSTANCE);
            } else {
                packIconList = null;
            }
            // No icons are shown before the pack icons load or after they have been dropped as
            // stale.
            if (packIconList == null) {
                packIconList = EmptyList.INSTANCE;
            }
            ArrayList iconKeys;
            // Visible keys come from the pack icons in PACK mode and from the filtered entries
            // otherwise. Their order matches the list that is shown.
            if ((LoadMode) MutableDoubleState.getValue() == LoadMode.PACK) {
                iconKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packIconList, 10));
                Iterator iterator = packIconList.iterator();
                while (iterator.hasNext()) {
                    iconKeys.add(((Gallery) iterator.next()).key());
                }
            } else {
                iconKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object entry = arrayList.get(index);
                    index++;
                    iconKeys.add(((ListEntry) entry).value.key());
                }
            }
            List selectedList;
            // The selection read matches the mode: the pack list in PACK mode, otherwise the
            // current-icons list. A null list counts as empty.
            if ((LoadMode) MutableDoubleState.getValue() == LoadMode.PACK) {
                selectedList = (List) MutableDoubleState12.getValue();
            } else {
                selectedList = (List) MutableDoubleState11.getValue();
            }
            Set illegalstateexception = CollectionsKt.toSet((Iterable) selectedList == null ? EmptyList.INSTANCE : selectedList);
            // Number of shown icons that are currently selected
            int selectedCount;
            // Counts only the visible keys that are selected. Keys [a,b,c] with the selection
            // {a,c,z} give 2, because z is not shown. The increment check throws if the int count
            // overflows.
            if (iconKeys.isEmpty()) {
                selectedCount = 0;
            } else {
                int size = iconKeys.size();
                int index = 0;
                selectedCount = 0;
                while (index < size) {
                    Object key = iconKeys.get(index);
                    index++;
                    if (illegalstateexception.contains((String) key) && ++selectedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // While an install is running, both saving and the pack dialog's callback see this
            // flag.
            boolean gzipinputstream = HomeTintInstaller.isInstalling();
            String DoubleState3 = StringResources_androidKt.stringResource(R.string.loading, state, 0);
            String strong = StringResources_androidKt.stringResource(libraryRef != null ? R.string.update : R.string.create, state, 0);
            // The name is trimmed, so a name made only of spaces is empty and blocks saving.
            String cSaveTempFile = StringsKt.trim((CharSequence) TextFieldState.getText().toString()).toString();
            String normalizehttpsurl = StringsKt.trim((CharSequence) TextFieldState5.getText().toString()).toString();
            boolean homepageValid;
            // An empty homepage is allowed. Anything else must make normalizeHttpsUrl return
            // non-null.
            if (normalizehttpsurl.length() != 0) {
                homepageValid = InputSanitizer.normalizeHttpsUrl(normalizehttpsurl) != null;
            } else {
                homepageValid = true;
            }
            // Saving needs select-all or at least one selected icon, a non-empty name, a valid
            // homepage and no install in progress. PACK mode also needs both the current pack
            // icons and the current metadata. CURRENT mode needs neither.
            boolean cSaveTempFile2 = (selectAll || selectedCount > 0) && cSaveTempFile.length() > 0 && homepageValid
                    && !gzipinputstream
                    && ((LoadMode) MutableDoubleState.getValue() == LoadMode.CURRENT || packIcons != null && moduleMeta != null);
            // The title string depends on whether an existing library was found.
            String aApplication = StringResources_androidKt.stringResource(libraryRef != null ? R.string.update_library : R.string.new_library, state, 0);
            NavigationAction navigationAction = target.navigation;
            // The save button (LibrarySaveAction.kt).
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1389949464, true, new LibrarySaveAction(cSaveTempFile2, TextFieldState2, MutableDoubleState, context, MutableDoubleState17,
                            cSaveTempFile, TextFieldState3, TextFieldState4, normalizehttpsurl, colorMode3,
                            MutableDoubleState19, libraryRef, packIcons, selectAll, moduleReady, packIconList,
                            illegalstateexception, arrayList, onDismiss, strong), state, 54);
            // The body callback captures nearly every derived value, so it is rebuilt whenever any
            // of them changes.
            boolean changed37 = state.changed(cSaveTempFile) | state.changed(TextFieldState) | state.changed(TextFieldState2)
                    | state.changed(TextFieldState4) | state.changed(TextFieldState3) | state.changed(MutableDoubleState20)
                    | state.changed(colorMode3.ordinal()) | state.changed(MutableDoubleState18)
                    | state.changed(MutableDoubleState17) | state.changed(TextFieldState5)
                    | state.changed(MutableDoubleState19) | state.changed(MutableDoubleState) | state.changedInstance(libraryRef)
                    | state.changed(packListState) | state.changed(upToDate) | state.changedInstance(moduleMeta)
                    | state.changedInstance(rememberCallback) | state.changed(MutableDoubleState8) | state.changed(packLabel)
                    | state.changed(MutableDoubleState14) | state.changedInstance(packIcons) | state.changed(MutableDoubleState15)
                    | state.changed(MutableDoubleState13) | state.changed(MutableDoubleState2)
                    | state.changed(DoubleState3) | state.changed(selectAll) | state.changedInstance(packSet)
                    | state.changedInstance(iconKeys) | state.changed(selectedCount) | state.changed(MutableDoubleState12)
                    | state.changed(MutableDoubleState11) | state.changedInstance(resources) | state.changedInstance(illegalstateexception)
                    | state.changedInstance(selectedList) | state.changed(moduleReady) | state.changedInstance(context)
                    | state.changedInstance(arrayList);
            Object nextSlot37 = state.rememberedValue();
            if (changed37 || nextSlot37 == Composer.Companion.getEmpty()) {
                nextSlot37 = new AppPackScreen(colorMode3, upToDate, moduleMeta, selectAll, packIcons, packSet, iconKeys, resources,
                        arrayList, cSaveTempFile, TextFieldState, TextFieldState2, TextFieldState4, TextFieldState3,
                        MutableDoubleState20, MutableDoubleState18, TextFieldState5, MutableDoubleState19, MutableDoubleState17,
                        MutableDoubleState, libraryRef, rememberCallback, MutableDoubleState8, MutableDoubleState14,
                        MutableDoubleState15, MutableDoubleState13, packListState, MutableDoubleState4, packLabel,
                        MutableDoubleState2, DoubleState3, selectedCount, MutableDoubleState12, MutableDoubleState11,
                        illegalstateexception, selectedList, moduleReady, context);
                state.updateRememberedValue(nextSlot37);
            }
            Function1 function22 = (Function1) nextSlot37;
            // The index starts at 0 and is advanced only by the option loop of the pack dialog.
            int packIndex = 0;
            // The editor's page: its title, up action and snackbar host, the save action and the form's list.
            UpdatePages.actionScaffold(aApplication, navigationAction, snackbarHost, (Function2) content, function22, state, 0);
            // The picker is drawn only while its flag is true. The replace groups use different
            // keys in the two branches so the slot table stays aligned when it appears or goes
            // away.
            if ((Boolean) MutableDoubleState18.getValue()) {
                state.startReplaceGroup(-932115085);
                String license = (String) MutableDoubleState17.getValue();
                boolean changed38 = state.changed(MutableDoubleState18);
                Object nextSlot38 = state.rememberedValue();
                if (changed38 || nextSlot38 == Composer.Companion.getEmpty()) {
                    // Closing the picker hides it.
                    nextSlot38 = (Function0) () -> {
                        MutableDoubleState18.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    state.updateRememberedValue(nextSlot38);
                }
                Function0 flagCallback = (Function0) nextSlot38;
                boolean changed39 = state.changed(MutableDoubleState17) | state.changed(MutableDoubleState18);
                Object nextSlot39 = state.rememberedValue();
                if (changed39 || nextSlot39 == Composer.Companion.getEmpty()) {
                    // Receives the picker's choice, along with the license state and the
                    // visibility flag.
                    nextSlot39 = new InviteActionHandler(MutableDoubleState17, MutableDoubleState18, (byte) 3);
                    state.updateRememberedValue(nextSlot39);
                }
                LicenseDialogKt.showLicensePicker(license, flagCallback, (Function1) nextSlot39, state, 0);
                state.endReplaceGroup();
            } else {
                state.startReplaceGroup(-931969013);
                state.endReplaceGroup();
            }
            List list4 = (List) packListState.getValue();
            // The pack dialog needs its flag set and a non-empty installed list, so it stays
            // hidden while the list is still loading.
            if ((Boolean) MutableDoubleState8.getValue() && list4 != null && !list4.isEmpty()) {
                state.startReplaceGroup(-931858994);
                String strMM1 = getStringValue(MutableDoubleState2);
                LoadedPack cause;
                if (strMM1 != null) {
                    cause = (LoadedPack) IconPackLoader.loadedPacks.get(strMM1);
                } else {
                    cause = null;
                }
                // A pack counts as current only if it is loaded and the other pack string is
                // non-null.
                if (cause == null || (String) MutableDoubleState3.getValue() == null) {
                    cause = null;
                }
                String stringResource = StringResources_androidKt.stringResource(R.string.choose_pack, state, 0);
                // The current pack goes to the end of the list, followed by the pack file entry
                ArrayList otherPacks = new ArrayList<>();
                Iterator iterator = list4.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The current pack is left out here and added again after the others, so it
                    // appears once, near the end of the list.
                    if (!Intrinsics.areEqual(((Pack) next).packageName, cause != null ? cause.packageName : null)) {
                        otherPacks.add(next);
                    }
                }
                ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherPacks, 10));
                int size = otherPacks.size();
                while (packIndex < size) {
                    Object entry = otherPacks.get(packIndex);
                    packIndex++;
                    Pack pack = (Pack) entry;
                    options.add(TuplesKt.to(pack.packageName, pack.label));
                }
                Pair current;
                if (cause != null) {
                    current = TuplesKt.to(cause.packageName, cause.label());
                } else {
                    current = null;
                }
                // The final order is the other packs as (package, label) pairs, then the current
                // pack, then an entry with an empty value and the pack-file label.
                ArrayList automaticnotificationlisteners = (ArrayList) CollectionsKt.plus((Collection) 
                        CollectionsKt.plus(options, current != null ? CollectionsKt.listOf(current) : EmptyList.INSTANCE),
                        TuplesKt.to("", StringResources_androidKt.stringResource(R.string.pack_file, state, 0)));
                String selected = getStringValue(MutableDoubleState2);
                String selectLabel = StringResources_androidKt.stringResource(R.string.select, state, 0);
                boolean changed40 = state.changed(MutableDoubleState8);
                Object nextSlot40 = state.rememberedValue();
                if (changed40 || nextSlot40 == Composer.Companion.getEmpty()) {
                    // Closing the pack picker hides it.
                    nextSlot40 = (Function0) () -> {
                        MutableDoubleState8.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    state.updateRememberedValue(nextSlot40);
                }
                Function0 lambda = (Function0) nextSlot40;
                boolean changed41 = state.changed(MutableDoubleState8) | state.changedInstance(rememberCallback)
                        | state.changed(MutableDoubleState2) | state.changed(MutableDoubleState3)
                        | state.changed(gzipinputstream) | state.changed(MutableDoubleState12)
                        | state.changed(MutableDoubleState10);
                Object nextSlot41 = state.rememberedValue();
                if (changed41 || nextSlot41 == Composer.Companion.getEmpty()) {
                    // The choice callback is rebuilt when its flag, the launcher, the pack
                    // strings, the install state or the states it writes change.
                    nextSlot41 = new PackPickerCallback(MutableDoubleState8, rememberCallback, MutableDoubleState2, MutableDoubleState3,
                            gzipinputstream, MutableDoubleState12, MutableDoubleState10);
                    state.updateRememberedValue(nextSlot41);
                }
                // The one-choice dialog (ListLoader.showChoiceDialog: title, (value, label) options, the
                // choice at first, the apply label, dismiss, no message, apply).
                ListLoader.showChoiceDialog(stringResource, automaticnotificationlisteners, selected, selectLabel, lambda, null,
                        (Function1) nextSlot41, state, 0, 32);
                state.endReplaceGroup();
            } else {
                state.startReplaceGroup(-930570293);
                state.endReplaceGroup();
            }
        } else {
            // Nothing changed and nothing forced a run, so Compose reuses the previous output of
            // the whole body.
            state.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = state.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda with the same arguments, so Compose can restart this call alone
            // when state it read has changed.
            endRestartGroup.updateScope(new ScreenLambda(target, isNew, name, example, uri, onDismiss, i));
        }
    }

    /**
     * A null set is treated as empty. The item matches if either its key or its package name is in
     * the set, so a set of package names selects every icon of those packages.
     */
    public static final boolean containsItem(SnapshotMutableState setState, Gallery animationState2) {
        Set set = (Set) setState.getValue();
        if (set == null) {
            set = SetsKt.emptySet();
        }
        return set.contains(animationState2.key()) || set.contains(animationState2.packageName());
    }

    /**
     * Only a cast of the state's value, so a state holding a non-String would throw here.
     */
    public static final String getStringValue(SnapshotMutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Writes list to listPackState in PACK mode and to iconState otherwise. Callers must pass the
     * pack selection second and the current-icons selection third, so the write matches how
     * editLibrary reads the selection for each mode.
     */
    public static final void setListByMode(SnapshotMutableState mutableState, SnapshotMutableState listPackState,
                                           SnapshotMutableState iconState, List list) {
        if ((LoadMode) mutableState.getValue() == LoadMode.PACK) {
            listPackState.setValue(list);
        } else {
            iconState.setValue(list);
        }
    }
}
