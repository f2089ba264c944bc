/*
 * Builds the lazy list of an author's page from captured state. While loadState holds nothing, the
 * list is a single loading row. A page that failed or names no author gets one message row.
 * Otherwise the list shows the author card, then one row per available link or action, then the
 * author's other items. Most captured states and callbacks are only passed through to
 * ModStatsCard, HeaderLayout and IndexedItemRenderer, which draw the rows; invoke runs as the
 * LazyColumn content and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Result;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AuthorPanelContent implements Function1 {
   /**
    * May be null; together with developer, it decides whether the page rows or the empty message
    * are shown.
    */
   public final String packageId;
   /**
    * The loaded page; when it is null, the list shows only the empty message, even after loading
    * has finished.
    */
   public final AuthorPage developer;
   public final String theirsTitle;
   /**
    * The author's other items, one list row each, keyed through ListItemSelector kind 1.
    */
   public final List items;
   /**
    * Holds a kotlin Result once loading ends. Null means still loading, and a failure's exception
    * supplies the error text.
    */
   public final MutableState loadState;
   /**
    * An owner gets neither the support row nor the report row.
    */
   public final boolean isOwner;
   /**
    * Read-only hides the report row and is also passed on to the card and to the item renderer.
    */
   public final boolean isReadOnly;
   public final Context context;
   public final String label;
   /** The report state (ReportDialogs.rememberReportState) the author card and rows open reports with. */
   public final ReportState linkOpener;
   public final MutableState expandedState;
   public final MutableIntState onSelect;
   public final CoroutineScope scope;
   public final String pageTitle;
   public final Resources resources;
   public final MutableIntState onOpen;
   public final SnackbarHostState navigation;
   public final MutableState selectionState;
   public final MutableState filterState;
   public final Map labels;
   public final Locale locale;
   public final MutableState loadingState;
   public final MutableState reviewState;
   public final MutableState followState;
   public final MutableState packState;
   public final MutableState glyphState;
   public final MutableState pageState;
   public final ImageRepository actions;
   public final MutableState sortState;
   public final MutableState searchState;
   public final MutableState bannerState;
   public final MutableFloatState theme;
   public final MutableState retryState;
   public final Set expandedKeys;

   public AuthorPanelContent(
      String packageId,
      AuthorPage developer,
      String theirsTitle,
      List items,
      MutableState loadState,
      boolean isOwner,
      boolean isReadOnly,
      Context context,
      String label,
      ReportState linkOpener,
      MutableState expandedState,
      MutableIntState onSelect,
      CoroutineScope scope,
      String pageTitle,
      Resources resources,
      MutableIntState onOpen,
      SnackbarHostState navigation,
      MutableState selectionState,
      MutableState filterState,
      Map labels,
      Locale locale,
      MutableState loadingState,
      MutableState reviewState,
      MutableState followState,
      MutableState packState,
      MutableState glyphState,
      MutableState pageState,
      ImageRepository actions,
      MutableState sortState,
      MutableState searchState,
      MutableState bannerState,
      MutableFloatState theme,
      MutableState retryState,
      Set expandedKeys
   ) {
      this.packageId = packageId;
      this.developer = developer;
      this.theirsTitle = theirsTitle;
      this.items = items;
      this.loadState = loadState;
      this.isOwner = isOwner;
      this.isReadOnly = isReadOnly;
      this.context = context;
      this.label = label;
      this.linkOpener = linkOpener;
      this.expandedState = expandedState;
      this.onSelect = onSelect;
      this.scope = scope;
      this.pageTitle = pageTitle;
      this.resources = resources;
      this.onOpen = onOpen;
      this.navigation = navigation;
      this.selectionState = selectionState;
      this.filterState = filterState;
      this.labels = labels;
      this.locale = locale;
      this.loadingState = loadingState;
      this.reviewState = reviewState;
      this.followState = followState;
      this.packState = packState;
      this.glyphState = glyphState;
      this.pageState = pageState;
      this.actions = actions;
      this.sortState = sortState;
      this.searchState = searchState;
      this.bannerState = bannerState;
      this.theme = theme;
      this.retryState = retryState;
      this.expandedKeys = expandedKeys;
   }

   @Override
   public final Object invoke(Object $this$LazyColumn) {
      LazyListScope dg = (LazyListScope)$this$LazyColumn;
      dg.getClass();
      Result result = (Result)this.loadState.getValue();
      if (result == null) {
         // A null value means loading hasn't finished, so the list holds only the loading row.
         dg.item(null, "loading", LibraryDetailsScreen.loadingItem());
      } else {
         AuthorPage developer = this.developer;
         String packageId;
         // Both are required; a loaded page with a null developer or package id falls through to
         // the empty-message row.
         if (developer != null && (packageId = this.packageId) != null) {
            AuthorSummary author = developer.owner;
            ModStatsCard modStatsCard = new ModStatsCard(
               author, developer, this.isOwner, this.isReadOnly, this.context, packageId, this.label, this.linkOpener, this.expandedState, this.onSelect, this.scope, this.pageTitle, this.resources, packageId, this.onOpen, this.navigation
            );
            // The author card is a single item whose key and content type are both "author".
            dg.item("author", "author", (Function3) ComposableLambdaKt.composableLambdaInstance(455392537, true, modStatsCard));
            // Row keys are built in display order. For example, a GitHub author with two contacts,
            // a support list and a reportable page, seen by a writable non-owner, gets github,
            // contact:0, contact:1, support, report, so count is 5.
            List updated = CollectionsKt.createListBuilder();
            if (author.github) {
               updated.add("github");
            }

            // one entry per contact index
            Iterator iterator = CollectionsKt.getIndices(developer.contacts).iterator();
            while (true) {
               IntIterator indexIterator = (IntIterator)iterator;
               if (!indexIterator.hasNext()) {
                  break;
               }
               // The index in the key keeps the rows of two contacts distinct even when the
               // contacts themselves are equal.
               updated.add("contact:" + indexIterator.nextInt());
            }

            // Support is offered only to visitors, and only when the page lists at least one
            // support entry.
            if (!developer.support.isEmpty() && !this.isOwner) {
               updated.add("support");
            }

            // Reporting needs a reportable page and a viewer who neither owns it nor is in
            // read-only mode.
            if (developer.reportable && !this.isOwner && !this.isReadOnly) {
               updated.add("report");
            }

            List update = CollectionsKt.build(updated);
            int count = update.size();
            // Each row's key is its own string (ListItemSelector kind 17).
            ListItemSelector keys = new ListItemSelector(update, (byte)17);
            HeaderLayout header = new HeaderLayout(update, this.pageTitle, this.context, this.label, this.linkOpener, this.selectionState, developer, this.filterState, this.scope, this.navigation);
            // These rows share the content type "author" with the card above and pass null where
            // the items below pass theirsTitle.
            ContactComposables.items(dg, null, count, keys, "author", ComposableLambdaKt.composableLambdaInstance(970329578, true, header));
            List items = this.items;
            // Counted by size, so an author with no other items adds no rows after the header
            // rows.
            int size = items.size();
            ListItemSelector itemKeys = new ListItemSelector(items, (byte)1);
            IndexedItemRenderer renderer = new IndexedItemRenderer(
               packageId,
               items,
               this.labels,
               this.scope,
               this.context,
               this.locale,
               this.label,
               this.linkOpener,
               this.resources,
               this.loadingState,
               this.reviewState,
               this.selectionState,
               this.isReadOnly,
               packageId,
               this.followState,
               this.pageTitle,
               this.packState,
               this.glyphState,
               this.pageState,
               this.actions,
               this.sortState,
               this.searchState,
               this.onOpen,
               this.navigation,
               this.bannerState,
               this.theme,
               this.retryState,
               this.expandedKeys,
               (byte)0
            );
            ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-305636973, true, renderer);
            // The items come last under theirsTitle with the content type "theirs", each drawn by
            // the renderer with the shared states it needs for its actions.
            ContactComposables.items(dg, this.theirsTitle, size, itemKeys, "theirs", content);
         } else {
            // The page couldn't be loaded (the error in words) or names no author ("Not found").
            Throwable error = Results.exceptionOf(result);
            String message = error != null ? ReportDialogs.errorMessage(this.resources, error) : this.resources.getString(moe.dratenix.hometint.R.string.err_not_found);
            dg.item(null, "empty", (Function3) ComposableLambdaKt.composableLambdaInstance(-2145198919, true, LibraryDetailsScreen.messageItem(message)));
         }
      }

      return Unit.INSTANCE;
   }
}
