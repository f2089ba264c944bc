/*
 * Several short coroutine bodies share this class, and label selects which one runs. They cover
 * image and icon-pack previews for ThemeFileManager, CommunityApi calls, library imports through
 * PreviewRegistry, thumbnail loading, image saving, and three bodies that update MutableState
 * values. A launcher calls invoke with a CoroutineScope and a continuation. invoke asks create for
 * a fresh copy with the same label and captured values, then runs that copy's invokeSuspend. For
 * each label, create and invokeSuspend must agree on which field holds which value and its type.
 * Most network and file bodies catch errors into Result.Failure instead of throwing.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.io.CloseableKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class IoTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies this instance runs.
    public final byte label;
    /**
     * create sets this to the coroutine scope for labels 0, 4 to 7 and 10 to 14, and for labels 1,
     * 2, 3, 8 and 9 it holds a captured input. It is the only non-final field because create
     * assigns it after construction.
     */
    public Object L$0;
    /**
     * Captured inputs whose meaning depends on label; this$0, for example, is a ThemeFileManager,
     * Context, ReviewActions, String, MutableState or LibraryRef depending on the body.
     */
    public final Object this$0;
    public final Object L$1;
    public final Object shouldDispatchUpdates;

    /**
     * Three-input form that create uses for labels 0, 4 to 7 and 10 to 14; L$0 stays null until
     * create stores the scope in it.
     */
    public IoTask(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.this$0 = obj;
        this.L$1 = obj2;
        this.shouldDispatchUpdates = obj3;
    }

    /**
     * Four-input form for labels 2, 3, 8 and 9, which keep their first input in L$0.
     */
    public IoTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.L$0 = obj;
        this.this$0 = obj2;
        this.L$1 = obj3;
        this.shouldDispatchUpdates = obj4;
    }

    /**
     * Pack-preview form: the label is fixed at 1, and the two strings go into L$0 and L$1.
     */
    public IoTask(ThemeFileManager themeFileManager, String str, String str2, IconShape iconShape, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.this$0 = themeFileManager;
        this.L$0 = str;
        this.L$1 = str2;
        this.shouldDispatchUpdates = iconShape;
    }

    /**
     * Each launch builds a fresh instance through create and resumes it with Unit. Labels 2, 3 and
     * 8 return Unit after running, and every other label returns whatever its body returns, such
     * as a boxed Result or a Boolean.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((IoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((IoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                IoTask ioTask = (IoTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                ioTask.invokeSuspend(unit);
                return unit;
            case 3:
                IoTask ioTask2 = (IoTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                ioTask2.invokeSuspend(unit2);
                return unit2;
            case 4:
                return ((IoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((IoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((IoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((IoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                IoTask ioTask3 = (IoTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                ioTask3.invokeSuspend(unit3);
                return unit3;
            case 9:
                return ((IoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((IoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((IoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((IoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((IoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((IoTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Copies this instance for a new run, casting each captured field to the type its body reads,
     * so a wrong type fails here with ClassCastException and not later inside the body. create
     * never changes the instance it is called on, so that instance can be launched again.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                IoTask ioTask = new IoTask((ThemeFileManager) this.this$0, (Uri) this.L$1, (IconShape) this.shouldDispatchUpdates, continuation, (byte) 0);
                ioTask.L$0 = obj;
                return ioTask;
            case 1:
                return new IoTask((ThemeFileManager) this.this$0, (String) this.L$0, (String) this.L$1, (IconShape) this.shouldDispatchUpdates, continuation);
            case 2:
                return new IoTask((String) this.L$0, (String) this.this$0, (MutableState) this.L$1, (SelectionState2) this.shouldDispatchUpdates, continuation, (byte) 2);
            case 3:
                return new IoTask((AuthorPage) this.L$0, (MutableState) this.this$0, (MutableState) this.L$1, (MutableState) this.shouldDispatchUpdates, continuation, (byte) 3);
            case 4:
                IoTask ioTask2 = new IoTask((Context) this.this$0, (String) this.L$1, (MutableState) this.shouldDispatchUpdates, continuation, (byte) 4);
                ioTask2.L$0 = obj;
                return ioTask2;
            case 5:
                IoTask ioTask3 = new IoTask((Context) this.this$0, (Uri) this.L$1, (String) this.shouldDispatchUpdates, continuation, (byte) 5);
                ioTask3.L$0 = obj;
                return ioTask3;
            case 6:
                IoTask ioTask4 = new IoTask((Context) this.this$0, (String) this.L$1, (byte[]) this.shouldDispatchUpdates, continuation, (byte) 6);
                ioTask4.L$0 = obj;
                return ioTask4;
            case 7:
                IoTask ioTask5 = new IoTask((Context) this.this$0, (String) this.L$1, (ArrayList) this.shouldDispatchUpdates, continuation, (byte) 7);
                ioTask5.L$0 = obj;
                return ioTask5;
            case 8:
                return new IoTask((ListSet) this.L$0, (LibraryRef) this.this$0, (MutableState) this.L$1, (MutableState) this.shouldDispatchUpdates, continuation, (byte) 8);
            case 9:
                return new IoTask((Context) this.L$0, (String) this.this$0, (Uri) this.L$1, (String) this.shouldDispatchUpdates, continuation, (byte) 9);
            case 10:
                IoTask ioTask6 = new IoTask((String) this.this$0, (Function0) this.L$1, (Function0) this.shouldDispatchUpdates, continuation, (byte) 10);
                ioTask6.L$0 = obj;
                return ioTask6;
            case 11:
                IoTask ioTask7 = new IoTask((ReviewActions) this.this$0, (Review) this.L$1, (String) this.shouldDispatchUpdates, continuation, (byte) 11);
                ioTask7.L$0 = obj;
                return ioTask7;
            case 12:
                IoTask ioTask8 = new IoTask((ReviewActions) this.this$0, (Review) this.L$1, (ReviewReply) this.shouldDispatchUpdates, continuation, (byte) 12);
                ioTask8.L$0 = obj;
                return ioTask8;
            case 13:
                IoTask ioTask9 = new IoTask((Context) this.this$0, (String) this.L$1, (List) this.shouldDispatchUpdates, continuation, (byte) 13);
                ioTask9.L$0 = obj;
                return ioTask9;
            default:
                IoTask ioTask10 = new IoTask((Context) this.this$0, (Bitmap) this.L$1, (String) this.shouldDispatchUpdates, continuation, (byte) 14);
                ioTask10.L$0 = obj;
                return ioTask10;
        }
    }

    /**
     * Every body starts with ResultKt.throwOnFailure, which rethrows if the resumed value is a
     * failure. No body suspends, so each returns its final value in one pass.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            // Imports an image from the uri as a square icon. The bytes are read through
            // IconPackLoader2.readLimited, converted by LibraryStore.toSquareIcon, cached by
            // ThemeRepository.cacheColorImage, and dispatched as a ColorRule with the given shape.
            // The result is TRUE only when every step yields a value. A null stream, null bytes or
            // a null square icon gives FALSE, and any thrown error is caught and also gives FALSE.
            case 0: {
                ResultKt.throwOnFailure(obj);
                ThemeFileManager themeFileManager = (ThemeFileManager) this.this$0;
                Uri uri = (Uri) this.L$1;
                IconShape iconShape = (IconShape) this.shouldDispatchUpdates;
                Object result;
                try {
                    boolean applied = false;
                    InputStream stream = themeFileManager.context.getContentResolver().openInputStream(uri);
                    if (stream != null) {
                        byte[] bytes;
                        try {
                            bytes = IconPackLoader2.readLimited(stream, 33554432);
                        } catch (Throwable error) {
                            // closeFinally closes the stream and attaches any close error to the
                            // read error as suppressed; the rethrow then reaches the outer catch.
                            CloseableKt.closeFinally(stream, error);
                            throw error;
                        }
                        // On success the stream is closed before conversion, so it is not held
                        // open while the icon is built and cached.
                        stream.close();
                        if (bytes != null) {
                            byte[] sanitized = LibraryStore.toSquareIcon(bytes);
                            if (sanitized != null) {
                                String encoded = ThemeRepository.cacheColorImage(sanitized);
                                themeFileManager.dispatchOpen(new ColorRule(encoded, iconShape, 8));
                                applied = true;
                            }
                        }
                    }
                    result = applied;
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                Boolean fallback = Boolean.FALSE;
                return result instanceof Result.Failure ? fallback : result;
            }
            // The preview is dispatched only when createPackPreview returns one, which gives TRUE,
            // and null gives FALSE. Nothing here is caught, so an error thrown while building the
            // preview ends the coroutine with that error.
            case 1: {
                ResultKt.throwOnFailure(obj);
                ThemeFileManager themeFileManager = (ThemeFileManager) this.this$0;
                ColorRule choice = IconPackLoader.createPackPreview(themeFileManager.context, (String) this.L$0, (String) this.L$1, (IconShape) this.shouldDispatchUpdates);
                Boolean loaded;
                if (choice == null) {
                    loaded = Boolean.FALSE;
                } else {
                    themeFileManager.dispatchOpen(choice);
                    loaded = Boolean.TRUE;
                }
                return loaded;
            }
            // Runs only when the pending flag is true and L$0 is non-null. The flag is cleared
            // before the callback, so a second run sees false and does nothing, and the
            // SelectionState2 callback fires only when this$0 is null.
            case 2: {
                ResultKt.throwOnFailure(obj);
                MutableState pending = (MutableState) this.L$1;
                if ((Boolean) pending.getValue() && this.L$0 != null) {
                    pending.setValue(Boolean.FALSE);
                    if (this.this$0 == null) {
                        ((Function0) ((SelectionState2) this.shouldDispatchUpdates).callback).invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // A missing page or missing lists become the empty list, never null. The badge
                // flag is true only when both page and badge exist.
                Object empty = EmptyList.INSTANCE;
                ResultKt.throwOnFailure(obj);
                // All three states are written in one pass, so a null page resets each of them:
                // both lists become empty and the flag becomes false.
                MutableState entriesState = (MutableState) this.this$0;
                AuthorPage page = (AuthorPage) this.L$0;
                Object entries = page != null ? page.libraries : null;
                entriesState.setValue(entries == null ? empty : entries);
                ((MutableState) this.L$1).setValue((page != null ? page.owner.role : null) != null);
                MutableState extrasState = (MutableState) this.shouldDispatchUpdates;
                Object extras = page != null ? page.support : null;
                extrasState.setValue(extras != null ? extras : empty);
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.this$0;
                String name = (String) this.L$1;
                MutableState valueState = (MutableState) this.shouldDispatchUpdates;
                Object result;
                try {
                    CommunityApi store = CommunityApi.INSTANCE;
                    // The state's current value is read once, at run time. Errors come back inside
                    // the Result and are not thrown.
                    result = store.fetchAuthors(context, name, (String) valueState.getValue());
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                return Results.box(result);
            }
            // Writes an export to the uri, opened in mode "wt", which writes and truncates so a
            // shorter export leaves no bytes from an older file. A null stream becomes an
            // IllegalStateException that the catch below records as a failure, and success returns
            // Unit inside the Result.
            case 5: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.this$0;
                Uri uri = (Uri) this.L$1;
                String name = (String) this.shouldDispatchUpdates;
                Object result;
                try {
                    OutputStream stream = context.getContentResolver().openOutputStream(uri, "wt");
                    if (stream == null) {
                        throw new IllegalStateException("no stream");
                    }
                    try {
                        CommunityApi.INSTANCE.exportData(context, name, stream);
                    } catch (Throwable error) {
                        // Closes the stream without hiding the export error, which the outer catch
                        // then records.
                        CloseableKt.closeFinally(stream, error);
                        throw error;
                    }
                    stream.close();
                    result = Unit.INSTANCE;
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                return Results.box(result);
            }
            // Uploads the byte array under the name. The array is the same reference that create
            // passed along, so its content is read when this body runs, not when the task was
            // built.
            case 6: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.this$0;
                String name = (String) this.L$1;
                byte[] bytes = (byte[]) this.shouldDispatchUpdates;
                Object result;
                try {
                    result = CommunityApi.INSTANCE.uploadAvatar(context, name, bytes);
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                return Results.box(result);
            }
            // Sends the support items to CommunityApi.updateSupport, and any throw becomes a
            // Result.Failure.
            case 7: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.this$0;
                String name = (String) this.L$1;
                ArrayList items = (ArrayList) this.shouldDispatchUpdates;
                Object result;
                try {
                    result = CommunityApi.INSTANCE.updateSupport(context, name, items);
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                return Results.box(result);
            }
            // Fills keysState only when the list set and the selection exist and keysState is
            // still null, so once filled this body never recomputes it. With a LibraryRef, keys
            // come from custom followed by other, keeping entries whose key or package is
            // selected. Without a LibraryRef, every custom key is used and the selection is
            // ignored. Example: custom [a, b], other [c] and selection {b, c} give [b, c] with a
            // LibraryRef and [a, b] without one.
            case 8: {
                MutableState keysState = (MutableState) this.shouldDispatchUpdates;
                MutableState selected = (MutableState) this.L$1;
                ResultKt.throwOnFailure(obj);
                ListSet listSet = (ListSet) this.L$0;
                if (listSet != null && (Set) selected.getValue() != null && (List) keysState.getValue() == null) {
                    LibraryRef libraryRef = (LibraryRef) this.this$0;
                    ArrayList items = listSet.custom;
                    ArrayList keys;
                    if (libraryRef != null) {
                        List combined = CollectionsKt.plus(items, listSet.other);
                        ArrayList matching = new ArrayList<>();
                        int size = combined.size();
                        int index = 0;
                        while (index < size) {
                            Object entry = combined.get(index);
                            index++;
                            // The set holds targets' keys or packages, as LibraryEditor.containsItem reads it.
                            Gallery app = ((ListEntry) entry).value;
                            if (((Set) selected.getValue()).contains(app.key()) || ((Set) selected.getValue()).contains(app.packageName())) {
                                matching.add(entry);
                            }
                        }
                        // collectionSizeOrDefault returns the list's size here, so the key list
                        // starts with room for every match.
                        keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
                        int matchingSize = matching.size();
                        int position = 0;
                        while (position < matchingSize) {
                            Object entry = matching.get(position);
                            position++;
                            keys.add(((ListEntry) entry).value.key());
                        }
                    } else {
                        keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            Object entry = items.get(index);
                            index++;
                            keys.add(((ListEntry) entry).value.key());
                        }
                    }
                    keysState.setValue(keys);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                PreviewRegistry cache = PreviewRegistry.INSTANCE;
                Context applicationContext = ((Context) this.L$0).getApplicationContext();
                String key = (String) this.this$0;
                Uri uri = (Uri) this.L$1;
                String name = (String) this.shouldDispatchUpdates;
                Object value;
                // The lock is held across both the lookup and the import, so two imports through
                // this body never run at once. A staged Result is returned through getOrNull
                // without reading the uri again, and the import uses the application context. Only
                // successes are staged, so a key whose import failed is tried again on the next
                // run.
                synchronized (cache) {
                    Result cached = (Result) PreviewRegistry.staged.get(key);
                    if (cached != null) {
                        value = Results.getOrNull(cached);
                    } else {
                        try {
                            value = LibraryStore.receiveLibrary(applicationContext, uri, name);
                        } catch (Throwable t) {
                            value = new Result.Failure(t);
                        }
                        if (!(value instanceof Result.Failure)) {
                            PreviewRegistry.staged.put(key, Results.box(value));
                        } else {
                            Throwable error = Results.exceptionOrNull(value);
                            // An archive without icons is an expected outcome and is not logged.
                            if (error != null && !(error instanceof NoIconsException)) {
                                Log.w("HomeTint", "import: zip refused", error);
                            }
                        }
                    }
                }
                return Results.box(value);
            }
            // Tries Thumbnailer.load with the L$1 function and the key first, and calls the
            // fallback loader only when that gives null. A missing loader, or one that throws,
            // counts as null. prepareToDraw runs only on a bitmap from the fallback loader, and
            // the result is either wrapped as an AndroidImageBitmap or returned as null.
            case 10: {
                ResultKt.throwOnFailure(obj);
                String key = (String) this.this$0;
                Bitmap bitmap = Thumbnailer.load((Function0) this.L$1, key);
                if (bitmap == null) {
                    Function0 loader = (Function0) this.shouldDispatchUpdates;
                    Object loaded;
                    if (loader != null) {
                        try {
                            loaded = (Bitmap) loader.invoke();
                        } catch (Throwable t) {
                            loaded = new Result.Failure(t);
                        }
                    } else {
                        loaded = null;
                    }
                    bitmap = (Bitmap) (loaded instanceof Result.Failure ? null : loaded);
                    if (bitmap != null) {
                        bitmap.prepareToDraw();
                    }
                }
                return bitmap != null ? new androidx.compose.ui.graphics.AndroidImageBitmap(bitmap) : null;
            }
            // Posts plain text as a reply to the review, using the package name and context from
            // ReviewActions and the review's id; errors become failures.
            case 11: {
                ResultKt.throwOnFailure(obj);
                ReviewActions actions = (ReviewActions) this.this$0;
                Review target = (Review) this.L$1;
                String text = (String) this.shouldDispatchUpdates;
                Object result;
                try {
                    result = CommunityApi.INSTANCE.postReply(actions.context, actions.packageName, target.id, text);
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                return Results.box(result);
            }
            // Makes the same call as label 11, but the text comes from an existing ReviewReply, so
            // a stored reply is sent again unchanged.
            case 12: {
                ResultKt.throwOnFailure(obj);
                ReviewActions actions = (ReviewActions) this.this$0;
                Review target = (Review) this.L$1;
                ReviewReply reply = (ReviewReply) this.shouldDispatchUpdates;
                Object result;
                try {
                    result = CommunityApi.INSTANCE.postReply(actions.context, actions.packageName, target.id, reply.text);
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                return Results.box(result);
            }
            // Only the list's size reaches fetchReviews, as its first argument; for example, a
            // list of 20 items passes 20 and the items themselves are not sent.
            case 13: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.this$0;
                String name = (String) this.L$1;
                List list = (List) this.shouldDispatchUpdates;
                Object result;
                try {
                    result = CommunityApi.INSTANCE.fetchReviews(list.size(), context, name);
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                return Results.box(result);
            }
            // Saves the bitmap under the name through SupportComposables.saveImage. As with label
            // 0, a failure returns FALSE instead of a Result, and otherwise saveImage's own result
            // is returned.
            default: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.this$0;
                Bitmap bitmap = (Bitmap) this.L$1;
                String name = (String) this.shouldDispatchUpdates;
                Object result;
                try {
                    result = SupportComposables.saveImage(context, bitmap, name);
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                Boolean fallback = Boolean.FALSE;
                return result instanceof Result.Failure ? fallback : result;
            }
        }
    }
}
