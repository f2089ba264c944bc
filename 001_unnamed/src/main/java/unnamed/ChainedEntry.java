/*
 * Node in a singly linked chain owned by an EntryRegistry. Entries sharing a key chain through
 * next from a head stored in the registry's IntEntryMap, while others sit in a list that starts at
 * the registry's head field. submit turns a position into a BoundsInfo for the entry's layout node
 * and hands it to the sink function. unlink splices the entry out of whichever chain holds it and
 * clears next, so the entry can be linked again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedEntry {
    public long endTime;
    public final int key;
    public ChainedEntry next;
    public final EntryRegistry owner;
    public final LayoutNodeBase layer;
    public final Function1 sink;
    public long startTime;
    public long lastValue;

    public ChainedEntry(EntryRegistry registry, int i, LayoutNodeBase layoutNodeBase, Function1 transformer2) {
        this.owner = registry;
        this.key = i;
        this.layer = layoutNodeBase;
        this.sink = transformer2;
        this.lastValue = Long.MIN_VALUE;
    }

    public final void submit(long j, long j2, long j3, long j4, float[] matrix) {
        long j5 = this.owner.offset;
        LayoutNodeBase layoutNodeBase = this.layer;
        NodeChain coordinatesBracketingLayer = CollectionsKt.coordinatorOf(layoutNodeBase, 2);
        Job d = CollectionsKt.layoutNodeOf(layoutNodeBase);
        boolean attached = d.isAttached();
        NodeHolder belowLayerCache = d.nodes;
        BoundsInfo result;
        // A detached layout node produces no BoundsInfo, so submit returns without calling the
        // sink.
        if (!attached) {
            result = null;
        } else if ((NodeChain) belowLayerCache.outer != coordinatesBracketingLayer) {
            // Both halves of the packed position are turned into float bit patterns.
            long packed = (long) Float.floatToRawIntBits((int) (j >> 32)) << 32
                    | Float.floatToRawIntBits((int) (j & 4294967295L)) & 4294967295L;
            long j6 = coordinatesBracketingLayer.position;
            NodeChain outer = (NodeChain) belowLayerCache.outer;
            outer.getClass();
            long rounded = ComposeHelpers.roundSize(outer.localPositionOf(coordinatesBracketingLayer, packed));
            // The float position is mapped from the layer's coordinator into the outer coordinator
            // and rounded. Each 32-bit half of the rounded value is then added to the matching
            // half of the coordinator's own position: rounded (10, 20) plus position (3, 4) packs
            // (13, 24). The low sum is masked, so a carry from it cannot spill into the high half.
            result = new BoundsInfo(rounded,
                    (long) ((int) (rounded >> 32) + (int) (j6 >> 32)) << 32
                    | (int) (rounded & 4294967295L) + (int) (j6 & 4294967295L) & 4294967295L, j3, j4, j5, matrix, layoutNodeBase);
        } else {
            // When the layer's coordinator is already the outer one, the arguments reach
            // BoundsInfo unchanged.
            result = new BoundsInfo(j, j2, j3, j4, j5, matrix, layoutNodeBase);
        }
        if (result == null) {
            return;
        }
        this.sink.invoke(result);
    }

    // Removes this entry from its keyed chain, or else from the registry's unkeyed list.
    public final void unlink() {
        EntryRegistry registry = this.owner;
        IntEntryMap table = registry.entries;
        int key = this.key;
        ChainedEntry entry = (ChainedEntry) table.get(key);
        searchTable: {
            if (entry != null) {
                if (entry != this) {
                    // The head found for the key is written back to its slot before the chain is
                    // walked from it.
                    int index = table.insertionIndex(key);
                    Object[] values = table.values;
                    table.keys[index] = key;
                    values[index] = entry;
                    while (true) {
                        ChainedEntry entry2 = entry.next;
                        if (entry2 == null) {
                            // Reaching the end of the keyed chain without meeting this entry falls
                            // through to the registry's unkeyed list.
                            break searchTable;
                        }
                        if (entry2 == this) {
                            entry.next = this.next;
                            this.next = null;
                            return;
                        }
                        entry = entry2;
                    }
                }
                // This entry is the head, so its successor, if any, becomes the key's new head.
                ChainedEntry successor = this.next;
                this.next = null;
                if (successor != null) {
                    int index = table.insertionIndex(key);
                    Object[] values = table.values;
                    table.keys[index] = key;
                    values[index] = successor;
                    return;
                }
                // With no successor, the layout node's rect word two past its index loses the bits
                // that 0x6fffffffffffffff masks off, bit 63 and bit 60. This happens only when the
                // node is placed and its id is not -4.
                Job node = CollectionsKt.layoutNodeOf(this.layer.node);
                if (node.isPlaced()) {
                    RectTracker of = OwnerLookup.requireOwner(node).getRectManager();
                    of.getClass();
                    if (node.id != -4) {
                        LongArrayHolder rectsMap = of.rects;
                        int index = of.indexOf(node);
                        long[] rectSlice = (long[]) rectsMap.array;
                        int i = index + 2;
                        rectSlice[i] = rectSlice[i] & 0x6fffffffffffffffL;
                        return;
                    }
                }
                return;
            }
        }

        // Unkeyed list: a matching head is unlinked directly; otherwise preceding and trailing
        // walk the list together. An entry found nowhere leaves every chain as it was.
        ChainedEntry trailing = registry.head;
        if (trailing == this) {
            registry.head = trailing.next;
            this.next = null;
            return;
        }
        ChainedEntry following = trailing != null ? trailing.next : null;
        while (true) {
            ChainedEntry preceding = trailing;
            trailing = following;
            if (trailing == null) {
                break;
            }
            if (trailing == this) {
                if (preceding != null) {
                    preceding.next = trailing.next;
                }
                this.next = null;
                return;
            }
            following = trailing.next;
        }
    }
}
