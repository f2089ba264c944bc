package unnamed;

/**
 * A request to convert an icon-pack file (at path, a temporary file) into a theme named after
 * title; ThemeStore.applyTheme converts it and deletes the file afterwards.
 */
public final class InstallFailedState implements FileEvent {
   public final String path;
   public final String title;

   public InstallFailedState(String path, String title) {
      this.path = path;
      this.title = title;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof InstallFailedState)) {
         return false;
      }
      InstallFailedState that = (InstallFailedState) other;
      return this.path.equals(that.path) && this.title.equals(that.title);
   }

   public final int hashCode() {
      return this.path.hashCode() * 31 + this.title.hashCode();
   }
}
