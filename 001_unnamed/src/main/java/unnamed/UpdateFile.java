package unnamed;

/**
 * File event naming one file. Two events are equal exactly when their names are equal, and the
 * hash and the Update(file=...) string are built from that name.
 */
public final class UpdateFile implements FileEvent {
   public final String file;

   public UpdateFile(String file) {
      this.file = file;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof UpdateFile) {
            UpdateFile update = (UpdateFile)other;
            // Uses String.equals, so names that differ only in case are different events.
            if (this.file.equals(update.file)) {
               return true;
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      return this.file.hashCode();
   }

   public final String toString() {
      return StringFormat.concatThree("Update(file=", this.file, ")");
   }
}
