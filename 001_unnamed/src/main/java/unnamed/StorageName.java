/*
 * Gives each constant a fixed storage name, kept in storageName.
 */
package unnamed;

public enum StorageName {
   LAWNCHAIR("preferences"),
   NEO("NeoLauncher.db"),
   KVAESITSO("room");

   public final String storageName;

   StorageName(String storageName) {
      this.storageName = storageName;
   }
}
