/*
 * Holds the metadata of one library: format, name and id, author, designer, description, version
 * and license strings, a homepage, a shape string, per-locale translations, aliases, a fallback
 * scale and a broken flag. The constructor takes a bitmask that says which arguments to replace
 * with defaults, and Default and Legacy are two ready-made instances built that way. getLabel
 * picks a display name for a locale from the translations. equals, hashCode and toString cover
 * every instance field.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class LibraryInfo {
    public static final AppTextHelper DefaultPadding = new AppTextHelper((byte) 3);
    public static final LibraryInfo Default;
    public static final LibraryInfo Legacy;

    public final int format;

    public final String name;

    public final String id;

    public final String author;

    public final String designer;

    public final String description;

    public final String version;

    public final String license;

    public final String homepage;

    public final String shape;

    /**
     * getLabel matches the keys against a Locale, and the values are read as Translation objects.
     */
    public final Map translations;

    public final Map aliases;

    public final float fallbackScale;

    public final boolean broken;

    static {
        // 16380 sets every bit from 4 to 8192, so all optional fields take their defaults and
        // broken is false. Legacy's 8188 leaves out bit 8192, so Legacy has format 2 and broken
        // true.
        Default = new LibraryInfo(0, null, null, null, null, null, null, null, null, null, null, null, 0.0f, 16380);
        Legacy = new LibraryInfo(2, null, null, null, null, null, null, null, null, null, null, null, 0.0f, 8188);
    }

    public LibraryInfo(int format, String name, String id, String author, String designer, String description, String version, String license, String homepage, String shape, Map translations, LinkedHashMap aliases, float fallbackScale, int defaults) {
        // Each set bit of defaults replaces the matching argument with its default value
        id = (defaults & 4) != 0 ? null : id;
        author = (defaults & 8) != 0 ? "" : author;
        designer = (defaults & 16) != 0 ? "" : designer;
        description = (defaults & 32) != 0 ? "" : description;
        version = (defaults & 64) != 0 ? "" : version;
        license = (defaults & 128) != 0 ? "" : license;
        homepage = (defaults & 256) != 0 ? null : homepage;
        // A defaulted shape is "keep".
        String shape2 = (defaults & 512) != 0 ? "keep" : shape;
        Map translations2 = (defaults & 1024) != 0 ? MapsKt.emptyMap() : translations;
        Map aliases2 = (defaults & 2048) != 0 ? MapsKt.emptyMap() : aliases;
        float fallbackScale2 = (defaults & 4096) != 0 ? 1.0f : fallbackScale;
        // broken has no argument of its own: it is false when bit 8192 is set and true otherwise.
        boolean broken = (defaults & 8192) == 0;
        this.format = format;
        this.name = name;
        this.id = id;
        this.author = author;
        this.designer = designer;
        this.description = description;
        this.version = version;
        this.license = license;
        this.homepage = homepage;
        this.shape = shape2;
        this.translations = translations2;
        this.aliases = aliases2;
        this.fallbackScale = fallbackScale2;
        this.broken = broken;
    }

    /**
     * The name of the translation that best fits the locale, else the plain name (null when the
     * library has none).
     */
    public final String getLabel(Locale locale) {
        String match = InputSanitizer.findBestLocaleMatch(this.translations.keySet(), locale);
        Translation translation = match != null ? (Translation) this.translations.get(match) : null;
        // If the matching translation has no name, the plain name is used.
        return translation != null && translation.name != null ? translation.name : this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo libraryInfo = (LibraryInfo) obj;
        // name, id and homepage are compared null-safely. The other strings are dereferenced, so
        // they must be non-null. Float.compare treats NaN as equal to NaN and tells 0.0f apart
        // from -0.0f.
        return this.format == libraryInfo.format && Intrinsics.areEqual(this.name, libraryInfo.name) && Intrinsics.areEqual(this.id, libraryInfo.id) && this.author.equals(libraryInfo.author) && this.designer.equals(libraryInfo.designer) && this.description.equals(libraryInfo.description) && this.version.equals(libraryInfo.version) && this.license.equals(libraryInfo.license) && Intrinsics.areEqual(this.homepage, libraryInfo.homepage) && this.shape.equals(libraryInfo.shape) && this.translations.equals(libraryInfo.translations) && this.aliases.equals(libraryInfo.aliases) && Float.compare(this.fallbackScale, libraryInfo.fallbackScale) == 0 && this.broken == libraryInfo.broken;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order that equals checks them and multiplies by 31 between
        // steps. A null name, id or homepage adds 0.
        int hashCode = Integer.hashCode(this.format) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.id;
        int combineString = HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.author), 31, this.designer), 31, this.description), 31, this.version), 31, this.license);
        String str3 = this.homepage;
        int shapeHash = HashCombiner.combineString((combineString + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.shape);
        int translationsHash = (this.translations.hashCode() + shapeHash) * 31;
        int aliasesHash = (this.aliases.hashCode() + translationsHash) * 31;
        int scaleHash = HashCombiner.hashFloat(this.fallbackScale, aliasesHash, 31);
        return Boolean.hashCode(this.broken) + scaleHash;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, as in LibraryInfo(format=0, name=null, ...).
        StringBuilder sb = new StringBuilder("LibraryInfo(format=");
        sb.append(this.format);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", id=");
        HashCombiner.appendFields(sb, this.id, ", author=", this.author, ", designer=");
        HashCombiner.appendFields(sb, this.designer, ", description=", this.description, ", version=");
        HashCombiner.appendFields(sb, this.version, ", license=", this.license, ", homepage=");
        HashCombiner.appendFields(sb, this.homepage, ", shape=", this.shape, ", translations=");
        sb.append(this.translations);
        sb.append(", aliases=");
        sb.append(this.aliases);
        sb.append(", fallbackScale=");
        sb.append(this.fallbackScale);
        sb.append(", broken=");
        sb.append(this.broken);
        sb.append(")");
        return sb.toString();
    }
}
