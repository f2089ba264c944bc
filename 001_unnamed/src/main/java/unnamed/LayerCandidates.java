package unnamed;

import java.util.List;

/**
 * What IconPackLoader2.parseLayer reads from a layer file's name: the files that may hold the
 * icon the layer belongs to, and whether the layer is its foreground (else its background).
 */
public final class LayerCandidates {
    public final List files;
    public final boolean foreground;

    public LayerCandidates(List files, boolean foreground) {
        this.files = files;
        this.foreground = foreground;
    }
}
