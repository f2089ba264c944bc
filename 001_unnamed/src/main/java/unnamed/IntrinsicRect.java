/*
 * Named intrinsic-size policy backed by an InsetsRect held in state created by
 * AngleUtils.createState, so setRect swaps the rect that every later query sees. Equality compares
 * the current rects only, while the hash uses only the name.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class IntrinsicRect implements IntrinsicsPolicy {
    public final String name;
    public final MutableState state;

    public IntrinsicRect(InsetsRect insetsRect, String str) {
        this.name = str;
        this.state = AngleUtils.createState(insetsRect);
    }

    @Override
    public final int minIntrinsicWidth(Density density) {
        // The four queries ignore density and direction and cross the rect fields: min width is
        // bottom, max width is top, min height is right and max height is left.
        return getRect().bottom;
    }

    @Override
    public final int maxIntrinsicWidth(Density density) {
        return getRect().top;
    }

    @Override
    public final int minIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return getRect().right;
    }

    @Override
    public final int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return getRect().left;
    }

    public final InsetsRect getRect() {
        // Reads the state on each call, so every query sees the latest rect set through setRect.
        return (InsetsRect) this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof IntrinsicRect) && Intrinsics.areEqual(getRect(), ((IntrinsicRect) obj).getRect()));
    }

    public final void setRect(InsetsRect insetsRect) {
        this.state.setValue(insetsRect);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Example: name "bars" with left 1, top 2, right 3, bottom 4 renders "bars(left=1, top=2,
        // right=3, bottom=4)".
        int left = getRect().left;
        int top = getRect().top;
        int right = getRect().right;
        int bottom = getRect().bottom;
        return new StringBuilder(this.name).append("(left=").append(left).append(", top=").append(top).append(", right=")
                .append(right).append(", bottom=").append(bottom).append(")").toString();
    }
}
