/*
 * Holds the table that turns a StateKind ordinal into a dense switch label, 1 to 3 for the first
 * three constants.
 */
package unnamed;

public abstract class EnumSwitchMap {
    // Maps StateKind ordinals to switch case labels.
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] iArr = new int[StateKind.values().length];
        // Each write is guarded separately, so one failing entry leaves the others set; ordinals
        // beyond 2 stay 0.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$StateKind = iArr;
    }
}
