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

/**
 * Holds one static four-argument function per kind. Each casts its Object arguments to the types
 * it needs and returns a value built from them, null, or Unit.INSTANCE, so every kind can be
 * reached through the same signature.
 */
final class ActionDispatcherCopies {

    /** Kind 0: runtime-saveable SaveableStateHolderImpl.SaveableStateProvider$lambda$0$1$0 (a key's registry, registered in a DisposableEffect). */
    static Object kind0(Object obj4, Object obj3, Object obj2, Object obj) {
                CacheOwner cacheOwner = (CacheOwner) obj4;
                CacheEntry cacheEntry = (CacheEntry) obj2;
                Context2 context2 = (Context2) obj;
                // obj4 owns the registry, obj3 is the key and obj2 is the entry stored under it.
                // The duplicate check reads entryMap, so a key that is already present there is
                // refused.
                KeyedMap entryMap = cacheOwner.entryMap;
                // A key may be registered only once. A duplicate goes to CoroutineErrors.fail and returns
                // null before keys or entryMap are touched.
                if (entryMap.contains(obj3)) {
                    CoroutineErrors.fail(obj3, "Key ", " was used multiple times ");
                    return null;
                }
                // The key is taken out of keys before it is put into entryMap. Once this runs, any
                // later call with the same key takes the duplicate branch above.
                cacheOwner.keys.remove(obj3);
                entryMap.put(obj3, cacheEntry);
                // The returned TaskRunnable carries the owner, the key and the entry together with
                // kind tag 3, so the caller gets back what it needs to act on this registration
                // later.
                return new TaskRunnable(cacheOwner, obj3, cacheEntry, (byte) 3);
    }

    /** Kind 2: foundation SelectionGesturesKt.mouseSelection$lambda$2 (a mouse drag extending the selection). */
    static Object kind2(Object obj4, Object obj3, Object obj2, Object obj) {
                DragSource dragSource = (DragSource) obj4;
                DragFilter dragFilter = (DragFilter) obj3;
                kotlin.jvm.internal.Ref.BooleanRef changeFlag = (kotlin.jvm.internal.Ref.BooleanRef) obj2;
                PointerInputChange dragPoint = (PointerInputChange) obj;
                // The drag point's position is checked against the filter. Only an accepted point
                // is consumed and sets changeFlag, so the caller finds out that a change was taken
                // through the flag and not through the return value.
                if (dragSource.accepts(PointerChanges.position(dragPoint), dragFilter)) {
                    dragPoint.consume();
                    changeFlag.element = true;
                }
                return Unit.INSTANCE;
    }

    /** Kind 4: material3 SheetState.Companion.Saver$lambda$1 (the saver's restore block: a SheetState from the saved value; PipelineStage is SheetState). */
    static Object kind4(Object obj4, Object obj3, Object obj2, Object obj) {
                // obj4 and obj3 go into PipelineStage in order, but the last two are swapped: the
                // third slot takes obj as the PipelineSource and the fourth takes obj2 as a
                // Function1.
                Set set = (Set) obj4;
                Function0 callback2 = (Function0) obj3;
                return new PipelineStage(set, callback2, (PipelineSource) obj, (Function1) obj2);
    }

    /** Kind 8: foundation TextFieldSelectionState.detectCursorHandleDragGestures$lambda$0 (the cursor handle's drag start). */
    static Object kind8(Object obj4, Object obj3, Object obj2, Object obj) {
                kotlin.jvm.internal.Ref.LongRef longRef = (kotlin.jvm.internal.Ref.LongRef) obj4;
                TextEditorState textFieldState = (TextEditorState) obj3;
                kotlin.jvm.internal.Ref.LongRef longRef2 = (kotlin.jvm.internal.Ref.LongRef) obj2;
                androidx.compose.ui.geometry.Offset offset2 = (androidx.compose.ui.geometry.Offset) obj;
                // longRef keeps the cursor offset of the current selection so the drag starts from
                // it, and longRef2 is reset to zero for this drag.
                longRef.element = TextUtils2.cursorOffset(textFieldState.currentValue().selection());
                longRef2.element = 0L;
                textFieldState.setDragging(true);
                // When layoutResult is null, the fixed packed constant is stored in place of a
                // root-relative position.
                androidx.compose.ui.layout.LayoutCoordinates r = textFieldState.layoutResult();
                textFieldState.dragPosition.setValue(new PointerOffset(r != null ? LayoutValues.localToRoot(r, 0L) : 9205357640488583168L));
                // The handle is updated last, after dragging is set and dragPosition is written,
                // and it uses the offset that was just saved in longRef.
                textFieldState.updateHandle(androidx.compose.foundation.text.Handle.Cursor, longRef.element);
                return Unit.INSTANCE;
    }

    /** Kind 9: foundation TextFieldSelectionStateKt.defaultDetectTextFieldTapGestures$lambda$0 (a tap in a text field). */
    static Object kind9(Object obj4, Object obj3, Object obj2, Object obj) {
                Cancellable cancellable = (Cancellable) obj4;
                TextEditorState textFieldState2 = (TextEditorState) obj3;
                EditorAction editorAction = (EditorAction) obj2;
                androidx.compose.ui.geometry.Offset offset3 = (androidx.compose.ui.geometry.Offset) obj;
                // The cancel runs before the enabled check, so even a tap in a disabled field
                // stops whatever cancellable is pending.
                cancellable.cancel();
                // Both enabled and handlesEnabled must be true. Otherwise the tap only cancels.
                if (textFieldState2.enabled && textFieldState2.handlesEnabled) {
                    editorAction.invoke();
                    // The toolbar is shown only when the field has text. For example, a tap in an
                    // empty field still moves the cursor but leaves the toolbar flag alone.
                    if (textFieldState2.textState.value().text.length() > 0) {
                        textFieldState2.setToolbarVisible(true);
                    }
                    textFieldState2.setPhase(androidx.compose.foundation.text.input.internal.selection.TextToolbarState.None);
                    // The tap's packed position is converted through offsetMapping and then
                    // adjusted with the same mapping before the cursor moves there.
                    textFieldState2.moveCursor(ComposeUtils.adjustOffset(textFieldState2.offsetMapping, textFieldState2.offsetMapping.convertOffset(offset3.getPackedValue())));
                }
                return Unit.INSTANCE;
    }

    /** The default kind (10, built only by IconPreviewLambda kind 2, itself a copy): foundation
     * TextFieldSelectionState_androidKt.addBasicTextFieldTextContextMenuComponents$lambda$0$2 (the
     * text field's cut, copy, paste, select-all and autofill menu items). */
    static Object kindDefault(Object obj4, Object obj3, Object obj2, Object obj) {
                TextEditorState textFieldState3 = (TextEditorState) obj4;
                CoroutineScope taskScope = (CoroutineScope) obj3;
                Context context = (Context) obj2;
                ChannelPair channelPair = (ChannelPair) obj;
                // The request list is filled between two flushes, one before any item is added and
                // one after all of them.
                channelPair.flush();
                ActionList actionList = channelPair.requests;
                // Cut needs a non-collapsed selection, an editable field and no password mode. For
                // example, a selection 2..5 in an editable plain field adds Cut, while the same
                // selection in password mode adds nothing.
                boolean z = !TextRangeUtils.isCollapsed(textFieldState3.textState.value().selection) && textFieldState3.isEditable() && !textFieldState3.passwordMode;
                ActionFactory actionFactory = new ActionFactory(textFieldState3, null, (byte) 0);
                Cancellable cutAction = new Cancellable(taskScope, actionFactory, (byte) 5);
                Resources resources = context.getResources();
                // Each dispatcher is built whether or not its item is added. Cut, copy and paste
                // each wrap a Cancellable over taskScope and an ActionFactory, whose tag 0, 1 or 2
                // picks the action.
                ActionDispatcher2 cutDispatcher = new ActionDispatcher2(cutAction, null, textFieldState3, androidx.compose.foundation.text.input.internal.selection.TextToolbarState.None, (byte) 17);
                if (z) {
                    actionList.add(new androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(ContactComposables.CUT, resources.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, cutDispatcher));
                }
                // Copy drops the editable check, so a read-only field with a selection still
                // offers Copy.
                boolean z2 = !TextRangeUtils.isCollapsed(textFieldState3.textState.value().selection) && !textFieldState3.passwordMode;
                ActionFactory actionFactory2 = new ActionFactory(textFieldState3, null, (byte) 1);
                Cancellable copyAction = new Cancellable(taskScope, actionFactory2, (byte) 5);
                Resources resources2 = context.getResources();
                ActionDispatcher2 copyDispatcher = new ActionDispatcher2(copyAction, null, textFieldState3, androidx.compose.foundation.text.input.internal.selection.TextToolbarState.None, (byte) 17);
                if (z2) {
                    actionList.add(new androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(ContactComposables.COPY, resources2.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyDispatcher));
                }
                boolean z3;
                // Paste needs an editable field whose clipboardInfo has content. When there is no
                // content, the pending editorAction, if one is set, is invoked and Paste is left
                // out of this menu.
                if (textFieldState3.isEditable()) {
                    if (textFieldState3.clipboardInfo.hasContent) {
                        z3 = true;
                    } else {
                        EditorAction pendingAction = textFieldState3.editorAction;
                        if (pendingAction != null) {
                            pendingAction.invoke();
                        }
                        z3 = false;
                    }
                } else {
                    z3 = false;
                }
                ActionFactory actionFactory3 = new ActionFactory(textFieldState3, null, (byte) 2);
                Cancellable pasteAction = new Cancellable(taskScope, actionFactory3, (byte) 5);
                Resources resources3 = context.getResources();
                ActionDispatcher2 pasteDispatcher = new ActionDispatcher2(pasteAction, null, textFieldState3, androidx.compose.foundation.text.input.internal.selection.TextToolbarState.None, (byte) 17);
                if (z3) {
                    actionList.add(new androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(ContactComposables.PASTE, resources3.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, pasteDispatcher));
                }
                long selection = textFieldState3.textState.value().selection;
                // Select All is offered unless the selection already spans the whole text. For 7
                // characters, selection 0..7 gives 7 - 0 == 7, so the item is left out, while 0..3
                // gives 3, so it is added. Empty text with a collapsed selection gives 0 == 0, so
                // it is also left out.
                boolean z4 = TextRangeUtils.getMax(selection) - TextRangeUtils.getMin(selection) != textFieldState3.textState.value().text.length();
                Navigator navigator = new Navigator(textFieldState3, (byte) 7);
                Navigator selectAllNavigator = new Navigator(textFieldState3, (byte) 8);
                Resources resources4 = context.getResources();
                // Select All differs from the other items: it gets two navigators, tags 8 and 7,
                // and uses the Selection toolbar state instead of None.
                ActionDispatcher2 selectAllDispatcher = new ActionDispatcher2(selectAllNavigator, navigator, textFieldState3, androidx.compose.foundation.text.input.internal.selection.TextToolbarState.Selection, (byte) 17);
                if (z4) {
                    actionList.add(new androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(ContactComposables.SELECT_ALL, resources4.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllDispatcher));
                }
                // Autofill needs an editable field with a collapsed selection, while Cut needs a
                // non-collapsed one, so the two never appear together. Its item passes 0 as the
                // icon attribute.
                boolean z5 = textFieldState3.isEditable() && TextRangeUtils.isCollapsed(textFieldState3.textState.value().selection);
                Navigator navigator2 = new Navigator(textFieldState3, (byte) 9);
                Resources resources5 = context.getResources();
                ActionDispatcher2 autofillDispatcher = new ActionDispatcher2(navigator2, null, textFieldState3, androidx.compose.foundation.text.input.internal.selection.TextToolbarState.None, (byte) 17);
                if (z5) {
                    actionList.add(new androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(ContactComposables.AUTOFILL, resources5.getString(android.R.string.autofill), 0, autofillDispatcher));
                }
                // The closing flush runs after every conditional add.
                channelPair.flush();
                return Unit.INSTANCE;
    }

}
