/*
 * Merges style overrides into a TextLayout and interpolates style values. An override that is
 * unset keeps the existing value. Colors are interpolated in their colour space when both are
 * specified and switch at the midpoint otherwise. Other values always switch at the midpoint.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextStyleUtils {
    public static final long DefaultFontSize = ComposeUtils.packIntToLong(14);
    public static final long ZeroFontSize = ComposeUtils.packIntToLong(0);
    public static final Color2 DefaultColor = new Color2(-72057594037927936L);

    /**
     * An argument counts as unset when it is null, when color or lineHeight is 16, or when a long
     * has zero in the bits masked by 1095216660480L. An unset argument keeps the value from
     * spanStyle.
     */
    public static final TextLayout mergeSpanStyle(TextLayout spanStyle, long color, PaintSpec brush, float alpha, long spanColor, Dispatcher fontFamily, FontWeight fontWeight, FontStyle fontStyle, TextDecoration textDecoration, String fontFeatureSettings, long fontSize, TextIndent textIndent, TextGeometricTransform letterSpacing, TextDirection textDirection, long lineHeight, Shadow shadow, DrawStyle drawStyle, PlatformTextStyle platformStyle, TextMotion textMotion) {
        SpanBrush foreground;
        long j = spanColor & 1095216660480L;
        // Nothing would change: every given value is unset or equal to the current one
        if (!((j != 0 && !ColorSpace.isSameColor(spanColor, spanStyle.color))
                || (brush == null && color != 16 && !(color == spanStyle.brush.getColor()))
                || (fontWeight != null && !fontWeight.equals(spanStyle.fontWeight))
                || (fontFamily != null && !fontFamily.equals(spanStyle.fontFamily))
                || (textDecoration != null && textDecoration != spanStyle.textDecoration)
                || ((fontSize & 1095216660480L) != 0 && !ColorSpace.isSameColor(fontSize, spanStyle.fontSize))
                || (shadow != null && !shadow.equals(spanStyle.shadow))
                || !Intrinsics.areEqual(brush, spanStyle.brush.getBrush())
                || (brush != null && alpha != spanStyle.brush.getAlpha())
                || (fontStyle != null && !fontStyle.equals(spanStyle.fontStyle))
                || (fontFeatureSettings != null && !fontFeatureSettings.equals(spanStyle.fontFeatureSettings))
                || (textIndent != null && !textIndent.equals(spanStyle.textIndent))
                || (letterSpacing != null && !letterSpacing.equals(spanStyle.letterSpacing))
                || (textDirection != null && !textDirection.equals(spanStyle.textDirection))
                || (lineHeight != 16 && !(lineHeight == spanStyle.lineHeight))
                || (drawStyle != null && !drawStyle.equals(spanStyle.drawStyle))
                || (platformStyle != null && !platformStyle.equals(spanStyle.platformStyle))
                || (textMotion != null && !textMotion.equals(spanStyle.textMotion)))) {
            // When nothing differs, the input instance itself is returned and no new TextLayout is
            // built.
            return spanStyle;
        }
        NoBrush noBrush2 = NoBrush.INSTANCE;
        // The foreground comes from brush when one is given, and from color only when brush is
        // null.
        if (brush == null) {
            if (color == 16) {
                foreground = noBrush2;
            } else {
                foreground = new Color2(color);
            }
        } else if (brush instanceof SolidBrush) {
            // A solid brush becomes a color with alpha applied. A result of 16 means no brush.
            long jWithAlpha = ResultKt.withAlpha(alpha, ((SolidBrush) brush).color);
            if (jWithAlpha != 16) {
                foreground = new Color2(jWithAlpha);
            } else {
                foreground = noBrush2;
            }
        } else if (brush instanceof ShaderBrush) {
            // A shader brush keeps alpha separate from the shader.
            foreground = new AlphaBrush((ShaderBrush) brush, alpha);
        } else {
            // Any other brush type fails here.
            CoroutineErrors.unsupported();
            return null;
        }
        SpanBrush spanBrush = spanStyle.brush;
        spanBrush.getClass();
        // A new AlphaBrush with a NaN alpha takes the alpha of an existing AlphaBrush. A
        // foreground that is not an AlphaBrush gives way to an existing AlphaBrush. NoBrush keeps
        // whatever brush spanStyle had.
        if (foreground instanceof AlphaBrush) {
            boolean z = spanBrush instanceof AlphaBrush;
            if (z) {
                AlphaBrush alphaBrush = (AlphaBrush) foreground;
                float f = alphaBrush.alpha;
                if (Float.isNaN(f)) {
                    f = ((AlphaBrush) spanBrush).alpha;
                }
                foreground = new AlphaBrush(alphaBrush.shader, f);
            }
        } else if (spanBrush instanceof AlphaBrush) {
            foreground = spanBrush;
        } else if (foreground.equals(noBrush2)) {
            foreground = spanBrush;
        }
        TextDecoration textDecoration2 = textDecoration == null ? spanStyle.textDecoration : textDecoration;
        long color2 = j == 0 ? spanStyle.color : spanColor;
        Dispatcher fontFamily2 = fontFamily == null ? spanStyle.fontFamily : fontFamily;
        FontWeight fontWeight2 = fontWeight == null ? spanStyle.fontWeight : fontWeight;
        FontStyle fontStyle2 = fontStyle == null ? spanStyle.fontStyle : fontStyle;
        String str = fontFeatureSettings == null ? spanStyle.fontFeatureSettings : fontFeatureSettings;
        long j2 = (fontSize & 1095216660480L) == 0 ? spanStyle.fontSize : fontSize;
        TextIndent textIndent2 = textIndent == null ? spanStyle.textIndent : textIndent;
        TextGeometricTransform textGeometricTransform = letterSpacing == null ? spanStyle.letterSpacing : letterSpacing;
        TextDirection textDirection2 = textDirection == null ? spanStyle.textDirection : textDirection;
        long j3 = lineHeight == 16 ? spanStyle.lineHeight : lineHeight;
        Shadow shadow2 = shadow == null ? spanStyle.shadow : shadow;
        DrawStyle drawStyle2 = drawStyle == null ? spanStyle.drawStyle : drawStyle;
        // platformStyle is the reverse of the others: the existing value is kept, and the argument
        // is used only when spanStyle has none.
        PlatformTextStyle platformTextStyle = spanStyle.platformStyle;
        return new TextLayout(foreground, color2, fontFamily2, fontWeight2, fontStyle2, textDecoration2, str, j2, textIndent2, textGeometricTransform, textDirection2, j3, shadow2, drawStyle2, platformTextStyle == null ? platformStyle : platformTextStyle, textMotion == null ? spanStyle.textMotion : textMotion);
    }

    /**
     * Discrete step at the midpoint: a fraction of 0.49 returns start, and 0.5 or more returns
     * stop.
     */
    public static final Object lerpObject(Object start, Object stop, float fraction) {
        if (fraction < 0.5d) {
            return start;
        }
        return stop;
    }

    /**
     * When both colors have nonzero masked bits, their components are interpolated and the result
     * is packed with start's masked bits. Colors in different colour spaces fail. If either color
     * lacks those bits, the result switches from start to stop at a fraction of 0.5.
     */
    public static final long lerpColor(long start, long stop, float fraction) {
        long j = start & 1095216660480L;
        if (j != 0) {
            long j2 = 1095216660480L & stop;
            if (j2 != 0) {
                if (j == 0 || j2 == 0) {
                    Checks.fail("Cannot perform operation for Unspecified type.");
                }
                if (!ColorSpaceUtils.areEqual(ColorSpace.colorSpaceOf(start), ColorSpace.colorSpaceOf(stop))) {
                    Checks.fail("Cannot perform operation for " + ColorSpaceUtils.nameOf(ColorSpace.colorSpaceOf(start)) + " and " + ColorSpaceUtils.nameOf(ColorSpace.colorSpaceOf(stop)));
                }
                return ComposeUtils.packFloatWithBits(ComposeUtils.lerpFloat(ColorSpace.componentsOf(start), ColorSpace.componentsOf(stop), fraction), j);
            }
        }
        return ((ColorSpace) lerpObject(new ColorSpace(start), new ColorSpace(stop), fraction)).value;
    }
}
