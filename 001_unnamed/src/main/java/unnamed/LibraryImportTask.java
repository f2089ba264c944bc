package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds the screen's list sections in a fixed order: importing (dry run only), converting, update
 * summary, migrate, empty, then libraries. Each section's key string is fixed, so later sections
 * depend on the keys and order staying stable.
 */
public final class LibraryImportTask implements Transformer2 {
    public final boolean dryRun;
    public final ThemeKind converter;
    public final Choices assets;
    public final Resources resources;
    public final ArrayList oldEntries;
    public final String migrateMessage;
    public final List libraries;
    public final String libraryMessage;
    public final int stepCount;
    public final iw1 existingState;
    public final String appPackage;
    public final Context context;
    public final String libraryPath;
    public final Locale locale;
    public final iw1 settingsState;
    public final iw1 pageState;
    public final ImageRepository cacheConfig;
    public final boolean verbose;
    public final iw1 filterState;
    public final Callback sortMode;
    public final fa0 sortOrder;
    public final String searchText;
    public final iw1 tagState;
    public final Callback selectedState;
    public final Callback favoriteMode;
    public final iw1 historyState;
    public final gt2 preferences;

    public LibraryImportTask(boolean dryRun, ThemeKind converter, Choices assets, Resources resources, ArrayList oldEntries, String migrateMessage, List libraries, String libraryMessage, int stepCount, iw1 existingState, String appPackage, Context context, String libraryPath, Locale locale, iw1 settingsState, iw1 pageState, ImageRepository cacheConfig, boolean verbose, iw1 filterState, Callback sortMode, fa0 sortOrder, String searchText, iw1 tagState, Callback selectedState, Callback favoriteMode, iw1 historyState, gt2 preferences) {
        this.dryRun = dryRun;
        this.converter = converter;
        this.assets = assets;
        this.resources = resources;
        this.oldEntries = oldEntries;
        this.migrateMessage = migrateMessage;
        this.libraries = libraries;
        this.libraryMessage = libraryMessage;
        this.stepCount = stepCount;
        this.existingState = existingState;
        this.appPackage = appPackage;
        this.context = context;
        this.libraryPath = libraryPath;
        this.locale = locale;
        this.settingsState = settingsState;
        this.pageState = pageState;
        this.cacheConfig = cacheConfig;
        this.verbose = verbose;
        this.filterState = filterState;
        this.sortMode = sortMode;
        this.sortOrder = sortOrder;
        this.searchText = searchText;
        this.tagState = tagState;
        this.selectedState = selectedState;
        this.favoriteMode = favoriteMode;
        this.historyState = historyState;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object obj) {
        dg1 scope = (dg1) obj;
        // Fails fast with a NullPointerException if the scope argument is null.
        scope.getClass();
        boolean dryRun = this.dryRun;
        if (dryRun) {
            // A dry run shows only the progress section, sized by stepCount; the migrate and empty
            // sections are suppressed below.
            GroupContentLambda importingContent = new GroupContentLambda(this.stepCount);
            ContactComposables.ContactSectionWithDefaults(scope, null, 1, null, "importing", new ComposableLambda2(-1559746968, true, importingContent), 4);
        }
        ThemeKind themeKind = this.converter;
        if (themeKind != null) {
            ContactComposables.ContactSectionWithDefaults(scope, null, 1, null, "converting", WidgetDefaults.convertingItem, 4);
        }
        Choices choices = this.assets;
        ComposeUtils.showUpdateSummary(scope, choices, this.resources);
        iw1 mutableState = this.existingState;
        // Counts pending rules from both sources. For example, 2 in existingState plus 3 old
        // entries gives 5.
        int totalRules = ((List) mutableState.getValue()).size() + this.oldEntries.size();
        // The migrate section appears only outside a dry run and when there is at least one rule
        // to move.
        if (!dryRun && totalRules > 0) {
            ContentSourceMapper mapper = new ContentSourceMapper(this.oldEntries, mutableState, (byte) 1);
            ThemeSettingsBlock block = new ThemeSettingsBlock(this.oldEntries, this.appPackage, this.context, mutableState, scope, (byte) 2);
            ComposableLambda2 migrateContent = new ComposableLambda2(283708080, true, block);
            ContactComposables.ContactSection(scope, this.migrateMessage, totalRules, mapper, "migrate", migrateContent);
        }
        List libraries = this.libraries;
        // The empty placeholder appears only when there is nothing to migrate and no libraries. It
        // never appears during a dry run.
        if (!dryRun && totalRules == 0 && libraries.isEmpty()) {
            dg1.j0(scope, null, "empty", WidgetDefaults.emptyItem, 1);
        }
        // The libraries header is shown only when the migrate section sits above it and the list
        // is non-empty. Otherwise the label is null.
        String libLabel = (dryRun || totalRules <= 0 || libraries.isEmpty()) ? null : this.libraryMessage;
        int libCount = libraries.size();
        ListItemSelector getItemType = new ListItemSelector(libraries, (byte) 15);
        ListItemContent2 content = new ListItemContent2(libraries, this.libraryPath, this.context, this.locale, this.settingsState, this.pageState, this.cacheConfig, this.verbose, this.filterState, this.sortMode, this.sortOrder, this.searchText, this.tagState, this.selectedState, this.favoriteMode, this.historyState, this.preferences);
        // This section is always added, even when libCount is 0.
        ContactComposables.ContactSection(scope, libLabel, libCount, getItemType, "libraries", new ComposableLambda2(921125347, true, content));
        return Unit.INSTANCE;
    }
}
