/*
 * Holds back entries, an optional current entry, forward entries and a current index. It compares,
 * hashes and prints through one merged list that is built lazily from those parts. Both
 * constructors leave forwardHistory empty; the no-argument one also has no current entry and an
 * index of −1.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory {
   public final HistoryEntry currentEntry;
   public final List backHistory;
   public final List forwardHistory;
   public final int currentIndex;
   /**
    * Cache for getMergedHistory; it stays null until the first call.
    */
   public List mergedHistory;

   public NavigationEventHistory(HistoryEntry currentEntry, List backHistory, int currentIndex){
      super();
      this.currentEntry = currentEntry;
      this.backHistory = backHistory;
      this.forwardHistory = EmptyLists.EMPTY;
      this.currentIndex = currentIndex;
   }

   public NavigationEventHistory(){
      this(null, EmptyLists.EMPTY, -1);
   }

   /**
    * Builds back + current (only if non-null) + forward once and reuses it, e.g. back [a, b] with
    * current c gives [a, b, c].
    */
   public final List getMergedHistory(){
      List merged = this.mergedHistory;
      if (merged == null) {
         merged = ListBuilders.create();
         merged.addAll(this.backHistory);
         HistoryEntry entry = this.currentEntry;
         if (entry != null) {
            merged.add(entry);
         }

         merged.addAll(this.forwardHistory);
         merged = ListBuilders.build(merged);
         this.mergedHistory = merged;
      }

      return merged;
   }

   @Override
   public final boolean equals(Object other){
      if (this == other) {
         return true;
      } else if (other == null || this.getClass() != other.getClass()) {
         return false;
      } else {
         NavigationEventHistory history = (NavigationEventHistory)other;
         if (!(this.currentIndex == history.currentIndex && this.getMergedHistory().equals(history.getMergedHistory()))) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode(){
      int index = this.currentIndex;
      // Uses the same two values as equals, so equal histories get equal hash codes.
      return this.getMergedHistory().hashCode() + index * 31;
   }

   @Override
   public final String toString(){
      int index = this.currentIndex;
      List merged = this.getMergedHistory();
      StringBuilder builder = new StringBuilder();
      builder.append("NavigationEventHistory(currentIndex=");
      builder.append(index);
      builder.append(", mergedHistory=");
      builder.append(merged);
      builder.append(")");
      return builder.toString();
   }
}
