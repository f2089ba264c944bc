package unnamed;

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

public abstract class LibraryEditor {

    public static final void editLibrary(ActionTarget target, boolean isNew, String name, String example, Uri uri,
                                         Callback onDismiss, Composer3 state, int i) {
        state.startGroup(1210707063);
        // Each parameter gets three bits of change flags. Target sets 4 when changed and 2 when
        // not, isNew 32 or 16, name 256 or 128, example 2048 or 1024, uri 16384 or 8192, and
        // onDismiss 131072 or 65536. The caller's flags in i are merged in first.
        int Font2 = i | (state.changedRef(target) ? 4 : 2) | (state.changedFlag(isNew) ? 32 : 16);
        int dirty = Font2 | (state.changedValue(name) ? 256 : 128) | (state.changedValue(example) ? 2048 : 1024)
                | (state.changedRef(uri) ? 16384 : 8192) | (state.changedRef(onDismiss) ? 131072 : 65536);
        // 74899 is the "unchanged" bit of all six parameters (2+16+128+1024+8192+65536 = 74898)
        // plus bit 0. The body runs unless every parameter reports unchanged and bit 0 is clear.
        // Otherwise the whole group is skipped.
        if (state.shouldRecompose(dirty & 1, (dirty & 74899) != 74898)) {
            Context context = (Context) state.consume(Locals.context);
            Resources resources = (Resources) state.consume(Locals.resources);
            // Each nextSlot call is paired with the value stored at the same position on the
            // previous pass. So every slot read below must happen in the same order on every pass,
            // and none may be made conditional.
            Object nextSlot = state.nextSlot();
            // The scope is created on the first pass only and reused after that.
            if (nextSlot == ComposeDefaults.EMPTY) {
                nextSlot = Dialog2.rememberScope(state);
                state.updateSlot(nextSlot);
            }
            TaskScope coroutineScope = (TaskScope) nextSlot;
            Object nextSlot2 = state.nextSlot();
            if (nextSlot2 == ComposeDefaults.EMPTY) {
                nextSlot2 = new SnackbarHost();
                state.updateSlot(nextSlot2);
            }
            SnackbarHost snackbarHost = (SnackbarHost) nextSlot2;
            // The flow producer is keyed on this value and on the locale list, so a change in
            // either one restarts it.
            Integer valueOf = ThemeRepository.lock.next();
            // (dirty & 896) == 256 holds only when name was reported changed.
            boolean changed3 = (dirty & 896) == 256;
            Object nextSlot3 = state.nextSlot();
            // The lookup is redone only when name changes. On later passes the stored result is
            // reused as it is.
            if (changed3 || nextSlot3 == ComposeDefaults.EMPTY) {
                // First library whose key matches the requested name
                LibraryRef found = null;
                // A null name skips the lookup, so libraryRef stays null and the editor treats it
                // as a new library.
                if (name != null) {
                    Iterator iterator = ThemeRepository.config.libraries.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (Selection.areEqual(((LibraryRef) candidate).key, name)) {
                            found = (LibraryRef) candidate;
                            break;
                        }
                    }
                }
                nextSlot3 = found;
                state.updateSlot(nextSlot3);
            }
            LibraryRef libraryRef = (LibraryRef) nextSlot3;
            LibrarySource ForeignKey = libraryRef != null ? libraryRef.source : null;
            // The provider is rebuilt when isNew, example or the library's source changes.
            boolean changed4 = (dirty & 112) == 32 | (dirty & 7168) == 2048 | state.changedRef(ForeignKey);
            Object nextSlot4 = state.nextSlot();
            if (changed4 || nextSlot4 == ComposeDefaults.EMPTY) {
                nextSlot4 = new LibraryStateProvider(isNew, example, ForeignKey);
                state.updateSlot(nextSlot4);
            }
            ObservableState MutableDoubleState = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot4, state, 0);
            boolean changed5 = state.changedRef(ForeignKey) | (dirty & 7168) == 2048;
            Object nextSlot5 = state.nextSlot();
            if (changed5 || nextSlot5 == ComposeDefaults.EMPTY) {
                nextSlot5 = new DispatchTask(ForeignKey, example, (byte) 27);
                state.updateSlot(nextSlot5);
            }
            ObservableState MutableDoubleState2 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot5, state, 0);
            Object nextSlot6 = state.nextSlot();
            if (nextSlot6 == ComposeDefaults.EMPTY) {
                nextSlot6 = new CommunityExportAction2((byte) 6);
                state.updateSlot(nextSlot6);
            }
            ObservableState MutableDoubleState3 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot6, state, 48);
            Object nextSlot7 = state.nextSlot();
            if (nextSlot7 == ComposeDefaults.EMPTY) {
                nextSlot7 = new CommunityExportAction2((byte) 7);
                state.updateSlot(nextSlot7);
            }
            ValueHolder2 ValueHolder22 = (ValueHolder2) Spacer.remember(new Object[0], (Callback) nextSlot7, state, 48);
            Object nextSlot8 = state.nextSlot();
            if (nextSlot8 == ComposeDefaults.EMPTY) {
                nextSlot8 = StateFactory.mutableState(Boolean.FALSE);
                state.updateSlot(nextSlot8);
            }
            ObservableState MutableDoubleState4 = (ObservableState) nextSlot8;
            Object nextSlot9 = state.nextSlot();
            if (nextSlot9 == ComposeDefaults.EMPTY) {
                nextSlot9 = new CommunityExportAction2((byte) 8);
                state.updateSlot(nextSlot9);
            }
            ObservableState MutableDoubleState5 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot9, state, 48);
            // The producer key joins the selected pack id with the value from ValueHolder22, for
            // example "pkg" and 3 give "pkg/3". It stays null when no pack is selected.
            String MutableDoubleState6 = (String) MutableDoubleState2.getValue();
            String MutableDoubleState7;
            if (MutableDoubleState6 != null) {
                int versionKey = ValueHolder22.next();
                MutableDoubleState7 = new StringBuilder(MutableDoubleState6).append("/").append(versionKey).toString();
            } else {
                MutableDoubleState7 = null;
            }
            Object nextSlot10 = state.nextSlot();
            if (nextSlot10 == ComposeDefaults.EMPTY) {
                nextSlot10 = new CommunityExportAction2((byte) 9);
                state.updateSlot(nextSlot10);
            }
            ObservableState MutableDoubleState8 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot10, state, 48);
            Object nextSlot11 = state.nextSlot();
            if (nextSlot11 == ComposeDefaults.EMPTY) {
                nextSlot11 = new CommunityExportAction2((byte) 10);
                state.updateSlot(nextSlot11);
            }
            ObservableState MutableDoubleState9 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot11, state, 48);
            boolean changed12 = (dirty & 896) == 256 | (dirty & 7168) == 2048;
            Object nextSlot12 = state.nextSlot();
            if (changed12 || nextSlot12 == ComposeDefaults.EMPTY) {
                nextSlot12 = new DispatchTask(name, example, (byte) 28);
                state.updateSlot(nextSlot12);
            }
            ObservableState MutableDoubleState10 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot12, state, 0);
            boolean changed13 = state.changedRef(context);
            Object nextSlot13 = state.nextSlot();
            if (changed13 || nextSlot13 == ComposeDefaults.EMPTY) {
                nextSlot13 = new ContextLambda(context, null, (byte) 2);
                state.updateSlot(nextSlot13);
            }
            ObservableState packListState = Spacer.observe((SuspendBlock) nextSlot13, state);
            LocaleList findClassOrNull = StateFactory.localeList(state);
            boolean changed14 = state.changedRef(context);
            Object nextSlot14 = state.nextSlot();
            if (changed14 || nextSlot14 == ComposeDefaults.EMPTY) {
                nextSlot14 = new ContextLambda(context, null, (byte) 1);
                state.updateSlot(nextSlot14);
            }
            ProducedState dependencysolver2 = Spacer.produceFlow(null, valueOf, findClassOrNull, (SuspendBlock) nextSlot14, state, 6);
            boolean changed15 = state.changedValue(MutableDoubleState2) | state.changedValue(MutableDoubleState3) | state.changedRef(context);
            Object nextSlot15 = state.nextSlot();
            if (changed15 || nextSlot15 == ComposeDefaults.EMPTY) {
                nextSlot15 = new ImageLoadLambda(MutableDoubleState2, context, MutableDoubleState3, null, (byte) 3);
                state.updateSlot(nextSlot15);
            }
            // Both producers below share the same key, so a new key restarts both together.
            ProducedState dependencysolver3 = Spacer.produceWithKey(null, MutableDoubleState7, (SuspendBlock) nextSlot15, state, 6);
            boolean changed16 = state.changedValue(MutableDoubleState7) | state.changedValue(MutableDoubleState2)
                    | state.changedValue(MutableDoubleState3) | state.changedRef(context);
            Object nextSlot16 = state.nextSlot();
            if (changed16 || nextSlot16 == ComposeDefaults.EMPTY) {
                nextSlot16 = new CommunityExportAction(MutableDoubleState2, context, MutableDoubleState7, MutableDoubleState3, null);
                state.updateSlot(nextSlot16);
            }
            ProducedState dependencysolver4 = Spacer.produceWithKey(null, MutableDoubleState7, (SuspendBlock) nextSlot16, state, 6);
            Object nextSlot17 = state.nextSlot();
            if (nextSlot17 == ComposeDefaults.EMPTY) {
                nextSlot17 = new CommunityExportAction2((byte) 11);
                state.updateSlot(nextSlot17);
            }
            ObservableState MutableDoubleState11 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot17, state, 48);
            Object nextSlot18 = state.nextSlot();
            if (nextSlot18 == ComposeDefaults.EMPTY) {
                nextSlot18 = new CommunityExportAction2((byte) 12);
                state.updateSlot(nextSlot18);
            }
            ObservableState MutableDoubleState12 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot18, state, 48);
            // Colour mode comes from the source's flags, else from the library's icon counts
            ColorMode colorMode = ColorMode.MONO;
            if (ForeignKey != null) {
                boolean hasMono = ForeignKey.hasMono;
                boolean hasColor = ForeignKey.hasColor;
                // Both flags give BOTH, only colour gives COLOR, and anything else, including
                // neither flag, stays MONO.
                if (!hasMono || !hasColor) {
                    if (hasColor) {
                        colorMode = ColorMode.COLOR;
                    }
                } else {
                    colorMode = ColorMode.BOTH;
                }
            } else if (libraryRef == null) {
                // With neither a source nor a library there is no colour mode at all.
                colorMode = null;
            } else {
                // Without a source the library's icon counts decide. For example, count 0 and
                // color 3 give COLOR, and count 0 and color 0 give MONO.
                boolean hasMono = libraryRef.count > 0;
                boolean hasColor = libraryRef.color > 0;
                if (!hasMono || !hasColor) {
                    if (hasColor) {
                        colorMode = ColorMode.COLOR;
                    }
                } else {
                    colorMode = ColorMode.BOTH;
                }
            }
            // A null mode is mapped to -1 so that it cannot be mistaken for ordinal 0.
            boolean changed19 = state.changedInt(colorMode == null ? -1 : colorMode.ordinal()) | state.changedRef(ForeignKey);
            Object nextSlot19 = state.nextSlot();
            if (changed19 || nextSlot19 == ComposeDefaults.EMPTY) {
                nextSlot19 = new ColorModeLambda(colorMode, ForeignKey, (byte) 0);
                state.updateSlot(nextSlot19);
            }
            ObservableState MutableDoubleState13 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot19, state, 0);
            boolean changed20 = state.changedInt(colorMode == null ? -1 : colorMode.ordinal()) | state.changedRef(ForeignKey);
            Object nextSlot20 = state.nextSlot();
            if (changed20 || nextSlot20 == ComposeDefaults.EMPTY) {
                nextSlot20 = new ColorModeLambda(colorMode, ForeignKey, (byte) 1);
                state.updateSlot(nextSlot20);
            }
            ObservableState MutableDoubleState14 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot20, state, 0);
            boolean changed21 = state.changedRef(ForeignKey) | (dirty & 896) == 256 | (dirty & 7168) == 2048;
            Object nextSlot21 = state.nextSlot();
            if (changed21 || nextSlot21 == ComposeDefaults.EMPTY) {
                nextSlot21 = new UiAction(ForeignKey, name, example, (byte) 12);
                state.updateSlot(nextSlot21);
            }
            ObservableState MutableDoubleState15 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot21, state, 0);
            // The resource name is used when there is no library or the library has no name.
            String MutableDoubleState16 = main.stringResource(R.string.default_library_name, state);
            if (libraryRef != null) {
                String DoubleState = libraryRef.name;
                if (DoubleState != null) {
                    MutableDoubleState16 = DoubleState;
                }
            }
            TextFieldState2 TextFieldState = HistoryEntry.textState(0, 2, state, MutableDoubleState16);
            String author;
            if (libraryRef == null || (author = libraryRef.author) == null) {
                // A new library's author defaults to the value stored in the "ui" preferences, or
                // to an empty string when none is stored.
                author = context.getSharedPreferences("ui", 0).getString("author", "");
                if (author == null) {
                    author = "";
                }
            }
            TextFieldState2 TextFieldState2 = HistoryEntry.textState(0, 2, state, author);
            String description = libraryRef != null ? libraryRef.description : null;
            TextFieldState2 TextFieldState3 = HistoryEntry.textState(0, 2, state, description == null ? "" : description);
            // An existing library starts from its incremented version, and a new one starts at
            // "1.0".
            String libraryRef2 = libraryRef != null ? VersionUtils.incrementVersion(libraryRef.version) : "1.0";
            TextFieldState2 TextFieldState4 = HistoryEntry.textState(0, 2, state, libraryRef2);
            boolean changed22 = state.changedRef(libraryRef) | state.changedRef(context);
            Object nextSlot22 = state.nextSlot();
            if (changed22 || nextSlot22 == ComposeDefaults.EMPTY) {
                nextSlot22 = new LibraryIntentAction(libraryRef, context, (byte) 1);
                state.updateSlot(nextSlot22);
            }
            ObservableState MutableDoubleState17 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot22, state, 0);
            Object nextSlot23 = state.nextSlot();
            if (nextSlot23 == ComposeDefaults.EMPTY) {
                nextSlot23 = new CommunityExportAction2((byte) 3);
                state.updateSlot(nextSlot23);
            }
            ObservableState MutableDoubleState18 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot23, state, 48);
            String homepage = libraryRef != null ? libraryRef.homepage : null;
            TextFieldState2 TextFieldState5 = HistoryEntry.textState(0, 2, state, homepage == null ? "" : homepage);
            boolean changed24 = state.changedRef(libraryRef);
            Object nextSlot24 = state.nextSlot();
            if (changed24 || nextSlot24 == ComposeDefaults.EMPTY) {
                nextSlot24 = new StateSupplier(libraryRef, (byte) 0);
                state.updateSlot(nextSlot24);
            }
            ObservableState MutableDoubleState19 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot24, state, 0);
            Object nextSlot25 = state.nextSlot();
            if (nextSlot25 == ComposeDefaults.EMPTY) {
                nextSlot25 = new CommunityExportAction2((byte) 4);
                state.updateSlot(nextSlot25);
            }
            ObservableState MutableDoubleState20 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot25, state, 48);
            String selectedPack = (String) MutableDoubleState2.getValue();
            LoadedPack loadedPack;
            if (selectedPack != null) {
                loadedPack = (LoadedPack) IconPackLoader.loadedPacks.get(selectedPack);
            } else {
                loadedPack = null;
            }
            String packLabel;
            if (loadedPack != null) {
                // The label comes from the loaded pack. Failing that, it comes from the first
                // listed pack with the selected package name, else it is null.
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
            PackSet packSet = (PackSet) dependencysolver2.getValue();
            PackIcons packIcons = (PackIcons) dependencysolver3.getValue();
            // Icons loaded for a different pack than the current selection are dropped, so stale
            // results from an earlier selection never show.
            if (packIcons == null || !packIcons.packageName.equals((String) MutableDoubleState2.getValue())) {
                packIcons = null;
            }
            boolean upToDate;
            // The metadata result counts only when its key equals the current one. Results for an
            // older key, or any result while no pack is selected, are ignored.
            if ((String) MutableDoubleState2.getValue() != null) {
                Pair2 result = (Pair2) dependencysolver4.getValue();
                upToDate = Selection.areEqual(result != null ? (String) result.first : null, MutableDoubleState7);
            } else {
                upToDate = false;
            }
            Pair2 loadResult = (Pair2) dependencysolver4.getValue();
            ModuleMeta moduleMeta;
            if (loadResult != null) {
                if (!upToDate) {
                    loadResult = null;
                }
                moduleMeta = loadResult != null ? (ModuleMeta) loadResult.second : null;
            } else {
                moduleMeta = null;
            }
            LoadMode mode = (LoadMode) MutableDoubleState.getValue();
            // The module counts as ready only when it reports ready and not failed.
            boolean moduleReady = moduleMeta != null && (moduleMeta.ready && !moduleMeta.failed);
            BlankHolder resultContract = new BlankHolder((byte) 0);
            // Every value the callback captures is listed as a key, so a callback holding old
            // values is never kept. Anything newly captured has to be added here too.
            boolean changed26 = state.changedRef(coroutineScope) | state.changedRef(context) | state.changedRef(resources)
                    | state.changedRef(libraryRef) | state.changedRef(ForeignKey) | state.changedValue(MutableDoubleState)
                    | state.changedValue(MutableDoubleState3) | state.changedValue(ValueHolder22)
                    | state.changedValue(MutableDoubleState12) | state.changedValue(MutableDoubleState10)
                    | state.changedValue(MutableDoubleState2);
            Object nextSlot26 = state.nextSlot();
            if (changed26 || nextSlot26 == ComposeDefaults.EMPTY) {
                nextSlot26 = new UpdateLambda(coroutineScope, libraryRef, ForeignKey, snackbarHost, resources, MutableDoubleState4,
                        context, MutableDoubleState, MutableDoubleState3, ValueHolder22, MutableDoubleState12,
                        MutableDoubleState10, MutableDoubleState2);
                state.updateSlot(nextSlot26);
            }
            Launcher rememberCallback = Dialog2.rememberCallback(resultContract, (ResultHandler) nextSlot26, state);
            Activity local = (Activity) state.consume(ContextRef.activity);
            ObservableState rememberState = StateFactory.rememberState((String) MutableDoubleState3.getValue(), state);
            ObservableState rememberState2 = StateFactory.rememberState((String) MutableDoubleState2.getValue(), state);
            UnitValue unit = UnitValue.INSTANCE;
            boolean changed27 = state.changedValue(rememberState2) | state.changedValue(rememberState) | state.changedRef(local);
            Object nextSlot27 = state.nextSlot();
            if (changed27 || nextSlot27 == ComposeDefaults.EMPTY) {
                nextSlot27 = new DispatchFunction3(local, rememberState2, rememberState, (byte) 8);
                state.updateSlot(nextSlot27);
            }
            // The effect is keyed on a constant, so it is not restarted by value changes. It reads
            // the two pack values through the remembered holders instead.
            Dialog2.disposableEffect(unit, (ResultHandler) nextSlot27, state);
            // Every captured value is again listed as a key, and the effect itself restarts only
            // when uri changes.
            boolean changed28 = state.changedRef(uri) | state.changedValue(MutableDoubleState5) | state.changedRef(coroutineScope)
                    | state.changedRef(context) | state.changedRef(resources) | state.changedRef(libraryRef)
                    | state.changedRef(ForeignKey) | state.changedValue(MutableDoubleState) | state.changedValue(MutableDoubleState3)
                    | state.changedValue(ValueHolder22) | state.changedValue(MutableDoubleState12)
                    | state.changedValue(MutableDoubleState10) | state.changedValue(MutableDoubleState2);
            Object nextSlot28 = state.nextSlot();
            if (changed28 || nextSlot28 == ComposeDefaults.EMPTY) {
                nextSlot28 = new LoadFn(uri, MutableDoubleState5, coroutineScope, libraryRef, ForeignKey, snackbarHost, resources,
                        MutableDoubleState4, context, MutableDoubleState, MutableDoubleState3, ValueHolder22,
                        MutableDoubleState12, MutableDoubleState10, MutableDoubleState2, null);
                state.updateSlot(nextSlot28);
            }
            // This restarts whenever uri changes.
            Dialog2.launchedEffect((SuspendBlock) nextSlot28, state, uri);
            List packList = (List) packListState.getValue();
            boolean changed29 = state.changedValue(packListState) | (dirty & 112) == 32 | state.changedValue(MutableDoubleState9)
                    | state.changedValue(MutableDoubleState2) | state.changedRef(uri) | state.changedRef(rememberCallback)
                    | state.changedValue(MutableDoubleState8);
            Object nextSlot29 = state.nextSlot();
            if (changed29 || nextSlot29 == ComposeDefaults.EMPTY) {
                FilterLambda binderthreadstate2 = new FilterLambda(isNew, uri, packListState, MutableDoubleState9, MutableDoubleState2,
                        rememberCallback, MutableDoubleState8, null);
                state.updateSlot(binderthreadstate2);
                nextSlot29 = binderthreadstate2;
            }
            // This restarts whenever the pack list changes.
            Dialog2.launchedEffect((SuspendBlock) nextSlot29, state, packList);
            // With no library, the produced key set starts out empty rather than null.
            EmptyKeySet DoubleState2 = libraryRef == null ? EmptyKeySet.INSTANCE : null;
            boolean changed30 = state.changedRef(libraryRef);
            Object nextSlot30 = state.nextSlot();
            if (changed30 || nextSlot30 == ComposeDefaults.EMPTY) {
                nextSlot30 = new CoroutineKeyHolder(libraryRef, null, (byte) 14);
                state.updateSlot(nextSlot30);
            }
            // Shifting moves name's flags (bits 6 to 8) into the second argument's position. For
            // example, changed name 256 >> 3 gives 32, and & 112 keeps it.
            ProducedState ValueHolder23 = Spacer.produceWithKey(DoubleState2, name, (SuspendBlock) nextSlot30, state, dirty >> 3 & 112);
            Set packKeys = (Set) ValueHolder23.getValue();
            boolean changed31 = state.changedRef(packSet) | state.changedValue(ValueHolder23) | state.changedValue(MutableDoubleState11)
                    | state.changedRef(libraryRef);
            Object nextSlot31 = state.nextSlot();
            if (changed31 || nextSlot31 == ComposeDefaults.EMPTY) {
                nextSlot31 = new IoTask(packSet, libraryRef, ValueHolder23, MutableDoubleState11, null, (byte) 8);
                state.updateSlot(nextSlot31);
            }
            // This reruns when either the pack set or the produced key set changes.
            Dialog2.launchedEffectPair(packSet, packKeys, (SuspendBlock) nextSlot31, state);
            Set iconKeySet = (Set) ValueHolder23.getValue();
            boolean changed32 = state.changedRef(packIcons) | state.changedValue(ValueHolder23) | state.changedValue(MutableDoubleState12)
                    | state.changedRef(libraryRef) | state.changedRef(ForeignKey);
            Object nextSlot32 = state.nextSlot();
            if (changed32 || nextSlot32 == ComposeDefaults.EMPTY) {
                nextSlot32 = new IconPickerCoroutine(packIcons, ValueHolder23, MutableDoubleState12, libraryRef, ForeignKey, null, (byte) 6);
                state.updateSlot(nextSlot32);
            }
            // This reruns when either the pack icons or the produced key set changes.
            Dialog2.launchedEffectPair(packIcons, iconKeySet, (SuspendBlock) nextSlot32, state);
            Object nextSlot33 = state.nextSlot();
            if (nextSlot33 == ComposeDefaults.EMPTY) {
                nextSlot33 = new CommunityExportAction2((byte) 5);
                state.updateSlot(nextSlot33);
            }
            ObservableState MutableDoubleState22 = (ObservableState) Spacer.remember(new Object[0], (Callback) nextSlot33, state, 48);
            boolean changed34 = state.changedRef(moduleMeta) | state.changedRef(libraryRef) | state.changedRef(ForeignKey)
                    | state.changedValue(MutableDoubleState22) | state.changedValue(TextFieldState4);
            Object nextSlot34 = state.nextSlot();
            if (changed34 || nextSlot34 == ComposeDefaults.EMPTY) {
                nextSlot34 = new IconPickerCoroutine(moduleMeta, libraryRef, ForeignKey, TextFieldState4, MutableDoubleState22, null, (byte) 7);
                state.updateSlot(nextSlot34);
            }
            // This restarts whenever the module metadata changes.
            Dialog2.launchedEffect((SuspendBlock) nextSlot34, state, moduleMeta);
            String MutableDoubleState23 = (String) MutableDoubleState10.getValue();
            boolean changed35 = state.changedRef(moduleMeta) | state.changedValue(MutableDoubleState10) | state.changedValue(MutableDoubleState2)
                    | state.changedValue(TextFieldState) | state.changedValue(packLabel) | state.changedValue(TextFieldState2)
                    | state.changedRef(context) | state.changedValue(TextFieldState3) | state.changedRef(resources)
                    | state.changedValue(TextFieldState4) | state.changedValue(MutableDoubleState17)
                    | state.changedValue(TextFieldState5) | state.changedValue(MutableDoubleState14);
            Object nextSlot35 = state.nextSlot();
            if (changed35 || nextSlot35 == ComposeDefaults.EMPTY) {
                nextSlot35 = new LibraryFormLambda(moduleMeta, TextFieldState, TextFieldState2, TextFieldState3, TextFieldState4,
                        TextFieldState5, MutableDoubleState10, MutableDoubleState2, packLabel, context, resources,
                        MutableDoubleState17, MutableDoubleState14, null);
                state.updateSlot(nextSlot35);
            }
            // This reruns when the metadata or the value of MutableDoubleState10 changes.
            Dialog2.launchedEffectPair(moduleMeta, MutableDoubleState23, (SuspendBlock) nextSlot35, state);
            ColorMode colorMode3;
            // PACK mode takes its colour mode from the pack-side holder, and every other mode
            // takes it from the library-side holder.
            if ((LoadMode) MutableDoubleState.getValue() == LoadMode.PACK) {
                colorMode3 = (ColorMode) MutableDoubleState14.getValue();
            } else {
                colorMode3 = (ColorMode) MutableDoubleState13.getValue();
            }
            // Selecting everything is possible only in PACK mode.
            boolean selectAll = (LoadMode) MutableDoubleState.getValue() == LoadMode.PACK
                    && (Boolean) MutableDoubleState15.getValue();
            Iterable iterable;
            if (packSet != null) {
                iterable = Populate.plus(packSet.primary, packSet.secondary);
            } else {
                iterable = null;
            }
            Iterable matches = iterable == null ? EmptyItemList.INSTANCE : iterable;
            ArrayList arrayList = new ArrayList<>();
            for (Object next2 : matches) {
                LibraryMatch alarmclockservice = (LibraryMatch) next2;
                // Entries whose source is ORIGINAL are kept only when the colour mode includes
                // originals.
                if (colorMode3.includesOriginal || alarmclockservice.source != Resolver.Source.ORIGINAL) {
                    arrayList.add(next2);
                }
            }
            List packIconList;
            if (packIcons != null) {
                // Original icons are appended after the pack icons only when the colour mode
                // includes originals.
                packIconList = Populate.plus(packIcons.icons, colorMode3.includesOriginal ? packIcons.originals : EmptyItemList.INSTANCE);
            } else {
                packIconList = null;
            }
            if (packIconList == null) {
                packIconList = EmptyItemList.INSTANCE;
            }
            ArrayList iconKeys;
            // PACK mode counts keys from the pack icons, and every other mode counts keys from the
            // filtered matches.
            if ((LoadMode) MutableDoubleState.getValue() == LoadMode.PACK) {
                iconKeys = new ArrayList<>(CollectionSizes.sizeOrDefault(packIconList, 10));
                Iterator iterator = packIconList.iterator();
                while (iterator.hasNext()) {
                    iconKeys.add(((AnimationState2) iterator.next()).key());
                }
            } else {
                iconKeys = new ArrayList<>(CollectionSizes.sizeOrDefault(arrayList, 10));
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object entry = arrayList.get(index);
                    index++;
                    iconKeys.add(((LibraryMatch) entry).icon.key());
                }
            }
            // The selection list follows the same mode split that setListByMode uses when it
            // writes.
            List selectedList;
            if ((LoadMode) MutableDoubleState.getValue() == LoadMode.PACK) {
                selectedList = (List) MutableDoubleState12.getValue();
            } else {
                selectedList = (List) MutableDoubleState11.getValue();
            }
            // A null selection counts as empty. The set gives constant-time lookups in the loop
            // below.
            Set illegalstateexception = Populate.toSet(selectedList == null ? EmptyItemList.INSTANCE : selectedList);
            // Number of shown icons that are currently selected
            int selectedCount;
            if (iconKeys.isEmpty()) {
                selectedCount = 0;
            } else {
                int size = iconKeys.size();
                int index = 0;
                selectedCount = 0;
                while (index < size) {
                    Object key = iconKeys.get(index);
                    index++;
                    // The count stops with an overflow error once it goes past Integer.MAX_VALUE.
                    // Duplicate keys in iconKeys are each counted again.
                    if (illegalstateexception.contains((String) key) && ++selectedCount < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // While an installation is running, saving stays disabled.
            boolean gzipinputstream = HomeTintInstaller.isInstalling();
            String DoubleState3 = main.stringResource(R.string.loading, state);
            String strong = main.stringResource(libraryRef != null ? R.string.update : R.string.create, state);
            String cSaveTempFile = IconUtils.trim(TextFieldState.snapshot().text.toString()).toString();
            String normalizehttpsurl = IconUtils.trim(TextFieldState5.snapshot().text.toString()).toString();
            boolean homepageValid;
            // An empty homepage is allowed. A non-empty one must normalise to an https URL.
            if (normalizehttpsurl.length() != 0) {
                homepageValid = GIFEncoder.normalizeHttpsUrl(normalizehttpsurl) != null;
            } else {
                homepageValid = true;
            }
            // Saving needs a selection (or select-all), a non-blank name, a valid homepage and no
            // running install. Outside CURRENT mode it also needs both the pack icons and the
            // module metadata to be loaded.
            boolean cSaveTempFile2 = (selectAll || selectedCount > 0) && cSaveTempFile.length() > 0 && homepageValid
                    && !gzipinputstream
                    && ((LoadMode) MutableDoubleState.getValue() == LoadMode.CURRENT || packIcons != null && moduleMeta != null);
            String aApplication = main.stringResource(libraryRef != null ? R.string.update_library : R.string.new_library, state);
            NavigationAction navigationAction = target.action;
            ScreenBlock content = ActionUtils.composableBlock(1389949464,
                    new ScreenContent(cSaveTempFile2, TextFieldState2, MutableDoubleState, context, MutableDoubleState17,
                            cSaveTempFile, TextFieldState3, TextFieldState4, normalizehttpsurl, colorMode3,
                            MutableDoubleState19, libraryRef, packIcons, selectAll, moduleReady, packIconList,
                            illegalstateexception, arrayList, onDismiss, strong), state);
            // Every value the dialog callback captures is a key here. Leaving one out would keep a
            // callback with outdated values.
            boolean changed37 = state.changedValue(cSaveTempFile) | state.changedValue(TextFieldState) | state.changedValue(TextFieldState2)
                    | state.changedValue(TextFieldState4) | state.changedValue(TextFieldState3) | state.changedValue(MutableDoubleState20)
                    | state.changedInt(colorMode3.ordinal()) | state.changedValue(MutableDoubleState18)
                    | state.changedValue(MutableDoubleState17) | state.changedValue(TextFieldState5)
                    | state.changedValue(MutableDoubleState19) | state.changedValue(MutableDoubleState) | state.changedRef(libraryRef)
                    | state.changedValue(packListState) | state.changedFlag(upToDate) | state.changedRef(moduleMeta)
                    | state.changedRef(rememberCallback) | state.changedValue(MutableDoubleState8) | state.changedValue(packLabel)
                    | state.changedValue(MutableDoubleState14) | state.changedRef(packIcons) | state.changedValue(MutableDoubleState15)
                    | state.changedValue(MutableDoubleState13) | state.changedValue(MutableDoubleState2)
                    | state.changedValue(DoubleState3) | state.changedFlag(selectAll) | state.changedRef(packSet)
                    | state.changedRef(iconKeys) | state.changedInt(selectedCount) | state.changedValue(MutableDoubleState12)
                    | state.changedValue(MutableDoubleState11) | state.changedRef(resources) | state.changedRef(illegalstateexception)
                    | state.changedRef(selectedList) | state.changedFlag(moduleReady) | state.changedRef(context)
                    | state.changedRef(arrayList);
            Object nextSlot37 = state.nextSlot();
            if (changed37 || nextSlot37 == ComposeDefaults.EMPTY) {
                nextSlot37 = new AppPackScreen(colorMode3, upToDate, moduleMeta, selectAll, packIcons, packSet, iconKeys, resources,
                        arrayList, cSaveTempFile, TextFieldState, TextFieldState2, TextFieldState4, TextFieldState3,
                        MutableDoubleState20, MutableDoubleState18, TextFieldState5, MutableDoubleState19, MutableDoubleState17,
                        MutableDoubleState, libraryRef, rememberCallback, MutableDoubleState8, MutableDoubleState14,
                        MutableDoubleState15, MutableDoubleState13, packListState, MutableDoubleState4, packLabel,
                        MutableDoubleState2, DoubleState3, selectedCount, MutableDoubleState12, MutableDoubleState11,
                        illegalstateexception, selectedList, moduleReady, context);
                state.updateSlot(nextSlot37);
            }
            ResultHandler function22 = (ResultHandler) nextSlot37;
            // This also serves as the loop index in the pack picker below, so it must start at 0.
            int packIndex = 0;
            Dialog2.showDialog(aApplication, navigationAction, false, snackbarHost, null, content, true, function22, state, 1772544, 20);
            // The license picker is shown while this flag is true.
            if ((Boolean) MutableDoubleState18.getValue()) {
                // Both branches open a group with a distinct key, even when empty, so slot
                // positions after the conditional line up whichever branch ran.
                state.startGroupKey(-932115085);
                String license = (String) MutableDoubleState17.getValue();
                boolean changed38 = state.changedValue(MutableDoubleState18);
                Object nextSlot38 = state.nextSlot();
                if (changed38 || nextSlot38 == ComposeDefaults.EMPTY) {
                    nextSlot38 = new FlagCallback(MutableDoubleState18, (byte) 25);
                    state.updateSlot(nextSlot38);
                }
                Callback flagCallback = (Callback) nextSlot38;
                boolean changed39 = state.changedValue(MutableDoubleState17) | state.changedValue(MutableDoubleState18);
                Object nextSlot39 = state.nextSlot();
                if (changed39 || nextSlot39 == ComposeDefaults.EMPTY) {
                    nextSlot39 = new InviteActionHandler(MutableDoubleState17, MutableDoubleState18, (byte) 3);
                    state.updateSlot(nextSlot39);
                }
                LicenseDialogKt.showLicensePicker(license, flagCallback, (ResultHandler) nextSlot39, state, 0);
                state.endGroup();
            } else {
                state.startGroupKey(-931969013);
                state.endGroup();
            }
            List list4 = (List) packListState.getValue();
            // The pack picker is shown only while its flag is set and at least one pack is listed.
            if ((Boolean) MutableDoubleState8.getValue() && list4 != null && !list4.isEmpty()) {
                state.startGroupKey(-931858994);
                String strMM1 = getStringValue(MutableDoubleState2);
                LoadedPack cause;
                if (strMM1 != null) {
                    cause = (LoadedPack) IconPackLoader.loadedPacks.get(strMM1);
                } else {
                    cause = null;
                }
                // The current pack is singled out only when it is loaded and the value of
                // MutableDoubleState3 is not null.
                if (cause == null || (String) MutableDoubleState3.getValue() == null) {
                    cause = null;
                }
                String stringResource = main.stringResource(R.string.choose_pack, state);
                // The current pack goes to the end of the list, followed by the pack file entry
                ArrayList otherPacks = new ArrayList<>();
                Iterator iterator = list4.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!Selection.areEqual(((Pack) next).packageName, cause != null ? cause.packageName : null)) {
                        otherPacks.add(next);
                    }
                }
                ArrayList options = new ArrayList<>(CollectionSizes.sizeOrDefault(otherPacks, 10));
                int size = otherPacks.size();
                while (packIndex < size) {
                    Object entry = otherPacks.get(packIndex);
                    packIndex++;
                    Pack pack = (Pack) entry;
                    options.add(Pairs.of(pack.packageName, pack.label));
                }
                Pair2 current;
                if (cause != null) {
                    current = Pairs.of(cause.packageName, cause.label());
                } else {
                    current = null;
                }
                // For example, packs A, B and C with B current become A, C, B and then the pack
                // file entry.
                ArrayList automaticnotificationlisteners = Populate.plusElement(
                        Populate.plus(options, current != null ? ListUtils.listOf(current) : EmptyItemList.INSTANCE),
                        Pairs.of("", main.stringResource(R.string.pack_file, state)));
                String selected = getStringValue(MutableDoubleState2);
                String selectLabel = main.stringResource(R.string.select, state);
                boolean changed40 = state.changedValue(MutableDoubleState8);
                Object nextSlot40 = state.nextSlot();
                if (changed40 || nextSlot40 == ComposeDefaults.EMPTY) {
                    nextSlot40 = new FlagCallback(MutableDoubleState8, (byte) 26);
                    state.updateSlot(nextSlot40);
                }
                Callback lambda = (Callback) nextSlot40;
                boolean changed41 = state.changedValue(MutableDoubleState8) | state.changedRef(rememberCallback)
                        | state.changedValue(MutableDoubleState2) | state.changedValue(MutableDoubleState3)
                        | state.changedFlag(gzipinputstream) | state.changedValue(MutableDoubleState12)
                        | state.changedValue(MutableDoubleState10);
                Object nextSlot41 = state.nextSlot();
                if (changed41 || nextSlot41 == ComposeDefaults.EMPTY) {
                    nextSlot41 = new PackPickerCallback(MutableDoubleState8, rememberCallback, MutableDoubleState2, MutableDoubleState3,
                            gzipinputstream, MutableDoubleState12, MutableDoubleState10);
                    state.updateSlot(nextSlot41);
                }
                PackPicker.show(stringResource, automaticnotificationlisteners, selected, selectLabel, lambda, null,
                        (ResultHandler) nextSlot41, state, 0, 32);
                state.endGroup();
            } else {
                state.startGroupKey(-930570293);
                state.endGroup();
            }
        } else {
            // Nothing relevant changed, so the stored results of the previous pass are kept.
            state.skipGroup();
        }
        RestartScope endRestartGroup = state.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun receives the original caller flags i rather than dirty, so change flags
            // are computed again on that pass.
            endRestartGroup.updateScope(new ScreenLambda(target, isNew, name, example, uri, onDismiss, i));
        }
    }

    /**
     * Reports whether an icon is in the set by either its key or its alias. A null set is treated
     * as empty.
     */
    public static final boolean containsItem(ObservableState setState, AnimationState2 animationState2) {
        Set set = (Set) setState.getValue();
        if (set == null) {
            set = EmptyKeySet.INSTANCE;
        }
        return set.contains(animationState2.key()) || set.contains(animationState2.alias());
    }

    public static final String getStringValue(ObservableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * PACK mode writes to the pack selection and every other mode writes to the icon selection,
     * matching how editLibrary picks the selection list to read.
     */
    public static final void setListByMode(ObservableState mutableState, ObservableState listPackState,
                                           ObservableState iconState, List list) {
        if ((LoadMode) mutableState.getValue() == LoadMode.PACK) {
            listPackState.setValue(list);
        } else {
            iconState.setValue(list);
        }
    }
}
