/*
 * Immutable value type for a module's metadata: name, version string and numeric code, author,
 * description, optional homepage, license and two boolean flags. equals, hashCode and toString
 * each cover all nine fields, and homepage is the only one treated as nullable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleMeta {
    public final String author;
    public final String description;
    public final String homepage;
    public final boolean hometint;
    public final String license;
    public final boolean mono;
    public final String name;
    public final String version;
    public final long versionCode;

    public ModuleMeta(String name, String version, long versionCode, String author, String description, String homepage, String license, boolean mono, boolean hometint) {
        this.name = name;
        this.version = version;
        this.versionCode = versionCode;
        this.author = author;
        this.description = description;
        this.homepage = homepage;
        this.license = license;
        this.mono = mono;
        this.hometint = hometint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModuleMeta) {
                ModuleMeta moduleMeta = (ModuleMeta) obj;
                // Every string except homepage is compared with equals on this side, so a null in
                // any of them throws NullPointerException here. homepage goes through areEqual,
                // which treats two nulls as equal.
                if (this.name.equals(moduleMeta.name) && this.version.equals(moduleMeta.version) && this.versionCode == moduleMeta.versionCode && this.author.equals(moduleMeta.author) && this.description.equals(moduleMeta.description) && Intrinsics.areEqual(this.homepage, moduleMeta.homepage) && this.license.equals(moduleMeta.license) && this.mono == moduleMeta.mono && this.hometint == moduleMeta.hometint) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through HashCombiner, multiplying by 31 between
        // steps. A null homepage adds 0.
        int combineString = HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineLong(HashCombiner.combineString(this.name.hashCode() * 31, 31, this.version), 31, this.versionCode), 31, this.author), 31, this.description);
        String homepage = this.homepage;
        // hometint's hash is added last, without a further multiply by 31.
        return Boolean.hashCode(this.hometint) + HashCombiner.hashBoolean(HashCombiner.combineString((combineString + (homepage == null ? 0 : homepage.hashCode())) * 31, 31, this.license), 31, this.mono);
    }

    @Override
    public final String toString() {
        // The output starts with Meta( and lists each field as name=value in declaration order,
        // for example Meta(name=x, version=1.0, versionCode=3, ...).
        StringBuilder concatFive = HashCombiner.startBuilder("Meta(name=", this.name, ", version=", this.version, ", versionCode=");
        concatFive.append(this.versionCode);
        concatFive.append(", author=");
        concatFive.append(this.author);
        HashCombiner.appendAll(concatFive, ", description=", this.description, ", homepage=", this.homepage);
        concatFive.append(", license=");
        concatFive.append(this.license);
        concatFive.append(", mono=");
        concatFive.append(this.mono);
        concatFive.append(", hometint=");
        concatFive.append(this.hometint);
        concatFive.append(")");
        return concatFive.toString();
    }
}
