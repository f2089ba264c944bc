/*
 * Holds a layout node's measure and layout bookkeeping for both the main pass and the lookahead
 * pass. Pending flags come in pairs, measure with layout and lookahead measure with lookahead
 * layout, and a node contributes one to its counter when either flag of a pair is set. When a
 * counter crosses zero, the change ripples up to the parent's counter, so an ancestor's count
 * equals its own contribution plus the number of children whose counts are nonzero.
 * remeasureLookahead runs a lookahead measure under snapshot read observation. syncModifierState
 * refreshes cached parent data and asks the parent to remeasure when that data changes.
 */
package unnamed;

public final class LayoutNodeLayoutDelegate {
    public final LayoutTreeNode layoutNode;
    /**
     * Starts Idle; remeasureLookahead sets it to LookaheadMeasuring around its measure block and
     * back to Idle afterwards.
     */
    public LayoutState layoutState;
    public boolean remeasureRequested;
    public boolean relayoutRequested;
    public boolean lookaheadRemeasurePending;
    public boolean lookaheadRelayoutPending;
    public boolean lookaheadRelayoutPendingForAlignment;
    public int nextChildPlaceOrder;
    public int nextChildLookaheadPlaceOrder;
    public boolean lookaheadLayoutPending;
    public boolean lookaheadMeasurePending;
    /**
     * Lookahead pending counter: one if either lookahead pending flag is set, plus one for each
     * child whose own counter is nonzero.
     */
    public int lookaheadLayoutCount;
    public boolean layoutPending;
    public boolean measurePending;
    /**
     * Same scheme as lookaheadLayoutCount, applied to measurePending and layoutPending.
     */
    public int measureCount;
    public final MeasurePassDelegate measurePassDelegate;
    /**
     * When null, remeasureLookahead does nothing and syncModifierState stops after its main-pass
     * part.
     */
    public LookaheadDelegate lookaheadDelegate;

    public LayoutNodeLayoutDelegate(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = LayoutState.Idle;
        this.measurePassDelegate = new MeasurePassDelegate(this);
    }

    public final LayoutCoordinator getInnerCoordinator() {
        return (LayoutCoordinator) this.layoutNode.nodes.innerCoordinator;
    }

    public final void onLayoutComplete() {
        // The state is read from the node's own delegate. During LookaheadLayingOut both branches
        // below run; during LayingOut only the first runs.
        LayoutState layoutState = this.layoutNode.layoutDelegate.layoutState;
        LayoutState lookaheadLayingOut = LayoutState.LookaheadLayingOut;
        if (layoutState == LayoutState.LayingOut || layoutState == lookaheadLayingOut) {
            // A measure pass delegate that is placing for alignment marks lookahead layout
            // pending, otherwise lookahead measure. Both go through the setters, so the counters
            // stay correct.
            if (this.measurePassDelegate.placingForAlignment) {
                setLookaheadLayoutPending(true);
            } else {
                setLookaheadMeasurePending(true);
            }
        }
        if (layoutState == lookaheadLayingOut) {
            LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
            if (lookaheadDelegate != null && lookaheadDelegate.placingForAlignment) {
                setLayoutPending(true);
            } else {
                setMeasurePending(true);
            }
        }
    }

    public final void remeasureLookahead(long constraints) {
        LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = lookaheadDelegate.layoutDelegate;
            // The state stays LookaheadMeasuring only for this call and is reset to Idle at the
            // end. The constraints are stored before the measure block runs.
            layoutNodeLayoutDelegate.layoutState = LayoutState.LookaheadMeasuring;
            LayoutTreeNode layoutTreeNode = layoutNodeLayoutDelegate.layoutNode;
            layoutNodeLayoutDelegate.lookaheadRemeasurePending = false;
            lookaheadDelegate.lookaheadConstraints = constraints;
            SnapshotObserverHolder snapshotObserver = OwnerLookup.requireOwner(layoutTreeNode).getSnapshotObserver();
            MeasureBlock measureBlock = lookaheadDelegate.measureBlock;
            ReadChangeCallback onChanged = snapshotObserver.onLookaheadMeasureChanged;
            // Runs measureBlock with the node as scope, so the reads it makes are tied to
            // onLookaheadMeasureChanged.
            snapshotObserver.observer.observeReads(layoutTreeNode, onChanged, measureBlock);
            // After a lookahead measure, lookahead relayout is always flagged. A lookahead root
            // also flags main layout, and any other node flags main measure. These fields are
            // written directly and bypass the pending counters.
            layoutNodeLayoutDelegate.lookaheadRelayoutPending = true;
            layoutNodeLayoutDelegate.lookaheadRelayoutPendingForAlignment = true;
            MeasurePassDelegate measurePassDelegate = layoutNodeLayoutDelegate.measurePassDelegate;
            if (ActionUtils.isLookaheadRoot(layoutTreeNode)) {
                measurePassDelegate.layoutPending = true;
                measurePassDelegate.layoutPendingForAlignment = true;
            } else {
                measurePassDelegate.measurePending = true;
            }
            layoutNodeLayoutDelegate.layoutState = LayoutState.Idle;
        }
    }

    public final void updateLookaheadLayoutCount(int count) {
        boolean becameZero = false;
        boolean wasZero = this.lookaheadLayoutCount == 0;
        this.lookaheadLayoutCount = count;
        // Only a change between zero and nonzero reaches the parent: 0 to 1 adds one to the
        // parent, 1 to 0 subtracts one, and 1 to 2 changes nothing. The recursion ends at the
        // root, whose parent is null.
        if ((count == 0) != wasZero) {
            LayoutTreeNode parent = this.layoutNode.getParent();
            LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = parent != null ? parent.layoutDelegate : null;
            if (layoutNodeLayoutDelegate != null) {
                int parentCount = layoutNodeLayoutDelegate.lookaheadLayoutCount;
                if (count == 0) {
                    becameZero = true;
                }
                if (becameZero) {
                    parentCount--;
                } else {
                    parentCount++;
                }
                layoutNodeLayoutDelegate.updateLookaheadLayoutCount(parentCount);
            }
        }
    }

    public final void updateMeasureCount(int count) {
        boolean becameZero = false;
        boolean wasZero = this.measureCount == 0;
        this.measureCount = count;
        // Mirrors updateLookaheadLayoutCount for the main-pass counter.
        if ((count == 0) != wasZero) {
            LayoutTreeNode parent = this.layoutNode.getParent();
            LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = parent != null ? parent.layoutDelegate : null;
            if (layoutNodeLayoutDelegate != null) {
                int parentCount = layoutNodeLayoutDelegate.measureCount;
                if (count == 0) {
                    becameZero = true;
                }
                if (becameZero) {
                    parentCount--;
                } else {
                    parentCount++;
                }
                layoutNodeLayoutDelegate.updateMeasureCount(parentCount);
            }
        }
    }

    /**
     * Counts the pair as one. The counter moves only when the first flag of the pair is set or the
     * last one is cleared, and repeating the current value returns at once.
     */
    public final void setLookaheadMeasurePending(boolean pending) {
        if (this.lookaheadMeasurePending != pending) {
            this.lookaheadMeasurePending = pending;
            boolean otherPending = this.lookaheadLayoutPending;
            if (pending) {
                if (otherPending) {
                    return;
                }
                updateLookaheadLayoutCount(this.lookaheadLayoutCount + 1);
            } else {
                if (otherPending) {
                    return;
                }
                updateLookaheadLayoutCount(this.lookaheadLayoutCount - 1);
            }
        }
    }

    public final void setLookaheadLayoutPending(boolean pending) {
        if (this.lookaheadLayoutPending != pending) {
            this.lookaheadLayoutPending = pending;
            boolean otherPending = this.lookaheadMeasurePending;
            if (pending) {
                if (otherPending) {
                    return;
                }
                updateLookaheadLayoutCount(this.lookaheadLayoutCount + 1);
            } else {
                if (otherPending) {
                    return;
                }
                updateLookaheadLayoutCount(this.lookaheadLayoutCount - 1);
            }
        }
    }

    /**
     * Example: with both flags clear, setting measure pending raises the count from 0 to 1 and the
     * parent gains one. Setting layout pending next changes nothing. Clearing measure then also
     * changes nothing, and only clearing layout too drops the count back to 0.
     */
    public final void setMeasurePending(boolean pending) {
        if (this.measurePending != pending) {
            this.measurePending = pending;
            boolean otherPending = this.layoutPending;
            if (pending) {
                if (otherPending) {
                    return;
                }
                updateMeasureCount(this.measureCount + 1);
            } else {
                if (otherPending) {
                    return;
                }
                updateMeasureCount(this.measureCount - 1);
            }
        }
    }

    public final void setLayoutPending(boolean pending) {
        if (this.layoutPending != pending) {
            this.layoutPending = pending;
            boolean otherPending = this.measurePending;
            if (pending) {
                if (otherPending) {
                    return;
                }
                updateMeasureCount(this.measureCount + 1);
            } else {
                if (otherPending) {
                    return;
                }
                updateMeasureCount(this.measureCount - 1);
            }
        }
    }

    public final void syncModifierState() {
        MeasurePassDelegate measurePassDelegate = this.measurePassDelegate;
        LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = measurePassDelegate.layoutDelegate;
        LayoutTreeNode layoutTreeNode = this.layoutNode;
        // Refreshes only when dirty and when either the cached value or the inner coordinator's
        // value is non-null; if both are null, the dirty flag stays set. A refresh triggers a
        // remeasure request on the parent.
        if ((measurePassDelegate.parentData != null || layoutNodeLayoutDelegate.getInnerCoordinator().getParentData() != null) && measurePassDelegate.parentDataDirty) {
            measurePassDelegate.parentDataDirty = false;
            measurePassDelegate.parentData = layoutNodeLayoutDelegate.getInnerCoordinator().getParentData();
            LayoutTreeNode parent = layoutTreeNode.getParent();
            if (parent != null) {
                LayoutTreeNode.requestRemeasure(parent, false, 7);
            }
        }
        LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate == null) {
            return;
        }
        LayoutNodeLayoutDelegate layoutNodeLayoutDelegate2 = lookaheadDelegate.layoutDelegate;
        // Lookahead parent data comes from the coordinator of the inner coordinator's lookahead
        // node.
        if (lookaheadDelegate.parentData == null && layoutNodeLayoutDelegate2.getInnerCoordinator().getLookaheadNode().coordinator.getParentData() == null) {
            return;
        }
        if (lookaheadDelegate.parentDataDirty) {
            lookaheadDelegate.parentDataDirty = false;
            lookaheadDelegate.parentData = layoutNodeLayoutDelegate2.getInnerCoordinator().getLookaheadNode().coordinator.getParentData();
            // A lookahead root asks its parent for a main remeasure; any other node asks for a
            // lookahead remeasure.
            if (ActionUtils.isLookaheadRoot(layoutTreeNode)) {
                LayoutTreeNode parent2 = layoutTreeNode.getParent();
                if (parent2 != null) {
                    LayoutTreeNode.requestRemeasure(parent2, false, 7);
                    return;
                }
                return;
            }
            LayoutTreeNode parent3 = layoutTreeNode.getParent();
            if (parent3 != null) {
                LayoutTreeNode.requestLookaheadRemeasure(parent3, false, 7);
            }
        }
    }
}
