/*
 * Modifier element carrying a radius and a clip flag. a creates an hd1 node holding both values,
 * and b copies them onto an existing node, so a reused node picks up the new element's values.
 */
package unnamed;

public final class FloatFlagElement extends nt1 {
    public final float radius;
    public final boolean clip;

    public FloatFlagElement(float radius, boolean clip) {
        this.radius = radius;
        this.clip = clip;
    }

    @Override
    public final it1 a() {
        hd1 node = new hd1();
        node.r = this.radius;
        node.s = this.clip;
        return node;
    }

    @Override
    public final void b(it1 node) {
        // The cast is unchecked. A node that is not an hd1 throws ClassCastException.
        hd1 targetNode = (hd1)node;
        targetNode.r = this.radius;
        targetNode.s = this.clip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            FloatFlagElement other;
            if (obj instanceof FloatFlagElement) {
                other = (FloatFlagElement)obj;
            } else {
                other = null;
            }

            // The same instance returns true before this check. Otherwise equality needs a
            // FloatFlagElement with equal radius and clip.
            if (other == null || this.radius != other.radius || this.clip != other.clip) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(radius)·31 + hash(clip), from the same two fields that equals compares.
        int hash = Float.hashCode(this.radius) * 31;
        return hash + Boolean.hashCode(this.clip);
    }
}
