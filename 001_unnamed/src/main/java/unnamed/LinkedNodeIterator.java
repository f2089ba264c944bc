/*
 * Walks a LinkedEntryList from its head along next links and keeps the last returned entry in
 * current. When that entry is removed, onNodeRemoved moves current back to its previous entry, so
 * the following next still yields the entry that came after the removed one.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeListBase implements Iterator {

    public final LinkedEntryList head;
    public LinkedEntry current;

    /**
     * True before the first next, and again once a removal leaves no previous entry; either way
     * the next call starts from the list's head.
     */
    public boolean isFirst;

    public LinkedNodeIterator(LinkedEntryList parentNodeList) {
        this.head = parentNodeList;
        this.isFirst = true;
    }

    @Override
    public final void onNodeRemoved(LinkedEntry node) {
        if (node == this.current) {
            // For example, removing B from A, B, C while B is current sets current to A, so next
            // returns C.
            this.current = node.previous;
            this.isFirst = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.isFirst) {
            LinkedEntryList parentNodeList = this.head;
            return parentNodeList.head != null;
        }
        LinkedEntry node = this.current;
        // Looking ahead through next lets hasNext report the end without moving current.
        return node != null && node.next != null;
    }

    @Override
    public final Object next() {
        if (this.isFirst) {
            this.isFirst = false;
            LinkedEntry linkedEntry = this.head.head;
            this.current = linkedEntry;
            return linkedEntry;
        }
        LinkedEntry node = this.current;
        // With current null, next returns null.
        LinkedEntry linkedEntry2 = node != null ? node.next : null;
        this.current = linkedEntry2;
        return linkedEntry2;
    }
}
