package unnamed;

/**
 * What another launcher's icon override asks for (IconUriParser reads it, OverrideReader turns it
 * into a rule): an icon-pack drawable (PackDrawableKey), another app's themed icon (PackageTarget),
 * a generated icon (GeneratedTarget) or the app's plain icon (NoneTarget).
 */
public interface OverrideTarget {
}
