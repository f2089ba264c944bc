/*
 * Fills a LazyListScope with four parts in call order: a library section, a settings section whose
 * rows are keyed by a list built here, an info section and a single upload item. Each part gets
 * its own content object, built from the captured fields it needs and wrapped by
 * composableLambdaInstance. The constructor only stores its inputs, and all the work happens in
 * invoke, which returns Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.List;
import java.util.Locale;

public final class SettingsScreenContent implements Function1 {
    public final String libraryKey;
    public final String settingsKey;
    public final String infoKey;
    public final LibraryRef library;
    public final int libraryCount;
    public final Context context;
    public final Locale locale;
    public final String accountKey;
    public final SelectionState2 selectionState;
    public final String source;
    public final boolean dynamicColor;
    public final boolean showRefresh;
    public final MutableState syncState;
    public final List entries;
    public final MutableState editorState;
    public final Function0 callback;
    public final boolean showAdvanced;
    public final String version;
    public final String platform;
    public final String mode;
    public final androidx.compose.material3.ColorScheme colorPalette;
    public final float density;
    public final String typography;
    public final String value;

    public SettingsScreenContent(String libraryKey, String settingsKey, String infoKey, LibraryRef library, int libraryCount, Context context, Locale locale, String accountKey, SelectionState2 selectionState, String source, boolean dynamicColor, boolean showRefresh, MutableState syncState, List entries, MutableState editorState, Function0 callback, boolean showAdvanced, String version, String platform, String mode, androidx.compose.material3.ColorScheme colorPalette, float density, String typography, String value) {
        this.libraryKey = libraryKey;
        this.settingsKey = settingsKey;
        this.infoKey = infoKey;
        this.library = library;
        this.libraryCount = libraryCount;
        this.context = context;
        this.locale = locale;
        this.accountKey = accountKey;
        this.selectionState = selectionState;
        this.source = source;
        this.dynamicColor = dynamicColor;
        this.showRefresh = showRefresh;
        this.syncState = syncState;
        this.entries = entries;
        this.editorState = editorState;
        this.callback = callback;
        this.showAdvanced = showAdvanced;
        this.version = version;
        this.platform = platform;
        this.mode = mode;
        this.colorPalette = colorPalette;
        this.density = density;
        this.typography = typography;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyListBuilder = (LazyListScope) scope;
        // getClass makes a null scope throw NullPointerException before any section is added.
        lazyListBuilder.getClass();
        ContentParams contentParams = new ContentParams(this.library, this.libraryCount, this.context, this.locale);
        // The library section passes 1 here, and the info section passes 6, in the slot where the
        // settings section passes its row count. Neither supplies an item selector.
        ContactComposables.ContactSectionWithDefaults(lazyListBuilder, this.libraryKey, 1, null, "library", ComposableLambdaKt.composableLambdaInstance(873341035, true, contentParams), 4);
        List keys = CollectionsKt.createListBuilder();
        keys.add("source");
        keys.add("account");
        // The source and account rows always appear, while visibility and support are added only
        // when accountKey is non-null. A null accountKey gives [source, account] and a count of 2;
        // otherwise the count is 4.
        if (this.accountKey != null) {
            keys.add("visibility");
            keys.add("support");
        }
        List itemList = CollectionsKt.build(keys);
        int count = itemList.size();
        // Each row is keyed by its key (ListItemSelector kind 17).
        ListItemSelector sectionAdapter = new ListItemSelector(itemList, (byte) 17);
        // The same itemList goes to the selector and to the row content, so both see the same key
        // order and count.
        SettingsScreenLambda listContent = new SettingsScreenLambda(itemList, this.selectionState, this.source, this.accountKey, this.dynamicColor, this.showRefresh, this.syncState, this.entries, this.context, this.editorState);
        // Sections are appended in call order, so moving one of these calls reorders the screen.
        ContactComposables.ContactSection(lazyListBuilder, this.settingsKey, count, sectionAdapter, "settings", ComposableLambdaKt.composableLambdaInstance(342199444, true, listContent));
        SettingsInfoLambda infoContent = new SettingsInfoLambda(this.showRefresh, this.callback, this.library, this.locale, this.showAdvanced, this.version, this.platform, this.syncState, this.mode);
        // The info content shares showRefresh and syncState with the settings content, so both
        // read the same MutableState instance.
        ContactComposables.ContactSectionWithDefaults(lazyListBuilder, this.infoKey, 6, null, "info", ComposableLambdaKt.composableLambdaInstance(-1599979021, true, infoContent), 4);
        UploadSectionContent uploadContent = new UploadSectionContent(this.dynamicColor, this.colorPalette, this.density, this.showRefresh, this.source, this.accountKey, this.library, this.platform, this.locale, this.context, this.mode, this.typography, this.value);
        // This part is added through LazyListScope.item with a null key and "upload" as the
        // content type, so it is a single item outside the ContactComposables helpers.
        lazyListBuilder.item(null, "upload", (Function3) ComposableLambdaKt.composableLambdaInstance(-1624753382, true, uploadContent));
        return Unit.INSTANCE;
    }
}
