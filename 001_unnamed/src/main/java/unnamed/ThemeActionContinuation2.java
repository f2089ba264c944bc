/*
 * Single-argument callback whose behaviour depends on a state byte fixed by whichever constructor
 * built it. States 0, 1 and 3 edit a list and hand it to a submit helper: 0 resubmits the list
 * with a chosen string, 1 removes an element by index, and 3 replaces or appends a TaggedEntry.
 * State 2 handles an avatar choice, either opening the image picker or applying the choice in a
 * coroutine. State 4 runs one StatusAction from a status card. Several fields are typed Object
 * because they hold a different kind of value in each state, and invoke casts them to match.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import io.github.libxposed.service.XposedService;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import moe.dratenix.hometint.R;

public final class ThemeActionContinuation2 implements Function1 {
    /**
     * Ranges from 0 to 4, one value per constructor.
     */
    public final byte state;
    /**
     * Holds a List in states 0, 1 and 3, an ImageResult in state 2, and an ActivityResultLauncher
     * in state 4.
     */
    public final Object items;
    /**
     * Holds a MutableState in states 0, 1 and 3, an ActivityResultLauncher in state 2, and a
     * String in state 4.
     */
    public final Object pendingState;
    public final MutableState loading;
    public final CoroutineScope scope;
    /**
     * Holds a MutableState in states 0 to 3 and a String in state 4.
     */
    public final Object selectedState;
    public final Context context;
    public final String themeId;
    /**
     * Holds an ImageRepository in states 0 to 3 and a String in state 4.
     */
    public final Object callbackOwner;
    public final Resources resources;
    public final SnackbarHostState callbacks;
    /**
     * Holds a MutableState in state 0, a String in state 1, and a MutableIntState in states 2, 3
     * and 4.
     */
    public final Object pendingValue;

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns ub3.a except a status action with no case, which returns null after
        // CoroutineErrors.unreachable().
        switch (this.state) {
            case 0:
                String set = (String) obj;
                // Null-checks the chosen string. loading is then cleared to null before the
                // request is submitted with the unchanged list.
                set.getClass();
                this.loading.setValue(null);
                ComposeHelpers.submitRequest(this.callbacks, this.scope, (MutableState) this.selectedState, (MutableState) this.pendingState, (MutableState) this.pendingValue, this.context, this.themeId, this.resources, (ImageRepository) this.callbackOwner, set, (List) this.items, null);
                return Unit.INSTANCE;
            case 1:
                Integer removeIndex = (Integer) obj;
                int removeAt = removeIndex.intValue();
                int i = 0;
                // Copies every element except the one at removeAt. For items [a, b, c] and
                // removeAt 1, the result is [a, c].
                ArrayList remaining = new ArrayList();
                for (Object item : (List) this.items) {
                    int next = i + 1;
                    // Guards the int counter against wrapping past Integer.MAX_VALUE elements.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (i != removeAt) {
                        remaining.add(item);
                    }
                    i = next;
                }
                // Fetched from the original list after the loop, so an out-of-range removeAt
                // throws here, once every element has already been copied.
                Object removed = ((List) this.items).get(removeAt);
                // Compared with case 0, loading takes the first state slot. this.pendingValue, a
                // String in this state, takes the slot that case 0 fills with themeId, and themeId
                // takes the string slot. The removed element and its index travel as the final
                // Pair.
                ComposeHelpers.submitRequest(this.callbacks, this.scope, this.loading, (MutableState) this.selectedState, (MutableState) this.pendingState, this.context, (String) this.pendingValue, this.resources, (ImageRepository) this.callbackOwner, this.themeId, remaining, new Pair(removeIndex, removed));
                return Unit.INSTANCE;
            case 2:
                String key = (String) obj;
                key.getClass();
                // Picking custom when there is no custom avatar yet opens the system image-only
                // picker instead of changing the choice. While loading is true, it does nothing.
                if (key.equals("custom") && ((ImageResult) this.items).customAvatar == null) {
                    if (!((Boolean) this.loading.getValue()).booleanValue()) {
                        ((ActivityResultLauncher) this.pendingState).launch(new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                    }
                } else {
                    MutableState selected = (MutableState) this.selectedState;
                    ImageResult current = (ImageResult) selected.getValue();
                    // Nothing happens when no value is loaded yet, while an earlier apply is
                    // running, or when the key already matches the current choice.
                    if (current != null && !((Boolean) this.loading.getValue()).booleanValue() && !key.equals(current.choice)) {
                        // Only the choice field changes; the other five fields are copied from the
                        // current value.
                        selected.setValue(new ImageResult(current.avatar, key, current.githubAvatar, current.customAvatar, current.locked, current.hidden));
                        // Set before the coroutine starts, so taps arriving while it runs fail the
                        // check above.
                        this.loading.setValue(Boolean.TRUE);
                        // The coroutine receives the value from before the change, together with
                        // the new key.
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyAvatarCoroutine((ImageRepository) this.callbackOwner, current, null, this.scope, this.loading, selected, (MutableIntState) this.pendingValue, this.callbacks, this.context, this.resources, this.themeId, key));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                TaggedEntry entry = (TaggedEntry) obj;
                entry.getClass();
                this.loading.setValue(null);
                List entries = (List) this.items;
                int count = entries.size();
                // The counter decides between replacing and appending. With three entries, index 1
                // replaces the second entry, while -1 or 3 appends the new entry as a fourth.
                int index = ((MutableIntState) this.pendingValue).getIntValue();
                List updated;
                if (index >= 0 && index < count) {
                    // replace the entry at the current index
                    updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    int i3 = 0;
                    for (Object element : entries) {
                        int next = i3 + 1;
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Reads the counter again on each step instead of reusing index.
                        if (i3 == ((MutableIntState) this.pendingValue).getIntValue()) {
                            element = entry;
                        }
                        updated.add(element);
                        i3 = next;
                    }
                } else {
                    updated = CollectionsKt.plus(entries, entry);
                }
                // The support list sent as the account's (RemovedSupportCoroutine.kt's submitList).
                RemovedSupportCoroutineKt.submitList(this.callbacks, this.scope, (MutableState) this.selectedState, (MutableState) this.pendingState, this.context, this.themeId, this.resources, (ImageRepository) this.callbackOwner, new ArrayList(updated), null);
                return Unit.INSTANCE;
            default:
                // State 4: the status card's button (HomeScreens.statusCard hands its StatusAction)
                // selects one action. The first commit switched on its enum's ordinals 0 to 8; the
                // written StatusAction lists its constants in another order, so the cases name them
                // (0 re-arm, 1 scope, 2 restart, 3 icon style, 4 themed icons on, 5 log export, 6 move,
                // 7 get, 8 not again, as the bodies show).
                StatusAction event = (StatusAction) obj;
                event.getClass();
                switch (event) {
                    case REARM:
                        // Starts a SupportTask in the scope and returns at once, without waiting
                        // for its result.
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SupportTask(2, null, (byte) 1));
                        break;
                    case SCOPE:
                        // The snackbar coroutine is launched first and does not hold up the scope
                        // request that follows.
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarMessage(this.callbacks, (String) this.selectedState, null, (byte) 6));
                        XposedService initialBridge = LSPosedBridge.service;
                        ErrorMessageHandler errorMessageHandler = new ErrorMessageHandler(this.scope, this.callbacks, this.resources);
                        XposedService bridge = LSPosedBridge.service;
                        // Without a bridge service, the handler gets an empty message. With one,
                        // the launcher package is requested through requestScope, and any
                        // exception's message goes to the same handler, or an empty string when
                        // the exception has none.
                        if (bridge == null) {
                            errorMessageHandler.invoke("");
                        } else {
                            try {
                                bridge.requestScope(CollectionsKt.listOf(BitmapUtil.findLauncherPackage(this.context)), new ValueHolder4(errorMessageHandler));
                            } catch (Throwable error) {
                                String message = error.getMessage();
                                errorMessageHandler.invoke(message == null ? "" : message);
                            }
                        }
                        break;
                    case RESTART:
                        // In this state pendingState and callbackOwner hold strings and are cast
                        // as such.
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupRequestCoroutine(this.callbacks, (String) this.pendingState, this.context, (String) this.callbackOwner, null));
                        break;
                    case ICON_STYLE:
                        Intent intent = BitmapUtil.findWallpaperPickerIntent(this.context);
                        // Does nothing when no picker intent is found, and any failure to start
                        // the activity is swallowed.
                        if (intent != null) {
                            try {
                                this.context.startActivity(intent);
                                break;
                            } catch (Throwable ignored) {
                                break;
                            }
                        }
                        break;
                    case THEMED_ON:
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportCoroutine(this.callbacks, (String) this.pendingState, this.context, null));
                        break;
                    case EXPORT_LOG:
                        ((ActivityResultLauncher) this.items).launch(LogReport.logFileName());
                        break;
                    case MOVE:
                        // Skipped while loading is true.
                        if (!((Boolean) this.loading.getValue()).booleanValue()) {
                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupTaskCoroutine(this.callbacks, this.resources, this.loading, this.context, null, (byte) 5));
                            break;
                        }
                        break;
                    case GET:
                        try {
                            // Opens the fixed release page URI with a VIEW intent; any failure,
                            // such as having no matching activity, is ignored.
                            this.context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://dev.example/HomeTint/releases"))));
                            break;
                        } catch (Throwable ignored) {
                            break;
                        }
                    case NOT_AGAIN:
                        // Turns the hint setting off and raises the counter by one, then records
                        // an EventRequest that carries the undo label.
                        UiSettings.setMoveHint(this.context, false);
                        ((MutableIntState) this.pendingValue).setIntValue(((MutableIntState) this.pendingValue).getIntValue() + 1);
                        Object registryScope = ActionRegistry.scope;
                        EventRequest request = new EventRequest(new Sanitizer((byte) 22), R.string.undo, null, "hint", null, false, 84);
                        // The request is stored in ActionRegistry.requests under themeId.
                        ActionRegistry.requests.put(this.themeId, request);
                        break;
                    default:
                        CoroutineErrors.unreachable();
                        return null;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds state 1; here pendingValue receives a String.
     */
    public ThemeActionContinuation2(String themeId, List items, SnackbarHostState callbacks, CoroutineScope scope, MutableState loading, MutableState selectedState, MutableState pendingState, Context context, String pendingValue, Resources resources, ImageRepository callbackOwner) {
        this.state = (byte) 1;
        this.themeId = themeId;
        this.items = items;
        this.callbacks = callbacks;
        this.scope = scope;
        this.loading = loading;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.context = context;
        this.pendingValue = pendingValue;
        this.resources = resources;
        this.callbackOwner = callbackOwner;
    }

    /**
     * Builds state 2, with the image result in items, the picker launcher in pendingState and the
     * counter in pendingValue.
     */
    public ThemeActionContinuation2(ImageResult imageResult, ActivityResultLauncher launcher, MutableState loading, CoroutineScope scope, MutableState selectedState, Context context, String themeId, ImageRepository imageRepository, Resources resources, SnackbarHostState callbacks, MutableIntState counter) {
        this.state = (byte) 2;
        this.items = imageResult;
        this.pendingState = launcher;
        this.loading = loading;
        this.scope = scope;
        this.selectedState = selectedState;
        this.context = context;
        this.themeId = themeId;
        this.callbackOwner = imageRepository;
        this.resources = resources;
        this.callbacks = callbacks;
        this.pendingValue = counter;
    }

    /**
     * Builds state 4. selectedState, pendingState and callbackOwner receive strings, and items
     * receives the log export launcher.
     */
    public ThemeActionContinuation2(CoroutineScope scope, Context context, ActivityResultLauncher launcher, String themeId, SnackbarHostState callbacks, String selectedState, Resources resources, String pendingState, MutableState loading, MutableIntState counter, String callbackOwner) {
        this.state = (byte) 4;
        this.scope = scope;
        this.context = context;
        this.items = launcher;
        this.themeId = themeId;
        this.callbacks = callbacks;
        this.selectedState = selectedState;
        this.resources = resources;
        this.pendingState = pendingState;
        this.loading = loading;
        this.pendingValue = counter;
        this.callbackOwner = callbackOwner;
    }

    /**
     * Builds state 3, with the counter in pendingValue marking the entry to replace.
     */
    public ThemeActionContinuation2(List items, MutableState loading, MutableIntState counter, SnackbarHostState callbacks, CoroutineScope scope, MutableState selectedState, MutableState pendingState, Context context, String themeId, Resources resources, ImageRepository imageRepository) {
        this.state = (byte) 3;
        this.items = items;
        this.loading = loading;
        this.pendingValue = counter;
        this.callbacks = callbacks;
        this.scope = scope;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.context = context;
        this.themeId = themeId;
        this.resources = resources;
        this.callbackOwner = imageRepository;
    }

    /**
     * Builds state 0, where three MutableStates fill selectedState, pendingState and pendingValue.
     */
    public ThemeActionContinuation2(List items, MutableState loading, SnackbarHostState callbacks, CoroutineScope scope, MutableState selectedState, MutableState pendingState, MutableState pendingValue, Context context, String themeId, Resources resources, ImageRepository imageRepository) {
        this.state = (byte) 0;
        this.items = items;
        this.loading = loading;
        this.callbacks = callbacks;
        this.scope = scope;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.pendingValue = pendingValue;
        this.context = context;
        this.themeId = themeId;
        this.resources = resources;
        this.callbackOwner = imageRepository;
    }
}
