/*
 * Carries eleven separate coroutine bodies in one SuspendLambda class. The byte stateIndex chooses
 * the body, four captured arguments feed it, and receiver holds either the coroutine scope or a
 * captured object. invoke calls create to get a fresh instance with the same index and arguments,
 * then runs its invokeSuspend. None of the bodies shown suspends, so each one runs to completion
 * in that call. Blocks 1–5, 9 and 10 wrap a CommunityApi call and turn any throwable into
 * Result.Failure before boxing the outcome. Block 8 loads a picked image, re-encodes it and writes
 * it into one library icon. Blocks 6, 7 and the default block update Compose state.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.snapshots.SnapshotMutableState;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.core.MonoGenerator;

// Shared coroutine body for several screens; stateIndex selects which block runs (block 0,
// library code built by no file, stands in IconPickerCoroutineCopies).
public final class IconPickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction. create copies it onto each new instance, except that any value
     * outside 1–10 becomes 11, which reaches the default branch again.
     */
    public final byte stateIndex;
    /**
     * Not final: create assigns it after construction for the scope-based blocks. For blocks 6, 7
     * and 8 it holds the object captured at construction instead.
     */
    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * This constructor takes five values and stores the first as receiver, moving the other four
     * into firstArg through fourthArg. The four-argument constructor below leaves receiver null.
     */
    public IconPickerCoroutine(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Continuation completion, byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.receiver = firstArg;
        this.firstArg = secondArg;
        this.secondArg = thirdArg;
        this.thirdArg = fourthArg;
        this.fourthArg = fifthArg;
    }

    /**
     * Cases 6, 7 and the default always return Unit whatever the body returned. All other cases
     * return the body's value, usually a boxed result.
     */
    @Override
    public final Object invoke(Object receiverArg, Object completionArg) {
        byte stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (stateIndex) {
            case 1: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((IconPickerCoroutine) create(scope, (Continuation) completionArg)).invokeSuspend(unit);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((IconPickerCoroutine) create(scope, (Continuation) completionArg)).invokeSuspend(unit);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((IconPickerCoroutine) create(scope, (Continuation) completionArg)).invokeSuspend(unit);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((IconPickerCoroutine) create(scope, (Continuation) completionArg)).invokeSuspend(unit);
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((IconPickerCoroutine) create(scope, (Continuation) completionArg)).invokeSuspend(unit);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                ((IconPickerCoroutine) create(scope, (Continuation) completionArg)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                ((IconPickerCoroutine) create(scope, (Continuation) completionArg)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((IconPickerCoroutine) create(scope, (Continuation) completionArg)).invokeSuspend(unit);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((IconPickerCoroutine) create(scope, (Continuation) completionArg)).invokeSuspend(unit);
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((IconPickerCoroutine) create(scope, (Continuation) completionArg)).invokeSuspend(unit);
            }
            default: {
                CharSequence sequence = (CharSequence) receiverArg;
                ((IconPickerCoroutine) create(sequence, (Continuation) completionArg)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Casts each captured argument back to the type its block expects, so a wrong type in the
     * arguments fails here with ClassCastException.
     */
    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        byte stateIndex = this.stateIndex;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (stateIndex) {
            case 1: {
                IconPickerCoroutine coroutine = new IconPickerCoroutine((Context) firstArg, (String) secondArg, (String) thirdArg, (String) fourthArg, completion, (byte) 1);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 2: {
                IconPickerCoroutine coroutine = new IconPickerCoroutine((Context) firstArg, (String) secondArg, (LibraryStrings) thirdArg, (MutableFloatState) fourthArg, completion, (byte) 2);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 3: {
                IconPickerCoroutine coroutine = new IconPickerCoroutine((String) firstArg, (Context) secondArg, (String) thirdArg, (LibraryRef) fourthArg, completion, (byte) 3);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 4: {
                IconPickerCoroutine coroutine = new IconPickerCoroutine((Context) firstArg, (String) secondArg, (byte[]) thirdArg, (ImageResult) fourthArg, completion, (byte) 4);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 5: {
                IconPickerCoroutine coroutine = new IconPickerCoroutine((Context) firstArg, (String) secondArg, (String) thirdArg, (List) fourthArg, completion, (byte) 5);
                coroutine.receiver = receiver;
                return coroutine;
            }
            // Blocks 6, 7 and 8 ignore the receiver given to create and pass their own captured
            // receiver to the five-value constructor, so that object survives into the new
            // instance.
            case 6:
                return new IconPickerCoroutine((PackSet) this.receiver, (MutableState) firstArg, (MutableState) secondArg, (LibraryRef) thirdArg, (LibrarySource) fourthArg, completion, (byte) 6);
            case 7:
                return new IconPickerCoroutine((ModuleMeta) this.receiver, (LibraryRef) firstArg, (LibrarySource) secondArg, (TextFieldState) thirdArg, (MutableState) fourthArg, completion, (byte) 7);
            case 8:
                return new IconPickerCoroutine((IconPickerActivity) this.receiver, (Context) firstArg, (PickedIcon) secondArg, (Uri) thirdArg, (String) fourthArg, completion, (byte) 8);
            case 9: {
                IconPickerCoroutine coroutine = new IconPickerCoroutine((Context) firstArg, (String) secondArg, (String) thirdArg, (MutableState) fourthArg, completion, (byte) 9);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 10: {
                IconPickerCoroutine coroutine = new IconPickerCoroutine((Context) firstArg, (String) secondArg, (String) thirdArg, (Review) fourthArg, completion, (byte) 10);
                coroutine.receiver = receiver;
                return coroutine;
            }
            default: {
                IconPickerCoroutine coroutine = new IconPickerCoroutine((Ref.IntRef) firstArg, (androidx.compose.material3.SearchBarState) secondArg, (CoroutineScope) thirdArg, (MutableState) fourthArg, completion, (byte) 11);
                coroutine.receiver = receiver;
                return coroutine;
            }
        }
    }

    /**
     * index and result are shared by several blocks: index serves as a flag in block 3 and as a
     * loop position in blocks 6 and 8, and result serves as the null return value.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        byte stateIndex = this.stateIndex;
        int index = 0;
        Object result = null;
        switch (stateIndex) {
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                // Rethrows if the resume value is a failure, before any work starts.
                ResultKt.throwOnFailure(value);
                Context firstArg = (Context) this.firstArg;
                String secondArg = (String) this.secondArg;
                String thirdArg = (String) this.thirdArg;
                String fourthArg = (String) this.fourthArg;
                Object outcome;
                try {
                    CommunityApi.INSTANCE.appealDecision(firstArg, secondArg, thirdArg, fourthArg);
                    outcome = Unit.INSTANCE;
                } catch (Throwable error) {
                    outcome = new Result.Failure(error);
                }
                // outcome is Unit on success or a Result.Failure carrying the throwable.
                return Results.box(outcome);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(value);
                Context firstArg = (Context) this.firstArg;
                String secondArg = (String) this.secondArg;
                LibraryStrings thirdArg = (LibraryStrings) this.thirdArg;
                MutableFloatState fourthArg = (MutableFloatState) this.fourthArg;
                Object outcome;
                try {
                    // Each run gets a new IntRef, which is handed with the float state to the
                    // download callback, so no count carries over from an earlier run.
                    Ref.IntRef holder = new Ref.IntRef();
                    outcome = CommunityApi.INSTANCE.downloadArchive(firstArg, secondArg, thirdArg, new DispatchLambda2(holder, fourthArg, (byte) 15));
                } catch (Throwable error) {
                    outcome = new Result.Failure(error);
                }
                return Results.box(outcome);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(value);
                String firstArg = (String) this.firstArg;
                Context secondArg = (Context) this.secondArg;
                String thirdArg = (String) this.thirdArg;
                LibraryRef fourthArg = (LibraryRef) this.fourthArg;
                Object outcome;
                try {
                    // The "sync" action turns syncRepo's boolean into index 1 or 0. Any other
                    // action sends a DELETE request for the library's repo. In that path index
                    // stays 0, so a delete that returns normally yields false.
                    if (firstArg.equals("sync")) {
                        index = CommunityApi.INSTANCE.syncRepo(secondArg, thirdArg, fourthArg.libraryId) ? 1 : 0;
                    } else {
                        CommunityApi community = CommunityApi.INSTANCE;
                        String libraryId = fourthArg.libraryId;
                        // Fails with NullPointerException if the context or the second string is
                        // null, before the request is built.
                        secondArg.getClass();
                        thirdArg.getClass();
                        // Checks the library id with isValidId. Only a valid id reaches the
                        // request, and an invalid one goes to CoroutineErrors.failWith instead.
                        if (CommunityApi.isValidId(libraryId)) {
                            community.request(secondArg, thirdArg, "DELETE", HashCombiner.concatThree("api/v1/libraries/", libraryId, "/repo"), null, new NoopTransformer((byte) 28));
                        } else {
                            CoroutineErrors.failWith("Failed requirement.");
                        }
                    }
                    outcome = index != 0;
                } catch (Throwable error) {
                    outcome = new Result.Failure(error);
                }
                return Results.box(outcome);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(value);
                Context firstArg = (Context) this.firstArg;
                String secondArg = (String) this.secondArg;
                byte[] thirdArg = (byte[]) this.thirdArg;
                ImageResult fourthArg = (ImageResult) this.fourthArg;
                Object outcome;
                try {
                    CommunityApi community = CommunityApi.INSTANCE;
                    // The uploaded avatar is the outcome unless the wanted choice differs from the
                    // one it came back with. In that case a second call sets the choice, and that
                    // call's result replaces the outcome.
                    ImageResult avatar = community.uploadAvatar(firstArg, secondArg, thirdArg);
                    outcome = avatar;
                    if (!fourthArg.choice.equals(avatar.choice)) {
                        outcome = community.setAvatarChoice(firstArg, secondArg, fourthArg.choice);
                    }
                } catch (Throwable error) {
                    outcome = new Result.Failure(error);
                }
                return Results.box(outcome);
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(value);
                Context firstArg = (Context) this.firstArg;
                String secondArg = (String) this.secondArg;
                String thirdArg = (String) this.thirdArg;
                List fourthArg = (List) this.fourthArg;
                Object outcome;
                try {
                    outcome = CommunityApi.INSTANCE.updateProfile(firstArg, secondArg, thirdArg, fourthArg);
                } catch (Throwable error) {
                    outcome = new Result.Failure(error);
                }
                return Results.box(outcome);
            }
            case 6: {
                MutableState secondArg = (MutableState) this.secondArg;
                MutableState firstArg = (MutableState) this.firstArg;
                ResultKt.throwOnFailure(value);
                PackSet packSet = (PackSet) this.receiver;
                // Fills the second state only while it is still null, and only once the pack set
                // and the first state's set are both present. Once filled, later runs do nothing.
                if (packSet != null && (Set) firstArg.getValue() != null && (List) secondArg.getValue() == null) {
                    // Normal apps come first, then masked apps, and the keys written below keep
                    // that order.
                    List list = CollectionsKt.plus((java.util.Collection) packSet.apps, (Iterable) packSet.maskedApps);
                    LibraryRef libraryRef = (LibraryRef) this.thirdArg;
                    LibrarySource librarySource = (LibrarySource) this.fourthArg;
                    ArrayList kept = new ArrayList<>();
                    int size = list.size();
                    int position = 0;
                    while (position < size) {
                        Object item = list.get(position);
                        position++;
                        Gallery gallery = (Gallery) item;
                        // Galleries are dropped only when a library ref exists, the source's pack
                        // id equals this pack set's package name, and the first state's set lacks the
                        // gallery. Otherwise every gallery is kept.
                        if (libraryRef != null && Intrinsics.areEqual(librarySource != null ? librarySource.packName : null, packSet.packageName) && !LibraryEditor.containsItem((SnapshotMutableState) firstArg, gallery)) {
                            continue;
                        }
                        kept.add(item);
                    }
                    // Sized to the kept count. The loop reuses index, which is still 0 at this
                    // point in this block.
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kept, 10));
                    int size1 = kept.size();
                    while (index < size1) {
                        Object item = kept.get(index);
                        index++;
                        names.add(((Gallery) item).key());
                    }
                    secondArg.setValue(names);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MutableState fourthArg = (MutableState) this.fourthArg;
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(value);
                ModuleMeta moduleMeta = (ModuleMeta) this.receiver;
                // Prefills the text field with the module version only once. The conditions are: a
                // library ref exists, the source kind is "pack", the version is non-empty, and the
                // fourth state is still false. Setting that state to true stops later runs from
                // overwriting what the user types.
                if (moduleMeta != null) {
                    String version = moduleMeta.version;
                    if ((LibraryRef) this.firstArg != null) {
                        LibrarySource librarySource = (LibrarySource) this.secondArg;
                        // result is null here, so a missing source compares null with "pack" and
                        // the prefill is skipped.
                        if (Intrinsics.areEqual(librarySource != null ? librarySource.kind : result, "pack") && version.length() > 0 && !(Boolean) fourthArg.getValue()) {
                            fourthArg.setValue(true);
                            TextFieldStateKt.setTextAndPlaceCursorAtEnd((TextFieldState) this.thirdArg, version);
                        }
                    }
                }
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(value);
                Context firstArg = (Context) this.firstArg;
                firstArg.getClass();
                PickedIcon secondArg = (PickedIcon) this.secondArg;
                Uri thirdArg = (Uri) this.thirdArg;
                String fourthArg = (String) this.fourthArg;
                // The result is null when there is no stream, no bytes, no decodable image, no
                // encoded image, or no matching icon, or when any step throws. Only a successful
                // replace yields a list.
                int requestCode = IconPickerActivity.$stable;
                Object outcome = null;
                done: {
                    Throwable error = null;
                    readFailed: {
                        InputStream stream;
                        try {
                            // A null stream from the content resolver returns null at once, with
                            // nothing logged.
                            stream = firstArg.getContentResolver().openInputStream(thirdArg);
                            if (stream == null) {
                                return result;
                            }
                        } catch (Throwable readError) {
                            error = readError;
                            break readFailed;
                        }
                        byte[] bytes;
                        try {
                            LibraryStore store = LibraryStore.INSTANCE;
                            // Reads at most 32 MiB of the picked image.
                            bytes = IconPackLoader2.readLimited(stream, 33554432);
                        } catch (Throwable readError) {
                            // If the limited read throws, the stream is closed with that error
                            // attached. The error then leaves through readFailed and becomes the
                            // failure.
                            try {
                                throw readError;
                            } catch (Throwable suppressed) {
                                try {
                                    CloseableKt.closeFinally(stream, readError);
                                    throw suppressed;
                                } catch (Throwable closeError) {
                                    error = closeError;
                                    break readFailed;
                                }
                            }
                        }
                        // The stream is closed before any decoding, so the rest works only on the
                        // bytes already in memory.
                        try {
                            stream.close();
                            if (bytes != null) {
                                String encoded;
                                // "color" squares the raw bytes and caches them as a colour image.
                                // Every other mode first decodes a bitmap sampled at 1024, then
                                // "mono" converts it as an imported mono image, and any other
                                // value generates one using the repository's genMode. The result
                                // is cached as PNG bytes.
                                if (fourthArg.equals("color")) {
                                    byte[] squareBytes = LibraryStore.toSquareIcon(bytes);
                                    if (squareBytes != null) {
                                        ThemeRepository repo = ThemeRepository.INSTANCE;
                                        encoded = repo.cacheColorImage(squareBytes);
                                    } else {
                                        encoded = null;
                                    }
                                } else {
                                    Bitmap bitmap = LibraryStore.decodeSampled(1024, bytes);
                                    if (bitmap == null) {
                                        return result;
                                    }
                                    Bitmap bitmap1;
                                    if (fourthArg.equals("mono")) {
                                        bitmap1 = MonoGenerator.fromImportedMono(bitmap);
                                    } else {
                                        ThemeRepository repo = ThemeRepository.INSTANCE;
                                        bitmap1 = MonoGenerator.fromBitmap(bitmap, repo.config.genMode);
                                    }
                                    if (bitmap1 != null) {
                                        ThemeRepository repo = ThemeRepository.INSTANCE;
                                        encoded = repo.cacheIconImage(repo.toPngBytes(bitmap1));
                                    } else {
                                        encoded = null;
                                    }
                                }
                                // Reloads the library and scans it for the first icon whose file,
                                // name, target and colour all match the picked icon. index ends as
                                // that position, or -1 if none matches.
                                if (encoded != null) {
                                    ThemeRepository repo = ThemeRepository.INSTANCE;
                                    List libraries = repo.loadLibrary(secondArg.libraryId);
                                    outcome = libraries;
                                    Iterator iterator = libraries.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            index = -1;
                                            break;
                                        }
                                        LibraryIcon icon = (LibraryIcon) iterator.next();
                                        if (Intrinsics.areEqual(icon.file, secondArg.icon.file) && Intrinsics.areEqual(icon.name, secondArg.icon.name) && Intrinsics.areEqual(icon.target, secondArg.icon.target) && icon.color == secondArg.icon.color) {
                                            break;
                                        }
                                        index++;
                                    }
                                    // The saved list is a copy with only the matched entry
                                    // replaced by a copy carrying the new encoded image. outcome
                                    // still refers to the list as it was loaded.
                                    if (index >= 0) {
                                        repo.extendDeadline();
                                        String libraryId = secondArg.libraryId;
                                        ArrayList updated = new ArrayList<>(libraries);
                                        updated.set(index, LibraryIcon.copy((LibraryIcon) libraries.get(index), encoded, null, 61));
                                        repo.saveLibrary(libraryId, updated);
                                        repo.scheduleRefresh();
                                        // Leaves with outcome set to the loaded list and skips the
                                        // failure wrap below.
                                        break done;
                                    }
                                    return result;
                                }
                            }
                            return result;
                        } catch (Throwable readError) {
                            error = readError;
                        }
                    }
                    outcome = new Result.Failure(error);
                }
                // A failure is logged with tag "HomeTint" and then turns into a null result. A
                // success returns the list.
                Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                if (failure != null) {
                    Log.w("HomeTint", "replacing an icon failed", failure);
                }
                if (!(outcome instanceof Result.Failure)) {
                    result = outcome;
                }
                result = (List) result;
                return result;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(value);
                Context firstArg = (Context) this.firstArg;
                String secondArg = (String) this.secondArg;
                String thirdArg = (String) this.thirdArg;
                MutableState fourthArg = (MutableState) this.fourthArg;
                Object outcome;
                try {
                    CommunityApi community = CommunityApi.INSTANCE;
                    List reasons = ReviewScreens.reportReasons;
                    // Passes the fourth state's boolean as read at call time, so a later change to
                    // that state does not affect a request already sent.
                    outcome = community.fetchLibraryReviews(firstArg, secondArg, thirdArg, 0, (Boolean) fourthArg.getValue());
                } catch (Throwable error) {
                    outcome = new Result.Failure(error);
                }
                return Results.box(outcome);
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(value);
                Context firstArg = (Context) this.firstArg;
                String secondArg = (String) this.secondArg;
                String thirdArg = (String) this.thirdArg;
                Review fourthArg = (Review) this.fourthArg;
                Object outcome;
                try {
                    // Sends the review's positive flag, text and anonymous flag. The review object
                    // itself is not sent.
                    outcome = CommunityApi.INSTANCE.postReview(firstArg, secondArg, thirdArg, fourthArg.positive, fourthArg.text, fourthArg.anonymous);
                } catch (Throwable error) {
                    outcome = new Result.Failure(error);
                }
                return Results.box(outcome);
            }
            default: {
                androidx.compose.material3.SearchBarState secondArg = (androidx.compose.material3.SearchBarState) this.secondArg;
                CharSequence receiver = (CharSequence) this.receiver;
                ResultKt.throwOnFailure(value);
                int length = receiver.length();
                Ref.IntRef firstArg = (Ref.IntRef) this.firstArg;
                // The step launches only when the text grew since the last run, the fourth state
                // is true and the search bar is not expanded. Example: last length 5, now 6, launch
                // possible; now 4, no launch.
                if (length > firstArg.element) {
                    MutableState fourthArg = (MutableState) this.fourthArg;
                    androidx.compose.material3.SearchBarDefaults flags = androidx.compose.material3.SearchBarDefaults.INSTANCE;
                    if ((Boolean) fourthArg.getValue() && secondArg.getCurrentValue() != androidx.compose.material3.SearchBarValue.Expanded) {
                        BuildersKt.launch((CoroutineScope) this.thirdArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewCountStep(secondArg, null, (byte) 5));
                    }
                }
                // The baseline is always set to the current length, even when nothing launched, so
                // a shorter text lowers it. Example: 6 then 4 stores 4, and a later 5 can launch
                // again.
                firstArg.element = length;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Leaves receiver null. create sets it for the blocks that read the scope or the character
     * sequence.
     */
    public IconPickerCoroutine(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Continuation completion, byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }
}
