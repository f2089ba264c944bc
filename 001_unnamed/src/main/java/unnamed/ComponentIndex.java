package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * The items of an icon pack's appfilter by component. Each item's components are normalized as
 * IconPackGenerator does ("package/class", or the bare package for an entry without a class);
 * the first item listed for a key wins. A launcher activity finds the item listed for its
 * component, else the one listed for its package alone.
 */
public final class ComponentIndex {
   public final HashMap byComponent = new HashMap();

   public ComponentIndex(List items) {
      for (Object o : items) {
         ComponentItem item = (ComponentItem) o;
         for (Object component : item.components) {
            String key = IconPackGenerator.normalizeComponentName((String) component);
            if (key != null && !this.byComponent.containsKey(key)) {
               this.byComponent.put(key, item);
            }
         }
      }
   }

   /** The item for the activity packageName/className, or null when the pack has none. */
   public final ComponentItem findItem(String packageName, String className) {
      ComponentItem item = (ComponentItem) this.byComponent.get(packageName + "/" + className);
      return item != null ? item : (ComponentItem) this.byComponent.get(packageName);
   }
}
