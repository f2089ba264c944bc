/*
 * A Compose lambda taking (Composer, Integer changed) that forwards its stored constructor
 * arguments to one of two composable functions. The constructor taking PaddingValues sets kind 0,
 * which calls ve.d. The constructor taking a g4 alignment sets kind 1, which calls bn1.d. The
 * shared fields extra, left and right hold different types per kind and are cast back in invoke,
 * so each kind must be built only by its own constructor.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChainedAction implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1. invoke branches on it.
     */
    public final byte kind;
    public final Modifier node;
    /**
     * Holds a ql1 for kind 0 and a g4 for kind 1.
     */
    public final Object extra;
    public final float threshold;
    public final ComposableLambda first;
    public final ComposableLambda second;
    public final ComposableLambda third;
    /**
     * Holds a y83 for kind 0 and a ComposableLambda for kind 1; right likewise holds PaddingValues
     * or a ComposableLambda.
     */
    public final Object left;
    public final Object right;

    public ChainedAction(ComposableLambda first, Modifier node, ComposableLambda second, ComposableLambda third, float rippleOpacity, ql1 rippleColor, y83 contentColor, PaddingValues padding, int n) {
        this.kind = 0;
        this.first = first;
        this.node = node;
        this.second = second;
        this.third = third;
        // The opacity is kept in threshold and reaches ve.d as its fifth argument.
        this.threshold = rippleOpacity;
        this.extra = rippleColor;
        this.left = contentColor;
        this.right = padding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object right = this.right;
        Object left = this.left;
        Object extra = this.extra;
        // Both branches ignore the passed changed value and use fixed flags from RecomposeScopeImplKt.updateChangedFlags.
        switch (kind) {
            case 0:
                ql1 color = (ql1)extra;
                y83 content = (y83)left;
                PaddingValues padding = (PaddingValues)right;
                Composer composer = (Composer)p1;
                Integer changed = (Integer)p2;
                // getClass is called only so that a null changed value throws
                // NullPointerException.
                changed.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3463);
                ve.d(this.first, this.node, this.second, this.third, this.threshold, color, content, padding, composer, changedFlags);
                return result;
        }
        
        // Any kind other than 0 falls through to here, the kind 1 path.
        g4 alignment = (g4)extra;
        ComposableLambda leftContent = (ComposableLambda)left;
        ComposableLambda rightContent = (ComposableLambda)right;
        Composer composer = (Composer)p1;
        Integer changed = (Integer)p2;
        changed.getClass();
        
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(14380033);
        // The argument order differs from the field layout: alignment and threshold come before
        // first, second and third, and the two content lambdas come last.
        bn1.d(this.node, alignment, this.threshold, this.first, this.second, this.third, leftContent, rightContent, composer, changedFlags);
        return result;
    }

    /**
     * Fills the same fields as the kind 0 constructor, but extra, left and right take the
     * alignment and the two content lambdas.
     */
    public ChainedAction(Modifier node, g4 alignment, float threshold, ComposableLambda first, ComposableLambda second, ComposableLambda third, ComposableLambda leftContent, ComposableLambda rightContent, int n) {
        this.kind = 1;
        this.node = node;
        this.extra = alignment;
        this.threshold = threshold;
        this.first = first;
        this.second = second;
        this.third = third;
        this.left = leftContent;
        this.right = rightContent;
    }
}
