package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;

/**
 * Factory that creates and updates StyleNode instances with a fixed weight of 1 and a shared
 * MutableIntState; two factories are equal when they hold equal states.
 */
final class StyleNodeFactory extends nt1 {
    public final MutableIntState styleValue;

    public StyleNodeFactory(MutableIntState layoutWeightStyle) {
        this.styleValue = layoutWeightStyle;
    }

    @Override
    public final LayoutNodeBase create() {
        StyleNode styleNode = new StyleNode();
        styleNode.weight = 1.0f;
        styleNode.counter = this.styleValue;
        return styleNode;
    }

    @Override
    public final void update(LayoutNodeBase layoutNodeBase) {
        // Resets both fields on a reused node so it matches what create would build.
        StyleNode styleNode = (StyleNode) layoutNodeBase;
        styleNode.weight = 1.0f;
        styleNode.counter = this.styleValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleNodeFactory)) {
            return false;
        }
        StyleNodeFactory styleNodeFactory = (StyleNodeFactory) obj;
        return Intrinsics.areEqual(this.styleValue, styleNodeFactory.styleValue);
    }

    @Override
    public final int hashCode() {
        MutableIntState layoutWeightStyle = this.styleValue;
        // A null state hashes as 0; the added constant is the same for every instance, so
        // factories with equal states hash alike.
        return (layoutWeightStyle != null ? layoutWeightStyle.hashCode() : 0) * 31 + 1065353216;
    }
}
