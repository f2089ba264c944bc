/*
 * Installs a window-insets listener on a view unless the view already carries a dispatch tag. The
 * listener is an ee3 around the given hz1, or, when none is given, whatever sits under the
 * animation-callback tag.
 */
package unnamed;

import android.view.View;

import moe.dratenix.hometint.R;

public abstract class InsetsListenerHelper {

   public static void attachInsetsListener(View view, hz1 insetsListener) {
      ee3 listener = null;
      if (insetsListener != null) {
         listener = new ee3(view, insetsListener);
      }
      Object dispatched = view.getTag(R.id.tag_compat_insets_dispatch);
      if (dispatched != null) {
         return;
      }
      if (listener != null) {
         view.setOnApplyWindowInsetsListener(listener);
      } else {
         view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
      }
   }
}
