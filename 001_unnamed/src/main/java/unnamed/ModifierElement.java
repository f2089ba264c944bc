/*
 * Modifier element holding a two-argument function: a() builds a StateHolder2 around it, and b()
 * writes the current function into an existing node's scope field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class ModifierElement extends nt1 {
    public final Function2 function;

    public ModifierElement(Function2 function) {
        this.function = function;
    }

    @Override
    public final LayoutNodeBase a() {
        return new StateHolder2(this.function);
    }

    @Override
    public final void b(LayoutNodeBase node) {
        ((StateHolder2) node).scope = this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ModifierElement) {
            Function2 function = ((ModifierElement) obj).function;
            // Compared by reference, so a fresh lambda with the same code counts as unequal.
            if (this.function == function) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
