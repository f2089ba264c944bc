/*
 * A lookup table built once, when the class loads, from each Rules.Kind ordinal to a switch label:
 * GENERATED maps to 1 and every other kind keeps 0.
 */
package unnamed;

import moe.dratenix.hometint.core.Rules;

public abstract class RulesKindSwitchMap {
    public static final int[] $SwitchMap$moe$dratenix$hometint$core$Rules$Kind;

    static {
        // Sized from the enum at run time so an ordinal never falls outside it.
        int[] iArr = new int[Rules.Kind.values().length];
        try {
            // A NoSuchFieldError, raised if the constant is absent at run time, leaves that entry
            // 0 instead of failing class initialisation.
            iArr[Rules.Kind.GENERATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$moe$dratenix$hometint$core$Rules$Kind = iArr;
        // FilterKind ordinals 0 to 6 map directly to labels 1 to 7.
        int[] iArr2 = new int[FilterKind.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[6] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
