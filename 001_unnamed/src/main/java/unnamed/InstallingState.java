package unnamed;

/**
 * A request to install the theme made from a library of the catalog (by its id); ThemeApplier
 * hands it to ThemeStore.applyTheme, which updates the theme this app made from the same library
 * or adds a new theme file.
 */
public final class InstallingState implements FileEvent {
   public final String libraryId;

   public InstallingState(String libraryId) {
      this.libraryId = libraryId;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      return other instanceof InstallingState && this.libraryId.equals(((InstallingState) other).libraryId);
   }

   public final int hashCode() {
      return this.libraryId.hashCode();
   }
}
