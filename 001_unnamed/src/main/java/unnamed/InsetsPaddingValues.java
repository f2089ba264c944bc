/*
 * Padding computed from an IntrinsicsPolicy and a DensityScale: each side calls one policy
 * measurement with the density and converts the result through density.toPx. Equality, hashing and
 * the text form cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingValues implements PaddingSource {
    public final IntrinsicsPolicy insets;
    public final DensityScale density;

    public InsetsPaddingValues(IntrinsicsPolicy insetStuff, DensityScale density) {
        this.insets = insetStuff;
        this.density = density;
    }

    @Override
    public final float calculateLeftPadding(LayoutDir layout) {
        // Left uses maxIntrinsicHeight and right minIntrinsicHeight, both given the layout
        // direction; top uses minIntrinsicWidth and bottom maxIntrinsicWidth, which take no
        // direction.
        return density.toPx(insets.maxIntrinsicHeight(density, layout));
    }

    @Override
    public final float calculateRightPadding(LayoutDir layout) {
        return density.toPx(insets.minIntrinsicHeight(density, layout));
    }

    @Override
    public final float calculateTopPadding() {
        return density.toPx(insets.minIntrinsicWidth(density));
    }

    @Override
    public final float calculateBottomPadding() {
        return density.toPx(insets.maxIntrinsicWidth(density));
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues paddingValues = (InsetsPaddingValues) object;
        IntrinsicsPolicy otherInsets = paddingValues.insets;
        return Intrinsics.areEqual(insets, otherInsets) && Intrinsics.areEqual(density, paddingValues.density);
    }

    public final int hashCode() {
        return density.hashCode() + (insets.hashCode() * 31);
    }

    public final String toString() {
        return "InsetsPaddingValues(insets=" + insets + ", density=" + density + ")";
    }
}
