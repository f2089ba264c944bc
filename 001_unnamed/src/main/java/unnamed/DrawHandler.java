package unnamed;

public final class DrawHandler extends ModifierNode implements DrawHandler2 {
    public AliasResolver painter;

    /**
     * The painter must be set before use. It runs before drawContent2 on every call.
     */
    public final void handle(DrawScopeWrapper scope) {
        this.painter.g(scope);
        scope.drawContent2();
    }
}
