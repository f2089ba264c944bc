package unnamed;

/**
 * Restart body that replays themedContent with the arguments captured at construction.
 */
public final class ThemeContent implements Function2 {
   public final ThemeSpecHolder theme;
   public final Transformer2 onThemeChanged;
   public final Effect shapes;
   public final ColorSet colors;
   public final TypographySet typography;
   public final Function2 content;
   public final AppTextHelper motion;
   public final boolean dark;
   public final ComposableLambda2 background;
   public final int flags;
   public final short changedMask;

   public ThemeContent(
      ThemeSpecHolder theme,
      Transformer2 onThemeChanged,
      Effect shapes,
      ColorSet colors,
      TypographySet typography,
      Function2 content,
      AppTextHelper motion,
      boolean dark,
      ComposableLambda2 background,
      int flags,
      int changedMask
   ) {
      this.theme = theme;
      this.onThemeChanged = onThemeChanged;
      this.shapes = shapes;
      this.colors = colors;
      this.typography = typography;
      this.content = content;
      this.motion = motion;
      this.dark = dark;
      this.background = background;
      this.flags = flags;
      // Stored as a short, so any bits above the low 16 are dropped.
      this.changedMask = (short) changedMask;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer3 composer3 = (Composer3) composer;
      // Bit 0 forces the body to run. updateChangedFlags then adjusts the remaining bits for the
      // restart.
      int updated = ComposeResources.updateChangedFlags(this.flags | 1);
      MeasureTypes.themedContent(
         this.theme,
         this.onThemeChanged,
         this.shapes,
         this.colors,
         this.typography,
         this.content,
         this.motion,
         this.dark,
         this.background,
         composer3,
         updated,
         this.changedMask
      );
      return Unit.INSTANCE;
   }
}
