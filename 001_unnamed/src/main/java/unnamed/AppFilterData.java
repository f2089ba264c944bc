package unnamed;

import java.util.ArrayList;

/**
 * An icon pack's app filter as IconPackLoader.parseAppFilter reads it: one ComponentItem per
 * drawable (the components it is listed for, in the filter's order), one per calendar prefix (its
 * drawable is the prefix of the day drawables) and the fallback that draws the apps it does not
 * list (null when the filter names no back, mask or upon image), and its dynamic clocks (ClockTag,
 * one per drawable).
 */
public final class AppFilterData {
    public final ArrayList items;
    public final ArrayList calendars;
    public final Fallback fallback;
    public final ArrayList clocks;

    public AppFilterData(ArrayList items, ArrayList calendars, Fallback fallback, ArrayList clocks) {
        this.items = items;
        this.calendars = calendars;
        this.fallback = fallback;
        this.clocks = clocks;
    }
}
