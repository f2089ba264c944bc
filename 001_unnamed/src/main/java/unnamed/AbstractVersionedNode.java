/*
 * Base node whose kind is fixed at 2 and whose text comes from NodeDescriber until completion is
 * set, then from the inherited toString.
 */
package unnamed;

public abstract class AbstractVersionedNode extends BaseNode implements SizedNode {
    public AbstractVersionedNode(SelectClause selectClause) {
        super(selectClause);
    }

    @Override
    public final int getKind() {
        return 2;
    }

    @Override
    public final String toString() {
        if (completion == null) {
            return NodeDescriber.describe(this);
        }
        return super.toString();
    }
}
