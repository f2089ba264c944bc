/*
 * Supplies composable content as a two-argument function taking a Composer and changed flags. Kind
 * 3 forwards its stored fields to LibraryEditor.editLibrary, kind 5 draws a large or medium top
 * app bar with an expanding title and navigation content, and the default branch shows a dialog
 * guarded by a saveable visibility state and the back button. Each constructor fixes the kind and
 * which slot holds which value, and invoke reads them back with matching casts.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.net.Uri;

/**
 * One lambda class whose behaviour is chosen by kind. The constructors store arguments into shared
 * slots, and each slot's type depends on the kind. Any kind outside 0–5 takes the default branch,
 * which kind 6 uses. Kinds 0, 1, 2 and 4 (material3's own lambdas, built by no file of the
 * program) stand in ScreenLambdaCopies, out of the build.
 */
public final class ScreenLambda implements Function2 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object text;
   public final boolean flag;

   /**
    * Kind comes from the last argument; for kinds 3, 5 and the default branch, invoke expects the
    * slots to hold the types the other constructors store.
    */
   public ScreenLambda(Object h, Object i, Modifier modifier, boolean b, Object o, Object o1, int i1, byte b1) {
      this.kind = b1;
      this.second = h;
      this.third = i;
      this.first = modifier;
      this.flag = b;
      this.text = o;
      this.fourth = o1;
   }

   /**
    * Builds the default-branch kind: flag, together with a null installState, decides whether the
    * dialog is composed at all.
    */
   public ScreenLambda(boolean flag, FileEvent installState, String title, MutableState state, ManagedActivityResultLauncher launcher, String label) {
      this.kind = 6;
      this.flag = flag;
      this.first = installState;
      this.text = title;
      this.second = state;
      this.third = launcher;
      this.fourth = label;
   }

   /**
    * Here flag chooses the large top bar over the medium one.
    */
   public ScreenLambda(boolean flag, TopAppBarColors colors, WindowInsets insets, TopAppBarScrollBehavior scroll, Function0 onBack, String title) {
      this.kind = 5;
      this.flag = flag;
      this.first = colors;
      this.second = insets;
      this.third = scroll;
      this.fourth = onBack;
      this.text = title;
   }

   /**
    * flag is passed straight to editLibrary as its second argument.
    */
   public ScreenLambda(ImageRepository e, boolean f, String g, String h, Uri i, Function0 j, int i1) {
      this.kind = 3;
      this.first = e;
      this.flag = f;
      this.text = g;
      this.second = h;
      this.third = i;
      this.fourth = j;
   }

   @Override
   public final Object invoke(Object arg, Object changedArg) {
      byte kind = this.kind;
      Object empty = Composer.Companion.getEmpty();
      boolean flag = this.flag;
      Unit done = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object text = this.text;
      Object first = this.first;
      // Kind 3 ignores changedArg and passes fixed flags. Kind 5 and the default
      // check shouldExecute and otherwise skip the group.
      switch (kind) {
         case 3: {
            ImageRepository target = (ImageRepository) first;
            String title = (String) text;
            String subtitle = (String) second;
            Uri uri = (Uri) third;
            Function0 callback = (Function0) fourth;
            Composer composer = (Composer) arg;
            // editLibrary receives the same changed value on every call, derived from 9, whatever
            // the caller passed.
            int changed = RecomposeScopeImplKt.updateChangedFlags(9);
            LibraryEditor.editLibrary(target, this.flag, title, subtitle, uri, callback, composer, changed);
            return done;
         }
         case 5: {
            TopAppBarColors colors = (TopAppBarColors) first;
            WindowInsets insets = (WindowInsets) second;
            TopAppBarScrollBehavior scroll = (TopAppBarScrollBehavior) third;
            Function0 onBack = (Function0) fourth;
            String title = (String) text;
            Composer composer = (Composer) arg;
            int changed = (Integer) changedArg;
            // For example, changed 2 (inputs unchanged) lets the composer skip when it can, while
            // 0 or 3 forces execution; the low bit is passed as the second argument.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Single-pane layout counts as compact, and both the title and the navigation
               // content receive it.
               boolean compact = !StateFactory.prefersDualPane(composer);
               // The title inset is the list's horizontal padding minus 16dp. For example, padding
               // 24 gives an inset of 8.
               float titleInset = StateFactory.horizontalPadding(composer) - 16.0F + 0.0F;
               // The collapsed title uses the theme's titleLarge font size, read from the current
               // composition.
               long collapsedTitleSize = UiToolkit.fontSizeOf(((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getTypography().getTitleLarge());
               // rememberComposableLambda keeps one lambda per key across recompositions and
               // updates what it captures, so the bars see a stable function instance.
               ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-180369902, true, new ExpandableTitleContent(collapsedTitleSize, onBack, compact, titleInset, title), composer, 54);
               ComposableLambda navigation = ComposableLambdaKt.rememberComposableLambda(-1368719724, true, new NavigationContent(onBack, compact), composer, 54);
               // Each bar sits in its own replace group with a distinct key, so switching flag
               // replaces the whole bar instead of reusing the other bar's slots.
               if (flag) {
                  composer.startReplaceGroup(2114561917);
                  TopBars.large(titleContent, null, navigation, null, null, 0.0F, 0.0F, colors, insets, scroll, composer, 3078);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(2114732572);
                  TopBars.medium(titleContent, null, navigation, null, null, 0.0F, 0.0F, colors, insets, scroll, composer, 3078);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return done;
         }
         default: {
            FileEvent installState = (FileEvent) first;
            String title = (String) text;
            MutableState state = (MutableState) second;
            ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) third;
            String label = (String) fourth;
            Composer composer = (Composer) arg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The dialog exists only when flag is set and no installState is given; otherwise
               // an empty replace group keeps the group layout in step.
               if (flag && installState == null) {
                  composer.startReplaceGroup(897487666);
                  // With no inputs, rememberSaveable never resets the visibility state, and that
                  // state survives recreation through saved instance state; the factory itself is
                  // remembered once.
                  Object[] inputs = new Object[0];
                  Object factory = composer.rememberedValue();
                  if (factory == empty) {
                     factory = new StateFactories((byte) 28);
                     composer.updateRememberedValue(factory);
                  }

                  MutableState dialogVisible = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) factory, composer, 48);
                  boolean visible = (Boolean) dialogVisible.getValue();
                  // The dismiss action is rebuilt when the dialogVisible instance changes, so it
                  // always targets the current state.
                  boolean visibleChanged = composer.changed(dialogVisible);
                  Object dismiss = composer.rememberedValue();
                  if (visibleChanged || dismiss == empty) {
                     dismiss = new StateAction(dialogVisible, (byte) 5);
                     composer.updateRememberedValue(dismiss);
                  }

                  // The back handler is enabled only while the dialog is visible, and then it runs
                  // the same dismiss action.
                  BackHandlerKt.BackHandler(visible, (Function0) dismiss, composer, 0, 0);
                  // Visibility is read again here; the text content gets the title and the
                  // visibility state, and the actions also get state, the launcher and the label.
                  Dialogs.dialog(
                     (Boolean) dialogVisible.getValue(),
                     ComposableLambdaKt.rememberComposableLambda(1148041480, true, new DialogText((byte) 1, dialogVisible, title), composer, 54),
                     null,
                     null,
                     ComposableLambdaKt.rememberComposableLambda(-959025372, true, new DialogActions(state, dialogVisible, launcher, label, (byte) 7), composer, 54),
                     composer,
                     24624
                  );
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(899361616);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return done;
         }
      }
   }
}
