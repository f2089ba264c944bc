/*
 * Implements a recomposition edit step that looks up a reference holder for the dispatcher passed
 * as its first argument. If one is found, it pushes the current value onto the state's stack and
 * makes the holder's content current. A missing references map or an unknown key leaves the state
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class ReferenceLinkRule extends EditOperation {
    public static final ReferenceLinkRule INSTANCE = new ReferenceLinkRule(0, 1, 1);

    public ReferenceLinkRule(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void render(OperationArgs operationArgs, NodeSink nodeSink, SlotStore slotStore, RecomposeState recomposeState, SelectionSource selectionSource) {
        ReferenceHolder referenceHolder;
        ComposeBlockDispatcher composeBlockDispatcher = (ComposeBlockDispatcher) operationArgs.get(0);
        KeyedMap references = recomposeState.references;
        if (references != null) {
            referenceHolder = (ReferenceHolder) references.get(composeBlockDispatcher);
        } else {
            referenceHolder = null;
        }
        if (referenceHolder != null) {
            ArrayList arrayList = recomposeState.stack;
            if (arrayList == null) {
                // The stack is created only when first needed.
                arrayList = new ArrayList();
                recomposeState.stack = arrayList;
            }
            // Pushed before current is replaced, so the stack keeps the value that was current
            // before.
            arrayList.add(recomposeState.current);
            recomposeState.current = referenceHolder.content;
        }
    }
}
