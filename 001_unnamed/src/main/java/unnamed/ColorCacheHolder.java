package unnamed;

import java.util.LinkedHashMap;

/**
 * Holds a scheme together with separate colour caches for light and dark.
 */
public final class ColorCacheHolder {
   public final Config scheme;
   public final LinkedHashMap lightCache;
   public final LinkedHashMap darkCache;

   static {
      // Reading the companion makes sure Config is initialised together with this class
      ConfigCompanion companion = Config.Companion;
   }

   public ColorCacheHolder(Config scheme, LinkedHashMap lightCache, LinkedHashMap darkCache){
      super();
      this.scheme = scheme;
      this.lightCache = lightCache;
      this.darkCache = darkCache;
   }
}
