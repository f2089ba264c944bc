/*
 * Holds one library entry as an immutable value: 23 stored fields set by the full constructor,
 * plus id, which is assigned the same reference as libraryId. The short constructor and copyWith
 * both take an int bit mask whose bits follow field order, from 1 for libraryId up to 4194304 for
 * designer. In copyWith a set bit keeps the old field value and a clear bit takes the argument;
 * the short constructor uses some bits to substitute defaults. equals, hashCode and toString all
 * cover the same 23 stored fields. localizedName picks a display name from translations by locale.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

public final class LibraryRef {
    /**
     * Key that LibraryTextUpdater compares against when it edits one entry of a Config's
     * libraries; the constructor rejects null.
     */
    public final String libraryId;
    public final String name;
    public final boolean enabled;
    public final int count;
    public final int matched;
    public final boolean saved;
    public final String author;
    public final String description;
    public final String version;
    public final int color;
    /**
     * May be null; LibraryTextUpdater's default mode fills it only while it is still null.
     */
    public final String cover;
    public final IconShape shape;
    /**
     * Maps locale strings to Translation; localizedName looks names up in it, and
     * LibraryTextUpdater mode 0 rebuilds and filters it.
     */
    public final Map translations;
    public final String license;
    public final String homepage;
    public final String community;
    public final String libId;
    public final LibrarySource source;
    /**
     * Set to true by LibraryTextUpdater mode 0 when it replaces name; the short constructor always
     * starts it false.
     */
    public final boolean renamed;
    public final boolean autoUpdate;
    public final String ignored;
    public final Map skip;
    public final String designer;
    /**
     * The same value as libraryId, under the name most callers read; it is no field of its own in
     * equals, hashCode, toString or copyWith.
     */
    public final String id;

    /**
     * Fills values from mask i4. saved is true unless bit 32 is set. Bits 64 through 131072, and
     * bit 4194304, each swap their argument for a default: "" for text, 0 for color, null for
     * optional fields, IconShape.KEEP for shape and an empty map for translations. renamed and
     * autoUpdate are always false, ignored is null and skip is empty, whatever the mask. Example:
     * mask 1024 | 2048 gives cover null and shape KEEP. Note that str11 becomes designer.
     */
    public LibraryRef(String str, String str2, boolean z, int i, int i2, String str3, String str4, String str5, int i3, String str6, IconShape iconShape, Map map, String str7, String str8, String str9, String str10, LibrarySource librarySource, String str11, int i4) {
        this(str, str2, z, i, i2, (i4 & 32) == 0, (i4 & 64) != 0 ? "" : str3, (i4 & 128) != 0 ? "" : str4, (i4 & 256) != 0 ? "" : str5, (i4 & 512) != 0 ? 0 : i3, (i4 & 1024) != 0 ? null : str6, (i4 & 2048) != 0 ? IconShape.KEEP : iconShape, (i4 & 4096) != 0 ? kotlin.collections.MapsKt.emptyMap() : map, (i4 & 8192) != 0 ? "" : str7, (i4 & 16384) != 0 ? null : str8, (32768 & i4) != 0 ? null : str9, (65536 & i4) != 0 ? null : str10, (131072 & i4) != 0 ? null : librarySource, false, false, null, kotlin.collections.MapsKt.emptyMap(), (i4 & 4194304) != 0 ? "" : str11);
    }

    /**
     * Builds a modified copy: a set bit in i4 keeps the existing field, a clear bit takes the
     * argument. Example: LibraryTextUpdater passes 8122365, which is all 23 bits (8388607) minus
     * 2, 4096 and 262144. Only name, translations and renamed are therefore replaced.
     */
    public static LibraryRef copyWith(LibraryRef libraryRef, String str, String str2, boolean z, int i, int i2, boolean z2, String str3, String str4, String str5, int i3, String str6, IconShape iconShape, Map map, String str7, String str8, String str9, String str10, LibrarySource librarySource, boolean z3, boolean z4, String str11, Map map2, String str12, int i4) {
        String str13 = (i4 & 1) != 0 ? libraryRef.libraryId : str;
        String str14 = (i4 & 2) != 0 ? libraryRef.name : str2;
        boolean z5 = (i4 & 4) != 0 ? libraryRef.enabled : z;
        int i5 = (i4 & 8) != 0 ? libraryRef.count : i;
        int i6 = (i4 & 16) != 0 ? libraryRef.matched : i2;
        boolean z6 = (i4 & 32) != 0 ? libraryRef.saved : z2;
        String str15 = (i4 & 64) != 0 ? libraryRef.author : str3;
        String str16 = (i4 & 128) != 0 ? libraryRef.description : str4;
        String str17 = (i4 & 256) != 0 ? libraryRef.version : str5;
        int i7 = (i4 & 512) != 0 ? libraryRef.color : i3;
        String str18 = (i4 & 1024) != 0 ? libraryRef.cover : str6;
        IconShape shape = (i4 & 2048) != 0 ? libraryRef.shape : iconShape;
        Map translations = (i4 & 4096) != 0 ? libraryRef.translations : map;
        String str19 = (i4 & 8192) != 0 ? libraryRef.license : str7;
        String str20 = (i4 & 16384) != 0 ? libraryRef.homepage : str8;
        String str21 = (32768 & i4) != 0 ? libraryRef.community : str9;
        String str22 = (65536 & i4) != 0 ? libraryRef.libId : str10;
        LibrarySource source = (131072 & i4) != 0 ? libraryRef.source : librarySource;
        boolean z7 = (262144 & i4) != 0 ? libraryRef.renamed : z3;
        boolean z8 = (524288 & i4) != 0 ? libraryRef.autoUpdate : z4;
        String str23 = (1048576 & i4) != 0 ? libraryRef.ignored : str11;
        Map skip = (2097152 & i4) != 0 ? libraryRef.skip : map2;
        String str24 = (i4 & 4194304) != 0 ? libraryRef.designer : str12;
        // The null checks run after each value is chosen, so a null argument is harmless when its
        // bit keeps the old value. A null source entry, or a chosen null among the required
        // values, throws NullPointerException; translations and skip are checked here as well.
        libraryRef.getClass();
        str13.getClass();
        str14.getClass();
        str15.getClass();
        str16.getClass();
        str17.getClass();
        shape.getClass();
        translations.getClass();
        str19.getClass();
        skip.getClass();
        str24.getClass();
        return new LibraryRef(str13, str14, z5, i5, i6, z6, str15, str16, str17, i7, str18, shape, translations, str19, str20, str21, str22, source, z7, z8, str23, skip, str24);
    }

    /**
     * Asks InputSanitizer.findBestLocaleMatch for the translation key closest to locale, then
     * prefers that translation's name. With no match, no entry under that key, or a null name, it
     * returns name. A null locale throws at the getClass() check.
     */
    public final String localizedName(Locale locale) {
        String str;
        locale.getClass();
        TempFilePattern tempFilePattern = InputSanitizer.textValidator;
        Map map = this.translations;
        String locale2 = InputSanitizer.findBestLocaleMatch((Collection) map.keySet(), locale);
        Translation translation = locale2 != null ? (Translation) map.get(locale2) : null;
        return (translation == null || (str = translation.name) == null) ? this.name : str;
    }

    /** {@link #localizedName}, under the name the update screen's prompt card reads a source library's by. */
    public final String getLabel(Locale locale) {
        return localizedName(locale);
    }

    /**
     * Compares all 23 stored fields and leaves out id, which always holds the same reference as
     * libraryId. Strings and maps are compared by value through Intrinsics.areEqual, shape by
     * reference, and primitives with ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryRef)) {
            return false;
        }
        LibraryRef libraryRef = (LibraryRef) obj;
        if (!Intrinsics.areEqual(this.libraryId, libraryRef.libraryId) || !Intrinsics.areEqual(this.name, libraryRef.name) || this.enabled != libraryRef.enabled || this.count != libraryRef.count || this.matched != libraryRef.matched || this.saved != libraryRef.saved || !Intrinsics.areEqual(this.author, libraryRef.author) || !Intrinsics.areEqual(this.description, libraryRef.description) || !Intrinsics.areEqual(this.version, libraryRef.version) || this.color != libraryRef.color || !Intrinsics.areEqual(this.cover, libraryRef.cover) || this.shape != libraryRef.shape || !Intrinsics.areEqual(this.translations, libraryRef.translations) || !Intrinsics.areEqual(this.license, libraryRef.license) || !Intrinsics.areEqual(this.homepage, libraryRef.homepage) || !Intrinsics.areEqual(this.community, libraryRef.community) || !Intrinsics.areEqual(this.libId, libraryRef.libId) || !Intrinsics.areEqual(this.source, libraryRef.source) || this.renamed != libraryRef.renamed || this.autoUpdate != libraryRef.autoUpdate || !Intrinsics.areEqual(this.ignored, libraryRef.ignored) || !Intrinsics.areEqual(this.skip, libraryRef.skip) || !Intrinsics.areEqual(this.designer, libraryRef.designer)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the same fields that equals compares, in declaration order, with a 31 multiplier,
        // so equal entries get equal hashes. The nullable fields cover, homepage, community,
        // libId, source and ignored add 0 when null. translations, skip and designer are
        // dereferenced directly.
        int m = HashCombiner.hashBoolean(HashCombiner.combineString(this.libraryId.hashCode() * 31, 31, this.name), 31, this.enabled);
        int countHash = HashCombiner.combineInt(this.count, m, 31);
        int versionHash = HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(HashCombiner.hashBoolean(HashCombiner.combineInt(this.matched, countHash, 31), 31, this.saved), 31, this.author), 31, this.description), 31, this.version);
        int colorHash = HashCombiner.combineInt(this.color, versionHash, 31);
        int coverHash = (colorHash + (this.cover == null ? 0 : this.cover.hashCode())) * 31;
        int shapeHash = (this.shape.hashCode() + coverHash) * 31;
        int licenseHash = HashCombiner.combineString((this.translations.hashCode() + shapeHash) * 31, 31, this.license);
        int homepageHash = (licenseHash + (this.homepage == null ? 0 : this.homepage.hashCode())) * 31;
        int communityHash = (homepageHash + (this.community == null ? 0 : this.community.hashCode())) * 31;
        int libIdHash = (communityHash + (this.libId == null ? 0 : this.libId.hashCode())) * 31;
        int flagsHash = HashCombiner.hashBoolean(HashCombiner.hashBoolean((libIdHash + (this.source == null ? 0 : this.source.hashCode())) * 31, 31, this.renamed), 31, this.autoUpdate);
        int ignoredHash = (flagsHash + (this.ignored != null ? this.ignored.hashCode() : 0)) * 31;
        int skipHash = (this.skip.hashCode() + ignoredHash) * 31;
        return this.designer.hashCode() + skipHash;
    }

    public final String toString() {
        // Writes libraryId under the label id= and then every other stored field in declaration
        // order. The HashCombiner helpers write some labels and values together.
        StringBuilder sb = new StringBuilder("LibraryRef(id=");
        sb.append(this.libraryId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", matched=");
        sb.append(this.matched);
        sb.append(", saved=");
        sb.append(this.saved);
        sb.append(", author=");
        HashCombiner.appendPair(sb, this.author, ", description=", this.description, ", version=");
        sb.append(this.version);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", translations=");
        sb.append(this.translations);
        sb.append(", license=");
        sb.append(this.license);
        sb.append(", homepage=");
        HashCombiner.appendPair(sb, this.homepage, ", community=", this.community, ", libId=");
        sb.append(this.libId);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", renamed=");
        sb.append(this.renamed);
        sb.append(", autoUpdate=");
        sb.append(this.autoUpdate);
        sb.append(", ignored=");
        sb.append(this.ignored);
        sb.append(", skip=");
        sb.append(this.skip);
        sb.append(", designer=");
        return HashCombiner.appendTwo(sb, this.designer, ")");
    }

    /**
     * Checks eight arguments with getClass(), which throws NullPointerException on null:
     * libraryId, name, author, description, version, shape, license and designer. The other
     * reference arguments are stored as given.
     */
    public LibraryRef(String str, String str2, boolean z, int i, int i2, boolean z2, String str3, String str4, String str5, int i3, String str6, IconShape shape, Map map, String str7, String str8, String str9, String str10, LibrarySource librarySource, boolean z3, boolean z4, String str11, Map map2, String str12) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        shape.getClass();
        str7.getClass();
        str12.getClass();
        this.libraryId = str;
        this.id = str;
        this.name = str2;
        this.enabled = z;
        this.count = i;
        this.matched = i2;
        this.saved = z2;
        this.author = str3;
        this.description = str4;
        this.version = str5;
        this.color = i3;
        this.cover = str6;
        this.shape = shape;
        this.translations = map;
        this.license = str7;
        this.homepage = str8;
        this.community = str9;
        this.libId = str10;
        this.source = librarySource;
        this.renamed = z3;
        this.autoUpdate = z4;
        this.ignored = str11;
        this.skip = map2;
        this.designer = str12;
    }
}
