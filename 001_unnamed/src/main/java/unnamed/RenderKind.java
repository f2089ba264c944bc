package unnamed;

/**
 * Where BitmapUtil.renderIcon takes a monochrome icon from: the app's own monochrome drawable, the
 * system's redrawn icon file, or one generated from the app's regular icon.
 */
public enum RenderKind {
    NATIVE,
    SYSTEM,
    GENERATED
}
