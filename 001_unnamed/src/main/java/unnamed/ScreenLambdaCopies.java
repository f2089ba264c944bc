// Moved out of ScreenLambda.java, unchanged: its kinds 0, 1, 2 and 4 and the two constructors that
// alone build them, material3's own restart and content lambdas (built by no file of the program;
// they read material3's private spec, shape and colour classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarColors;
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

final class ScreenLambdaCopies {
   ScreenLambdaCopies(boolean flag, Modifier modifier, FieldSpec spec, FieldColors colors, String label, ComposableLambda content, int changed) {
      this.kind = 0;
      this.flag = flag;
      this.first = modifier;
      this.second = spec;
      this.third = colors;
      this.text = label;
      this.fourth = content;
   }

   ScreenLambdaCopies(ChoiceState h, Modifier e, boolean f, ChoiceShape i, ColorComponents j, String g) {
      this.kind = 1;
      this.second = h;
      this.first = e;
      this.flag = f;
      this.third = i;
      this.fourth = j;
      this.text = g;
   }

    /** Kind 0: the restart of material3's text field decoration (ComposeKit.fieldItem; FieldSpec, FieldColors are its private spec and colours). */
    Object kind0() {
            Modifier modifier = (Modifier) first;
            FieldSpec spec = (FieldSpec) second;
            FieldColors colors = (FieldColors) third;
            String label = (String) text;
            ComposableLambda content = (ComposableLambda) fourth;
            Composer composer = (Composer) arg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(1572871);
            ComposeKit.fieldItem(this.flag, modifier, spec, colors, label, content, composer, changed);
            return done;
    }

    /** Kind 1: material3's option row content (ContactResolverKt.optionRow over a ChoiceState, ChoiceShape, ColorComponents: its private selection state, shape and colours). */
    Object kind1() {
            ChoiceState choice = (ChoiceState) second;
            Modifier modifier = (Modifier) first;
            ChoiceShape shape = (ChoiceShape) third;
            ColorComponents colors = (ColorComponents) fourth;
            String label = (String) text;
            Composer composer = (Composer) arg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               boolean choiceChanged = composer.changed(choice);
               Object click = composer.rememberedValue();
               // The click callback is rebuilt only when the choice changes, so it always captures
               // the current choice.
               if (choiceChanged || click == empty) {
                  click = new ChoiceClick(choice, (byte) 0);
                  composer.updateRememberedValue(click);
               }

               Function0 onClick = (Function0) click;
               ContactResolverKt.optionRow(1572864, ComposableLambdaKt.rememberComposableLambda(-833349714, true, new StringLambda(label, (byte) 7), composer, 54), onClick, composer, colors, modifier, shape, this.flag);
            } else {
               composer.skipToGroupEnd();
            }

            return done;
    }

    /** Kind 2: the restart of that option row (ChoiceRow.draw). */
    Object kind2() {
            ChoiceRow row = (ChoiceRow) second;
            ChoiceState choice = (ChoiceState) third;
            Modifier modifier = (Modifier) first;
            ChoiceShape shape = (ChoiceShape) text;
            ColorComponents colors = (ColorComponents) fourth;
            Composer composer = (Composer) arg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
            row.draw(choice, modifier, this.flag, shape, colors, composer, changed);
            return done;
    }

    /** Kind 4: the restart of material3's option card (ContactResolverKt.optionCard; IconSpec, a library internal). */
    Object kind4() {
            Function0 callback = (Function0) second;
            IconSpec icon = (IconSpec) third;
            Modifier modifier = (Modifier) first;
            ColorComponents colors = (ColorComponents) text;
            ComposableLambda content = (ComposableLambda) fourth;
            Composer composer = (Composer) arg;
            ContactResolverKt.optionCard(RecomposeScopeImplKt.updateChangedFlags(1572865), content, callback, composer, colors, icon, modifier, this.flag);
            return done;
    }

}
