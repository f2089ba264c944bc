package unnamed;

import java.util.List;

/**
 * A clock icon found in a library archive: its component, the (hand, image) pairs of its color and
 * mono layers, and the clock description they were resolved from.
 */
public final class ClockEntry {
    public final String component;
    public final List layers;
    public final List monoLayers;
    public final ClockState spec;

    public ClockEntry(String component, List layers, List monoLayers, ClockState spec) {
        this.component = component;
        this.layers = layers;
        this.monoLayers = monoLayers;
        this.spec = spec;
    }
}
