/*
 * Holds an immutable pair of a non-null ClockHand role and a file string, with value equality: two
 * frames are equal when they hold the identical role object and equal file strings, and hashCode
 * adds the file hash to the role hash times 31 so equal frames hash alike.
 */
package unnamed;

public final class ClockFrame {
   public final ClockHand role;
   public final String file;

   public ClockFrame(ClockHand role, String file) {
      // A null role is rejected with a NullPointerException before either field is set.
      if (role != null) {
         this.role = role;
         this.file = file;
      } else {
         throw new NullPointerException("role");
      }
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ClockFrame) {
            ClockFrame other = (ClockFrame)o;
            if (this.role == other.role && this.file.equals(other.file)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int result = this.role.hashCode() * 31;
      return this.file.hashCode() + result;
   }

   @Override
   public String toString() {
      return "ClockLayer(role=" + this.role + ", file=" + this.file + ")";
   }
}
