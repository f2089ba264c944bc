package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Pair;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import moe.dratenix.hometint.R;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function3;
import kotlin.collections.ArraysKt;

public final class AppPackScreen implements Function1 {
   public final PackColorMode colorMode;
   /**
    * False while a selected pack is still being prepared; with a pack selected, false shows a
    * loading row in place of the pack content.
    */
   public final boolean packReady;
   public final ModuleMeta copyrightNotice;
   public final boolean copyrightOnly;
   public final PackSet packSet;
   public final ListSet listSet;
   /**
    * Feeds the "all" row; when empty, an empty row ends the list instead.
    */
   public final ArrayList items;
   public final Resources resources;
   /**
    * Filtered by reference into the custom and other sections on the non-PACK tab.
    */
   public final ArrayList entries;
   public final String name;
   public final TextFieldState nameValue;
   public final TextFieldState author;
   public final TextFieldState version;
   public final TextFieldState description;
   public final MutableState settingsExpanded;
   public final MutableState optionState;
   public final TextFieldState optionText;
   public final MutableState optionToggle;
   public final MutableState optionChoice;
   public final MutableState tab;
   public final LibraryRef libraryInfo;
   public final ManagedActivityResultLauncher launcher;
   public final MutableState sourceState;
   public final MutableState sourceLabel;
   public final MutableState sourceDialog;
   public final MutableState sourceMenu;
   public final MutableState sourceWarning;
   public final MutableState sourceLoading;
   public final String sourceSummary;
   public final MutableState selectedPack;
   public final String loadingMessage;
   public final int gridColumns;
   public final MutableState selectionState;
   public final MutableState focusState;
   public final Set selectedKeys;
   public final List overrides;
   public final boolean showIcons;
   public final Context context;

   /**
    * Stores each argument as given; the lists and sets stay shared with the caller rather than
    * copied.
    */
   public AppPackScreen(
      PackColorMode colorMode,
      boolean packReady,
      ModuleMeta copyrightNotice,
      boolean copyrightOnly,
      PackSet packSet,
      ListSet listSet,
      ArrayList items,
      Resources resources,
      ArrayList entries,
      String name,
      TextFieldState nameValue,
      TextFieldState author,
      TextFieldState version,
      TextFieldState description,
      MutableState settingsExpanded,
      MutableState optionState,
      TextFieldState optionText,
      MutableState optionToggle,
      MutableState optionChoice,
      MutableState tab,
      LibraryRef libraryInfo,
      ManagedActivityResultLauncher launcher,
      MutableState sourceState,
      MutableState sourceLabel,
      MutableState sourceDialog,
      MutableState sourceMenu,
      MutableState sourceWarning,
      MutableState sourceLoading,
      String sourceSummary,
      MutableState selectedPack,
      String loadingMessage,
      int gridColumns,
      MutableState selectionState,
      MutableState focusState,
      Set selectedKeys,
      List overrides,
      boolean showIcons,
      Context context
   ) {
      this.colorMode = colorMode;
      this.packReady = packReady;
      this.copyrightNotice = copyrightNotice;
      this.copyrightOnly = copyrightOnly;
      this.packSet = packSet;
      this.listSet = listSet;
      this.items = items;
      this.resources = resources;
      this.entries = entries;
      this.name = name;
      this.nameValue = nameValue;
      this.author = author;
      this.version = version;
      this.description = description;
      this.settingsExpanded = settingsExpanded;
      this.optionState = optionState;
      this.optionText = optionText;
      this.optionToggle = optionToggle;
      this.optionChoice = optionChoice;
      this.tab = tab;
      this.libraryInfo = libraryInfo;
      this.launcher = launcher;
      this.sourceState = sourceState;
      this.sourceLabel = sourceLabel;
      this.sourceDialog = sourceDialog;
      this.sourceMenu = sourceMenu;
      this.sourceWarning = sourceWarning;
      this.sourceLoading = sourceLoading;
      this.sourceSummary = sourceSummary;
      this.selectedPack = selectedPack;
      this.loadingMessage = loadingMessage;
      this.gridColumns = gridColumns;
      this.selectionState = selectionState;
      this.focusState = focusState;
      this.selectedKeys = selectedKeys;
      this.overrides = overrides;
      this.showIcons = showIcons;
      this.context = context;
   }

   /**
    * Adds items in a fixed order and returns Unit.INSTANCE on every path, early returns included;
    * keys such as "name", "source", "all" and "pack" must stay unique within one list.
    */
   @Override
   public final Object invoke(Object value) {
      LazyListScope scope = (LazyListScope) value;
      // The four field rows share the content type "field", so the lazy list can reuse one row's
      // layout for another.
      NameField nameField = new NameField(this.name, this.nameValue, (byte) 0);
      scope.item("name", "field", (Function3) new ComposableLambdaImpl(-358008145, true, nameField));
      FieldState authorField = new FieldState(this.author, (byte) 0);
      scope.item("author", "field", (Function3) new ComposableLambdaImpl(-410028378, true, authorField));
      FieldState versionField = new FieldState(this.version, (byte) 1);
      scope.item("version", "field", (Function3) new ComposableLambdaImpl(168737767, true, versionField));
      FieldState descriptionField = new FieldState(this.description, (byte) 2);
      scope.item("description", "field", (Function3) new ComposableLambdaImpl(747503912, true, descriptionField));

      MutableState expandedState = this.settingsExpanded;
      boolean expanded = (Boolean) expandedState.getValue();
      ValueSetter toggle = new ValueSetter(expandedState, (byte) 27);
      PackColorMode colorMode = this.colorMode;
      // With colour on, the settings section spans 3 instead of 2.
      int settingsSpan = colorMode.colorEnabled ? 3 : 2;
      SettingsSectionLambda settings = new SettingsSectionLambda(this.optionState, this.optionText, this.optionToggle, this.optionChoice, (byte) 5);
      // The collapsible section is one item: its toggle row and, while expanded, its rows.
      scope.item(null, null, (Function3) new ComposableLambdaImpl(-1950731206, true, new ExpandableItem(expanded, settingsSpan, toggle, new ComposableLambdaImpl(550441609, true, settings))));

      MutableState tab = this.tab;
      // The span given to spanItem for the source item is 4 on the PACK tab and 2 on any other.
      int sourceSpan = (LoadMode) tab.getValue() == LoadMode.PACK ? 4 : 2;
      boolean packReady = this.packReady;
      ModuleMeta copyrightNotice = this.copyrightNotice;
      PackSet packSet = this.packSet;
      MutableState sourceLoading = this.sourceLoading;
      PackSourceLambda source = new PackSourceLambda(
         this.libraryInfo, tab, packReady, copyrightNotice, this.launcher, this.sourceState, this.sourceLabel, packSet,
         this.sourceDialog, this.sourceMenu, this.sourceWarning, sourceLoading, this.sourceSummary
      );
      ContactComposables.spanItem(scope, null, sourceSpan, null, "source", new ComposableLambdaImpl(1068731582, true, source), 4);

      String loadingMessage = this.loadingMessage;
      Unit done = Unit.INSTANCE;
      if ((LoadMode) tab.getValue() == LoadMode.PACK) {
         MutableState pack = this.selectedPack;
         // The && binds first, so loading shows when a pack is selected but not ready, or whenever
         // the source is loading, selected or not.
         if ((String) pack.getValue() != null && !packReady || (Boolean) sourceLoading.getValue()) {
            StringContent loading = new StringContent(loadingMessage, (byte) 1);
            scope.item(null, "loading", (Function3) new ComposableLambdaImpl(-1399088347, true, loading));
            return done;
         }

         if ((String) pack.getValue() != null && copyrightNotice == null) {
            // The pack's details could not be read (LibraryScreenContent mode 5).
            scope.item(null, "empty", (Function3) new ComposableLambdaImpl(1312530005, false, new LibraryScreenContent((byte) 5)));
            return done;
         }

         CopyrightContent copyright = new CopyrightContent(copyrightNotice, (byte) 3);
         scope.item("copyright", "notice", (Function3) new ComposableLambdaImpl(-1387602486, true, copyright));
         if ((String) pack.getValue() == null || this.copyrightOnly) {
            return done;
         }
      }

      ListSet listSet = this.listSet;
      if ((LoadMode) tab.getValue() == LoadMode.PACK ? packSet == null : listSet == null) {
         StringContent loading = new StringContent(loadingMessage, (byte) 2);
         scope.item(null, "loading", (Function3) new ComposableLambdaImpl(-2007711999, true, loading));
         return done;
      }

      ArrayList items = this.items;
      // An empty items list ends the list with an empty row that receives the tab state.
      if (items.isEmpty()) {
         CommunityLambda empty = new CommunityLambda(tab, (byte) 3);
         scope.item(null, "empty", (Function3) new ComposableLambdaImpl(-1428945854, true, empty));
         return done;
      }

      MutableState selectionState = this.selectionState;
      MutableState focusState = this.focusState;
      AllAppsContent allApps = new AllAppsContent(this.gridColumns, items, tab, selectionState, focusState);
      // The "all" row spans 1 and gets the grid column count together with the items and the
      // selection and focus states.
      ContactComposables.spanItem(scope, null, 1, null, "all", new ComposableLambdaImpl(592281845, true, allApps), 4);

      Resources resources = this.resources;
      // The icon size is read once, in pixels, and passed to every section built below.
      int iconSize = resources.getDimensionPixelSize(R.dimen.list_icon);
      Set selectedKeys = this.selectedKeys;
      List overrides = this.overrides;
      Context context = this.context;
      // Both conditions hold together only on PACK, because the check above returned when packSet
      // was null there; the else branch runs on the other tab, where listSet is known to be
      // non-null.
      if ((LoadMode) tab.getValue() == LoadMode.PACK && packSet != null) {
         List apps = packSet.apps;
         String title = resources.getString(R.string.pack_apps);
         int size = apps.size();
         ListItemSelector keys = new ListItemSelector(apps, (byte) 9);
         PackAppsContent packApps = new PackAppsContent(
            apps, selectedKeys, tab, selectionState, focusState, overrides, packSet, copyrightNotice, iconSize, colorMode, this.showIcons, context
         );
         // Each section gets a title, its row count, a key selector over the same list and a fixed
         // key; the pack section also gets colorMode and showIcons, which the masked section does
         // not.
         ContactComposables.section(scope, title, size, keys, "pack", new ComposableLambdaImpl(-719323886, true, packApps));

         List maskedApps = packSet.maskedApps;
         Fallback mask = packSet.mask;
         // The masked section appears only with colour on (the mask draws colour icons) and only
         // when the pack has a mask. The early return ends the list just as falling through would.
         if (colorMode.colorEnabled && mask != null) {
            String maskedTitle = resources.getString(R.string.pack_masked_apps);
            int maskedSize = maskedApps.size();
            ListItemSelector maskedKeys = new ListItemSelector(maskedApps, (byte) 10);
            MaskedAppsContent masked = new MaskedAppsContent(
               maskedApps, selectedKeys, tab, selectionState, focusState, overrides, packSet, copyrightNotice, iconSize, context, mask
            );
            ContactComposables.section(scope, maskedTitle, maskedSize, maskedKeys, "masked", new ComposableLambdaImpl(150137069, true, masked));
            return done;
         }
      } else if (listSet != null) {
         // Keeps the order of entries and compares by reference, so an equal but distinct object
         // does not match. For example, entries [a, b, c] with custom [c, a] and other [b] give
         // [a, c] and [b]. An entry in both lists lands in both sections, and one in neither is
         // dropped.
         ArrayList entries = this.entries;

         // Entries that also appear in the list's custom part
         ArrayList customEntries = new ArrayList<>();
         for (Object entry : entries) {
            ListEntry listEntry = (ListEntry) entry;
            for (Object custom : listSet.custom) {
               if ((ListEntry) custom == listEntry) {
                  customEntries.add(entry);
                  break;
               }
            }
         }

         // Entries that also appear in the list's other part
         ArrayList otherEntries = new ArrayList<>();
         for (Object entry : entries) {
            ListEntry listEntry = (ListEntry) entry;
            for (Object other : listSet.other) {
               if ((ListEntry) other == listEntry) {
                  otherEntries.add(entry);
                  break;
               }
            }
         }

         // Custom comes before other, and a group with no entries gets no section. Each section's
         // key is "h" followed by its title's resource id.
         Pair[] groups = new Pair[2];
         Integer customTitle = R.string.filter_custom;
         groups[0] = new Pair(customTitle, customEntries);
         Integer otherTitle = R.string.section_other;
         groups[1] = new Pair(otherTitle, otherEntries);
         for (Pair group : (List<Pair>) ArraysKt.asList(groups)) {
            int titleRes = ((Number) group.getFirst()).intValue();
            List groupEntries = (List) group.getSecond();
            if (!groupEntries.isEmpty()) {
               String title = resources.getString(titleRes);
               int size = groupEntries.size();
               ListItemSelector keys = new ListItemSelector(groupEntries, (byte) 11);
               String key = "h" + titleRes;
               ListGroupContent content = new ListGroupContent(
                  groupEntries, selectedKeys, tab, selectionState, focusState, overrides, colorMode, listSet, context, iconSize
               );
               ContactComposables.section(scope, title, size, keys, key, new ComposableLambdaImpl(-1858381178, true, content));
            }
         }
      }

      return done;
   }
}
