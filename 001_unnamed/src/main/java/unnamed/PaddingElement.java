/*
 * Modifier element holding four padding values. The constructor rejects any negative side,
 * createNode and update copy the sides into a PaddingNode and mark it valid, and equals and
 * hashCode compare the four sides by value.
 */
package unnamed;

final class PaddingElement extends ModifierNodeElement {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PaddingElement(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        // NaN counts as unspecified and is allowed
        if ((f >= 0.0f || Float.isNaN(f)) & (f2 >= 0.0f || Float.isNaN(f2)) & (f3 >= 0.0f || Float.isNaN(f3)) & (f4 >= 0.0f || Float.isNaN(f4))) {
            return;
        }
        Checks.fail("Padding must be non-negative");
    }

    @Override
    public final LayoutNodeBase createNode() {
        PaddingNode paddingNode = new PaddingNode();
        paddingNode.left = this.left;
        paddingNode.top = this.top;
        paddingNode.right = this.right;
        paddingNode.bottom = this.bottom;
        // update sets the same fields as createNode, so a reused node ends up in the same state as
        // a fresh one.
        paddingNode.valid = true;
        return paddingNode;
    }

    @Override
    public final void update(LayoutNodeBase layoutNodeBase) {
        PaddingNode paddingNode = (PaddingNode) layoutNodeBase;
        paddingNode.left = this.left;
        paddingNode.top = this.top;
        paddingNode.right = this.right;
        paddingNode.bottom = this.bottom;
        paddingNode.valid = true;
    }

    @Override
    public final boolean equals(Object obj) {
        PaddingElement paddingElement;
        if (obj instanceof PaddingElement) {
            paddingElement = (PaddingElement) obj;
        } else {
            paddingElement = null;
        }
        // A non-PaddingElement argument, including null, gives false.
        return paddingElement != null && Dp.isEqual(this.left, paddingElement.left) && Dp.isEqual(this.top, paddingElement.top) && Dp.isEqual(this.right, paddingElement.right) && Dp.isEqual(this.bottom, paddingElement.bottom);
    }

    @Override
    public final int hashCode() {
        // Each side is folded in with a factor of 31, then the constant 1231, the value of
        // Boolean.hashCode(true), is added.
        return (Float.hashCode(this.bottom) + StringFormat.hashFloat(this.right, StringFormat.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31)) * 31 + 1231;
    }
}
