package unnamed;

/**
 * Two modifier variants chosen by kind. Kind 0 builds a BoxNodeElement with scope cast to
 * ActionCallback2. Any other kind builds a TransitionNodeElement with scope cast to Transformer2.
 */
public final class TransitionModifier implements Function3 {

   public final byte kind;
   public final TransitionSpec spec;
   public final boolean clip;
   public final boolean visible;
   public final ClipShape shape;
   public final TransitionScope scope;


   public TransitionModifier(TransitionSpec spec, boolean clip, boolean visible, ClipShape shape, TransitionScope scope, byte kind) {
      this.kind = kind;
      this.spec = spec;
      this.clip = clip;
      this.visible = visible;
      this.shape = shape;
      this.scope = scope;
   }

   @Override
   public final Object apply(Object modifierArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      TransitionScope scope = this.scope;
      TransitionSpec spec = this.spec;
      BaseEffect base = BaseEffect.INSTANCE;
      SentinelValue empty = ComposerSentinel.EMPTY;
      // Both branches use the same group key. Kind is final, so one instance always takes the same
      // branch and its slot layout stays stable.
      switch (kind) {
         case 0: {
            Effect modifier = (Effect)modifierArg;
            Composer3 composer = (Composer3)composerArg;
            ((Number)changedArg).intValue();
            composer.startReplaceableGroup(-1525724089);
            Object remembered = composer.rememberedValue();
            // Reuses the remembered StateBox. On first composition, rememberState creates and
            // stores one, so the indication and the node share the same interactions.
            StateBox interactions = (StateBox)(remembered == empty ? StringFormat.rememberState(composer) : remembered);
            Effect indicated = IndicationModifiers.indication(base, interactions, spec);
            ClipShape shape = this.shape;
            // Throws ClassCastException if scope does not implement ActionCallback2.
            ActionCallback2 callback = (ActionCallback2)scope;
            boolean clip = this.clip;
            boolean visible = this.visible;
            Effect result = indicated.then(new BoxNodeElement(clip, interactions, null, false, visible, shape, callback));
            composer.endReplaceableGroup(false);
            return result;
         }
         default: {
            Effect modifier = (Effect)modifierArg;
            Composer3 composer = (Composer3)composerArg;
            ((Number)changedArg).intValue();
            composer.startReplaceableGroup(-1525724089);
            Object remembered = composer.rememberedValue();
            StateBox interactions = (StateBox)(remembered == empty ? StringFormat.rememberState(composer) : remembered);
            Effect indicated = IndicationModifiers.indication(base, interactions, spec);
            ClipShape shape = this.shape;
            Transformer2 callback = (Transformer2)scope;
            boolean clip = this.clip;
            boolean visible = this.visible;
            Effect result = indicated.then(new TransitionNodeElement(clip, interactions, null, false, visible, shape, callback));
            composer.endReplaceableGroup(false);
            return result;
         }
      }
   }
}
