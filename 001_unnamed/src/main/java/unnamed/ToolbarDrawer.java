package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.Unit;

/**
 * Placement pass for the toolbar slots. this.width feeds vertical positions (available) and
 * this.height horizontal ones.
 */
public final class ToolbarDrawer implements Function1 {
    public final ToolbarLayoutSpec spec;
    public final int width;
    public final int height;
    public final LayoutBox startIcon;
    public final LayoutBox endIcon;
    public final LayoutBox topIcon;
    public final LayoutBox bottomIcon;
    public final LayoutBox label;
    public final ChangelogSection measureResult;
    public final LayoutBox helper;
    public final LayoutBox trailing;
    public final LayoutBox prefix;
    public final MeasureContext layoutDirectionProvider;
    public final float alignment;

    public ToolbarDrawer(ToolbarLayoutSpec spec, int width, int height, LayoutBox startIcon, LayoutBox endIcon, LayoutBox topIcon, LayoutBox bottomIcon, LayoutBox label, ChangelogSection measureResult, LayoutBox helper, LayoutBox trailing, LayoutBox prefix, MeasureContext layoutDirectionProvider, float alignment) {
        this.spec = spec;
        this.width = width;
        this.height = height;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.label = label;
        this.measureResult = measureResult;
        this.helper = helper;
        this.trailing = trailing;
        this.prefix = prefix;
        this.layoutDirectionProvider = layoutDirectionProvider;
        this.alignment = alignment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object scope) {
        int roundToInt;
        int roundToInt2;
        int roundToInt3;
        float lerpFloat;
        PlaceScope placeable = (PlaceScope) scope;
        LayoutBox layoutBox = (LayoutBox) this.measureResult.box;
        ToolbarLayoutSpec toolbarLayoutSpec = this.spec;
        EdgeHolder startHolder = toolbarLayoutSpec.startHolder;
        EdgeHolder endHolder = toolbarLayoutSpec.endHolder;
        float width = placeable.getWidth();
        LayoutDir layoutDirectionProvider = this.layoutDirectionProvider.getLayoutDirection();
        float spacing = toolbarLayoutSpec.spacing;
        float width2 = placeable.getWidth() * spacing;
        ComposableConstants alignmentSpec = toolbarLayoutSpec.alignmentSpec;
        PaddingSpec paddingSpec = toolbarLayoutSpec.paddingSpec;
        // trailing is placed unconditionally at (0,0), so it must never be null.
        placeable.placeAtAlpha(this.trailing, 0, 0, 0.0f);
        LayoutBox layoutBox2 = this.prefix;
        // The prefix's height is reserved at the bottom. Other slots centre within the remaining
        // space, and the prefix is placed at y = available last.
        int prefixHeight = layoutBox2 != null ? layoutBox2.originY : 0;
        int available = this.width - prefixHeight;
        // Top padding is a fraction of the placeable width, rounded. It gives the measured box's y
        // when not centre-aligned.
        int roundToInt4 = MathKt.roundToInt(paddingSpec.top * width);
        LayoutBox layoutBox3 = this.startIcon;
        if (layoutBox3 != null) {
            // Vertically centred, e.g. available 56 and icon height 24 give y 16. The ×1.0f does
            // not change the value.
            PlaceScope.placeRelative(placeable, layoutBox3, 0, Math.round((available - layoutBox3.originY) / 2.0f * 1.0f));
        }
        int height = this.height;
        LayoutBox layoutBox5 = this.endIcon;
        if (layoutBox != null) {
            if (toolbarLayoutSpec.centerAligned) {
                roundToInt = Math.round((available - layoutBox.originY) / 2.0f * 1.0f);
            } else {
                roundToInt = roundToInt4;
            }
            // Half the box height, negated, e.g. height 20 gives -10. The alignment fraction
            // interpolates between the resting y and this value.
            int halfOffset = -(layoutBox.originY / 2);
            float fraction = this.alignment;
            int lerpInt = ComposeUtils.lerpInt(fraction, roundToInt, halfOffset);
            float startPadding = PaddingMath.start(paddingSpec, layoutDirectionProvider) * width;
            float endPadding = PaddingMath.end(paddingSpec, layoutDirectionProvider) * width;
            // Icons shrink the padding on their side by the spacing, never below zero
            float startInset = startPadding;
            if (layoutBox3 != null) {
                float iconWidth = layoutBox3.originX;
                float extra = startPadding - width2;
                // Example: padding 16 and spacing width 4 give 24 + 12 = 36 for a 24-wide icon.
                // Padding 2 gives 24 + 0.
                startInset = iconWidth + (extra < 0.0f ? 0.0f : extra);
            }
            float endInset;
            if (layoutBox5 == null) {
                endInset = endPadding;
            } else {
                float iconWidth = layoutBox5.originX;
                float extra = endPadding - width2;
                endInset = iconWidth + (extra < 0.0f ? 0.0f : extra);
            }
            float endOffset;
            float startOffset;
            // In RTL the start offset comes from the end-side inset, so the box shifts away from
            // the icon on the visual left.
            if (layoutDirectionProvider == LayoutDir.Ltr) {
                endOffset = startPadding;
                startOffset = startInset;
            } else {
                startOffset = endInset;
                endOffset = endPadding;
            }
            HorizontalAlignment startAlignment = AlignmentLookup.startAlignmentFor(alignmentSpec);
            int boxWidth = layoutBox.originX;
            // Two candidate x positions are computed: one aligned within height minus the icon
            // insets, one within height minus the plain padding. lerpFloat blends them by the
            // alignment fraction.
            roundToInt2 = MathKt.roundToInt(startInset + endInset);
            float align = ((HorizontalBias) startAlignment).align(boxWidth, height - roundToInt2, layoutDirectionProvider) + startOffset;
            HorizontalAlignment endAlignment = AlignmentLookup.endAlignmentFor(alignmentSpec);
            int boxWidth2 = layoutBox.originX;
            roundToInt3 = MathKt.roundToInt(startPadding + endPadding);
            lerpFloat = ComposeUtils.lerpFloat(align, ((HorizontalBias) endAlignment).align(boxWidth2, height - roundToInt3, layoutDirectionProvider) + endOffset, fraction);
            placeable.placeAtAlpha(layoutBox, MathKt.roundToInt(lerpFloat), lerpInt, 0.0f);
        }
        LayoutBox layoutBox6 = this.topIcon;
        if (layoutBox6 != null) {
            // topIcon sits directly after the start icon, or at x 0 without one.
            int startX = layoutBox3 != null ? layoutBox3.originX : 0;
            PlaceScope.placeRelativeWithLayer(placeable, layoutBox6, startX, ToolbarLayoutSpec.computeOffset(0, toolbarLayoutSpec, available, roundToInt4, layoutBox, layoutBox6), new SlotPlacement(endHolder, (byte) 0), 4);
        }
        int labelStart = layoutBox3 != null ? layoutBox3.originX : 0;
        // label and helper start after the widths of the start icon and topIcon.
        int labelX = (layoutBox6 != null ? layoutBox6.originX : 0) + labelStart;
        LayoutBox layoutBox7 = this.label;
        PlaceScope.placeRelative(placeable, layoutBox7, labelX, ToolbarLayoutSpec.computeOffset(0, toolbarLayoutSpec, available, roundToInt4, layoutBox, layoutBox7));
        LayoutBox layoutBox8 = this.helper;
        if (layoutBox8 != null) {
            PlaceScope.placeRelativeWithLayer(placeable, layoutBox8, labelX, ToolbarLayoutSpec.computeOffset(0, toolbarLayoutSpec, available, roundToInt4, layoutBox, layoutBox8), new SlotPlacement(startHolder, (byte) 1), 4);
        }
        LayoutBox layoutBox9 = this.bottomIcon;
        if (layoutBox9 != null) {
            // bottomIcon is right-aligned against the end icon: x = height - end icon width - own
            // width.
            PlaceScope.placeRelativeWithLayer(placeable, layoutBox9, height - (layoutBox5 != null ? layoutBox5.originX : 0) - layoutBox9.originX, ToolbarLayoutSpec.computeOffset(0, toolbarLayoutSpec, available, roundToInt4, layoutBox, layoutBox9), new SlotPlacement(endHolder, (byte) 2), 4);
        }
        if (layoutBox5 != null) {
            // The end icon sits flush to the right edge and is vertically centred like the start
            // icon.
            PlaceScope.placeRelative(placeable, layoutBox5, height - layoutBox5.originX, Math.round((available - layoutBox5.originY) / 2.0f * 1.0f));
        }
        if (layoutBox2 != null) {
            PlaceScope.placeRelative(placeable, layoutBox2, 0, available);
        }
        return Unit.INSTANCE;
    }
}
