// Moved out of ActionDispatcher.java, unchanged: its kinds that copy library lambdas (built by no
// file; they read private members of the library classes). Out of the build (the real lambdas are
// built); README lists each with the lambda it copies.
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

final class ActionDispatcherCopies {

    /** Kind 0: runtime-saveable SaveableStateHolderImpl.SaveableStateProvider$lambda$0$1$0 (a key's registry, registered in a DisposableEffect). */
    static Object kind0(Object obj4, Object obj3, Object obj2, Object obj) {
                CacheOwner cacheOwner = (CacheOwner) obj4;
                CacheEntry cacheEntry = (CacheEntry) obj2;
                Context2 context2 = (Context2) obj;
                KeyedMap entryMap = cacheOwner.entryMap;
                // A key may be registered only once. A duplicate goes to CoroutineErrors.fail and returns
                // null before keys or entryMap are touched.
                if (entryMap.contains(obj3)) {
                    CoroutineErrors.fail(obj3, "Key ", " was used multiple times ");
                    return null;
                }
                cacheOwner.keys.remove(obj3);
                entryMap.put(obj3, cacheEntry);
                return new TaskRunnable(cacheOwner, obj3, cacheEntry, (byte) 3);
    }

    /** Kind 2: foundation SelectionGesturesKt.mouseSelection$lambda$2 (a mouse drag extending the selection). */
    static Object kind2(Object obj4, Object obj3, Object obj2, Object obj) {
                DragSource dragSource = (DragSource) obj4;
                DragFilter dragFilter = (DragFilter) obj3;
                kotlin.jvm.internal.Ref.BooleanRef changeFlag = (kotlin.jvm.internal.Ref.BooleanRef) obj2;
                PointerInputChange dragPoint = (PointerInputChange) obj;
                if (dragSource.accepts(PointerChanges.position(dragPoint), dragFilter)) {
                    dragPoint.consume();
                    changeFlag.element = true;
                }
                return Unit.INSTANCE;
    }

    /** Kind 8: foundation TextFieldSelectionState.detectCursorHandleDragGestures$lambda$0 (the cursor handle's drag start). */
    static Object kind8(Object obj4, Object obj3, Object obj2, Object obj) {
                kotlin.jvm.internal.Ref.LongRef longRef = (kotlin.jvm.internal.Ref.LongRef) obj4;
                TextEditorState textFieldState = (TextEditorState) obj3;
                kotlin.jvm.internal.Ref.LongRef longRef2 = (kotlin.jvm.internal.Ref.LongRef) obj2;
                androidx.compose.ui.geometry.Offset offset2 = (androidx.compose.ui.geometry.Offset) obj;
                // Records the cursor offset at drag start and resets the second holder to 0.
                // Dragging is set before the handle is updated with the recorded offset.
                longRef.element = TextUtils2.cursorOffset(textFieldState.currentValue().selection());
                longRef2.element = 0L;
                textFieldState.setDragging(true);
                androidx.compose.ui.layout.LayoutCoordinates r = textFieldState.layoutResult();
                textFieldState.dragPosition.setValue(new PointerOffset(r != null ? LayoutValues.localToRoot(r, 0L) : 9205357640488583168L));
                textFieldState.updateHandle(androidx.compose.foundation.text.Handle.Cursor, longRef.element);
                return Unit.INSTANCE;
    }

    /** Kind 9: foundation TextFieldSelectionStateKt.defaultDetectTextFieldTapGestures$lambda$0 (a tap in a text field). */
    static Object kind9(Object obj4, Object obj3, Object obj2, Object obj) {
                Cancellable cancellable = (Cancellable) obj4;
                TextEditorState textFieldState2 = (TextEditorState) obj3;
                EditorAction editorAction = (EditorAction) obj2;
                androidx.compose.ui.geometry.Offset offset3 = (androidx.compose.ui.geometry.Offset) obj;
                // The pending cancellable is cancelled whether or not the field is enabled. The
                // rest runs only with both enabled and handlesEnabled.
                cancellable.cancel();
                if (textFieldState2.enabled && textFieldState2.handlesEnabled) {
                    editorAction.invoke();
                    // The toolbar is shown only when there is text to act on.
                    if (textFieldState2.textState.value().text.length() > 0) {
                        textFieldState2.setToolbarVisible(true);
                    }
                    textFieldState2.setPhase(androidx.compose.foundation.text.input.internal.selection.TextToolbarState.None);
                    // The pointer position is converted through the offset mapping, then adjusted,
                    // before the cursor moves.
                    textFieldState2.moveCursor(ComposeUtils.adjustOffset(textFieldState2.offsetMapping, textFieldState2.offsetMapping.convertOffset(offset3.getPackedValue())));
                }
                return Unit.INSTANCE;
    }

}
