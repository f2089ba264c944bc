package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The state of the library-updates screen that ComposeUtils.rememberUpdateViewState builds: the
 * pending updates, the offered ones, the recently updated libraries, the message shown, the
 * library to ask a rating for (or null) and the screen's actions.
 */
public final class Choices {
   public final List updates;
   public final List offers;
   public final List recentlyUpdated;
   public final String messageText;
   public final Function1 onLoad;
   public final Function1 onFirstResource;
   public final Function1 onAction;
   public final Function1 onApp;
   public final Function1 onPackage;
   public final Function1 onSecondResource;
   public final LibraryRef ratingPrompt;
   public final Function1 onPage;
   public final Function1 onInstaller;

   public Choices(List updates, List offers, List recentlyUpdated, String messageText, Function1 onLoad,
         Function1 onFirstResource, Function1 onAction, Function1 onApp, Function1 onPackage,
         Function1 onSecondResource, LibraryRef ratingPrompt, Function1 onPage, Function1 onInstaller) {
      this.updates = updates;
      this.offers = offers;
      this.recentlyUpdated = recentlyUpdated;
      this.messageText = messageText;
      this.onLoad = onLoad;
      this.onFirstResource = onFirstResource;
      this.onAction = onAction;
      this.onApp = onApp;
      this.onPackage = onPackage;
      this.onSecondResource = onSecondResource;
      this.ratingPrompt = ratingPrompt;
      this.onPage = onPage;
      this.onInstaller = onInstaller;
   }
}
