package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The theme parts of an icon library archive, as LibraryStore.buildThemeData reads them from the
 * pack: day icons (color and mono), the fallback backgrounds with their mask and upon layer and
 * scale, entry points, groups, layers, clocks, categories and calendar backgrounds.
 */
public final class ParsedTheme {
    public final List dayIcons;
    public final FallbackSpecs fallback;
    public final float scale;
    public final Map entryPoints;
    public final List monoDayIcons;
    public final List groups;
    public final List layers;
    public final List clocks;
    public final LinkedHashMap categories;
    public final LinkedHashMap calendars;

    public ParsedTheme(List dayIcons, FallbackSpecs fallback, float scale, Map entryPoints, List monoDayIcons, List groups,
            List layers, List clocks, LinkedHashMap categories, LinkedHashMap calendars) {
        this.dayIcons = dayIcons;
        this.fallback = fallback;
        this.scale = scale;
        this.entryPoints = entryPoints;
        this.monoDayIcons = monoDayIcons;
        this.groups = groups;
        this.layers = layers;
        this.clocks = clocks;
        this.categories = categories;
        this.calendars = calendars;
    }

    /** True when the pack gives none of the parts (the scale alone is no part). */
    public final boolean isEmpty() {
        return this.dayIcons.isEmpty() && this.fallback == null && this.entryPoints.isEmpty()
                && this.monoDayIcons.isEmpty() && this.groups.isEmpty() && this.layers.isEmpty()
                && this.clocks.isEmpty() && this.categories.isEmpty() && this.calendars.isEmpty();
    }
}
