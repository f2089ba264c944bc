/*
 * Fills four ordinal-to-case tables once, in the static initialiser, so a switch on an enum can
 * index an int array by ordinal() and branch on case numbers counted from 1. Slots left unfilled
 * stay 0, which no case numbered from 1 matches. Each store has its own try, so one failing store
 * leaves only its own slot at 0.
 */
package unnamed;

import moe.dratenix.hometint.core.Rules;

// Ordinal lookup tables built for enum switches (IconPickerScreen's: the colour source, the
// icon source and the library source tables are built, the rule kinds' is published).
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$gw;

    static {
        // The fixed indices need ColorSource to have at least 5 constants, IconSource at least 11
        // and ReviewSource at least 4; a shorter enum throws ArrayIndexOutOfBoundsException, which
        // these catches do not handle.
        int[] categoryMap = new int[ColorSource.values().length];
        try {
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
        int[] shapeMap = new int[IconSource.values().length];
        try {
            shapeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Case numbers here do not follow ordinal order: ordinal 10 gets case 4 and ordinal 9 gets
        // case 8, so ordinals 3 to 5 get cases 5 to 7 and ordinals 6 to 8 get cases 9 to 11.
        try {
            shapeMap[10] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[9] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[6] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[7] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[8] = 11;
        } catch (NoSuchFieldError e) {}
        int[] tierMap = new int[ReviewSource.values().length];
        try {
            tierMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tierMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tierMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tierMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Rule kinds are indexed through the ordinal() of named constants, so a constant missing
        // at run time raises the NoSuchFieldError caught here and its slot stays 0; AUTO to FILE
        // get cases 1 to 8 in the order written.
        int[] kindMap = new int[Rules.Kind.values().length];
        try {
            kindMap[Rules.Kind.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[Rules.Kind.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[Rules.Kind.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[Rules.Kind.GENERATED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[Rules.Kind.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[Rules.Kind.PKG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[Rules.Kind.REDRAW.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[Rules.Kind.FILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$gw = kindMap;
    }
}
