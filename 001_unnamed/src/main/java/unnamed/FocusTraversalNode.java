/*
 * Modifier node that routes drag events either to a chosen descendant node (child) or to a
 * delegate listener. updateChild searches the descendants for the node containing the event
 * position. It attaches and updates the newly chosen node, detaches the one it replaces, and
 * stores the result in child. onAttach and onInsert prefer the delegate, while hasChildFor prefers
 * the child. onDetach notifies both and clears the child, so the next updateChild searches again.
 * traverse applies one function to this node and then, unless told to stop, to its descendants.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FocusTraversalNode extends ModifierNode implements FocusOwner, DragListener, ModifierKey {

    public final Function1 provider;

    /**
     * Descendant chosen by updateChild; cleared by onDetach and reset.
     */
    public FocusTraversalNode child;
    /**
     * Listener used by onAttach and onInsert in place of the child; this class only clears it, in
     * reset.
     */
    public DragListener delegate;
    /**
     * Starts at 0 and changes only through setLastUpdate.
     */
    public long lastUpdate;

    public FocusTraversalNode(DispatchLambda2 dispatchLambda2, int i) {
        // Bit 2 of i marks the argument as defaulted: i = 2 stores null, i = 0 keeps
        // dispatchLambda2.
        this.provider = dispatchLambda2 = (i & 2) != 0 ? null : dispatchLambda2;
        this.lastUpdate = 0L;
    }

    @Override
    public final void onAttach(DragEventHolder dragEvent) {
        // The delegate takes priority; when both it and the child are null, the event is dropped.
        DragListener overscrollContainer = this.delegate;
        if (overscrollContainer == null) {
            FocusTraversalNode focusTraversalNode = this.child;
            if (focusTraversalNode == null) {
            } else {
                focusTraversalNode.onAttach(dragEvent);
            }
        } else {
            overscrollContainer.onAttach(dragEvent);
        }
    }

    @Override
    public final boolean hasChildFor(DragEventHolder dragEvent) {
        // Unlike onAttach, the child is asked first and the delegate only when no child is set;
        // with neither, the answer is false.
        FocusTraversalNode effect = this.child;
        if (effect == null) {
            DragListener overscrollContainer2 = this.delegate;
            if (overscrollContainer2 == null) {
                return false;
            }
            return overscrollContainer2.hasChildFor(dragEvent);
        }
        return effect.hasChildFor(dragEvent);
    }

    @Override
    public final void onDetach(DragEventHolder dragEvent) {
        // Both targets are told, delegate first; the child link is then cleared so a later
        // updateChild searches afresh.
        DragListener overscrollContainer = this.delegate;
        if (overscrollContainer != null) {
            overscrollContainer.onDetach(dragEvent);
        }
        FocusTraversalNode effect = this.child;
        if (effect != null) {
            effect.onDetach(dragEvent);
        }
        this.child = null;
    }

    @Override
    public final void onInsert(DragEventHolder dragEvent) {
        DragListener overscrollContainer = this.delegate;
        if (overscrollContainer == null) {
            FocusTraversalNode overscroll = this.child;
            if (overscroll == null) {
            } else {
                overscroll.onInsert(dragEvent);
            }
        } else {
            overscrollContainer.onInsert(dragEvent);
        }
    }

    @Override
    public final void reset() {
        this.delegate = null;
        this.child = null;
    }

    @Override
    public final void updateChild(DragEventHolder ev) {
        FocusTraversalNode focusTraversalNode;
        FocusTraversalNode focusTraversalNode2 = this.child;
        // The current child is kept only while it still contains the event position; otherwise
        // descendants are searched, and only while this node is attached.
        if (focusTraversalNode2 == null || !JsonAccess.containsPosition(focusTraversalNode2, StreamUtil.positionOf(ev))) {
            FocusOwner found = null;
            if (this.node.attached) {
                Ref.ObjectRef changelogSection = new Ref.ObjectRef();
                // NodeMatcher writes its match into the ObjectRef during the walk; the element
                // stays null when nothing matches.
                TraversalUtil.traverseDescendants(this, new NodeMatcher(changelogSection, this, ev, (byte) 1));
                found = (FocusOwner) changelogSection.element;
            }
            focusTraversalNode = (FocusTraversalNode) found;
        } else {
            focusTraversalNode = focusTraversalNode2;
        }
        // A child appears where none was: it is attached and updated first, then the delegate is
        // detached because events now go to the child.
        if (focusTraversalNode != null && focusTraversalNode2 == null) {
            focusTraversalNode.onAttach(ev);
            focusTraversalNode.updateChild(ev);
            DragListener overscrollContainer = this.delegate;
            if (overscrollContainer != null) {
                overscrollContainer.onDetach(ev);
            }
            this.child = focusTraversalNode;

        } else if (focusTraversalNode == null && focusTraversalNode2 != null) {
            // The child is lost: the delegate is attached and updated to take over before the old
            // child is detached.
            DragListener overscrollContainer2 = this.delegate;
            if (overscrollContainer2 != null) {
                overscrollContainer2.onAttach(ev);
                overscrollContainer2.updateChild(ev);
            }
            focusTraversalNode2.onDetach(ev);
            this.child = focusTraversalNode;

        } else if (!Intrinsics.areEqual(focusTraversalNode, focusTraversalNode2)) {
            // One child replaces another: the new one is attached and updated before the old one
            // is detached; the delegate is not touched.
            if (focusTraversalNode != null) {
                focusTraversalNode.onAttach(ev);
                focusTraversalNode.updateChild(ev);
            }
            if (focusTraversalNode2 != null) {
                focusTraversalNode2.onDetach(ev);
            }

        } else if (focusTraversalNode != null) {
            // The same child still matches, so it only receives the update.
            focusTraversalNode.updateChild(ev);
        } else {
            // No child before or after, so the update goes to the delegate.
            DragListener listener = this.delegate;
            if (listener != null) {
                listener.updateChild(ev);
            }
        }
        // The chosen node, possibly null, becomes the child on every path.
        this.child = focusTraversalNode;
    }

    @Override
    public final void traverse(DragEventHolder dragEvent) {
        MultiActionFunction fn = new MultiActionFunction(dragEvent, (byte) 24);
        // The function runs on this node first; descendants are visited only if it answers
        // ContinueTraversal.
        Object testNext = fn.invoke(this);
        if (testNext != TraversalStep.ContinueTraversal) {
            return;
        }
        TraversalUtil.traverseDescendants(this, fn);
    }

    @Override
    public final void setLastUpdate(long j) {
        this.lastUpdate = j;
    }

    @Override
    public final Object getTraversalKey() {
        // Every instance returns the same key object.
        return BitmapUtil.dragTraversalKey;
    }
}
