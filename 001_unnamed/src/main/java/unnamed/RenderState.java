/*
 * Plain mutable holder of drawing inputs: a brush state, render and shape specs, three flags, a
 * value and a change callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class RenderState {
    public MutableState brush;
    public RenderSpec spec;
    public ShapeSpec shape;
    public boolean enabled;
    public boolean visible;
    public boolean pending;
    public Object value;
    public Function2 onChange;
}
