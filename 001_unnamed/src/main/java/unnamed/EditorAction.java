/*
 * A zero-argument callback whose behaviour is picked by the opcode byte fixed at construction,
 * with every branch acting on the same TextFieldNode. Depending on the opcode it reads the buffer
 * text, requests focus and enters selection mode, launches a ServiceCallAction coroutine in the
 * node's scope with its own sub-code, syncs focus state and the focus job, invalidates or updates
 * the node, or shows or runs the menu. Return values differ by opcode: the text string,
 * Boolean.TRUE, Unit, null or ConsumedMarker.INSTANCE, so a caller must know which opcode it
 * holds.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditorAction implements Function0 {
   public final byte opcode;
   public final TextFieldNode viewModel;

   public EditorAction(TextFieldNode viewModel, byte opcode) {
      this.opcode = opcode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      byte opcode = this.opcode;
      SelectionMode selectionMode = SelectionMode.Selection;
      Unit unit = Unit.INSTANCE;
      TextFieldNode node = this.viewModel;
      switch(opcode) {
         case 0:
            // Opcode 0 copies the current buffer snapshot's text into a new String.
            return node.textState.buffer.snapshot().text.toString();
         case 1:
            // Focus is requested only when the node lacks it and its focus target is attached;
            // selection mode is entered either way.
            if (!node.isFocused()) {
               FocusTarget target = node.focusTarget;
               if (target.attached) {
                  FocusSupport.requestFocus(target.node);
               }
            }

            node.selection.enter(selectionMode);
            return Boolean.TRUE;
         case 2:
            BuildersKt.launch(node.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceCallAction(node, null, (byte)0));
            return Boolean.TRUE;
         case 3:
            BuildersKt.launch(node.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceCallAction(node, null, (byte)1));
            return Boolean.TRUE;
         case 4:
            // Opcode 4 refreshes the window info from the composition local and mirrors focus into
            // selection.active. It then keeps the focus job in step: while focused it starts one
            // only if none exists; when not focused it cancels and clears it, so a later focus
            // gain launches a fresh one.
            node.windowInfo = (WindowInfo)JsonAccess.currentValueOf(node, CompositionLocals.WINDOW_INFO);
            node.selection.active = node.isFocused();
            if (node.isFocused()) {
               boolean showingMenu = node.showingMenu;
               TaskHandle menuJob = node.menuJob;
               boolean menuActive = menuJob != null && menuJob.isActive();
               // A menu flagged as shown whose job is missing or no longer active is reset to
               // hidden.
               if (showingMenu && !menuActive) {
                  node.setMenuShown(false);
               }

               if (node.focusJob == null) {
                  node.focusJob = BuildersKt.launch(node.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceCallAction(node, null, (byte)4));
               }
            } else {
               TaskHandle focusJob = node.focusJob;
               if (focusJob != null) {
                  focusJob.cancel(null);
               }

               node.focusJob = null;
            }

            return unit;
         case 5:
            Lists.invalidate(node);
            return unit;
         case 6:
            Lists.invalidate(node);
            return unit;
         case 7:
            CollectionArrays.update(node);
            return null;
         case 8:
            CollectionArrays.update(node);
            return ConsumedMarker.INSTANCE;
         case 9:
            BuildersKt.launch(node.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceCallAction(node, null, (byte)2));
            return Boolean.TRUE;
         case 10:
            if (!node.isFocused()) {
               FocusTarget target = node.focusTarget;
               if (target.attached) {
                  FocusSupport.requestFocus(target.node);
               }
            } else {
               ((ActionHandle)node.menuHandle()).run();
            }

            return Boolean.TRUE;
         case 11:
            // Opcode 11 toggles: with a menu job present it runs the menu handle, otherwise it
            // marks the menu as shown.
            if (node.menuJob != null) {
               ((ActionHandle)node.menuHandle()).run();
            } else {
               node.setMenuShown(true);
            }

            return unit;
         // Any other opcode enters selection mode like opcode 1 but leaves focus alone, and
         // returns Unit.
         default:
            node.selection.enter(selectionMode);
            return unit;
      }
   }
}
