/*
 * Runs the placement pass for a measured slot layout. It places the trailing child at the origin,
 * centres the start and end icons vertically, and sets the central box where the alignment
 * fraction blends two positions. Text slots follow the start-side icons, and the prefix goes at
 * the bottom. this.width acts as the vertical extent and this.height as the horizontal one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class ToolbarDrawer implements Function1 {
    public final ToolbarLayoutSpec spec;
    public final int width;
    public final int height;
    public final Placeable startIcon;
    public final Placeable endIcon;
    public final Placeable topIcon;
    public final Placeable bottomIcon;
    public final Placeable label;
    public final ChangelogSection measureResult;
    public final Placeable helper;
    public final Placeable trailing;
    public final Placeable prefix;
    public final MeasureScope layoutDirectionProvider;
    /**
     * Fraction passed to lerpInt and lerpFloat for both of the box's coordinates.
     */
    public final float alignment;

    public ToolbarDrawer(ToolbarLayoutSpec spec, int width, int height, Placeable startIcon, Placeable endIcon, Placeable topIcon, Placeable bottomIcon, Placeable label, ChangelogSection measureResult, Placeable helper, Placeable trailing, Placeable prefix, MeasureScope layoutDirectionProvider, float alignment) {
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
        Placeable.PlacementScope placeable = (Placeable.PlacementScope) scope;
        Placeable layoutBox = (Placeable) this.measureResult.box;
        ToolbarLayoutSpec toolbarLayoutSpec = this.spec;
        EdgeHolder startHolder = toolbarLayoutSpec.startHolder;
        EdgeHolder endHolder = toolbarLayoutSpec.endHolder;
        // The local width holds the density, which turns the spec's dp values into pixels.
        float width = placeable.getDensity();
        LayoutDirection layoutDirectionProvider = this.layoutDirectionProvider.getLayoutDirection();
        float spacing = toolbarLayoutSpec.spacing;
        float width2 = placeable.getDensity() * spacing;
        ComposableConstants alignmentSpec = toolbarLayoutSpec.alignmentSpec;
        PaddingSpec paddingSpec = toolbarLayoutSpec.paddingSpec;
        placeable.place(this.trailing, 0, 0, 0.0f);
        Placeable layoutBox2 = this.prefix;
        // The prefix's height is taken from this.width, leaving available as the height the other
        // children are placed in; the prefix later sits just below it.
        int prefixHeight = layoutBox2 != null ? layoutBox2.getHeight() : 0;
        int available = this.width - prefixHeight;
        // Top padding in pixels, e.g. 4 dp at density 2.5 gives 10.
        int roundToInt4 = MathKt.roundToInt(paddingSpec.top * width);
        Placeable layoutBox3 = this.startIcon;
        if (layoutBox3 != null) {
            // Centred within available, e.g. (56 - 24) / 2 gives y 16; placeRelative mirrors x in
            // right-to-left layouts.
            placeable.placeRelative(layoutBox3, 0, Math.round((available - layoutBox3.getHeight()) / 2.0f * 1.0f), 0.0f);
        }
        int height = this.height;
        Placeable layoutBox5 = this.endIcon;
        if (layoutBox != null) {
            // The box rests at the vertical centre when centerAligned and at the top padding
            // otherwise; lerpInt then combines that value with -(box height / 2) using the
            // alignment fraction.
            if (toolbarLayoutSpec.centerAligned) {
                roundToInt = Math.round((available - layoutBox.getHeight()) / 2.0f * 1.0f);
            } else {
                roundToInt = roundToInt4;
            }
            int halfOffset = -(layoutBox.getHeight() / 2);
            float fraction = this.alignment;
            int lerpInt = ComposeUtils.lerpInt(fraction, roundToInt, halfOffset);
            float startPadding = PaddingMath.start(paddingSpec, layoutDirectionProvider) * width;
            float endPadding = PaddingMath.end(paddingSpec, layoutDirectionProvider) * width;
            // Icons shrink the padding on their side by the spacing, never below zero
            float startInset = startPadding;
            // e.g. an icon 48 wide, padding 16 and spacing 8 px give an inset of 56, while padding
            // 6 gives 48.
            if (layoutBox3 != null) {
                float iconWidth = layoutBox3.getWidth();
                float extra = startPadding - width2;
                startInset = iconWidth + (extra < 0.0f ? 0.0f : extra);
            }
            float endInset;
            if (layoutBox5 == null) {
                endInset = endPadding;
            } else {
                float iconWidth = layoutBox5.getWidth();
                float extra = endPadding - width2;
                endInset = iconWidth + (extra < 0.0f ? 0.0f : extra);
            }
            float endOffset;
            float startOffset;
            // In LTR the added offsets are startInset and startPadding; in RTL they are endInset
            // and endPadding.
            if (layoutDirectionProvider == LayoutDirection.Ltr) {
                endOffset = startPadding;
                startOffset = startInset;
            } else {
                startOffset = endInset;
                endOffset = endPadding;
            }
            HorizontalAlignment startAlignment = AlignmentLookup.startAlignmentFor(alignmentSpec);
            int boxWidth = layoutBox.getWidth();
            roundToInt2 = MathKt.roundToInt(startInset + endInset);
            // First x: the start alignment inside this.height less both insets, plus startOffset.
            float align = ((HorizontalBias) startAlignment).align(boxWidth, height - roundToInt2, layoutDirectionProvider) + startOffset;
            HorizontalAlignment endAlignment = AlignmentLookup.endAlignmentFor(alignmentSpec);
            int boxWidth2 = layoutBox.getWidth();
            roundToInt3 = MathKt.roundToInt(startPadding + endPadding);
            // Second x: the end alignment inside this.height less both paddings, plus endOffset;
            // lerpFloat blends the two with the same fraction used for y.
            lerpFloat = ComposeUtils.lerpFloat(align, ((HorizontalBias) endAlignment).align(boxWidth2, height - roundToInt3, layoutDirectionProvider) + endOffset, fraction);
            // Plain place is used because both x values already come from direction-aware align
            // calls.
            placeable.place(layoutBox, MathKt.roundToInt(lerpFloat), lerpInt, 0.0f);
        }
        Placeable layoutBox6 = this.topIcon;
        if (layoutBox6 != null) {
            // topIcon starts right after startIcon, or at 0 without one, and draws through a layer
            // tied to endHolder.
            int startX = layoutBox3 != null ? layoutBox3.getWidth() : 0;
            placeable.placeRelativeWithLayer(layoutBox6, startX, ToolbarLayoutSpec.computeOffset(0, toolbarLayoutSpec, available, roundToInt4, layoutBox, layoutBox6), 0.0f, new SlotPlacement(endHolder, (byte) 0));
        }
        // The label and the helper share x = startIcon width + topIcon width, e.g. 48 + 24 = 72;
        // the label is always placed, so it must be non-null.
        int labelStart = layoutBox3 != null ? layoutBox3.getWidth() : 0;
        int labelX = (layoutBox6 != null ? layoutBox6.getWidth() : 0) + labelStart;
        Placeable layoutBox7 = this.label;
        placeable.placeRelative(layoutBox7, labelX, ToolbarLayoutSpec.computeOffset(0, toolbarLayoutSpec, available, roundToInt4, layoutBox, layoutBox7), 0.0f);
        Placeable layoutBox8 = this.helper;
        if (layoutBox8 != null) {
            placeable.placeRelativeWithLayer(layoutBox8, labelX, ToolbarLayoutSpec.computeOffset(0, toolbarLayoutSpec, available, roundToInt4, layoutBox, layoutBox8), 0.0f, new SlotPlacement(startHolder, (byte) 1));
        }
        Placeable layoutBox9 = this.bottomIcon;
        if (layoutBox9 != null) {
            // bottomIcon ends where endIcon begins, e.g. 360 - 48 - 24 = 288.
            placeable.placeRelativeWithLayer(layoutBox9, height - (layoutBox5 != null ? layoutBox5.getWidth() : 0) - layoutBox9.getWidth(), ToolbarLayoutSpec.computeOffset(0, toolbarLayoutSpec, available, roundToInt4, layoutBox, layoutBox9), 0.0f, new SlotPlacement(endHolder, (byte) 2));
        }
        if (layoutBox5 != null) {
            // endIcon sits flush with the horizontal extent and is centred vertically like
            // startIcon.
            placeable.placeRelative(layoutBox5, height - layoutBox5.getWidth(), Math.round((available - layoutBox5.getHeight()) / 2.0f * 1.0f), 0.0f);
        }
        if (layoutBox2 != null) {
            // The prefix sits at y = available, directly under the area the other children used.
            placeable.placeRelative(layoutBox2, 0, available, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
