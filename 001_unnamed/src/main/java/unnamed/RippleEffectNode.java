/*
 * Draw modifier node that draws its content and then covers its full size with a translucent
 * overlay. The overlay uses alpha 0.3 while pressed, otherwise 0.1 while hovered or focused, and
 * nothing is drawn when no flag is set. onAttach launches a RippleCoroutine in the node's
 * coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
public final class RippleEffectNode extends ModifierNode implements DrawHandler2 {
    public boolean pressed;
    public boolean hovered;
    public boolean focused;
    public final RippleConfig config;

    public RippleEffectNode(RippleConfig config) {
        this.config = config;
    }

    @Override
    public final void onAttach() {
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RippleCoroutine(this, null, (byte) 2));
    }

    @Override
    public final void handle(DrawScopeWrapper node) {
        // Content is drawn first so that the overlay lands on top of it.
        node.drawContent2();
        DrawScope params = node.drawScope;
        if (this.pressed) {
            DrawScope.drawRipple(node, ColorValue.withAlpha(0.3f, -72057594037927936L), 0L, params.getSize(), 0.0f, 122);
        } else if (this.hovered || this.focused) {
            DrawScope.drawRipple(node, ColorValue.withAlpha(0.1f, -72057594037927936L), 0L, params.getSize(), 0.0f, 122);
        }
    }
}
