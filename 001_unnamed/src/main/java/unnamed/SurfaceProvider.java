/*
 * A SourceBase that also reports an Orientation through getSurface.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public interface SurfaceProvider extends SourceBase {
    Orientation getSurface();
}
