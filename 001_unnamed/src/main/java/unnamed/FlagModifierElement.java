/*
 * Modifier element that creates an AspectRatioNode, or refreshes an existing one, with the ratio
 * fixed at 1 and its flag passed on as preferWidth. Equality and hashing depend only on that flag,
 * so elements with the same flag compare equal.
 */
package unnamed;

final class FlagModifierElement extends ModifierNodeElement {
    public final boolean enabled;

    public FlagModifierElement(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final ElementNode create() {
        AspectRatioNode aspectRatioNode = new AspectRatioNode();
        // The ratio is always 1.0, so the node can only size its content as a square. The flag
        // only chooses which dimension is preferred.
        aspectRatioNode.aspectRatio = 1.0f;
        aspectRatioNode.preferWidth = this.enabled;
        return aspectRatioNode;
    }

    @Override
    public final void update(ElementNode node) {
        AspectRatioNode aspectRatioNode = (AspectRatioNode) node;
        // update writes the same two fields as create. A reused node therefore ends up in the
        // state a freshly created one would have.
        aspectRatioNode.aspectRatio = 1.0f;
        aspectRatioNode.preferWidth = this.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        FlagModifierElement flagModifierElement = obj instanceof FlagModifierElement ? (FlagModifierElement) obj : null;
        if (flagModifierElement == null) {
            return false;
        }
        return this.enabled == flagModifierElement.enabled;
    }

    @Override
    public final int hashCode() {
        // The hash is the flag's hash plus a fixed offset. Equal flags give equal hashes, which
        // matches equals.
        return Boolean.hashCode(this.enabled) - 1333788672;
    }
}
