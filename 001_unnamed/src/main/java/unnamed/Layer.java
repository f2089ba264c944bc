package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * One of a pack's layers: a foreground and a background file, either may be null. values() lists
 * the files set, foreground first; a layer with none is dropped by its readers.
 */
public final class Layer {
    public final String foreground;
    public final String background;

    public Layer(String foreground, String background) {
        this.foreground = foreground;
        this.background = background;
    }

    public final List values() {
        return CollectionsKt.listOfNotNull(new String[] { foreground, background });
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Layer)) {
            return false;
        }
        Layer other = (Layer) obj;
        return Intrinsics.areEqual(foreground, other.foreground) && Intrinsics.areEqual(background, other.background);
    }

    @Override
    public final int hashCode() {
        return (background == null ? 0 : background.hashCode()) + ((foreground == null ? 0 : foreground.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Layer(foreground=" + foreground + ", background=" + background + ")";
    }
}
