/*
 * Fills a lazy list scope with the sections of the library screen when invoked. A progress section
 * is added when dryRun is set, and a converting row when a converter is present. The update
 * summary comes next, then a migrate section for existing and old rules. An empty message is shown
 * when there is nothing at all, and last the libraries section. Most values are passed unchanged
 * to the section content lambdas, which read the shared MutableStates. The list layout is
 * therefore set entirely by the order of the calls in invoke.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LibraryImportTask implements Function1 {
    public final boolean dryRun;
    public final ThemeKind converter;
    public final Choices assets;
    public final Resources resources;
    public final ArrayList oldEntries;
    public final String migrateMessage;
    public final List libraries;
    public final String libraryMessage;
    /**
     * Passed to the importing section content; only used when dryRun is true.
     */
    public final int stepCount;
    public final MutableState existingState;
    public final String appPackage;
    public final Context context;
    public final String libraryPath;
    public final Locale locale;
    public final MutableState settingsState;
    public final MutableState pageState;
    public final ImageRepository cacheConfig;
    public final boolean verbose;
    public final MutableState filterState;
    public final ManagedActivityResultLauncher sortMode;
    public final CoroutineScope sortOrder;
    public final String searchText;
    public final MutableState tagState;
    public final ManagedActivityResultLauncher selectedState;
    public final ManagedActivityResultLauncher favoriteMode;
    public final MutableState historyState;
    public final androidx.compose.material3.SnackbarHostState preferences;

    public LibraryImportTask(boolean dryRun, ThemeKind converter, Choices assets, Resources resources, ArrayList oldEntries, String migrateMessage, List libraries, String libraryMessage, int stepCount, MutableState existingState, String appPackage, Context context, String libraryPath, Locale locale, MutableState settingsState, MutableState pageState, ImageRepository cacheConfig, boolean verbose, MutableState filterState, ManagedActivityResultLauncher sortMode, CoroutineScope sortOrder, String searchText, MutableState tagState, ManagedActivityResultLauncher selectedState, ManagedActivityResultLauncher favoriteMode, MutableState historyState, androidx.compose.material3.SnackbarHostState preferences) {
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
        LazyListScope scope = (LazyListScope) obj;
        scope.getClass();
        boolean dryRun = this.dryRun;
        // A true dryRun adds the "importing" section and also suppresses the migrate section, the
        // empty message and the libraries label below.
        if (dryRun) {
            GroupContentLambda importingContent = new GroupContentLambda(this.stepCount);
            ContactComposables.ContactSectionWithDefaults(scope, null, 1, null, "importing", ComposableLambdaKt.composableLambdaInstance(-1559746968, true, importingContent), 4);
        }
        ThemeKind themeKind = this.converter;
        if (themeKind != null) {
            // While a pack is converted: the section row of a file being read in (its progress
            // indicator and word).
            ContactComposables.ContactSectionWithDefaults(scope, null, 1, null, "converting", ComposableSlots.LOADING_ROW, 4);
        }
        Choices choices = this.assets;
        ComposeUtils.showUpdateSummary(scope, choices, this.resources);
        MutableState mutableState = this.existingState;
        // The migrate count adds the rules in existingState to the old entries. Example: 2
        // existing and 1 old gives 3, so a migrate section of 3 items is shown.
        int totalRules = ((List) mutableState.getValue()).size() + this.oldEntries.size();
        // existingState is read once here for the count. The mapper and block get the state
        // itself, so they can read it again later.
        if (!dryRun && totalRules > 0) {
            ContentSourceMapper mapper = new ContentSourceMapper(this.oldEntries, mutableState, (byte) 1);
            ThemeSettingsBlock block = new ThemeSettingsBlock(this.oldEntries, this.appPackage, this.context, mutableState, scope, (byte) 2);
            ComposableLambda migrateContent = ComposableLambdaKt.composableLambdaInstance(283708080, true, block);
            ContactComposables.ContactSection(scope, this.migrateMessage, totalRules, mapper, "migrate", migrateContent);
        }
        List libraries = this.libraries;
        // The empty message appears only with no rules and no libraries while not in dry run; in
        // dry run the list shows only the progress parts.
        if (!dryRun && totalRules == 0 && libraries.isEmpty()) {
            scope.item(null, "empty", LibraryDetailsScreen.messageItem(this.resources.getString(moe.dratenix.hometint.R.string.libraries_empty)));
        }
        // The libraries header label is set only when a migrate section is above it and there are
        // libraries. Otherwise the section is added with a null label. Example: 3 rules and 4
        // libraries gives libraryMessage; 0 rules gives null.
        String libLabel = (dryRun || totalRules <= 0 || libraries.isEmpty()) ? null : this.libraryMessage;
        int libCount = libraries.size();
        // The libraries section is added on every call, even with zero libraries, so its key
        // "libraries" is always present in the list.
        ListItemSelector getItemType = new ListItemSelector(libraries, (byte) 15);
        ListItemContent2 content = new ListItemContent2(libraries, this.libraryPath, this.context, this.locale, this.settingsState, this.pageState, this.cacheConfig, this.verbose, this.filterState, this.sortMode, this.sortOrder, this.searchText, this.tagState, this.selectedState, this.favoriteMode, this.historyState, this.preferences);
        ContactComposables.ContactSection(scope, libLabel, libCount, getItemType, "libraries", ComposableLambdaKt.composableLambdaInstance(921125347, true, content));
        return Unit.INSTANCE;
    }
}
