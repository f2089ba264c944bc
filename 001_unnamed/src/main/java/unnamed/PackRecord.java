package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The app's record of one icon pack it built and installed (IconPackManager.readPacks and toJson,
 * the "pkg", "name", "vc", "style" ... keys): package and name, version code, style, whether it is
 * hidden, icon count, stamp, update time, auto update, the pack's texts and pages, translations,
 * the request address, support links, version name, signer, missing icons, the library it was
 * built from, the version last saved and the contacts.
 */
public final class PackRecord {
    public final String packageName;
    public final String appName;
    public final long versionCode;
    public final DisplayStyle style;
    public final boolean hidden;
    public final int iconCount;
    public final String stamp;
    public final long updatedAt;
    public final boolean autoUpdate;
    public final String author;
    public final String description;
    public final String homepage;
    public final boolean hasPage;
    public final boolean hasPreview;
    public final boolean hasAbout;
    public final boolean hasGuide;
    public final Map translations;
    public final String request;
    public final List supportList;
    public final String versionName;
    public final String signer;
    public final int missingCount;
    public final String library;
    public final long savedVersion;
    public final List contacts;

    public PackRecord(String packageName, String appName, long versionCode, DisplayStyle style,
            boolean hidden, int iconCount, String stamp, long updatedAt, boolean autoUpdate, String author,
            String description, String homepage, boolean hasPage, boolean hasPreview, boolean hasAbout,
            boolean hasGuide, Map translations, String request, List supportList, String versionName,
            String signer, int missingCount, String library, long savedVersion, List contacts) {
        this.packageName = packageName;
        this.appName = appName;
        this.versionCode = versionCode;
        this.style = style;
        this.hidden = hidden;
        this.iconCount = iconCount;
        this.stamp = stamp;
        this.updatedAt = updatedAt;
        this.autoUpdate = autoUpdate;
        this.author = author;
        this.description = description;
        this.homepage = homepage;
        this.hasPage = hasPage;
        this.hasPreview = hasPreview;
        this.hasAbout = hasAbout;
        this.hasGuide = hasGuide;
        this.translations = translations;
        this.request = request;
        this.supportList = supportList;
        this.versionName = versionName;
        this.signer = signer;
        this.missingCount = missingCount;
        this.library = library;
        this.savedVersion = savedVersion;
        this.contacts = contacts;
    }

    /**
     * A copy in which each field whose bit (its position, packageName 0 to contacts 24) is set in
     * keep stays the record's own and each other field takes the value given; appName (bit 1)
     * and library (bit 22) have no value here and always stay.
     */
    public static PackRecord copy(PackRecord r, String packageName, long versionCode, DisplayStyle style,
            boolean hidden, int iconCount, String stamp, long updatedAt, boolean autoUpdate, String author,
            String description, String homepage, boolean hasPage, boolean hasPreview, boolean hasAbout,
            boolean hasGuide, Map translations, String request, List supportList, String versionName,
            String signer, int missingCount, long savedVersion, List contacts, int keep) {
        return new PackRecord(
                (keep & 1) != 0 ? r.packageName : packageName,
                r.appName,
                (keep & 4) != 0 ? r.versionCode : versionCode,
                (keep & 8) != 0 ? r.style : style,
                (keep & 16) != 0 ? r.hidden : hidden,
                (keep & 32) != 0 ? r.iconCount : iconCount,
                (keep & 64) != 0 ? r.stamp : stamp,
                (keep & 128) != 0 ? r.updatedAt : updatedAt,
                (keep & 256) != 0 ? r.autoUpdate : autoUpdate,
                (keep & 512) != 0 ? r.author : author,
                (keep & 1024) != 0 ? r.description : description,
                (keep & 2048) != 0 ? r.homepage : homepage,
                (keep & 4096) != 0 ? r.hasPage : hasPage,
                (keep & 8192) != 0 ? r.hasPreview : hasPreview,
                (keep & 16384) != 0 ? r.hasAbout : hasAbout,
                (keep & 32768) != 0 ? r.hasGuide : hasGuide,
                (keep & 65536) != 0 ? r.translations : translations,
                (keep & 131072) != 0 ? r.request : request,
                (keep & 262144) != 0 ? r.supportList : supportList,
                (keep & 524288) != 0 ? r.versionName : versionName,
                (keep & 1048576) != 0 ? r.signer : signer,
                (keep & 2097152) != 0 ? r.missingCount : missingCount,
                r.library,
                (keep & 8388608) != 0 ? r.savedVersion : savedVersion,
                (keep & 16777216) != 0 ? r.contacts : contacts);
    }
}
