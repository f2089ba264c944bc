/*
 * Node base that keeps its kind narrowed to a byte, so 200 reads back as -56, and describes itself
 * with NodeDescriber while it has no parent.
 */
package unnamed;

public abstract class SizedNodeBase
        extends NodeBase
        implements SizedNode
    {

    public final byte kind;

    public SizedNodeBase(int kind, SelectClause node) {
        super(node);

        this.kind = (byte) kind;
    }

    @Override
    public final int kind() {
        return this.kind;
    }

    @Override
    public final String toString() {
        return this.parent == null
                ? NodeDescriber.describe(this)
                : super.toString();
    }
}
