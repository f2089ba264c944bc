package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A change to commit to a library: the library, its icons, the rule and colour-rule changes
 * (key to a Pair of the value before and after), the undo copy of the theme file it replaces
 * (null when none is kept) and the theme's extras (null when empty).
 */
public final class CommitRequest {
   public final LibraryRef library;
   public final List icons;
   public final LinkedHashMap rules;
   public final LinkedHashMap colorRules;
   public final File undoFile;
   public final PackExtras extras;

   public CommitRequest(LibraryRef library, List icons, LinkedHashMap rules, LinkedHashMap colorRules, File undoFile, PackExtras extras) {
      this.library = library;
      this.icons = icons;
      this.rules = rules;
      this.colorRules = colorRules;
      this.undoFile = undoFile;
      this.extras = extras;
   }
}
