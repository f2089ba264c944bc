/*
 * Computes a menu's vertical position from an anchor and two alignments, with equality over those
 * two alignments.
 */
package unnamed;

public final class VerticalPosition implements PositionProvider {
    public final VerticalAlignment menuAlignment;
    public final VerticalAlignment anchorAlignment;

    public VerticalPosition(VerticalAlignment verticalAlignment, VerticalAlignment verticalAlignment2) {
        this.menuAlignment = verticalAlignment;
        this.anchorAlignment = verticalAlignment2;
    }

    @Override
    public final int calculatePosition(LayoutSpace anchorBounds, long size, int menuHeight) {
        // The result is the anchor's top, plus the anchor alignment's point within the anchor
        // height, minus the menu alignment's point within the menu height. This lines those two
        // points up.
        int anchorHeight = anchorBounds.getHeight();
        int anchorOffset = this.anchorAlignment.align(0, anchorHeight);
        int menuOffset = -this.menuAlignment.align(0, menuHeight);
        return anchorBounds.top + anchorOffset + menuOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerticalPosition)) {
                return false;
            }
            VerticalPosition vertical = (VerticalPosition) obj;
            if (!this.menuAlignment.equals(vertical.menuAlignment) || !this.anchorAlignment.equals(vertical.anchorAlignment)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the alignments' float values as the anchor's hash plus 31 times the menu's.
        return Float.hashCode(this.anchorAlignment.value) + (Float.hashCode(this.menuAlignment.value) * 31);
    }

    public final String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ")";
    }
}
