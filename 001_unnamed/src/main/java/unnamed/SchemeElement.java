/*
 * Modifier element that carries a style source, a kind byte, a level, enabled and checked flags,
 * and a colour holder into a SchemeNode. createNode copies these into a new node and starts its
 * cached width, height and line count at -1. update compares each input with the node, re-resolves
 * the style against the node's layout direction when the source changes, and invalidates the node
 * only when it ends up dirty. equals and hashCode cover all six fields, so Compose can tell
 * whether an element changed between recompositions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class SchemeElement extends ModifierNodeElement {
    public final StyleSpec source;
    public final byte kind;
    public final int level;
    public final boolean enabled;
    public final boolean checked;
    public final TextLayoutMapper colors;

    /**
     * byteValue is narrowed to a byte, so only its low eight bits are kept; 300 becomes 44.
     */
    public SchemeElement(StyleSpec source, int byteValue, int level, boolean enabled, boolean checked,
                         TextLayoutMapper textLayoutMapper) {
        this.source = source;
        this.kind = (byte) byteValue;
        this.level = level;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = textLayoutMapper;
    }

    @Override
    public final LayoutNodeBase createNode() {
        SchemeNode node = new SchemeNode();
        node.source = this.source;
        node.kind = this.kind;
        node.level = this.level;
        node.enabled = this.enabled;
        node.checked = this.checked;
        node.colors = this.colors;
        node.cachedWidth = -1;
        node.cachedHeight = -1;
        node.cachedLineCount = -1;
        return node;
    }

    @Override
    public final void update(LayoutNodeBase layoutNodeBase) {
        SchemeNode node = (SchemeNode) layoutNodeBase;
        StyleSpec currentSource = node.source;
        StyleSpec newSource = this.source;
        // The new source is resolved against the layout node's current direction and applied with
        // the font resolver read from the composition local; only then are resolvedStyle and
        // source stored together.
        if (!Intrinsics.areEqual(currentSource, newSource)) {
            StyleSpec resolvedStyle = LongArraySearch.resolve(newSource, NodeUtils.requireLayoutNode(node).layoutDirection);
            node.applyStyle(resolvedStyle, (FontResolver) ColorLerp.currentValueOf(node, CompositionLocals.localFontResolver));
            node.resolvedStyle = resolvedStyle;
            node.source = newSource;
            node.dirty = true;
        }
        byte currentKind = node.kind;
        byte newKind = this.kind;
        int newLevel = this.level;
        boolean newEnabled = this.enabled;
        boolean newChecked = this.checked;
        TextLayoutMapper newColors = this.colors;
        // The colour holder counts as changed only when its size state holds a different Dp; a new
        // holder with the same size leaves node.colors pointing at the old one.
        if (currentKind != newKind || node.level != newLevel || node.enabled != newEnabled || node.checked != newChecked || !Dp.isEqual(((Dp) node.colors.sizeState.getValue()).value, ((Dp) newColors.sizeState.getValue()).value)) {
            node.kind = newKind;
            node.level = newLevel;
            node.enabled = newEnabled;
            node.checked = newChecked;
            node.colors = newColors;
            node.dirty = true;
        }
        // dirty is read from the node, so a flag already true before this update also triggers
        // invalidation.
        if (node.dirty) {
            ColorLerp.invalidate(node);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SchemeElement) {
            SchemeElement schemeElement = (SchemeElement) other;
            // Colours are compared here with areEqual, while update compares only their size, so
            // two unequal elements may still produce no change in update.
            if (Intrinsics.areEqual(this.source, schemeElement.source) &&
                kind == schemeElement.kind &&
                this.level == schemeElement.level &&
                enabled == schemeElement.enabled &&
                checked == schemeElement.checked &&
                Intrinsics.areEqual(this.colors, schemeElement.colors)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.source.hashCode();
        // Fields are combined with the usual multiplier of 31, and the colours' hash is added last
        // with no multiplier.
        int hash = HashCombiner.hashBoolean(HashCombiner.hashBoolean(((iHashCode * 31 + kind) * 31 + this.level) * 31, 31,
                                                                     this.enabled), 31, this.checked);
        return this.colors.hashCode() + hash;
    }
}
