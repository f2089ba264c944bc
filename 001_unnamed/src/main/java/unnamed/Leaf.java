package unnamed;

/**
 * A node that can tell whether it is a leaf and has children, and give its leaf view.
 */
public interface Leaf {
    boolean isLeaf();

    LeafNode asLeaf();

    boolean hasChildren();
}
