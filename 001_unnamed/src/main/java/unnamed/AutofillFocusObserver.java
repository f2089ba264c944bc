/*
 * Reports focus moves between composed nodes to the platform autofill manager. When focus changes,
 * the node losing focus is reported as exited and the node gaining it as entered, each only when
 * its semantics mark it autofillable. The entered report carries the node's bounds, read from the
 * NodeTracker's packed bounds store. The host view's AutofillId is fixed when the observer is
 * built.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillFocusObserver extends ObserverBase implements FocusListener {
    public final HostView view;
    public final String name;
    public final NodeTracker nodeTracker;
    public final PaintState owner;
    public final AutofillId autofillId;
    public final SemanticsOwner semanticsOwner;
    public final Rect visibleRect;
    public boolean isFocused;
    public final IdSet visibleIds;

    /**
     * Sets the view's autofill importance before reading its AutofillId. If the id is null,
     * construction throws "Required value was null." and no observer exists.
     */
    public AutofillFocusObserver(final PaintState paintState, final SemanticsOwner semanticsOwner, final HostView view, final NodeTracker nodeTracker, final String name) {
        super();
        this.owner = paintState;
        this.semanticsOwner = semanticsOwner;
        this.view = view;
        this.nodeTracker = nodeTracker;
        this.name = name;
        this.visibleRect = new Rect();
        view.setImportantForAutofill(1);
        final AutofillId autofillId = view.getAutofillId();
        if (autofillId == null) {
            throw ComposeUtils2.createMarker("Required value was null.");
        }
        this.autofillId = autofillId;
        this.visibleIds = new IdSet();
    }

    /**
     * The first argument is the node losing focus and the second the node gaining it, and either
     * may be null. The exit report is made before the enter report.
     */
    @Override
    public void onFocusChanged(final FocusNode focusNode, final FocusNode focusNode2) {
        final HostView view = this.view;
        final PaintState owner = this.owner;
        UiNode node;
        SemanticsNode semanticsNode;
        int nodeId;
        NodeTracker tracker;
        if (focusNode != null) {
            node = SharedUtils.findNodeOwner(focusNode);
            if (node != null) {
                semanticsNode = node.getSemanticsNode();
                if (semanticsNode != null) {
                    final boolean autofillable = AutofillSupport.isAutofillable(semanticsNode);
                    if (autofillable) {
                        nodeId = node.nodeId;
                        owner.getAutofillManager().notifyViewExited(view, nodeId);
                    }
                }
            }
        }
        if (focusNode2 != null) {
            node = SharedUtils.findNodeOwner(focusNode2);
            if (node != null) {
                semanticsNode = node.getSemanticsNode();
                if (semanticsNode != null) {
                    final boolean autofillable2 = AutofillSupport.isAutofillable(semanticsNode);
                    if (autofillable2) {
                        nodeId = node.nodeId;
                        tracker = this.nodeTracker;
                        final UiNode trackedNode = (UiNode)tracker.nodes.get(nodeId);
                        // A node that is missing from the tracker, or whose state is -4, gets no
                        // enter report even when it is autofillable.
                        if (trackedNode != null) {
                            if (trackedNode.state != -4) {
                                final DragTracker boundsStore = tracker.boundsStore;
                                final int index = tracker.indexOf(trackedNode);
                                final long[] bounds = (long[])boundsStore.bounds;
                                // Each node's bounds take two longs, each packing two ints as a
                                // high half and a low half. Example: bounds[index] = (10L << 32) |
                                // 20 and bounds[index + 1] = (110L << 32) | 60 give Rect(10, 20,
                                // 110, 60) as left, top, right, bottom.
                                final long n = bounds[index];
                                final long n2 = bounds[index + 1];
                                final Rect rect = new Rect((int)(n >> 32), (int)n, (int)(n2 >> 32), (int)n2);
                                owner.getAutofillManager().notifyViewEntered(view, nodeId, rect);
                            }
                        }
                    }
                }
            }
        }
    }
}
