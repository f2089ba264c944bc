/*
 * Reads the inset type mask from the platform WindowInsetsAnimation held in animation.e, which
 * requires API 30.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationHolder {
   public dk2 animation;

   public final int typeMask() {
      return ((WindowInsetsAnimation) this.animation.e).getTypeMask();
   }
}
