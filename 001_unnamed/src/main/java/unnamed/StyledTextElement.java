/*
 * Describes a piece of text with its style, font settings, wrapping and line limits, and keeps a
 * StyledTextNode in step with it. create copies all eight values into a new node. update compares
 * each value with the node's, writes the new ones, and notes whether the text, a layout-affecting
 * value or only drawing attributes changed. When the text or layout changed, the node's
 * TextLayoutCache receives the new values and drops everything computed from the old ones. An
 * attached node then has its composition disposed, its measurement invalidated or a layout
 * requested, depending on what changed. equals and hashCode cover all eight fields.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;

public final class StyledTextElement extends NodeElement {
    public final String text;
    public final TextStyle spanStyle;
    public final FontResolver fontFamily;
    public final ColorHolder fontWeight;
    public final int fontStyle;
    public final boolean softWrap;
    public final int minLines;
    public final int maxLines;

    public StyledTextElement(final String text, final TextStyle spanStyle, final FontResolver fontFamily,
            final ColorHolder fontWeight, final int fontStyle, final boolean softWrap, final int minLines,
            final int maxLines) {
        this.text = text;
        this.spanStyle = spanStyle;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final ElementNode create() {
        final StyledTextNode textNode = new StyledTextNode();
        textNode.text = this.text;
        textNode.spanStyle = this.spanStyle;
        textNode.fontFamily = this.fontFamily;
        textNode.fontWeight = this.fontWeight;
        textNode.fontStyle = this.fontStyle;
        textNode.softWrap = this.softWrap;
        textNode.minLines = this.minLines;
        textNode.maxLines = this.maxLines;
        return textNode;
    }

    @Override
    public final void update(final ElementNode node) {
        final StyledTextNode textNode = (StyledTextNode) node;
        final TextStyle currentStyle = textNode.spanStyle;
        final TextStyle spanStyle = this.spanStyle;
        boolean styleChanged;
        // The same instance means no draw change. Otherwise styleChanged is true only when the two
        // draw styles have different draw attributes.
        if (spanStyle != currentStyle) {
            styleChanged = !spanStyle.drawStyle.hasSameDrawAttributes(currentStyle.drawStyle);
        }
        else {
            styleChanged = false;
        }
        final String currentText = textNode.text;
        final String text = this.text;
        boolean textChanged;
        // areEqual tolerates null. A changed text also clears the node's substitution.
        if (Intrinsics.areEqual(currentText, text)) {
            textChanged = false;
        }
        else {
            textNode.text = text;
            textNode.substitution = null;
            textChanged = true;
        }
        // The layout comparison must read the node's old style before the next line replaces it,
        // and that replacement happens whether or not anything differed.
        boolean changed = !textNode.spanStyle.hasSameLayoutAttributes(spanStyle);
        textNode.spanStyle = spanStyle;
        final int currentMaxLines = textNode.maxLines;
        final int maxLines = this.maxLines;
        // Line limits, soft wrap, font family, font weight and font style each count as layout
        // changes. Any differing value is written to the node and marks the layout as changed.
        if (currentMaxLines != maxLines) {
            textNode.maxLines = maxLines;
            changed = true;
        }
        final int currentMinLines = textNode.minLines;
        final int minLines = this.minLines;
        if (currentMinLines != minLines) {
            textNode.minLines = minLines;
            changed = true;
        }
        final boolean currentSoftWrap = textNode.softWrap;
        final boolean softWrap = this.softWrap;
        if (currentSoftWrap != softWrap) {
            textNode.softWrap = softWrap;
            changed = true;
        }
        final FontResolver currentFontFamily = textNode.fontFamily;
        final FontResolver fontFamily = this.fontFamily;
        if (!Intrinsics.areEqual(currentFontFamily, fontFamily)) {
            textNode.fontFamily = fontFamily;
            changed = true;
        }
        final ColorHolder currentFontWeight = textNode.fontWeight;
        final ColorHolder fontWeight = this.fontWeight;
        if (!Intrinsics.areEqual(currentFontWeight, fontWeight)) {
            textNode.fontWeight = fontWeight;
            changed = true;
        }
        final int currentFontStyle = textNode.fontStyle;
        final int fontStyle = this.fontStyle;
        boolean layoutChanged = changed;
        if (currentFontStyle != fontStyle) {
            textNode.fontStyle = fontStyle;
            layoutChanged = true;
        }

        if (textChanged || layoutChanged) {
            // Hand the new parameters to the cache and drop its previous layout.
            final TextLayoutCache cache = textNode.getLayoutCache();
            final String nodeText = textNode.text;
            final TextStyle nodeStyle = textNode.spanStyle;
            final FontResolver nodeFontFamily = textNode.fontFamily;
            final ColorHolder nodeFontWeight = textNode.fontWeight;
            final int nodeFontStyle = textNode.fontStyle;
            final boolean nodeSoftWrap = textNode.softWrap;
            final int nodeMinLines = textNode.minLines;
            final int nodeMaxLines = textNode.maxLines;
            cache.text = nodeText;
            cache.spanStyle = nodeStyle;
            cache.fontFamily = nodeFontFamily;
            cache.fontWeight = nodeFontWeight;
            cache.fontStyle = nodeFontStyle;
            cache.softWrap = nodeSoftWrap;
            cache.minLines = nodeMinLines;
            cache.maxLines = nodeMaxLines;
            // The invalidation log shifts two bits left and appends binary 10, so a log of 1
            // becomes 6.
            cache.invalidationLog = (cache.invalidationLog << 2 | 0x2L);
            // Every value derived from the old parameters is cleared: paragraph, intrinsics,
            // direction, cached width and height, overflow, constraints, layout size and the
            // didLayout flag.
            cache.paragraph = null;
            cache.intrinsics = null;
            cache.direction = null;
            cache.lastWidth = -1;
            cache.lastHeight = -1;
            cache.overflow = false;
            cache.constraints = ConstraintsUtil.make(0, 0, 0, 0);
            cache.layoutSize = 0L;
            cache.didLayout = false;
        }
        // A detached node only keeps the new state, and no disposal, measure or layout request is
        // issued.
        if (textNode.attached) {
            // && binds tighter than ||, so disposal happens on any text change, or on a draw-only
            // change when semanticsLayout is non-null.
            if (textChanged || styleChanged && textNode.semanticsLayout != null) {
                ComposeUtils.disposeComposition(textNode);
            }
            if (textChanged || layoutChanged) {
                JsonAccess.invalidateMeasure(textNode);
                Coroutines.requestLayoutIfDirty(textNode);
            }
            // A draw-only change still requests layout, even when neither the text nor any layout
            // value changed.
            if (styleChanged) {
                Coroutines.requestLayoutIfDirty(textNode);
            }
        }
    }

    @Override
    public boolean equals(final Object o) {
        // An identical object returns true at once. Otherwise every field must match, with text,
        // style, font family and font weight compared null-safely.
        if (this != o) {
            if (!(o instanceof StyledTextElement)) {
                return false;
            }
            final StyledTextElement styledTextElement = (StyledTextElement) o;
            return Intrinsics.areEqual(this.text, styledTextElement.text) && Intrinsics.areEqual(this.spanStyle, styledTextElement.spanStyle) && Intrinsics.areEqual(this.fontFamily, styledTextElement.fontFamily) && Intrinsics.areEqual(this.fontWeight, styledTextElement.fontWeight) && this.fontStyle == styledTextElement.fontStyle && this.softWrap == styledTextElement.softWrap && this.minLines == styledTextElement.minLines && this.maxLines == styledTextElement.maxLines;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31 in field order, and the total gets one more
        // factor of 31. Unlike equals, this dereferences text, fontFamily and fontWeight, so those
        // must be non-null for hashing.
        int result = this.text.hashCode() * 31;
        int styleHash = IntHasher.mixObject(this.spanStyle, result, 31);
        int familyHash = (this.fontFamily.hashCode() + styleHash) * 31;
        int weightHash = (this.fontWeight.color.hashCode() + familyHash) * 31;
        return ((StringFormat.mixBoolean(HashCombiner.combineInt(this.fontStyle, weightHash, 31), 31, this.softWrap) + this.minLines) * 31 + this.maxLines) * 31;
    }
}
