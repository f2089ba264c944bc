/*
 * Holds one snapshot-state record for a text layout cache. It keeps the inputs a layout was built
 * from (text, annotations, composition, style, line flags, density, font scale, direction, font
 * resolver, locale list and constraints) next to the TextLayoutResult built from them. The
 * constructor ties the record to the current snapshot. b makes a fresh empty record, and a copies
 * every field from another record into this one.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import java.util.List;

public final class TextLayoutCacheRecord extends qw2 {
    public AnnotatedText visualText;
    public List annotations;
    public TextRangeUtils composition;
    public r63 textStyle;
    public boolean singleLine;
    public boolean softWrap;
    public float densityValue;
    public float fontScale;
    public ac1 layoutDirection;
    public FontFamilyResolver fontFamilyResolver;
    public do1 defaultLocaleList;
    public long constraints;
    public TextLayoutResult layoutResult;

    public TextLayoutCacheRecord() {
        super(SnapshotLock.current().takeSnapshot());
        // NaN never equals any float, itself included, so any == test against density or font
        // scale fails until a real value is stored.
        this.densityValue = Float.NaN;
        this.fontScale = Float.NaN;
        this.constraints = PackedPadding.pack(0, 0, 0, 0, 15);
    }

    @Override
    public qw2 b() {
        // Returns a new empty record, not a copy; a does the copying.
        return new TextLayoutCacheRecord();
    }

    @Override
    public void a(qw2 value) {
        // The cast throws ClassCastException for any other qw2 subclass. Copies are shallow: the
        // annotations list, style and layout result are shared with v rather than duplicated.
        TextLayoutCacheRecord v = (TextLayoutCacheRecord) value;
        this.visualText = v.visualText;
        this.annotations = v.annotations;
        this.composition = v.composition;
        this.textStyle = v.textStyle;
        this.singleLine = v.singleLine;
        this.softWrap = v.softWrap;
        this.densityValue = v.densityValue;
        this.fontScale = v.fontScale;
        this.layoutDirection = v.layoutDirection;
        this.fontFamilyResolver = v.fontFamilyResolver;
        this.defaultLocaleList = v.defaultLocaleList;
        this.constraints = v.constraints;
        this.layoutResult = v.layoutResult;
    }

    /**
     * constraints is a packed long, so it is printed through PackedInsetsAccessor.describe instead
     * of as a raw number.
     */
    public String toString() {
        return "CacheRecord(visualText=" + this.visualText
                + ", annotations=" + this.annotations
                + ", composition=" + this.composition
                + ", textStyle=" + this.textStyle
                + ", singleLine=" + this.singleLine
                + ", softWrap=" + this.softWrap
                + ", densityValue=" + this.densityValue
                + ", fontScale=" + this.fontScale
                + ", layoutDirection=" + this.layoutDirection
                + ", fontFamilyResolver=" + this.fontFamilyResolver
                + ", defaultLocaleList=" + this.defaultLocaleList
                + ", constraints=" + PackedInsetsAccessor.describe(this.constraints)
                + ", layoutResult=" + this.layoutResult
                + ")";
    }
}
