/*
 * Describes one release as a value object: a version, a tag, a test flag, an apk string, a size, a
 * published value and a page. equals compares all seven fields. hashCode folds the same seven
 * fields with a 31 multiplier, so equal releases hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Release {
    public final String version;
    public final String tag;
    public final boolean test;
    public final String apk;
    public final long size;
    public final long published;
    public final String page;

    public Release(String version, String tag, boolean test, String apk, long size, long published, String page) {
        this.version = version;
        this.tag = tag;
        this.test = test;
        this.apk = apk;
        this.size = size;
        this.published = published;
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release release = (Release) obj;
        // apk is the only field compared null-safely. version, tag and page are dereferenced, so
        // they must be non-null.
        return this.version.equals(release.version) && this.tag.equals(release.tag) && this.test == release.test && Intrinsics.areEqual(this.apk, release.apk) && this.size == release.size && this.published == release.published && this.page.equals(release.page);
    }

    @Override
    public final int hashCode() {
        // Starts from version, folds in tag, test, apk, size and published, and adds page last
        // without a further multiply.
        return this.page.hashCode() + HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineString(HashCombiner.hashBoolean(HashCombiner.combineString(this.version.hashCode() * 31, 31, this.tag), 31, this.test), 31, this.apk), 31, this.size), 31, this.published);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Release(version=");
        sb.append(this.version);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", test=");
        sb.append(this.test);
        sb.append(", apk=");
        sb.append(this.apk);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", published=");
        sb.append(this.published);
        sb.append(", page=");
        return HashCombiner.closeString(sb, this.page, ")");
    }
}
