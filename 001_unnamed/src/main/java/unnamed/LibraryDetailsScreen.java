/*
 * Builds the lazy list for a library's details screen, run as a Function1 on a LazyListScope.
 * Before a load result exists it shows only a loading message. With a result but no library it
 * shows only an error message. Otherwise it adds items in a fixed order: notices, update, diff,
 * content, summary, community, about text, facts, the as-pack section and finally the icon
 * sections. Several sections receive the same MutableState objects, and the icon sections read
 * contentState's PackColorMode while the list is built.
 */
package unnamed;

import kotlin.Triple;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import moe.dratenix.hometint.R;

public final class LibraryDetailsScreen implements Function1 {
    public final IconSet library;
    public final Locale locale;
    public final Context context;
    public final Resources resources;
    public final float density;
    public final int sectionSpan;
    public final Pair updateInfo;
    public final String communityTitle;
    public final String communityUrl;
    public final Function0 provider;
    public final LibraryRef diffSource;
    /**
     * Holds a PackColorMode whose mono and color flags gate the shared icon sections. It is also
     * handed to the update, content, summary and as-pack sections.
     */
    public final MutableState contentState;
    /**
     * Holds the kotlin.Result of loading. Null means there is no result yet, which shows the
     * loading item.
     */
    public final MutableState state;
    public final boolean showUpdateBanner;
    public final String updateMessage;
    public final MutableState communityState;
    public final MutableState diffState;
    public final String loadingMessage;
    public final String communityLabel;
    public final String communitySubtitle;

    public LibraryDetailsScreen(final IconSet library, final Pair updateInfo, final LibraryRef diffSource, final int sectionSpan, final float density, final Resources resources, final String communityTitle, final String communityUrl, final Locale locale, final MutableState state, final String loadingMessage, final boolean showUpdateBanner, final String updateMessage, final Context context, final MutableState contentState, final Function0 provider, final MutableState diffState, final MutableState communityState, final String communityLabel, final String communitySubtitle) {
        this.library = library;
        this.updateInfo = updateInfo;
        this.diffSource = diffSource;
        this.sectionSpan = sectionSpan;
        this.density = density;
        this.resources = resources;
        this.communityTitle = communityTitle;
        this.communityUrl = communityUrl;
        this.locale = locale;
        this.state = state;
        this.loadingMessage = loadingMessage;
        this.showUpdateBanner = showUpdateBanner;
        this.updateMessage = updateMessage;
        this.context = context;
        this.contentState = contentState;
        this.provider = provider;
        this.diffState = diffState;
        this.communityState = communityState;
        this.communityLabel = communityLabel;
        this.communitySubtitle = communitySubtitle;
    }

    @Override
    public final Object invoke(final Object o) {
        final LazyListScope lazyListScope = (LazyListScope)o;
        // Dereferences the scope, so a null argument fails here with a NullPointerException.
        lazyListScope.getClass();
        final kotlin.Result result = (kotlin.Result)this.state.getValue();
        final Unit instance = Unit.INSTANCE;
        // Each early return leaves exactly one item, with a null key and the content type
        // "loading" or "empty".
        if (result == null) {
            lazyListScope.item(null, "loading", (Function3) ComposableLambdaKt.composableLambdaInstance(-2029543634, true, messageItem(this.loadingMessage)));
            return instance;
        }
        final IconSet library = this.library;
        if (library == null) {
            // Passes the result's exception, if any, to errorText, so the message can gain a
            // second line with the reason.
            lazyListScope.item(null, "empty", (Function3) ComposableLambdaKt.composableLambdaInstance(-1473003803, true, messageItem(errorText(this.resources, Results.exceptionOf(result)))));
            return instance;
        }
        final LookupRequest metadata = library.identity;
        final ArrayList colorSections = library.colorEntries;
        final boolean sharedSections = library.rewritten;
        final boolean broken = metadata.broken;
        final String license = metadata.license;
        final String version = metadata.version;
        final String author = metadata.author;
        if (broken) {
            // A broken manifest is told in words: the library's details couldn't be read.
            lazyListScope.item("broken", "notice", messageItem(this.resources.getString(R.string.library_info_unreadable)));
        }
        // A positive leftOut count adds a notice built by ComposableSwitchLambda kind 12 from the
        // locale and the library.
        if (library.leftOut > 0) {
            lazyListScope.item("left_out", "notice", (Function3) ComposableLambdaKt.composableLambdaInstance(1547039847, true, new ComposableSwitchLambda(this.locale, library, (byte)12)));
        }
        final Pair updateInfo = this.updateInfo;
        // updateInfo pairs a LibraryRef with a Boolean flag. The ref's name is localized for the
        // screen's locale before the section is built.
        if (updateInfo != null) {
            final LibraryRef libraryRef = (LibraryRef)updateInfo.getFirst();
            final boolean updateFlag = (Boolean)updateInfo.getSecond();
            this.locale.getClass();
            final String localizedName = libraryRef.localizedName(this.locale);
            ContactComposables.addSectionItem(lazyListScope, null, 2, null, "update", ComposableLambdaKt.composableLambdaInstance(129015245, true, new SettingsScreenLambda(libraryRef, library, updateFlag, localizedName, this.showUpdateBanner, this.updateMessage, this.context, this.communityUrl, this.contentState, this.provider)), 4);
        }
        final LibraryRef diffSource = this.diffSource;
        // A diff section appears only with a diffSource, and it reads diffState's current
        // DiffResult at build time. The same condition, inverted, decides the as-pack section
        // further down.
        if (diffSource != null) {
            DiffSections.addDiffSection(lazyListScope, (DiffResult)this.diffState.getValue(), this.sectionSpan, this.density, "diff", this.resources);
        }
        // The content section appears only when the library is marked rewritten. That same flag
        // also switches the icon sections to their shared form.
        if (sharedSections) {
            ContactComposables.addSectionItem(lazyListScope, null, 1, null, "content", ComposableLambdaKt.composableLambdaInstance(924745720, true, new ComposeBlockDispatcher(this.contentState, (byte)4)), 4);
        }
        ContactComposables.addSectionItem(lazyListScope, null, 1, null, "summary", ComposableLambdaKt.composableLambdaInstance(-837333982, true, new ScreenContentLambda2(library, this.contentState, this.context, (byte)7)), 4);
        String communityTitle = this.communityTitle;
        // The title counts only when a URL exists too. Example: a title with a null URL gives no
        // community section at all. A null title with a URL passes 1, and both set passes 2. The
        // section also needs UiSettings.isCommunityEnabled().
        if (communityTitle == null || this.communityUrl == null) {
            communityTitle = null;
        }
        if (this.communityUrl != null && UiSettings.isCommunityEnabled()) {
            ContactComposables.addSectionItem(lazyListScope, null, (communityTitle != null) ? 2 : 1, null, "community", ComposableLambdaKt.composableLambdaInstance(-1860199751, true, new CommunitySectionLambda(this.context, this.communityUrl, this.communityState, library, this.locale, communityTitle, this.communityLabel, this.communitySubtitle)), 4);
        }
        this.locale.getClass();
        final TempFilePattern textValidator = InputSanitizer.textValidator;
        final Map translations = metadata.translations;
        // Picks the translation whose key best matches the locale. When no key matches, or the
        // match has no description, the manifest's own description is used. Example: a matched
        // translation with description D shows D, and anything else shows metadata.description.
        final String localeKey = InputSanitizer.findBestLocaleMatch((Collection)translations.keySet(), this.locale);
        Translation translation;
        if (localeKey != null) {
            translation = (Translation)translations.get(localeKey);
        }
        else {
            translation = null;
        }
        String about;
        if (translation == null || (about = translation.description) == null) {
            about = metadata.description;
        }
        // An empty about text adds no item.
        if (about.length() > 0) {
            lazyListScope.item("about", "about", (Function3) ComposableLambdaKt.composableLambdaInstance(-1002807445, true, messageItem(about)));
        }
        final String homepage = metadata.homepage;
        final List mutableList = kotlin.collections.CollectionsKt.createListBuilder();
        // Facts go in a fixed order: author, version, license, homepage, each as an icon, a label
        // string and the value. An empty author, version or license is dropped. The homepage is
        // dropped only when null, so an empty homepage still becomes a fact.
        if (author.length() > 0) {
            mutableList.add(new Triple(R.drawable.ic_person, R.string.library_author, author));
        }
        if (version.length() > 0) {
            mutableList.add(new Triple(R.drawable.ic_tag, R.string.library_version, version));
        }
        if (license.length() > 0) {
            mutableList.add(new Triple(R.drawable.ic_license, R.string.library_license, license));
        }
        if (homepage != null) {
            mutableList.add(new Triple(R.drawable.ic_link, R.string.library_homepage, homepage));
        }
        final List facts = kotlin.collections.CollectionsKt.build(mutableList);
        // One list item per fact, so an empty facts list adds nothing. Each fact (a Triple) is its own
        // key (ListItemSelector kind 4).
        ContactComposables.addItems(lazyListScope, null, facts.size(), new ListItemSelector(facts, (byte)4), "facts", ComposableLambdaKt.composableLambdaInstance(1779171033, true, new ScreenContentLambda2(facts, lazyListScope, this.context, (byte)8)));
        // Built only when there is no diffSource, so the as-pack section and the diff section
        // never appear together.
        if (diffSource == null) {
            ContactComposables.addSectionItem(lazyListScope, null, 1, null, "as_pack", ComposableLambdaKt.composableLambdaInstance(1159843899, true, new AsPackContent(this.provider, library, this.contentState, this.context, this.updateMessage, this.communityUrl, this.showUpdateBanner)), 4);
        }
        // Shared sections feed the same colorSections into both headers, each gated by the current
        // PackColorMode flag. With both flags off, no sections are added.
        if (sharedSections) {
            // Both shared headers take colorSections. The mono header passes false, true as its
            // last two flags, and the color header passes true, false.
            if (((PackColorMode)this.contentState.getValue()).monoEnabled) {
                IconSections.addHeaderSections(lazyListScope, this.sectionSpan, this.resources, library, this.density, R.string.section_mono, colorSections, false, true);
            }
            if (((PackColorMode)this.contentState.getValue()).colorEnabled) {
                IconSections.addHeaderSections(lazyListScope, this.sectionSpan, this.resources, library, this.density, R.string.section_color, colorSections, true, false);
            }
            return instance;
        }
        // Without shared sections, both headers are always added: mono from monoEntries and color
        // from colorEntries, each with false as its last flag.
        IconSections.addHeaderSections(lazyListScope, this.sectionSpan, this.resources, library, this.density, R.string.section_mono, library.monoEntries, false, false);
        IconSections.addHeaderSections(lazyListScope, this.sectionSpan, this.resources, library, this.density, R.string.section_color, colorSections, true, false);
        return instance;
    }

    /** A list item that shows [text] as a paragraph (the loading message, the library's about text). */
    public static final Function3 messageItem(final String text) {
        return (Function3) (itemScope, itemComposer, itemChanged) -> {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) itemComposer;
            int changed = (Integer) itemChanged;
            // Draws only when the composer reports that the change flags need work. Otherwise the
            // whole group is skipped. The text is padded by 16 and 8.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                MaterialText.text(text, ModifierPadding.padding(androidx.compose.ui.Modifier.Companion, 16.0F, 8.0F), 0L, 0L, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 8188);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    /** What an unreadable library shows: that its details couldn't be read, and why when known. */
    public static final String errorText(Resources resources, Throwable error) {
        // Example: an exception whose localized message is "timeout" gives the unreadable text, a
        // newline, then "timeout". A null error or a null message gives the text alone.
        String text = resources.getString(R.string.library_info_unreadable);
        String reason = error != null ? error.getLocalizedMessage() : null;
        return reason != null ? text + "\n" + reason : text;
    }

    /** A list item that shows that something is loading: material3's loading indicator, padded. */
    public static final Function3 loadingItem() {
        return (Function3) (itemScope, itemComposer, itemChanged) -> {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) itemComposer;
            int changed = (Integer) itemChanged;
            // Uses the same skip check as messageItem, and here the indicator is padded by 16 and
            // 16.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                LoadingIndicators.loadingIndicator(ModifierPadding.padding(androidx.compose.ui.Modifier.Companion, 16.0F, 16.0F), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }
}
