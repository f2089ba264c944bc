/*
 * An element whose x() yields a scale factor chosen by kind; the shared NO_MOTION instance uses
 * kind 0. The other four methods ignore kind: k, o and w pass this element and their argument to
 * j8 helpers, and s applies the given operation once to the initial value and this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScaleConverter implements tt1
{
    public static final ScaleConverter NO_MOTION = new ScaleConverter((byte) 0);
    public final byte kind;

    public ScaleConverter(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext k(final CoroutineContext context) {
        // Both branches make the same call, so kind changes nothing in k, o, s or w; only x reads
        // it.
        switch (kind) {
            case 0:
                return j8.i0(this, context);
            default:
                return j8.i0(this, context);
        }
    }

    @Override
    public final u90 o(final v90 key) {
        switch (kind) {
            case 0:
                return j8.J(this, key);
            default:
                return j8.J(this, key);
        }
    }

    @Override
    public final Object s(final Function2 operation, final Object initial) {
        switch (kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext w(final v90 key) {
        switch (kind) {
            case 0:
                return j8.e0(this, key);
            default:
                return j8.e0(this, key);
        }
    }

    // Kind 0 disables motion, any other kind keeps normal speed.
    @Override
    public final float x()
    {
        switch (kind) {
            case 0:
                return ((0.0f));
            default:
                return ((1.0f));
        }
    }
}
