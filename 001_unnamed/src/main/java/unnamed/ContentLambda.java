package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconButtonShapes;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * One callback type serves several composable lambdas, and kind picks the body. Kinds 0 and 1
 * render an icon button around label content (a tooltip anchor's button: the drawable index,
 * described by label). Any other kind restarts the icon button with its tooltip. Kind 5, a row's
 * content lambda of three arguments, is a library row's swipe-to-remove background (ListItemContent2:
 * the swipe's state, the screen's snackbar key, the library; UiToolkit.swipeBackground).
 */
public final class ContentLambda implements Function2, kotlin.jvm.functions.Function3 {
   public final byte kind;
   public final String label;
   public final int index;
   public final Function0 onClick;
   /** Kind 5's swipe state and library (the other kinds leave them null). */
   public androidx.compose.material3.SwipeToDismissBoxState swipeState;
   public LibraryRef library;

   public ContentLambda(Function0 onClick, int index, String label, byte kind) {
      this.kind = kind;
      this.onClick = onClick;
      this.index = index;
      this.label = label;
   }

   /**
    * The int argument is ignored. This constructor always yields kind 2, which takes the restart
    * branch.
    */
   public ContentLambda(int index, String label, Function0 onClick, int mask) {
      this.kind = (byte)2;
      this.index = index;
      this.label = label;
      this.onClick = onClick;
   }

   /** Kind 5: the swipe background of a library row (the label is the screen's snackbar key). */
   public ContentLambda(androidx.compose.material3.SwipeToDismissBoxState swipeState, String label, LibraryRef library, byte kind) {
      this.kind = kind;
      this.swipeState = swipeState;
      this.label = label;
      this.library = library;
      this.index = 0;
      this.onClick = null;
   }

   /** Kind 5 (the row scope, the composer, the change word). */
   @Override
   public final Object invoke(Object rowScope, Object composer, Object changed) {
      Composer c = (Composer) composer;
      int dirty = (Integer) changed;
      if (c.shouldExecute((dirty & 17) != 16, dirty & 1)) {
         UiToolkit.swipeBackground(this.swipeState, this.library.name, c, 0);
      } else {
         c.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      String label = this.label;
      int index = this.index;
      switch(kind) {
      case 0: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         // The second argument is false only when the low two bits of changed equal 2. In every
         // other case the group is composed.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The default icon button shapes, which material3 builds once per theme's Shapes and
            // caches there.
            IconButtonShapes shapes = IconButtonDefaults.INSTANCE.shapes(composer, 6);

            // The two button branches differ only in the group key and the LabelContent kind (3 or
            // 5). Keep the keys distinct so their remembered blocks don't collide.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1306002846, true, new LabelContent((byte)3, index, label), composer, 54);
            IconButtonKt.IconButton(this.onClick, shapes, (Modifier) null, false, null, null, (Function2) content, composer, 1572864, 60);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 1: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconButtonShapes shapes = IconButtonDefaults.INSTANCE.shapes(composer, 6);

            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-790412368, true, new LabelContent((byte)5, index, label), composer, 54);
            IconButtonKt.IconButton(this.onClick, shapes, (Modifier) null, false, null, null, (Function2) content, composer, 1572864, 60);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      default: {
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         // The restart of the app bar's icon button with its tooltip (ActionIcons.actionIcon: the
         // drawable, its label, the tooltip at its default position, the click).
         ActionIcons.actionIcon(index, label, 0, this.onClick, composer, flags, 4);
         return result;
      }
      }
   }
}
