/*
 * Fills the accessibility metadata that a composed node hands to Android: text, link and
 * background colors for an AccessibilityNodeInfo, and text-change bits for an AccessibilityEvent.
 * Both methods read the node's SemanticsNode properties, and the color method also reads the first
 * text layout result found for that semantics. Each value is simply left unset when nothing usable
 * is found. Colors are packed longs that ColorLerp.toColorInt turns into Android color ints, and a
 * packed value of 16L is treated as no color in every check.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.graphics.Color;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.ExtraRenderingInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class AccessibilityNodeHelper {
    /**
     * Builds an ExtraRenderingInfo with up to three colors and sets it on the info even when all
     * three are absent. The only exit that sets nothing is a node with no host view.
     */
    public static final void applyExtraRenderingInfo(final NodeContext nodeContext, final AccessibilityNodeInfo accessibilityNodeInfo) {
        final UiNode node = nodeContext.node;
        final SemanticsNode semantics = nodeContext.semantics;
        final PropertyMap properties = semantics.properties;
        final HostView view = node.view;
        Integer backgroundColor = null;
        if (view == null) {
            return;
        }
        final ExtraRenderingInfo.Builder builder = new ExtraRenderingInfo.Builder();
        final TextLayoutResult firstLayoutResult = TextLayoutLookup.firstLayoutResult(semantics);
        long textColorValue;
        Integer textColor;
        // Text color comes from the style of the first layout result. With no layout, or a style
        // value of 16L, no text color is set.
        if (firstLayoutResult != null && (textColorValue = firstLayoutResult.getLayoutInput().getStyle().value()) != 16L) {
            textColor = ColorLerp.toColorInt(textColorValue);
        } else {
            textColor = null;
        }
        if (textColor != null) {
            builder.setTextColor(textColor);
        }
        // Link color is the first span foreground other than 16L in the first AnnotatedString of
        // the Text property. A missing list, an empty list or no such span leaves it unset.
        // Example: span foregrounds 16L, red, blue give red.
        final List texts = (List) properties.get(SemanticsKeys.Text);
        Integer linkColor;
        if (texts != null) {
            final AnnotatedString annotatedString = (AnnotatedString) CollectionsKt.firstOrNull(texts);
            if (annotatedString != null) {
                final List ranges = annotatedString.spansIn(annotatedString.text.length());
                final ArrayList colors = new ArrayList<>(ranges.size());
                for (int size = ranges.size(), i = 0; i < size; ++i) {
                    // A span whose resolved result or span style is null adds nothing, so colors
                    // can be shorter than ranges.
                    final SpanResult spanResult = ((SpanWrapper) ((SpanRange) ranges.get(i)).item).resolve();
                    SpanStyleData spanStyle;
                    Color colorValue;
                    if (spanResult != null && (spanStyle = spanResult.spanStyle) != null) {
                        colorValue = ColorValue.box(spanStyle.foreground.color());
                    } else {
                        colorValue = null;
                    }
                    if (colorValue != null) {
                        colors.add(colorValue);
                    }
                }
                // first span color that is specified
                Color firstColor = null;
                for (int size = colors.size(), i = 0; i < size; ++i) {
                    final Color candidate = (Color) colors.get(i);
                    if (ColorValue.unbox(candidate) != 16L) {
                        firstColor = candidate;
                        break;
                    }
                }
                if (firstColor != null) {
                    linkColor = ColorLerp.toColorInt(ColorValue.unbox(firstColor));
                } else {
                    linkColor = null;
                }
            } else {
                linkColor = null;
            }
        } else {
            linkColor = null;
        }
        if (linkColor != null) {
            builder.setLinkTextColor(linkColor);
        }
        final TextLayoutResult backgroundLayoutResult = TextLayoutLookup.firstLayoutResult(semantics);
        long backgroundValue;
        // Background prefers the layout style's span background. Only when that is missing or 16L
        // does it fall back to the Background semantics property, which is skipped in turn when it
        // unboxes to 16L.
        if (backgroundLayoutResult != null && (backgroundValue = backgroundLayoutResult.getLayoutInput().getStyle().span.background) != 16L) {
            backgroundColor = ColorLerp.toColorInt(backgroundValue);
        } else {
            final BackgroundHolder backgroundHolder = (BackgroundHolder) properties.get(SemanticsKeys.Background);
            Color colorValue;
            if (backgroundHolder != null) {
                colorValue = ColorValue.box(backgroundHolder.value());
            } else {
                colorValue = null;
            }
            if (colorValue != null) {
                final long value = ColorValue.unbox(colorValue);
                if (value != 16L) {
                    backgroundColor = ColorLerp.toColorInt(value);
                }
            }
        }
        if (backgroundColor != null) {
            builder.setBackgroundColor(backgroundColor);
        }
        accessibilityNodeInfo.setExtraRenderingInfo(builder.build());
    }

    /**
     * Sets bit 1 when a TextSpan property exists, 0x4 when the Selection range reports a changed
     * end, and 0x2 when it reports a changed start. A missing property adds no bit.
     */
    public static final void applyTextChangeTypes(final NodeContext nodeContext, final AccessibilityEvent accessibilityEvent) {
        final SemanticsNode semantics = nodeContext.semantics;
        int changeTypes = 0;
        final SelectionRange selectionRange = (SelectionRange) semantics.properties.get(SemanticsKeys.Selection);
        if (((TextRangeUtils) semantics.properties.get(SemanticsKeys.TextSpan)) != null) {
            changeTypes = 1;
        }
        int withEndChange = changeTypes;
        if (selectionRange != null) {
            withEndChange = changeTypes;
            if (selectionRange.endChanged) {
                withEndChange = (changeTypes | 0x4);
            }
        }
        int withStartChange = withEndChange;
        if (selectionRange != null) {
            withStartChange = withEndChange;
            if (selectionRange.startChanged) {
                withStartChange = (withEndChange | 0x2);
            }
        }
        // The bits are ORed into the event's existing change types, so none is ever cleared.
        // Example: TextSpan present and only the start changed adds 1 | 0x2 = 3.
        accessibilityEvent.setTextChangeTypes(accessibilityEvent.getTextChangeTypes() | withStartChange);
    }
}
