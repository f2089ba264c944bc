/*
 * Immutable bundle of the inputs a text measurement depends on: density, layout direction, font
 * resolver, default locales and packed constraints. Density and font scale are read once at
 * construction and kept as plain floats next to the density object.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class MeasureInputs {
   public static final SaverLambda SAVER;
   public final long constraints;
   public final float densityValue;
   public final Density density;
   public final float fontScale;
   public final LayoutDirection layoutDirection;
   public final FontResolver fontFamilyResolver;
   public final LocaleGroup defaultLocaleList;

   static {
      SAVER = new SaverLambda((byte)15);
   }

   public MeasureInputs(Density density, LayoutDirection layoutDirection, FontResolver fontFamilyResolver, LocaleGroup defaultLocaleList, long constraints) {
      this.density = density;
      this.layoutDirection = layoutDirection;
      this.fontFamilyResolver = fontFamilyResolver;
      this.defaultLocaleList = defaultLocaleList;
      this.constraints = constraints;
      this.densityValue = density.getDensity();
      this.fontScale = density.getFontScale();
   }

   @Override
   public final String toString() {
      // Constraints are printed through ConstraintsText because they are packed into a long. The
      // other fields print with their own toString.
      String constraintsText = ConstraintsText.format(this.constraints);
      return TextJoin.finish(new StringBuilder("MeasureInputs(density=").append(this.density).append(", densityValue=").append(this.densityValue)
            .append(", fontScale=").append(this.fontScale).append(", layoutDirection=").append(this.layoutDirection).append(", fontFamilyResolver=")
            .append(this.fontFamilyResolver).append(", defaultLocaleList=").append(this.defaultLocaleList).append(", constraints="), constraintsText, ")");
   }
}
