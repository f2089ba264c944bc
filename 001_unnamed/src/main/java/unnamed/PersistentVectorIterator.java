/*
 * Bidirectional iterator over a trie of 32-slot Object arrays. path holds the node at each level
 * from the root down to the leaf holding the current index, and it is refilled only below the
 * levels whose slot changed.
 */
package unnamed;

public final class PersistentVectorIterator extends VectorIteratorBase {
   public int rootShift;
   public Object[] path;
   public boolean atEnd;

   public PersistentVectorIterator(Object[] root, int offset, int size, int rootShift) {
      super(offset, size);
      this.rootShift = rootShift;
      Object[] path = this.path = new Object[rootShift];
      this.atEnd = offset == size;
      path[0] = root;
      // At the end, the path is built for index size-1, so previous can read the last element
      // without descending again.
      this.fillPath(offset - (this.atEnd ? 1 : 0), 1);
   }

   public final Object current() {
      // The low five bits pick the slot in the leaf; for example, index 37 gives slot 5.
      int slot = this.index & 31;
      Object node = this.path[this.rootShift - 1];
      node.getClass();
      return ((Object[])node)[slot];
   }

   public final void fillPath(int index, int depth) {
      int shift = (this.rootShift - depth) * 5;

      for (int d = depth; d < this.rootShift; ++d) {
         Object node = this.path[d - 1];
         node.getClass();
         this.path[d] = ((Object[])node)[VectorIndex.indexAt(index, shift)];
         shift -= 5;
      }
   }

   public final void alignPath(int indexInParent) {
      int shift;
      // Counts the levels whose slot equals indexInParent (0 after a forward step, 31 after a
      // backward one), because those have just wrapped and need new nodes.
      for (shift = 0; VectorIndex.indexAt(this.index, shift) == indexInParent; shift += 5) {
      }

      if (shift > 0) {
         int baseDepth = this.rootShift - 1 - shift / 5;
         this.fillPath(this.index, baseDepth + 1);
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         Object result = this.current();
         // On reaching size, atEnd is set and the path stays on the last leaf instead of moving
         // past the end.
         if (++this.index == this.size) {
            this.atEnd = true;
            return result;
         }

         this.alignPath(0);
         return result;
      }

      CoroutineErrors.noSuchElement();
      return null;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         this.index--;
         if (this.atEnd) {
            this.atEnd = false;
            return this.current();
         }

         this.alignPath(31);
         return this.current();
      }

      CoroutineErrors.noSuchElement();
      return null;
   }
}
