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
        // The two maps below are stored in no field (no switch reads them); only their enums' sizes
        // matter: index 3 needs at least four constants, index 2 three. They are taken as the pack
        // generator's other two enums of those sizes, the generation mode (GenMode: LUMA and
        // LUMA_INVERSE at 2 and 3) and the colour mode (PackColorMode: MONO, COLOR, BOTH).
        int[] entryStateMap = new int[moe.dratenix.hometint.core.GenMode.values().length];
        try {
            // These maps are indexed by fixed ordinals, not by constant names.
            entryStateMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryStateMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        int[] previewModeMap = new int[PackColorMode.values().length];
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
