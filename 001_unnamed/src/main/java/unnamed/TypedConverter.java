package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged one-argument lambdas; kind picks the body. Only kind 4 is written so far:
 * the rest come in with the files that create them.
 */
public final class TypedConverter implements Function1 {
    public final byte kind;

    public TypedConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 4:
                // A checked icon path, typed as the String it is.
                return (String) value;
            case 5:
                // The settings' reset: whatever the config was, a fresh one (SettingsResets.kt).
                return SettingsResets.freshConfig(value);
            default:
                throw new UnsupportedOperationException("TypedConverter kind " + this.kind);
        }
    }
}
