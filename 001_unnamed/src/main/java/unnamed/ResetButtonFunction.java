package unnamed;

import moe.dratenix.hometint.R;

/**
 * Behaviour depends on kind: 0 returns the result of callback for a je1 scope, 1 draws the reset
 * button, and any other kind passes a rounded Progress to callback.
 */
public final class ResetButtonFunction implements nv0 {
    public final byte kind;
    public final jv0 callback;

    public ResetButtonFunction(jv0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        byte b = this.kind;
        ub3 unit = ub3.a;
        final jv0 callback = this.callback;
        switch (b) {
            case 0: {
                je1 scope = (je1) obj;
                return (ix0) callback.g(scope);
            }
            case 1: {
                gw0 composer = (gw0) obj;
                int intValue = (Integer) obj2;
                // The button is drawn only when Q allows it; otherwise T() is called and nothing
                // is drawn.
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    String label = ge1.S(R.string.reset, composer);
                    boolean changed = composer.f(callback);
                    Object remembered = composer.N();
                    // The ClickAction is rebuilt only when callback changed or nothing was
                    // remembered yet, so recompositions reuse the same instance.
                    if (changed || remembered == j60.a) {
                        remembered = new ClickAction(callback, (byte) 0);
                        composer.i0(remembered);
                    }
                    Dialog2.r(R.drawable.ic_reset_settings, label, 0, (yu0) remembered, composer, 0, 4);
                } else {
                    composer.T();
                }
                return unit;
            }
            default: {
                ValueKind valueKind = (ValueKind) obj;
                // The int cast truncates toward zero, so 0.987 becomes 0.98 and -0.987 becomes
                // -0.98.
                float floatValue = (Float) obj2;
                // Rounds the value down to two decimal places.
                callback.g(new Progress((int) (floatValue * 100.0F) / 100.0F, valueKind.ordinal()));
                return unit;
            }
        }
    }
}
