package unnamed;

import java.util.ArrayList;

/**
 * An icon pack's app filter as IconPackLoader.parseAppFilter reads it: one ComponentItem per
 * drawable (the components it is listed for, in the filter's order) and the fallback that draws
 * the apps it does not list (null when the filter names no back, mask or upon image).
 */
public final class AppFilterData {
    public final ArrayList items;
    public final Fallback fallback;

    public AppFilterData(ArrayList items, Fallback fallback) {
        this.items = items;
        this.fallback = fallback;
    }
}
