/*
 * Implements a layout-modifier element that offsets content horizontally by a fixed dp amount,
 * with y always 0 and RTL awareness always on. create builds a node from offsetX. update writes
 * the new value into an existing node and asks for a relayout when it changed. equals, hashCode
 * and toString depend only on offsetX.
 */
package unnamed;

public final class HorizontalOffsetElement extends NodeElement {
    public final float offsetX;

    public HorizontalOffsetElement(float f) {
        this.offsetX = f;
    }

    @Override
    public final ElementNode create() {
        HorizontalOffsetNode offsetNode = new HorizontalOffsetNode();
        offsetNode.x = this.offsetX;
        offsetNode.rtlAware = true;
        return offsetNode;
    }

    @Override
    public final void update(ElementNode elementNode) {
        HorizontalOffsetNode offsetNode = (HorizontalOffsetNode) elementNode;
        float f = offsetNode.x;
        float f2 = this.offsetX;
        // The y and rtlAware parts of the test compare constants that never change, so in practice
        // only a change in x triggers a relayout.
        if (!DpValues.same(f, f2) || !DpValues.same(0.0f, 0.0f) || !offsetNode.rtlAware) {
            CommonUtils.requireLayoutNode(offsetNode).requestRelayout(false);
        }
        offsetNode.x = f2;
        offsetNode.rtlAware = true;
    }

    @Override
    public final boolean equals(Object obj) {
        HorizontalOffsetElement other = null;
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalOffsetElement) {
            other = (HorizontalOffsetElement) obj;
        }
        return other != null && DpValues.same(this.offsetX, other.offsetX) && DpValues.same(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        // Matches a hash over (x, 0f, true): (h(x)·31 + h(0f))·31 + h(true) = h(x)·961 + 0 + 1231.
        return Float.hashCode(this.offsetX) * 961 + 1231;
    }

    @Override
    public final String toString() {
        return TextConcat.join("OffsetModifierElement(x=", DpValues.format(this.offsetX), ", y=",
                DpValues.format(0.0f), ", rtlAware=true)");
    }
}
