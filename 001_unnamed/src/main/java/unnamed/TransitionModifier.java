/*
 * Composed-modifier factory. It remembers an interaction source, applies an indication built from
 * BaseEffect and spec, then chains a node element carrying clip, visible, shape and scope. Kind 0
 * builds a BoxNodeElement with scope as a Function0; any other kind builds a TransitionNodeElement
 * with scope as a Function1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TransitionModifier implements Function3 {

   public final byte kind;
   public final TransitionSpec spec;
   public final boolean clip;
   public final boolean visible;
   public final ClipShape shape;
   public final TransitionScope scope;


   /**
    * scope must implement Function0 when kind is 0 and Function1 otherwise, or apply throws
    * ClassCastException at the cast.
    */
   public TransitionModifier(TransitionSpec spec, boolean clip, boolean visible, ClipShape shape, TransitionScope scope, byte kind) {
      this.kind = kind;
      this.spec = spec;
      this.clip = clip;
      this.visible = visible;
      this.shape = shape;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      // invoke only forwards, so apply takes the same three arguments in the same order.
      return apply(modifierArg, composerArg, changedArg);
   }

   public final Object apply(Object modifierArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      TransitionScope scope = this.scope;
      TransitionSpec spec = this.spec;
      BaseEffect base = BaseEffect.INSTANCE;
      // Compared by identity with rememberedValue() to spot a slot that has not been filled yet.
      SentinelValue empty = ComposerSentinel.EMPTY;
      switch (kind) {
         case 0: {
            Modifier modifier = (Modifier)modifierArg;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Both branches open and close the same group key before returning, so either kind
            // leaves the composer's nesting balanced.
            composer.startReplaceableGroup(-1525724089);
            Object remembered = composer.rememberedValue();
            // On the first pass the slot is empty, and rememberState creates and stores a source.
            // Later passes get that same source back, so interactions survive recomposition.
            StateBox interactions = (StateBox)(remembered == empty ? StringFormat.rememberState(composer) : remembered);
            Modifier indicated = IndicationModifiers.indication(base, interactions, spec);
            ClipShape shape = this.shape;
            Function0 callback = (Function0)scope;
            boolean clip = this.clip;
            boolean visible = this.visible;
            // The indication comes first in the chain, and then appends the element after it.
            Modifier result = indicated.then(new BoxNodeElement(clip, interactions, null, false, visible, shape, callback));
            composer.endReplaceableGroup();
            return result;
         }
         default: {
            Modifier modifier = (Modifier)modifierArg;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            composer.startReplaceableGroup(-1525724089);
            Object remembered = composer.rememberedValue();
            StateBox interactions = (StateBox)(remembered == empty ? StringFormat.rememberState(composer) : remembered);
            Modifier indicated = IndicationModifiers.indication(base, interactions, spec);
            ClipShape shape = this.shape;
            Function1 callback = (Function1)scope;
            boolean clip = this.clip;
            boolean visible = this.visible;
            Modifier result = indicated.then(new TransitionNodeElement(clip, interactions, null, false, visible, shape, callback));
            composer.endReplaceableGroup();
            return result;
         }
      }
   }
}
