/*
 * Holds shared animation specs built once when the class loads. A spring spec and a default spec
 * are kept in fields, and an enter transition that fades in while scaling from 0.92 is paired with
 * a fade-out exit.
 */
package unnamed;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
public final class AnimationSpecs {
    public static final SlideshowState DEFAULT_SPRING = ChannelBuilder.springSpec(0.0f, 400.0f, new PackedOffset(4294967297L), 1);

    public static final DefaultSpec DEFAULT_SPEC;

    static {
        new TraceBuilder((byte) 0);
        DEFAULT_SPEC = new DefaultSpec();
        // tween(220, 90, ...) runs 220 ms after a 90 ms delay, while the exit's tween(90, 0, ...)
        // runs 90 ms at once, so the exit ends as the enter begins.
        EnterSpec enter = Dp2.fadeIn(AnimationSpecKt.tween(220, 90, EasingKt.getFastOutSlowInEasing()), 0.0f, 2);
        EnterSpec spring = Dp2.scaleIn(AnimationSpecKt.tween(220, 90, EasingKt.getFastOutSlowInEasing()), 0.92f, 4);
        EnterSpec combinedEnter = enter.plus(spring);
        ExitSpec exit = Dp2.fadeOut(AnimationSpecKt.tween(90, 0, EasingKt.getFastOutSlowInEasing()), 0.0f, 2);
        // The combined enter and the exit are handed to ThemeConfig; the instance is not stored in
        // any field.
        new ThemeConfig(combinedEnter, exit);
    }
}
