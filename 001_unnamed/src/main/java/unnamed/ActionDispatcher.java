package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.input.pointer.PointerInputChange;

import androidx.compose.material3.SearchBarState;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;

import java.util.Set;
import java.util.concurrent.ExecutionException;

import moe.dratenix.hometint.R;

/**
 * A single function object whose behaviour is chosen by kind. The three fields are cast per kind
 * inside apply, so a kind paired with the wrong argument types fails with ClassCastException.
 * Kinds 0, 2, 4, 8, 9 and the default (10), copies of library lambdas that no file (or only a copy)
 * builds, stand in ActionDispatcherCopies; kind 7 now also takes any other value.
 */
public final class ActionDispatcher implements Function1 {
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public ActionDispatcher(Object firstArg, Object secondArg, Object thirdArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    // onMissing is accepted but not retained
    public ActionDispatcher(Set keys, Function0 onEach, Function0 onMissing, Function1 route) {
        // Kind 4 keeps route in thirdArg. Its body (material3 SheetState.Saver's restore block, built
        // by no file) stands in ActionDispatcherCopies.
        this.kind = 4;
        this.firstArg = keys;
        this.secondArg = onEach;
        this.thirdArg = route;
    }

    @Override // unnamed.AliasResolver
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object obj2 = this.thirdArg;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        switch (b) {
            case 1:
                String str = (String) obj4;
                SearchBarState expandState = (SearchBarState) obj3;
                String str2 = (String) obj2;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver xmlSink = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(xmlSink, str);
                if (expandState.getCurrentValue() == androidx.compose.material3.SearchBarValue.Expanded) {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(xmlSink, str2);
                }
                return Unit.INSTANCE;
            case 3:
                String str3 = (String) obj4;
                // SettingsFactory's message maker (EntryLambda kind 25): the count's text.
                kotlin.jvm.functions.Function2 composeLambda = (kotlin.jvm.functions.Function2) obj3;
                Function0 callback = (Function0) obj2;
                Object obj5 = Results.unbox(obj);
                // A success value must be a Pair2 of a ColorCacheHolder and a Number. On success,
                // the entry under str3 gets an undo action.
                if (!(obj5 instanceof kotlin.Result.Failure)) {
                    Pair pair2 = (Pair) obj5;
                    ColorCacheHolder colorCacheHolder = (ColorCacheHolder) pair2.getFirst();
                    int intValue = ((Number) pair2.getSecond()).intValue();
                    SnapshotStateMap actionRegistryLock = ActionRegistry.requests;
                    ActionRegistry.requests.put(str3, new EventRequest(new ConvertValue(composeLambda, intValue), R.string.undo, new SuspendWorker(callback, colorCacheHolder, null, (byte) 4), null, null, false, 120));
                }
                // Results.exceptionOrNull decides the failure path. An ExecutionException is
                // unwrapped to its cause so the instanceof checks below see the real error. If it
                // has no cause, the wrapper itself is kept and maps to restore_failed.
                Throwable error = Results.exceptionOrNull(obj5);
                if (error != null) {
                    ExecutionException executionException = error instanceof ExecutionException ? (ExecutionException) error : null;
                    if (executionException != null) {
                        Throwable cause = executionException.getCause();
                        if (cause != null) {
                            error = cause;
                        }
                    }
                    SnapshotStateMap actionRegistryLock2 = ActionRegistry.requests;
                    // Maps the error to a message: InvalidBackupException to not_a_backup,
                    // BackupTooLargeException to backup_too_large, UnsafeEntryException to
                    // unsafe_zip, and anything else to restore_failed. This put uses the same key
                    // str3, so it replaces any entry stored for that key.
                    ActionRegistry.requests.put(str3, new EventRequest(new ResourceStringMapper(error instanceof InvalidBackupException ? R.string.not_a_backup : error instanceof BackupTooLargeException ? R.string.backup_too_large : error instanceof UnsafeEntryException ? R.string.unsafe_zip : R.string.restore_failed, (byte) 4), null, null, null, null, false, 94));
                }
                return Unit.INSTANCE;
            case 5:
                androidx.compose.material3.SliderState sliderState2 = (androidx.compose.material3.SliderState) obj4;
                Function1 aliasResolver = (Function1) obj3;
                Function0 callback3 = (Function0) obj2;
                float floatValue = ((Float) obj).floatValue();
                // The incoming value is clamped to the slider range. For example, 1.4 with range
                // 0..1 becomes 1.0. The setter and callback run only when the clamped value
                // differs from the current one, and the returned Boolean reports that.
                float coerced = RangesKt.coerceIn(floatValue, sliderState2.getTrackRange().getStart().floatValue(), sliderState2.getTrackRange().getEndInclusive().floatValue());
                boolean changed = false;
                if (coerced != sliderState2.getValue()) {
                    aliasResolver.invoke(Float.valueOf(coerced));
                    if (callback3 != null) {
                        callback3.invoke();
                    }
                    changed = true;
                }
                return Boolean.valueOf(changed);
            case 6:
                androidx.compose.material3.SliderState sliderState22 = (androidx.compose.material3.SliderState) obj4;
                MutableState flag = (MutableState) obj3;
                MutableState flag2 = (MutableState) obj2;
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj;
                sliderState22.dispatchRawDeltaInternal$androidx_compose_material3_material3(0.0f, (Function1) flag.getValue());
                // The stored finish callback runs only when the state no longer reports dragging
                // after the zero-delta drag.
                if (!sliderState22.isDragging()) {
                    Function0 callback4 = (Function0) flag2.getValue();
                    if (callback4 != null) {
                        callback4.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 7:
            default:
                kotlin.jvm.internal.Ref.BooleanRef changeFlag2 = (kotlin.jvm.internal.Ref.BooleanRef) obj4;
                androidx.compose.ui.text.AnnotatedString.Range selectionState = (androidx.compose.ui.text.AnnotatedString.Range) obj3;
                androidx.compose.ui.text.SpanStyle styleAttributes = (androidx.compose.ui.text.SpanStyle) obj2;
                androidx.compose.ui.text.AnnotatedString.Range selectionState2 = (androidx.compose.ui.text.AnnotatedString.Range) obj;
                androidx.compose.ui.text.AnnotatedString.Range result = selectionState2;
                // The replacement happens only if the flag from the prior call is set and the new
                // item is a SpanStyle spanning exactly the same start and end. When
                // styleAttributes is null, a default instance is used.
                if (changeFlag2.element) {
                    Object obj6 = selectionState2.getItem();
                    int i = selectionState2.getEnd();
                    int i2 = selectionState2.getStart();
                    if ((obj6 instanceof androidx.compose.ui.text.SpanStyle) && i2 == selectionState.getStart() && i == selectionState.getEnd()) {
                        if (styleAttributes == null) {
                            styleAttributes = SpanStyles.empty();
                        }
                        result = new androidx.compose.ui.text.AnnotatedString.Range(styleAttributes, i2, i);
                    }
                }
                // The flag is recomputed on every call, after the replacement decision. The next
                // call therefore acts on whether this call's previous and incoming states were
                // equal.
                changeFlag2.element = selectionState.equals(selectionState2);
                return result;
        }
    }
}
