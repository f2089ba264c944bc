/*
 * Wraps a platform DisplayCutout with value semantics. Equality, hashing and text all come from
 * the wrapped cutout, and its waterfall insets are converted into the WaterfallInsets type.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutInfo {

    public final DisplayCutout cutout;

    public final WaterfallInsets getWaterfallInsets() {
        // DisplayCutout.getWaterfallInsets exists only from API 30.
        WaterfallInsets create = WaterfallInsets.toCompatInsets(this.cutout.getWaterfallInsets());
        return create;
    }

    public DisplayCutoutInfo(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is used rather than instanceof, so only another DisplayCutoutInfo
        // wrapping an equal cutout compares equal.
        if (other == null || DisplayCutoutInfo.class != other.getClass()) {
            return false;
        }
        DisplayCutoutInfo displayCutoutCompat = (DisplayCutoutInfo) other;
        return this.cutout.equals(displayCutoutCompat.cutout);

    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
