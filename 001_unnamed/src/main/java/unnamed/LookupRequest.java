package unnamed;

import java.util.Map;

/**
 * What an icon library archive says of itself (LibraryStore.openLibrary, from the pack's manifest):
 * format, name, designer, description, version, license, homepage, icon shape, translations,
 * aliases, whether the manifest was broken, author and the library id it names.
 */
public final class LookupRequest {
    public final int format;
    public final String name;
    public final String designer;
    public final String description;
    public final String version;
    public final String license;
    public final String homepage;
    public final IconShape shape;
    public final Map translations;
    public final Map aliases;
    public final boolean broken;
    public final String author;
    public final String packId;

    public LookupRequest(int format, String name, String designer, String description, String version, String license,
            String homepage, IconShape shape, Map translations, Map aliases, boolean broken, String author,
            String packId) {
        this.format = format;
        this.name = name;
        this.designer = designer;
        this.description = description;
        this.version = version;
        this.license = license;
        this.homepage = homepage;
        this.shape = shape;
        this.translations = translations;
        this.aliases = aliases;
        this.broken = broken;
        this.author = author;
        this.packId = packId;
    }
}
