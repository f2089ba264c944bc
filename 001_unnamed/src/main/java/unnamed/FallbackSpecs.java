package unnamed;

import java.util.List;

/**
 * The fallback images of an icon library archive as LibraryStore.buildThemeData finds them, before
 * buildLibraryData stores them: the background specs (in number order) and the mask and upon
 * layers' specs (each may be null). Once stored, they become a Fallback of image keys.
 */
public final class FallbackSpecs {
    public final List backs;
    public final ResourceSpec mask;
    public final ResourceSpec upon;

    public FallbackSpecs(List backs, ResourceSpec mask, ResourceSpec upon) {
        this.backs = backs;
        this.mask = mask;
        this.upon = upon;
    }
}
