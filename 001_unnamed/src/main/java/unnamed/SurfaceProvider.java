package unnamed;

/**
 * Source exposing an Orientation through getSurface and adding nothing else.
 */
public interface SurfaceProvider extends SourceBase {
    Orientation getSurface();
}
