/*
 * Builds tables that turn an enum constant's ordinal into a fixed case number starting at 1, so
 * code that switches on the table value does not depend on where constants sit in their
 * declarations. Each store is wrapped in its own try block catching NoSuchFieldError, so a
 * constant absent at run time leaves its slot at 0 while the rest still fill. All of this runs
 * once in the static initializer, before any table can be read.
 */
package unnamed;

import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

public abstract class EnumOrdinalMaps {
    /**
     * Indexed by Rules.Stage ordinal; LIBRARY, NATIVE, SYSTEM and GENERATED give 1 to 4, and any
     * other constant gives 0.
     */
    public static final int[] $SwitchMap$moe$dratenix$hometint$core$Rules$Stage;
    /**
     * Indexed by Resolver.Source ordinal; the eight sources below give 1 to 8 in the order listed.
     */
    public static final int[] $SwitchMap$moe$dratenix$hometint$core$Resolver$Source;
    /**
     * Indexed by GenMode ordinal; AUTO, SILHOUETTE, LUMA and LUMA_INVERSE give 1 to 4.
     */
    public static final int[] $SwitchMap$moe$dratenix$hometint$core$GenMode;

    static {
        // Sizing by values().length keeps every ordinal in range. For example, if SYSTEM were
        // declared first, slot 0 would hold 3, so case 3 would still mean SYSTEM.
        int[] stageMap = new int[Rules.Stage.values().length];
        try {
            stageMap[Rules.Stage.LIBRARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[Rules.Stage.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[Rules.Stage.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[Rules.Stage.GENERATED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The field is set only after the array is completely filled.
        $SwitchMap$moe$dratenix$hometint$core$Rules$Stage = stageMap;
        int[] sourceMap = new int[Resolver.Source.values().length];
        try {
            sourceMap[Resolver.Source.RULE_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Resolver.Source.RULE_PKG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Resolver.Source.RULE_REDRAW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Resolver.Source.LIBRARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Resolver.Source.NATIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Resolver.Source.SYSTEM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Resolver.Source.GENERATED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Resolver.Source.ORIGINAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$moe$dratenix$hometint$core$Resolver$Source = sourceMap;
        int[] genModeMap = new int[GenMode.values().length];
        try {
            genModeMap[GenMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genModeMap[GenMode.SILHOUETTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            genModeMap[GenMode.LUMA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            genModeMap[GenMode.LUMA_INVERSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$moe$dratenix$hometint$core$GenMode = genModeMap;
        // Slots here are fixed positions rather than named constants, so each label is tied to
        // declaration order. Index 3 needs at least 4 constants: the colour modes (the four
        // scheme sources) and, below, the ten scheme styles, the two enums of that size the
        // scheme builder switches on. An out-of-range index throws
        // ArrayIndexOutOfBoundsException, which these catch blocks do not handle.
        int[] phaseMap = new int[ColorMode.values().length];
        // Unlike the tables above, the index here is fixed, so slot n receives n + 1 whichever
        // constant sits at that position.
        try {
            phaseMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Index 9 needs at least 10 constants.
        int[] categoryMap = new int[SchemeStyle.values().length];
        try {
            // For example, the constant at ordinal 4 maps to 5 and the one at ordinal 9 maps to
            // 10.
            categoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[9] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
