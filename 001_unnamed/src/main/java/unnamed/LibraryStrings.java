package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A library as the community server lists it (CommunityApi.parseLibraryEntry, from the library's
 * JSON): its texts and translations, the archive (size, sha256, url), previews, owner, counts,
 * visibility (hidden; private until expires), the linked repository and the ratings (up, down).
 */
public final class LibraryStrings {
    public final String id;
    public final String name;
    public final String author;
    public final String description;
    public final Map translations;
    public final String license;
    public final String homepage;
    public final String version;
    public final int mono;
    public final int color;
    public final long size;
    public final String sha256;
    public final String url;
    public final List previews;
    public final String owner;
    public final boolean hidden;
    public final int likes;
    public final List support;
    public final long updated;
    public final boolean isPrivate;
    public final long expires;
    public final List previewKinds;
    public final String ownerName;
    public final boolean github;
    public final long downloads;
    public final RepoInfo repo;
    public final String ownerAvatar;
    public final int up;
    public final int down;
    public final String ownerRole;
    /** Names the screens read: title (name), tips (support), displayName and username (ownerName
     * and owner), ratingValue and ratingCount (up and down), q (likes). */
    public final String title;
    public final List tips;
    public final String displayName;
    public final String username;
    public final int ratingValue;
    public final int ratingCount;
    public final int q;
    /** The search texts' other fields (Snackbars): the owner's display name and login. */
    public final String subtitle;
    public final String keywords;
    /** The library's language (lowercase), as the catalog's "my languages" filter reads it; null
     * when the entry names none. */
    public String language;
    /** The entry was removed from the community (the account's own list still names it). */
    public boolean removed;

    public LibraryStrings(String id, String name, String author, String description,
            Map translations, String license, String homepage, String version, int mono, int color,
            long size, String sha256, String url, List previews, String owner, boolean hidden,
            int likes, List support, long updated, boolean isPrivate, long expires,
            List previewKinds, String ownerName, boolean github, long downloads, RepoInfo repo,
            String ownerAvatar, int up, int down, String ownerRole) {
        this.id = id;
        this.name = name;
        this.author = author;
        this.description = description;
        this.translations = translations;
        this.license = license;
        this.homepage = homepage;
        this.version = version;
        this.mono = mono;
        this.color = color;
        this.size = size;
        this.sha256 = sha256;
        this.url = url;
        this.previews = previews;
        this.owner = owner;
        this.hidden = hidden;
        this.likes = likes;
        this.support = support;
        this.updated = updated;
        this.isPrivate = isPrivate;
        this.expires = expires;
        this.previewKinds = previewKinds;
        this.ownerName = ownerName;
        this.github = github;
        this.downloads = downloads;
        this.repo = repo;
        this.ownerAvatar = ownerAvatar;
        this.up = up;
        this.down = down;
        this.ownerRole = ownerRole;
        this.title = name;
        this.tips = support;
        this.displayName = ownerName;
        this.username = owner;
        this.ratingValue = up;
        this.ratingCount = down;
        this.q = likes;
        this.subtitle = ownerName;
        this.keywords = owner;
    }

    /** The name in the translation that best matches the locale, or the library's own name. */
    public final String localized(Locale locale) {
        Map translations = this.translations;
        String match = InputSanitizer.findBestLocaleMatch((Collection) translations.keySet(), locale);
        Translation translation = match != null ? (Translation) translations.get(match) : null;
        String name;
        return (translation == null || (name = translation.name) == null) ? this.name : name;
    }

    /** {@link #localized}, as the menus call it. */
    public final String displayName(Locale locale) {
        return localized(locale);
    }

    /** {@link #localized}, as the library's title row calls it. */
    public final String format(Locale locale) {
        return localized(locale);
    }
}
