package unnamed;

/**
 * An open-source component the about screen credits (AboutScreenSupport.licenses): its name, its
 * authors, a note on what was changed (or null) and the id of its licence, whose text is the asset
 * "licenses/<id>.txt". The constructor is the Kotlin default-argument form, its mask first: bit 4
 * leaves the note out, bit 8 takes the licence every credited component has, Apache 2.0 ("apache").
 */
public final class LicenseEntry {
    public final String name;
    public final String author;
    public final String note;
    public final String licenseId;

    public LicenseEntry(int defaults, String name, String author, String note) {
        this.name = name;
        this.author = author;
        this.note = (defaults & 4) != 0 ? null : note;
        this.licenseId = "apache";
    }
}
