/*
 * Composable helper that remembers a qu2 across recompositions and launches an effect keyed on lv
 * that works on it through a tq. The current entry is read from that qu2 via wv.P0 and, together
 * with visible, gives a target of 1 or 0. A remembered lb starts at the first target, and a second
 * LaunchedEffect, keyed on an mh0 of the target, drives it through a uq. The method returns the
 * lb's d field. equals compares only constant values and hashCode is a constant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class FadeContentProvider {
    public final xc rememberFadeState(boolean visible, lv1 lv, Composer composer, int i) {
        Object $this$rememberHorizontalA1 = composer.rememberedValue();
        Object cacheFuncB = Composer.Companion.getEmpty();
        if ($this$rememberHorizontalA1 == cacheFuncB) {
            $this$rememberHorizontalA1 = new qu2();
            composer.updateRememberedValue($this$rememberHorizontalA1);
        }
        qu2 parentState = (qu2) $this$rememberHorizontalA1;
        int horizontalScrollState = 1;
        // True when lv is reported changed, either through the bits of i under mask 112 or, when
        // those bits leave it open, through composer.changed. In that case the tq is rebuilt.
        boolean cacheFuncA = (((i & 112) ^ 48) > 32 && composer.changed(lv)) || (i & 48) == 32;
        Object rememberVerticalA1 = composer.rememberedValue();
        if (cacheFuncA || rememberVerticalA1 == cacheFuncB) {
            Object obj = new tq(lv, parentState, null, (byte) 0);
            composer.updateRememberedValue(obj);
            rememberVerticalA1 = obj;
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(lv, (Function2) rememberVerticalA1, composer, 0);
        c81 current = (c81) wv.P0(parentState);
        // The target is 1 only when visible is true and the current entry is a uy0 but not a y92.
        // For example, visible false gives 0 whatever the current entry is.
        float target = (!visible || (current instanceof y92) || !(current instanceof uy0)) ? 0.0f : 1.0f;
        Object rememberFloatingActionA2 = composer.rememberedValue();
        if (rememberFloatingActionA2 == cacheFuncB) {
            // The lb is created once, seeded with the first target. Later targets reach it only
            // through the uq effect below.
            lb floatSource = new lb(new mh0(target), x6.X, null, 12);
            composer.updateRememberedValue(floatSource);
            rememberFloatingActionA2 = floatSource;
        }
        lb s5 = (lb) rememberFloatingActionA2;
        mh0 dp = new mh0(target);
        boolean funcNameHash32 = composer.changedInstance(s5) | composer.changed(target);
        // horizontalScrollState stays 1 when visible is reported changed by the bits of i under
        // mask 14 or by composer.changed. Otherwise it drops to 0.
        if ((((i & 14) ^ 6) <= 4 || !composer.changed(visible)) && (i & 6) != 4) {
            horizontalScrollState = 0;
        }
        // The uq is rebuilt when s5, target, visible, this (checked through mask 896 of i) or
        // current changed.
        boolean cacheFuncC = funcNameHash32 | ((horizontalScrollState | ((((i & 896) ^ 384) > 256 && composer.changed(this)) || (i & 384) == 256 ? 1 : 0)) != 0) | composer.changedInstance(current);
        Object result16 = composer.rememberedValue();
        if (cacheFuncC || result16 == cacheFuncB) {
            Object obj2 = new uq(s5, target, visible, this, current, null, (byte) 0);
            composer.updateRememberedValue(obj2);
            result16 = obj2;
        }
        // The effect is keyed on a fresh mh0 of the target, so it relaunches when the target value
        // flips.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(dp, (Function2) result16, composer, 0);
        return s5.d;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FadeContentProvider && mh0.b(0.0f, 0.0f) && mh0.b(0.0f, 0.0f) && mh0.b(0.0f, 0.0f) && mh0.b(1.0f, 1.0f) && mh0.b(0.0f, 0.0f));
    }

    @Override
    public final int hashCode() {
        return -1333788672;
    }
}
