/*
 * Holds one shared instance, d, whose a method moves a block of records inside the tables held by
 * its third argument. It reads an offset from args.b(0) and walks that many blocks forward from
 * the current index t. It passes the block found there to lj.h0 and copies its span of the Object
 * array c with System.arraycopy. It then rewrites position 4 of each moved record and reinserts
 * the aw0 entries of list d that pointed into the old range.
 */
package unnamed;

import java.util.ArrayList;

public final class t02 extends lp1 {
    public static final t02 d = new t02(1, 0, 2);

    @Override
    public final void a(bw0 args, kh nodeSink, zs2 constraints, bd2 placeableScope, i12 selectionSource) {
        // Zero returns before anything changes; a negative offset is first passed to l60.a.
        int startIndexOfGroup = args.b(0);
        if (constraints.n != 0) {
            l60.a("Cannot move a group while inserting");
        }
        if (startIndexOfGroup < 0) {
            l60.a("Parameter offset is out of bounds");
        }
        if (startIndexOfGroup == 0) {
            return;
        }
        int current = constraints.t;
        int parent = constraints.v;
        int end = constraints.u;
        int nKeyIndex = current;
        int[] groups;
        // Step over the given number of groups that follow the current one.
        while (true) {
            groups = constraints.b;
            if (startIndexOfGroup <= 0) {
                break;
            }
            // Each step adds the value at position 3 of the five-int record for nKeyIndex.
            // Example: offset 2 from current 10, with values 3 then 4, ends at 17. Going past u is
            // passed to l60.a.
            nKeyIndex += groups[constraints.r(nKeyIndex) * 5 + 3];
            if (nKeyIndex > end) {
                l60.a("Parameter offset is out of bounds");
            }
            startIndexOfGroup--;
        }
        int groupSize = groups[constraints.r(nKeyIndex) * 5 + 3];
        int currentSlot = constraints.h(constraints.b, constraints.r(constraints.t));
        int movedSlot = constraints.h(constraints.b, constraints.r(nKeyIndex));
        int[] groupsBeforeMove = constraints.b;
        int movedEnd = nKeyIndex + groupSize;
        int movedSlotEnd = constraints.h(groupsBeforeMove, constraints.r(movedEnd));
        // Number of slot entries between the target block's start and the record just after it;
        // when it is zero, the arraycopy and the final J call are skipped.
        int slotCount = movedSlotEnd - movedSlot;
        constraints.x(slotCount, Math.max(constraints.t - 1, 0));
        constraints.w(groupSize);
        int[] movedGroups = constraints.b;
        int sourceStart = constraints.r(movedEnd) * 5;
        // The record span read here starts at r(movedEnd), after x and w have run, not at
        // r(nKeyIndex).
        lj.h0(movedGroups, movedGroups, constraints.r(current) * 5, sourceStart, groupSize * 5 + sourceStart);
        if (slotCount > 0) {
            Object[] slots = constraints.c;
            int slotStart = constraints.i(movedSlot + slotCount);
            System.arraycopy(slots, slotStart, slots, currentSlot, constraints.i(movedSlotEnd + slotCount) - slotStart);
        }
        int newSlot = movedSlot + slotCount;
        int slotDelta = newSlot - currentSlot;
        int gapStart = constraints.k;
        int gapLength = constraints.l;
        int length = constraints.c.length;
        int gapOwner = constraints.m;
        int currentEnd = current + groupSize;
        for (int group = current; group < currentEnd; group++) {
            int index = constraints.r(group);
            // Each record now at current up to current+groupSize-1 gets position 4 recomputed from
            // its h value minus slotDelta; the inner zs2.j gets 0 instead of k when m is below the
            // record's index.
            movedGroups[index * 5 + 4] = zs2.j(zs2.j(constraints.h(movedGroups, index) - slotDelta, gapOwner < index ? 0 : gapStart, gapLength, length), constraints.k, constraints.l, constraints.c.length);
        }
        int movedGroupEnd = movedEnd + groupSize;
        int size = constraints.p();
        // Takes the aw0 entries whose location lies in [movedEnd, movedEnd+groupSize) out of d,
        // and stops at the first one outside that range.
        int anchorIndex = ys2.b(constraints.d, movedEnd, size);
        ArrayList anchors = new ArrayList<>();
        if (anchorIndex >= 0) {
            while (anchorIndex < constraints.d.size()) {
                aw0 anchor = (aw0) constraints.d.get(anchorIndex);
                int location = constraints.c(anchor);
                if (location < movedEnd || location >= movedGroupEnd) {
                    break;
                }
                anchors.add(anchor);
                constraints.d.remove(anchorIndex);
            }
        }
        // Negative shift applied to the taken entries: with current 10 and movedEnd 17 it is -7,
        // so an entry at 19 moves to 12.
        int moveDelta = current - movedEnd;
        int anchorCount = anchors.size();
        for (int index = 0; index < anchorCount; index++) {
            aw0 anchor = (aw0) anchors.get(index);
            int location = constraints.c(anchor) + moveDelta;
            // Locations at or past g are stored as a negative distance from size, so 45 with size
            // 50 becomes -5.
            if (location >= constraints.g) {
                anchor.a = -(size - location);
            } else {
                anchor.a = location;
            }
            int insertAt = ys2.b(constraints.d, location, size);
            // Each entry is put back at the index ys2.b gives for its new location.
            constraints.d.add(insertAt, anchor);
        }
        if (constraints.I(movedEnd, groupSize)) {
            l60.a("Unexpectedly removed anchors");
        }
        constraints.n(parent, constraints.u, current);
        if (slotCount > 0) {
            constraints.J(newSlot, slotCount, movedEnd - 1);
        }
    }

    public t02(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
