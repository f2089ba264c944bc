/*
 * Reference-counted item that sits in its pool's collection d while pinned. pin and release must
 * be paired. The first pin adds the item to pool.d and pins the parent read from parentRef, and
 * the last matching release removes the item and releases that same parent.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class RefCountedItem {
   public int index;
   public final Object key;
   public RefCountedItem parent;
   public final MutableState parentRef;
   public final pf1 pool;
   public boolean released;
   public int refCount;

   public RefCountedItem(Object key, pf1 pool) {
      this.key = key;
      this.pool = pool;
      this.index = -1;
      this.parentRef = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }

   public final RefCountedItem pin() {
      if (this.released) {
         n61.c("Pin should not be called on an already disposed item ");
      }

      // The parent is captured at the first pin and reused by release, so a later parentRef change
      // cannot cause a different parent to be released. For example, two pins give refCount 2 and
      // a single parent pin; two releases bring it back to 0 and release the parent once.
      if (this.refCount == 0) {
         this.pool.d.add(this);
         RefCountedItem parentItem = (RefCountedItem) this.parentRef.getValue();
         if (parentItem != null) {
            parentItem.pin();
         } else {
            parentItem = null;
         }

         this.parent = parentItem;
      }

      ++this.refCount;
      return this;
   }

   public final void release() {
      // Once released is set, release does nothing, while pin still goes to n61.c first.
      if (!this.released) {
         if (this.refCount <= 0) {
            n61.c("Release should only be called once");
         }

         --this.refCount;
         if (this.refCount == 0) {
            this.pool.d.remove(this);
            RefCountedItem parentItem = this.parent;
            if (parentItem != null) {
               parentItem.release();
            }

            this.parent = null;
         }
      }

   }
}
