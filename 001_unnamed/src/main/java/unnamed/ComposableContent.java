package unnamed;

public final class ComposableContent implements Function2 {
   public final boolean expanded;
   public final Effect state;
   public final boolean visible;
   public final PackedLongQuad shape;
   public final byte changedFlags;

   public ComposableContent(boolean expanded, Effect state, boolean visible, PackedLongQuad shape, int changed, int changedFlags) {
      this.expanded = expanded;
      this.state = state;
      this.visible = visible;
      this.shape = shape;
      this.changedFlags = (byte) changedFlags;
   }

   /**
    * Replays render with the arguments captured at construction. The flags passed on always derive
    * from 49.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer3 composer3 = (Composer3) composer;
      int flags = ComposeResources.updateChangedFlags(49);
      Spacer.render(this.expanded, this.state, this.visible, this.shape, composer3, flags, this.changedFlags);
      return Unit.INSTANCE;
   }
}
