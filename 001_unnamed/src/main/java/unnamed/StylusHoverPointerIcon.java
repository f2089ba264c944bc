package unnamed;

/**
 * Hover icon node that accepts only pointer types 3 and 4 and identifies itself by a fixed
 * stylus-hover name string.
 */
public final class StylusHoverPointerIcon extends HoverIconNode {
   @Override
   public final boolean isStylusHoverType(int type) {
      return type == 3 || type == 4;
   }

   @Override
   public final Object getIconName() {
      // A constant name, so every instance reports the same icon name.
      return "androidx.compose.ui.input.pointer.StylusHoverIcon";
   }

   public StylusHoverPointerIcon(HoverIcon icon, BoundsExpansion boundsExpansion) {
      super(icon, boundsExpansion);
   }
}
