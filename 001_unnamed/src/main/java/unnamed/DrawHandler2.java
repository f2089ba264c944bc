/*
 * Modifier node that draws through handle, with an onStart hook that does nothing by default.
 */
package unnamed;

public interface DrawHandler2 extends ModifierNode {

    default void onStart() {
    }

    void handle(DrawScopeWrapper drawScopeWrapper);
}
