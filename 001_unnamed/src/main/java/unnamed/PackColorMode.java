package unnamed;

/**
 * Which icons a library or a generated icon pack holds: the monochrome (themed) icons, the colour
 * icons, or both. The files name it `ColorMode` (beside the UI colour mode of that name) and
 * `MonoBgLambda`.
 */
public enum PackColorMode {
   MONO(true, false),
   COLOR(false, true),
   BOTH(true, true);

   public final boolean monoEnabled;
   public final boolean colorEnabled;

   PackColorMode(boolean monoEnabled, boolean colorEnabled) {
      this.monoEnabled = monoEnabled;
      this.colorEnabled = colorEnabled;
   }
}
