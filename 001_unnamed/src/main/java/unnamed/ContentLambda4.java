package unnamed;

/**
 * Restart block that calls FilterUtils.Content again with the arguments captured at construction.
 */
public final class ContentLambda4 implements Function2 {

   public final ContentModel content;
   public final ExpandState scope;
   public final ComposableLambda2 style;
   public final Effect layout;
   public final long seed;
   public final boolean enabled;
   public final ComposableLambda2 padding;


   public ContentLambda4(ContentModel content, ExpandState scope, ComposableLambda2 style, Effect layout, long seed, boolean enabled, ComposableLambda2 padding, int flags) {
      super();
      this.content = content;
      this.scope = scope;
      this.style = style;
      this.layout = layout;
      this.seed = seed;
      this.enabled = enabled;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer3 composer = (Composer3)composerArg;
      ((Integer)changedArg).getClass();
      // The caller's changed argument is only null-checked. The forwarded flags always come from
      // the same fixed constant.
      int updatedFlags = ResultKt.updateChangedFlags(100663681);
      FilterUtils.Content(this.content, this.scope, this.style, this.layout, this.seed, this.enabled, this.padding, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
