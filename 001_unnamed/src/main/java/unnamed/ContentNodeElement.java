/*
 * Immutable description of a text node's inputs that creates and updates a ContentNode. create
 * builds a fresh node from every field, while update pushes the fields into an existing node and
 * tells it which groups changed: style, text, layout and callbacks. equals covers all twelve
 * fields, comparing the function fields by reference and the rest by value, so a new lambda
 * instance makes two elements unequal even if it behaves the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ContentNodeElement extends NodeElement {
    public final TextContent node;
    public final PaintStyle paintStyle;
    public final StyleResolver textStyle;
    public final TextDirectionSpec density;
    public final Function1 onClick;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int overflowMode;
    public final List items;
    public final Function1 onTextLayout;
    public final Function1 onPlaceholder;

    public ContentNodeElement(TextContent node, PaintStyle paintStyle, StyleResolver textStyle, TextDirectionSpec density, Function1 onClick, int maxLines, boolean softWrap, int minLines, int overflowMode, List items, Function1 onTextLayout, Function1 onPlaceholder) {
        this.node = node;
        this.paintStyle = paintStyle;
        this.textStyle = textStyle;
        this.density = density;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflowMode = overflowMode;
        this.items = items;
        this.onTextLayout = onTextLayout;
        this.onPlaceholder = onPlaceholder;
    }

    @Override
    public final ElementNode create() {
        // The null argument fills a constructor slot this element has no field for.
        return new ContentNode(this.node, this.paintStyle, this.textStyle, this.density, this.onClick, this.maxLines, this.softWrap, this.minLines, this.overflowMode, this.items, this.onTextLayout, null, this.onPlaceholder);
    }

    @Override
    public final void update(ElementNode elementNode) {
        // The cast assumes update is only given nodes produced by create.
        ContentNode contentNode = (ContentNode) elementNode;
        PaintStyle currentStyle = contentNode.paintStyle;
        boolean styleChanged = false;
        // Style counts as changed only when the new style is a different object whose base does
        // not match the node's current base; the same reference is never a change.
        if (this.paintStyle != currentStyle) {
            if (!this.paintStyle.base.matches(currentStyle.base)) {
                styleChanged = true;
            }
        } else {
            // With the same reference, getClass only forces a null check, throwing if paintStyle
            // is null.
            this.paintStyle.getClass();
        }
        // Each update call stores its inputs in the node and reports whether they differed. The
        // callbacks update runs last, as the fourth argument, and applyChanges then acts on all
        // four flags together.
        boolean textChanged = contentNode.updateText(this.node);
        boolean layoutChanged = contentNode.updateLayoutParameters(this.paintStyle, this.items, this.overflowMode, this.minLines, this.softWrap, this.textStyle, this.density, this.maxLines);
        Function1 transformer2 = this.onPlaceholder;
        contentNode.applyChanges(styleChanged, textChanged, layoutChanged, contentNode.updateCallbacks(this.onClick, this.onTextLayout, null, transformer2));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentNodeElement)) {
            return false;
        }
        ContentNodeElement that = (ContentNodeElement) other;
        return Intrinsics.areEqual(this.node, that.node) && Intrinsics.areEqual(this.paintStyle, that.paintStyle) && Intrinsics.areEqual(this.items, that.items) && Intrinsics.areEqual(this.textStyle, that.textStyle) && Intrinsics.areEqual(this.density, that.density) && this.onClick == that.onClick && this.onPlaceholder == that.onPlaceholder && this.maxLines == that.maxLines && this.softWrap == that.softWrap && this.minLines == that.minLines && this.overflowMode == that.overflowMode && this.onTextLayout == that.onTextLayout;
    }

    @Override
    public final int hashCode() {
        // Chains with a multiplier of 31 in the order node, paintStyle, textStyle, density value,
        // onClick, line settings, items, onTextLayout and onPlaceholder. onClick, items and the
        // two callbacks add 0 when null, while node, textStyle and density are dereferenced and
        // must be non-null.
        int nodeHash = this.node.hashCode() * 31;
        int styleHash = IntHasher.hashWith(this.paintStyle, nodeHash, 31);
        int textStyleHash = (this.textStyle.hashCode() + styleHash) * 31;
        int densityHash = (this.density.value.hashCode() + textStyleHash) * 31;
        int clickHash = (densityHash + (this.onClick != null ? this.onClick.hashCode() : 0)) * 31;
        // Folds in maxLines, then softWrap, then minLines and overflowMode, multiplying by 31
        // after each step.
        int linesHash = ((HashCombiner.hashBoolean(HashCombiner.combineInt(this.maxLines, clickHash, 31), 31, this.softWrap) + this.minLines) * 31 + this.overflowMode) * 31;
        int itemsHash = (linesHash + (this.items != null ? this.items.hashCode() : 0)) * 31;
        // 29791 == 31 * 31 * 31
        int layoutHash = (itemsHash + (this.onTextLayout != null ? this.onTextLayout.hashCode() : 0)) * 29791;
        return layoutHash + (this.onPlaceholder != null ? this.onPlaceholder.hashCode() : 0);
    }
}
