/*
 * Holds the nine paragraph-level text attributes as a value, with equality and hashing over all
 * nine. The constructor checks only lineHeight. merge hands the other style's fields to
 * ParagraphMerger, and toString renders the integer codes through their name helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphStyle implements StyleValue {
    /**
     * textAlign, textDirection, lineBreak and hyphens are integer codes; toString gets their names
     * from the matching *Names helpers.
     */
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // A lineHeight equal to the packed NaN value skips the check. Any other value whose float
        // part is below zero, say -2.0, is reported as "lineHeight can't be negative (-2.0)"
        // through Diagnostics.warn.
        if (!TextUnits.isEqual(lineHeight, ComposeUtils.packFloatWithBits(Float.NaN, 0L))) {
            if ((TextUnits.extractFloat(lineHeight) >= 0.0f ? (char) 1 : (char) 0) == 0) {
                Diagnostics.warn("lineHeight can't be negative (" + TextUnits.extractFloat(this.lineHeight) + ')');
            }
        }
    }

    /**
     * A null argument returns this instance unchanged. Otherwise each of the argument's fields is
     * passed to ParagraphMerger.merge, with this as the base.
     */
    public final ParagraphStyle merge(ParagraphStyle paragraphStyle) {
        if (paragraphStyle == null) {
            return this;
        }
        return ParagraphMerger.merge(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // lineHeight is compared with TextUnits.isEqual rather than ==. The nullable object
            // fields use Intrinsics.areEqual, so two nulls count as equal.
            return (obj instanceof ParagraphStyle) && this.textAlign == ((ParagraphStyle) obj).textAlign && this.textDirection == ((ParagraphStyle) obj).textDirection && TextUnits.isEqual(this.lineHeight, ((ParagraphStyle) obj).lineHeight) && Intrinsics.areEqual(this.textIndent, ((ParagraphStyle) obj).textIndent) && Intrinsics.areEqual(this.platformStyle, ((ParagraphStyle) obj).platformStyle) && Intrinsics.areEqual(this.lineHeightStyle, ((ParagraphStyle) obj).lineHeightStyle) && this.lineBreak == ((ParagraphStyle) obj).lineBreak && this.hyphens == ((ParagraphStyle) obj).hyphens && Intrinsics.areEqual(this.textMotion, ((ParagraphStyle) obj).textMotion);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, in the same order equals checks them. A null object
        // field counts as 0.
        int alignHash = Integer.hashCode(this.textAlign) * 31;
        // HashCombiner folds in textDirection and then the long lineHeight.
        int hash = HashCombiner.combineLong(HashCombiner.combine(this.textDirection, alignHash, 31), 31, this.lineHeight);
        TextIndent textIndent = this.textIndent;
        int hash2 = (hash + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        PlatformStyle platformStyle = this.platformStyle;
        int hash3 = (hash2 + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        int hash4 = HashCombiner.combine(this.lineBreak, (hash3 + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31, 31);
        int hash5 = HashCombiner.combine(this.hyphens, hash4, 31);
        TextMotion textMotion = this.textMotion;
        return hash5 + (textMotion != null ? textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String alignName = AlignNames.name(this.textAlign);
        String directionName = DirectionNames.name(this.textDirection);
        String displayString = TextUnits.toDisplayString(this.lineHeight);
        String lineBreakName = LineBreakNames.name(this.lineBreak);
        String hyphensName = HyphensNames.name(this.hyphens);
        // lineHeight is shown through TextUnits.toDisplayString. The object fields use their own
        // toString.
        StringBuilder sb = HashCombiner.concatFive("ParagraphStyle(textAlign=", alignName, ", textDirection=", directionName, ", lineHeight=");
        sb.append(displayString);
        sb.append(", textIndent=");
        sb.append(this.textIndent);
        sb.append(", platformStyle=");
        sb.append(this.platformStyle);
        sb.append(", lineHeightStyle=");
        sb.append(this.lineHeightStyle);
        sb.append(", lineBreak=");
        HashCombiner.appendAll(sb, lineBreakName, ", hyphens=", hyphensName, ", textMotion=");
        sb.append(this.textMotion);
        sb.append(")");
        return sb.toString();
    }
}
