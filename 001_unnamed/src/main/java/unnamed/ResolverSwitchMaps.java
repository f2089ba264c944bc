package unnamed;

import moe.dratenix.hometint.core.Resolver;

// Ordinal-to-case tables used by enum switches.
public abstract class ResolverSwitchMaps {
    public static final int[] $SwitchMap$moe$dratenix$hometint$core$Resolver$Source;

    static {
        // Case numbers start at 1. Ordinals left at 0 fall to the default branch of the switch.
        int[] sourceMap = new int[Resolver.Source.values().length];
        // NoSuchFieldError is caught so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            sourceMap[Resolver.Source.RULE_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Resolver.Source.LIBRARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$moe$dratenix$hometint$core$Resolver$Source = sourceMap;
        int[] entryStateMap = new int[EntryState.values().length];
        try {
            // These maps are indexed by fixed ordinals, not by constant names.
            entryStateMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryStateMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        int[] previewModeMap = new int[PreviewMode.values().length];
        try {
            previewModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            previewModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            previewModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
