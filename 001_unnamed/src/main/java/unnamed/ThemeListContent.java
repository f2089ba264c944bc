/*
 * Fills the theme screen's lazy list from a LazyListScope callback. It adds, in this order, a
 * folder section of one or two items, an installing item while an install runs or after one fails,
 * an empty-state item when themes are loaded but none exist, and then a themes section sized to
 * the list. The captured contexts, strings, flags and states are forwarded to SettingsItemContent
 * and ThemeRowContent, which supply the folder and theme row content.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;
import java.util.Locale;

public final class ThemeListContent implements Function1 {
    public final boolean hasFolders;
    /**
     * Null when no install is under way. It also blocks the empty-state item and is passed to the
     * theme rows.
     */
    public final FileEvent installStatus;
    /**
     * Even when true, the empty-state item appears only once themes are loaded, the list is empty
     * and no install status is present.
     */
    public final boolean showEmptyState;
    public final ManagedActivityResultLauncher navigator;
    public final String folderTitle;
    public final Context appContext;
    public final boolean isCompact;
    public final String themeFilter;
    public final MutableState themesState;
    public final boolean isDarkTheme;
    public final Context themeContext;
    public final CoroutineScope themeSelection;
    public final Locale locale;
    public final MutableState selectedThemeState;

    public ThemeListContent(
            boolean hasFolders,
            FileEvent installStatus,
            boolean showEmptyState,
            ManagedActivityResultLauncher navigator,
            String folderTitle,
            Context appContext,
            boolean isCompact,
            String themeFilter,
            MutableState themesState,
            boolean isDarkTheme,
            Context themeContext,
            CoroutineScope themeSelection,
            Locale locale,
            MutableState selectedThemeState) {
        this.hasFolders = hasFolders;
        this.installStatus = installStatus;
        this.showEmptyState = showEmptyState;
        this.navigator = navigator;
        this.folderTitle = folderTitle;
        this.appContext = appContext;
        this.isCompact = isCompact;
        this.themeFilter = themeFilter;
        this.themesState = themesState;
        this.isDarkTheme = isDarkTheme;
        this.themeContext = themeContext;
        this.themeSelection = themeSelection;
        this.locale = locale;
        this.selectedThemeState = selectedThemeState;
    }

    @Override
    public final Object invoke(Object obj) {

        LazyListScope lazyListScope = (LazyListScope) obj;

        //Folder section : two items when folders exist, otherwise one
        int i = this.hasFolders ? 2 : 1;
        // getClass acts as a null check on the receiver scope.
        lazyListScope.getClass();
        SettingsItemContent settingsItemContent = new SettingsItemContent(this.navigator, this.folderTitle, this.appContext, this.isCompact, this.themeFilter);
        ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-1953819048, true, settingsItemContent);
        ContactComposables.ContactSectionWithDefaults(lazyListScope, null, i, null, "folder", composableLambda2, 4);

        //Install status : appends an item while installing or after a failed install
        FileEvent installStatus = this.installStatus;
        // Both the in-progress and the failed install state show the same installing content.
        if (installStatus instanceof InstallingState || installStatus instanceof InstallFailedState) {
            ContactComposables.ContactSectionWithDefaults(lazyListScope, null, 1, null, "installing", ComposableConstants.INSTALLING_CONTENT, 4);
        }

        //List of themes
        MutableState flag = this.themesState;
        List list = (List) flag.getValue();
        // A null value means the themes are not loaded yet. It is replaced by an empty list so the
        // size and row code need no null handling, while the raw value is checked again below to
        // tell "not loaded" from "loaded and empty".
        if (list == null) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        //Append the empty state once the themes are loaded and the list is empty
        if (this.showEmptyState && (List) flag.getValue() != null) {
            // Example: a loaded empty list with a null install status and showEmptyState true adds
            // the "empty" item. The same list during an install shows the installing item instead.
            if (list.isEmpty() && installStatus == null) {
                lazyListScope.item(null, "empty", ComposableConstants.EMPTY_STATE);
            }
        }

        // A null or empty list gives a size of 0, so the themes section is given a count of 0.
        int size = list.size();
        ListItemSelector listItemSelector = new ListItemSelector(list, (byte) 18);
        // Rows share the same list instance as the selector, so indexes from the section line up
        // with both.
        ThemeRowContent themeListItem = new ThemeRowContent(list, installStatus, this.isDarkTheme, this.themeContext, this.folderTitle, this.themeSelection, this.locale, this.appContext, this.selectedThemeState);
        ContactComposables.ContactSection(lazyListScope, null, size, listItemSelector, "themes", ComposableLambdaKt.composableLambdaInstance(-896985521, true, themeListItem));
        return Unit.INSTANCE;
    }
}
