/*
 * Holds the components of a text context menu; EMPTY wraps the shared EmptyList.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
   public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
   public final List components;

   public TextContextMenuData(List components) {
      this.components = components;
   }

   @Override
   public final String toString() {
      // The components are joined by ListJoiner with a newline and a tab between them.
      return StringFormat.concat("TextContextMenuData(components=", ListJoiner.join(this.components, "\n\t", null, 56), ")");
   }
}
