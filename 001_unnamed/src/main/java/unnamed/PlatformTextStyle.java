/*
 * Pairs a nullable span style with a nullable paragraph style; equality, hash and string form are
 * built from both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle {
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;

    public PlatformTextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (!(o instanceof PlatformTextStyle)) {
                result = false;
            } else {
                PlatformTextStyle other = (PlatformTextStyle) o;
                ParagraphStyle paragraph = other.paragraphStyle;
                // Paragraph styles are compared before span styles; Intrinsics.areEqual treats two
                // nulls as equal, so two all-null instances are equal.
                if (!Intrinsics.areEqual(paragraphStyle, paragraph)) {
                    result = false;
                } else if (!Intrinsics.areEqual(spanStyle, other.spanStyle)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        SpanStyle span = spanStyle;
        // hash = 31 × span hash + paragraph hash, with null counted as 0, so two nulls give 0 and
        // a null span leaves just the paragraph hash.
        int hash = (span != null ? span.hashCode() : 0) * 31;
        ParagraphStyle p = paragraphStyle;
        return hash + (p != null ? p.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + paragraphStyle +")";
    }
}
