/*
 * Marks a node as a leaf: it reports being a leaf, serves as its own leaf view and never has
 * children.
 */
package unnamed;

public final class LeafNode extends BaseNode2 implements Leaf {
   @Override
   public final boolean isLeaf(){
      return true;
   }

   @Override
   public final LeafNode asLeaf(){
      return this;
   }

   @Override
   public final boolean hasChildren(){
      return false;
   }

   @Override
   public final String toString(){
      return super.toString();
   }
}
