/*
 * A Function0 whose kind picks one of two jobs on the same Host. Kind 0 keeps host.activeEffect in
 * step with the current RIPPLE_KEY value. It removes the effect when that value is null and adds a
 * new effect when a value appears and none exists. Any other kind builds a ComposedState from the
 * host's arguments and four flags. It caches that state on the host together with the palette,
 * ripple and colour scheme used to build it.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionFactory implements Function0 {
    public final byte kind;
    public final Host host;

    public CompositionFactory(Host host, byte b) {
        this.kind = b;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                zf2 ripple = (zf2) ColorLerp.current(this.host, Keys.RIPPLE_KEY);
                Host host = this.host;
                Modifier existing = host.activeEffect;
                if (ripple == null) {
                    if (existing != null) {
                        host.removeEffect(existing);
                    }
                    host.activeEffect = null;
                } else if (existing == null) {
                    HostScope scope = host.scope;
                    CompositionFactory factory = host.callback;
                    SpacingSpec spacing = IndicatorSpacingDefaults.Spacing;
                    Modifier newEffect = new Modifier();
                    // The new effect is bound to the host's scope and callback.
                    newEffect.attach(new q9(scope, factory));
                    host.addEffect(newEffect);
                    host.activeEffect = newEffect;
                }
                return Unit.INSTANCE;
            default:
                au1 colors = ((MaterialTheme.Values) ColorLerp.current(this.host, MaterialLocals.getLocalTheme())).getColorScheme();
                Host host2 = this.host;
                rg2 palette = (rg2) ColorLerp.current(host2, Keys.PALETTE_KEY);
                Host host3 = this.host;
                zf2 ripple2 = (zf2) ColorLerp.current(host3, Keys.RIPPLE_KEY);
                ComposedState cachedComposed = host3.cachedComposed;
                // The cached state is reused only when all three inputs match under areEqual, with
                // null matching null. Any change in one of them rebuilds the state.
                if (cachedComposed != null && Intrinsics.areEqual(host3.cachedPalette, palette) && Intrinsics.areEqual(host3.cachedRipple, ripple2) && Intrinsics.areEqual(host3.cachedColors, colors)) {
                    return cachedComposed;
                }
                // Each flag chooses either a fresh instance or a shared EqualityPolicy constant.
                OuterPolicy outer = host3.useAltOuter ? new OuterPolicyImpl() : EqualityPolicy.SEVENTEENTH;
                InnerPolicy inner = host3.useInner ? new InnerPolicyImpl() : EqualityPolicy.FIFTEENTH;
                EqualityMarker mode = host3.useAltMode ? new TypeEqualityMarker() : EqualityPolicy.SIXTEENTH;
                ShapeMarker shape = host3.useAltShape ? new ShapeMarkerImpl() : EqualityPolicy.FOURTEENTH;
                ComposedState composedState = new ComposedState(host3.primaryArg, host3.secondaryArg, host3.tertiaryArg, outer, inner, mode, shape);
                // All four cache fields are written together so that the next comparison checks
                // against this state's own inputs.
                host3.cachedComposed = composedState;
                host3.cachedPalette = palette;
                host3.cachedRipple = ripple2;
                host3.cachedColors = colors;
                return composedState;
        }
    }
}
