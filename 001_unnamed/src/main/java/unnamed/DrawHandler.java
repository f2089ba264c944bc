/*
 * Invokes painter with the scope, then scope.drawContent2; painter must be set before handle runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawHandler extends ModifierNode implements DrawHandler2 {
    public Function1 painter;

    public final void handle(DrawScopeWrapper scope) {
        this.painter.invoke(scope);
        scope.drawContent2();
    }
}
