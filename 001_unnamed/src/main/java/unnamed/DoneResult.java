/*
 * Result state holding one ReadState; equality and hash use only that read, and toString shows it
 * as Done(read=...). A null read makes equals and hashCode throw.
 */
package unnamed;

public final class DoneResult implements ResultState {
   public final ReadState read;

   public DoneResult(ReadState read) {
      this.read = read;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DoneResult) {
            DoneResult result = (DoneResult) other;
            if (this.read.equals(result.read)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.read.hashCode();
   }

   @Override
   public final String toString() {
      return "Done(read=" + this.read + ")";
   }
}
