/*
 * Maps Phase ordinals to switch case numbers: ordinal 2 is case 1, every other ordinal 0.
 */
package unnamed;

public abstract class PhaseSwitchMap {
    public static final int[] $SwitchMap$unnamed$Phase;

    static {
        int[] map = new int[Phase.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Phase = map;
    }
}
