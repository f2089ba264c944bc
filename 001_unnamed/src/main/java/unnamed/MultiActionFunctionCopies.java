// Moved out of MultiActionFunction.java, unchanged: its kinds that no program file builds (they read
// shrunk classes no file holds; 4, 5 and 17 are taken as library lambdas).
// Out of the build (the real lambdas are built); README lists each.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;

final class MultiActionFunctionCopies {

    /** Kind 4: a library lambda handing its captured value to the receiver it is given (ws0/rt0 shrunk away). */
    Object kind4(Object target, Object arg) {
            {
                ws0 holder = (ws0) target;
                return ((rt0) arg).l1(holder.a);
            }
    }

    /** Kind 5: a library lambda resolving the field of the event it is given (Resolver/Event shrunk away). */
    Object kind5(Object target, Object arg) {
            {
                Resolver resolver = (Resolver) target;
                return resolver.a(((Event) arg).f);
            }
    }

    /** Kind 17: a library DisposableEffect whose onDispose is TaskRunner kind 8 (TaskRunnerCopies; x83 shrunk away). */
    Object kind17(Object target, Object arg) {
            {

                x83 invalidationManager = (x83) target;

                DisposableEffectScope scope = (DisposableEffectScope) arg;
                return new TaskRunner(invalidationManager, (byte) 8);
            }
    }

    /** Kind 25: foundation's DragAndDropTargetNode.createAndAttachDragAndDropModifierNode$lambda$0, the drop target's start predicate (its shouldStartDragAndDrop on the event); built only by `ComposeSheet`, the copy of DragAndDropTargetNode. */
    Object kind25(Object target, Object arg) {
            {
                ComposeSheet composeSheet = (ComposeSheet) target;

                DragEventHolder dragEventHolder = (DragEventHolder) arg;

                Boolean bool = (Boolean) composeSheet.content.invoke(dragEventHolder);
                // Throws on a null result instead of returning null.
                bool.getClass();

                return bool;
            }
    }
}
