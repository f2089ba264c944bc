package unnamed;

import java.util.LinkedHashMap;

/**
 * A snapshot of the settings for undo: the config (scheme), each library's icons (lightCache)
 * and each library's pack (darkCache), as ThemeRepository.createSnapshot takes it and
 * restoreSnapshot writes it back.
 */
public final class ColorCacheHolder {
   public final Config scheme;
   public final LinkedHashMap lightCache;
   public final LinkedHashMap darkCache;

   static {
      // Reading the companion makes sure Config is initialised together with this class
      ConfigJsonCodec companion = Config.defaultSerializer;
   }

   public ColorCacheHolder(Config scheme, LinkedHashMap lightCache, LinkedHashMap darkCache){
      super();
      this.scheme = scheme;
      this.lightCache = lightCache;
      this.darkCache = darkCache;
   }
}
