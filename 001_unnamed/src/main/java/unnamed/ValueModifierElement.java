/*
 * Modifier element holding one Function1. It installs the function as the painter of a
 * DrawHandler, both when it creates the node and when it updates an existing one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ValueModifierElement extends ModifierNodeElement {
    public final Function1 value;

    public ValueModifierElement(Function1 transformer2) {
        this.value = transformer2;
    }

    @Override
    public final ElementNode create() {
        DrawHandler drawHandler = new DrawHandler();
        drawHandler.painter = this.value;
        return drawHandler;
    }

    @Override
    public final void update(ElementNode node) {
        ((DrawHandler) node).painter = this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueModifierElement)) {
            return false;
        }
        Function1 otherValue = ((ValueModifierElement) obj).value;
        // Equality is by reference to the function. A new lambda instance counts as a change and
        // triggers update, even if it behaves the same.
        return this.value == otherValue;
    }

    @Override
    public final int hashCode() {
        // The hash uses the function's own hashCode, which stays consistent with the reference
        // check in equals.
        return this.value.hashCode();
    }
}
