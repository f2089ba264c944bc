/*
 * Wraps a character sequence with a selection range, an optional composition range, an optional
 * pair whose second element is a range, an optional span list and an optional style, and acts as
 * that text for every CharSequence call. The constructor unwraps nested instances and passes each
 * range through ge1.s with the source length. It drops optional parts according to bits in its
 * mask. equals and hashCode cover all six fields, and equals compares the text by character
 * content.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AnnotatedText implements CharSequence {
    public final k53 style;
    public final Pair pairValue;
    public final TextRangeUtils composition;
    public final long selection;
    public final List spans;
    public final CharSequence text;

    /**
     * Bits 4, 8, 16 and 64 of mask null out the composition range, the pair, the span list and the
     * style, in that order, whatever was passed for them. For example, mask 12 keeps the span list
     * and style but leaves composition and pairValue null. Each range is a packed long rebuilt
     * through ge1.s with source.length().
     */
    public AnnotatedText(CharSequence source, long range, TextRangeUtils textRangeUtils, Pair pair2, List list, List extraSpans, k53 style, int mask) {
        textRangeUtils = (mask & 4) != 0 ? null : textRangeUtils;
        pair2 = (mask & 8) != 0 ? null : pair2;
        list = (mask & 16) != 0 ? null : list;
        style = (mask & 64) != 0 ? null : style;
        this.spans = list;
        this.style = style;
        // unwrap nested instances so the text is never an AnnotatedText itself
        this.text = source instanceof AnnotatedText ? ((AnnotatedText) source).text : source;
        this.selection = ge1.s(source.length(), range);
        this.composition = textRangeUtils != null ? new TextRangeUtils(ge1.s(source.length(), textRangeUtils.packed)) : null;
        // Only the pair's second element is rebuilt as a range; the first element is kept as
        // given.
        this.pairValue = pair2 != null ? new Pair(pair2.getFirst(), new TextRangeUtils(ge1.s(source.length(), ((TextRangeUtils) pair2.getSecond()).packed))) : null;
    }

    @Override // java.lang.CharSequence
    public final char charAt(int i) {
        return this.text.charAt(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class, so a plain String with the same characters is never equal
            // to an instance.
            if (obj == null || AnnotatedText.class != obj.getClass()) {
                return false;
            }
            AnnotatedText annotatedText = (AnnotatedText) obj;
            if (!TextRangeUtils.packedEquals(this.selection, annotatedText.selection) || !Intrinsics.areEqual(this.composition, annotatedText.composition) || !Intrinsics.areEqual(this.pairValue, annotatedText.pairValue) || !Intrinsics.areEqual(this.spans, annotatedText.spans) || !StringsKt.contentEquals(this.text, annotatedText.text) || !Intrinsics.areEqual(this.style, annotatedText.style)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each optional field adds 0 when null, and the running value is multiplied by 31 before
        // the next field is added.
        int hashCode = this.text.hashCode() * 31;
        int seed = TextRangeUtils.SEED;
        int combineLong = HashCombiner.combineLong(hashCode, 31, this.selection);
        TextRangeUtils textRangeUtils = this.composition;
        int hashCode2 = (combineLong + (textRangeUtils != null ? Long.hashCode(textRangeUtils.packed) : 0)) * 31;
        Pair pair2 = this.pairValue;
        int hashCode3 = (hashCode2 + (pair2 != null ? pair2.hashCode() : 0)) * 31;
        List list = this.spans;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        k53 style = this.style;
        return hashCode4 + (style != null ? style.hashCode() : 0);
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.text.length();
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int start, int end) {
        return this.text.subSequence(start, end);
    }

    @Override // java.lang.CharSequence
    public final String toString() {
        return this.text.toString();
    }
}
