/*
 * Holds six strings as an immutable value with field-by-field equality, a hash folded from all six
 * fields, and a readable toString. Two instances are equal exactly when every field is equal.
 * Because the hash uses the same fields, equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionInfo {
    public final String title;
    public final String titleCn;
    public final String author;
    public final String designer;
    public final String version;
    public final String brief;

    /**
     * Each argument except the fifth is null-checked through getClass, which throws
     * NullPointerException on null. Only version is left unchecked.
     */
    public DescriptionInfo(String str, String str2, String str3, String str4, String str5, String str6) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str6.getClass();
        this.title = str;
        this.titleCn = str2;
        this.author = str3;
        this.designer = str4;
        this.version = str5;
        this.brief = str6;
    }

    /**
     * Fields are compared in declaration order, stopping at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal, which can only matter for version.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptionInfo)) {
            return false;
        }
        DescriptionInfo descriptionInfo = (DescriptionInfo) obj;
        if (!Intrinsics.areEqual(this.title, descriptionInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleCn, descriptionInfo.titleCn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, descriptionInfo.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designer, descriptionInfo.designer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, descriptionInfo.version)) {
            return false;
        }
        return Intrinsics.areEqual(this.brief, descriptionInfo.brief);
    }

    public final int hashCode() {
        // Starts from title's hash times 31, folds in titleCn, author, designer and version
        // through HashCombiner.combine with 31, and finally adds brief's hash.
        return this.brief.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.title.hashCode() * 31, 31, this.titleCn), 31, this.author), 31, this.designer), 31, this.version);
    }

    public final String toString() {
        // The output reads Description(title=…, titleCn=…, author=…, designer=…, version=…,
        // brief=…), with the fields in declaration order.
        StringBuilder sb = HashCombiner.builderOf("Description(title=", this.title, ", titleCn=", this.titleCn, ", author=");
        HashCombiner.appendAll(sb, this.author, ", designer=", this.designer, ", version=");
        sb.append(this.version);
        sb.append(", brief=");
        sb.append(this.brief);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field is set to the empty string, so all instances built this way are equal to one
     * another.
     */
    public DescriptionInfo() {
        this("", "", "", "", "", "");
    }
}
