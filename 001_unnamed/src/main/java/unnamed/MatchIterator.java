/*
 * Iterates over a CharSequence held in a ge0 by repeatedly asking the zp2 in its c field for a j42
 * from searchPos. Each element is built from lastEnd and the found start, and a closing v71 from
 * lastEnd to the last index follows once the search fails. hasNext and next share state so
 * computeNext runs once per element. The second constructor, kind 1, only stores its arguments,
 * and for that kind hasNext and next throw.
 */
package unnamed;

import java.util.Iterator;

public final class MatchIterator implements Iterator, aa1 {
   public final byte kind;
   public final Object source;

   public int state;           // -1 = unknown, 0 = none, 1 = found
   public int lastEnd;
   public int searchPos;
   public Object currentKey;

   public MatchIterator(ge0 src) {
      this.kind = 0;
      this.source = src;
      this.state = -1;
      this.searchPos = this.lastEnd = ef1.r(0, 0, ((CharSequence) src.b).length());
   }

   public void computeNext() {
      ge0 src = (ge0) source;
      CharSequence text = (CharSequence) src.b;
      // searchPos is -1 once the closing element has been produced, so this call ends iteration
      // with state 0.
      if (searchPos < 0) {
         state = 0;
         currentKey = null;
         return;
      }
      // searchPos can pass the text length after a zero-length hit at the very end; the closing
      // element is then produced without searching again.
      if (searchPos > text.length()) {
         currentKey = new v71(lastEnd, text.length() - 1, 1);
         searchPos = -1;
      } else {
         j42 match = (j42) ((zp2) src.c).f(text, searchPos);
         if (match == null) {
            currentKey = new v71(lastEnd, text.length() - 1, 1);
            searchPos = -1;
         } else {
            int mFirst = ((Number) match.d).intValue();
            int mLast = ((Number) match.e).intValue();
            currentKey = ef1.f0(lastEnd, mFirst);
            lastEnd = mFirst + mLast;
            // lastEnd is start plus the e value, and a zero e adds one. With d 4 and e 3, lastEnd
            // and searchPos both become 7. With d 4 and e 0, searchPos becomes 5, so the same spot
            // is not found forever.
            searchPos = lastEnd + (mLast == 0 ? 1 : 0);
         }
      }
      state = 1;
   }

   public boolean hasNext() {
      switch (this.kind) {
         case 0:
            // State -1 means no element is computed yet; computing here lets repeated hasNext
            // calls reuse one result.
            if (state == -1) computeNext();
            return state == 1;
         default:
            throw null;
      }
   }

   public Object next() {
      v71 range = null;
      switch (this.kind) {
         case 0:
            if (state == -1) computeNext();
            // State 0 means exhausted; de.s() is called and null is returned only if that call
            // returns.
            if (state != 0) {
               range = (v71) currentKey;
               currentKey = null;
               // Clearing currentKey and going back to -1 makes the next hasNext or next compute a
               // fresh element.
               state = -1;
            } else {
               de.s();
            }
            return range;
         default:
            throw null;
      }
   }

   public void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   /**
    * Kind 1 reuses currentKey for keys, source for seekTo, state for initialState and lastEnd for
    * keys.k.
    */
   public MatchIterator(ws2 keys, int initialState, iw0 getNextKey, ge1 seekTo) {
      this.kind = 1;
      this.currentKey = keys;
      this.state = initialState;
      this.source = seekTo;
      this.lastEnd = keys.k;
   }
}
