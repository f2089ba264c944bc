/*
 * Holds every argument of one bf1.g call so that the call can be repeated: invoke takes the
 * Composer, refreshes the two flag words with RecomposeScopeImplKt.updateChangedFlags and repeats
 * the call with the stored values. The second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class fg1 implements Function2 {
    public final Modifier d;
    public final ng1 e;
    public final w32 f;
    public final boolean g;
    public final ad0 h;
    public final boolean i;
    public final y7 j;
    public final vn k;
    public final bj l;
    public final wn m;
    public final zi n;
    public final gd0 o;
    public final Function1 p;
    public final int q;
    public final short r;
    public final short s;

    public fg1(Modifier d, ng1 e, w32 f, boolean g, ad0 h, boolean i, y7 j, vn k, bj l, wn m, zi n, gd0 o, Function1 p, int q,
            int r, int s) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        // r and s are narrowed to short, so only values from -32768 to 32767 come back unchanged;
        // 40000 would be read back as -25536.
        this.r = (short) r;
        this.s = (short) s;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 of q is always set before RecomposeScopeImplKt.updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(q | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(r);
        // s is passed on as stored, without updateChangedFlags, unlike q and r.
        bf1.g(d, e, f, g, h, this.i, j, k, l, m, n, this.o, p, composer, changedFlags, defaultFlags, s);
        return Unit.INSTANCE;
    }
}
