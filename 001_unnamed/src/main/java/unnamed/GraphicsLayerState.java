/*
 * Mutable transform settings for a layer, defaulting to unit scale, zero translation and camera
 * distance 8.
 */
package unnamed;

public final class GraphicsLayerState {
    public float cameraDistance = 8.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationY;
    public float translationX;
    public long transformOrigin = LongArraySearch.packFloats(0.5f, 0.5f);
}
