package unnamed;

import moe.dratenix.hometint.core.Resolver;

/**
 * Where an app's icon can come from, as TaskContinuation kind 0 finds it for the app's icon
 * screen: whether the app has its own monochrome icon, whether a redrawn icon file exists for it,
 * the source the rules give it once reparsed and the source it resolves to now, whether icon packs
 * are installed, whether any redraw folder holds files, and the name of the first enabled library
 * with a colour icon for it (null when none has).
 */
public final class ThemeLoadResult {
    public final boolean hasNativeSource;
    public final boolean hasRedrawFile;
    public final Resolver.Source ruleSource;
    public final Resolver.Source resolvedSource;
    public final boolean hasIconPacks;
    public final boolean hasRedrawDirs;
    public final String libraryName;

    public ThemeLoadResult(boolean hasNativeSource, boolean hasRedrawFile, Resolver.Source ruleSource, Resolver.Source resolvedSource,
            boolean hasIconPacks, boolean hasRedrawDirs, String libraryName) {
        this.hasNativeSource = hasNativeSource;
        this.hasRedrawFile = hasRedrawFile;
        this.ruleSource = ruleSource;
        this.resolvedSource = resolvedSource;
        this.hasIconPacks = hasIconPacks;
        this.hasRedrawDirs = hasRedrawDirs;
        this.libraryName = libraryName;
    }
}
