package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the monochrome element of a clock icon: a layer-list whose items GroupedUpdate (kind 2)
 * builds from the layers and their drawables, as LayerListBuilder does for the foreground.
 */
public final class MonochromeLayerLambda implements Function1 {
    public final List layers;
    public final ArrayList drawables;
    public final ClockState style;
    public final int size;
    public final InsetValue inset;

    public MonochromeLayerLambda(List layers, ArrayList drawables, ClockState style, int size, InsetValue inset) {
        this.layers = layers;
        this.drawables = drawables;
        this.style = style;
        this.size = size;
        this.inset = inset;
    }

    @Override
    public final Object invoke(Object obj) {
        XmlElement parent = (XmlElement) obj;
        parent.getClass();
        parent.addChild(new GroupedUpdate(this.layers, this.drawables, this.style, this.size, this.inset), "layer-list");
        return Unit.INSTANCE;
    }
}
