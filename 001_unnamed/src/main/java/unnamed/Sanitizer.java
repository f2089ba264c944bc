package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged one-argument lambdas; kind picks the body. Only kind 9 is written so far:
 * the rest come in with the files that create them.
 */
public final class Sanitizer implements Function1 {
    public final byte kind;

    public Sanitizer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 9:
                // An icon of an icon pack's category or special entry: a valid file path, or null
                // for anything else, so the sequence drops it.
                return value instanceof String ? InputSanitizer.validateFileName((String) value) : null;
            default:
                throw new UnsupportedOperationException("Sanitizer kind " + this.kind);
        }
    }
}
