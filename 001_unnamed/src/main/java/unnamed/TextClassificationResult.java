/*
 * Holds the result of classifying a piece of text: the text, a packed selection value, the
 * platform TextClassification and a list of icons. Equality, hashing and printing cover all four
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final ArrayList icons;
    public final long selection;
    public final TextClassification textClassification;
    public final CharSequence text;

    public TextClassificationResult(CharSequence charSequence, long j, TextClassification textClassification, ArrayList arrayList) {
        this.text = charSequence;
        this.selection = j;
        this.textClassification = textClassification;
        this.icons = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
        // Text and classification use null-safe equality, while the icons list must be non-null.
        // The packed selection goes through TextRangeUtils.areEqual rather than a plain long
        // comparison.
        return Intrinsics.areEqual(this.text, textClassificationResult.text) && TextRangeUtils.areEqual(this.selection, textClassificationResult.selection) && Intrinsics.areEqual(this.textClassification, textClassificationResult.textClassification) && this.icons.equals(textClassificationResult.icons);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, the hash dereferences text and textClassification, so both must be
        // non-null here.
        int hashCode = this.text.hashCode() * 31;
        int i = TextRangeUtils.SEED;
        // IntHasher.combine mixes the 64-bit selection into the running hash before the
        // classification and icons are added.
        int combined = IntHasher.combine(hashCode, 31, this.selection);
        int i1 = (this.textClassification.hashCode() + combined) * 31;
        return this.icons.hashCode() + i1;
    }

    @Override
    public final String toString() {
        // The selection is printed through TextRangeUtils.format rather than as the raw long.
        StringBuilder sbA = new StringBuilder("TextClassificationResult(text=").append(this.text).append(", selection=").append(TextRangeUtils.format(this.selection)).append(", textClassification=");
        sbA.append(this.textClassification);
        sbA.append(", icons=");
        sbA.append(this.icons);
        sbA.append(")");
        return sbA.toString();
    }
}
