/*
 * Fills a given XmlElement with up to three children when invoked, then returns Unit: a
 * "background" element, a "foreground" element and, optionally, a "monochrome" element. The
 * background's drawable comes from the solid colour when useSolidColor is set, else from an
 * "inset" child built by DispatchLambda2 kind 28, else from android's transparent colour.
 * LayerListBuilder and MonochromeLayerLambda build the other two children from the captured lists,
 * colours, icon style, size and tint value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class BackgroundLayerLambda implements Function1 {
    public final List monoLayers;
    public final ArrayList monoColors;
    public final boolean useSolidColor;
    public final int solidColor;
    public final Integer insetPadding;
    public final InsetValue tintColor;
    public final List foregroundLayers;
    public final ArrayList foregroundColors;
    public final ClockState iconStyle;
    public final int iconSize;

    public BackgroundLayerLambda(List list, ArrayList arrayList, boolean z, int i, Integer num, InsetValue insetValue, List list2, ArrayList arrayList2, ClockState iconStyle, int i2) {
        this.monoLayers = list;
        this.monoColors = arrayList;
        this.useSolidColor = z;
        this.solidColor = i;
        this.insetPadding = num;
        this.tintColor = insetValue;
        this.foregroundLayers = list2;
        this.foregroundColors = arrayList2;
        this.iconStyle = iconStyle;
        this.iconSize = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        XmlElement childItem = (XmlElement) obj;
        // Throws NullPointerException when invoked with null, before anything is added.
        childItem.getClass();
        XmlElement xmlTag = new XmlElement("background");
        boolean useSolidColor = this.useSolidColor;
        InsetValue tintColor = this.tintColor;
        // The solid colour wins over the inset, so a non-null insetPadding is ignored when
        // useSolidColor is true.
        if (useSolidColor) {
            xmlTag.setResourceId(ManifestAttributes.drawableKey, solidColor);
        } else {
            Integer insetPadding = this.insetPadding;
            if (insetPadding != null) {
                xmlTag.addChild(new DispatchLambda2(insetPadding, tintColor, (byte) 28), "inset");
            } else {
                xmlTag.setResourceId(ManifestAttributes.drawableKey, android.R.color.transparent);
            }
        }
        // The background is appended straight to children, so it comes before the foreground and
        // monochrome children added after it.
        childItem.children.add(xmlTag);
        ClockState iconStyle = this.iconStyle;
        int iconSize = this.iconSize;
        childItem.addChild(new LayerListBuilder(foregroundLayers, foregroundColors, useSolidColor, iconStyle, iconSize, tintColor, (byte) 0), "foreground");
        List list = this.monoLayers;
        // The monochrome child is skipped unless both monoLayers and monoColors are non-null.
        if (list != null) {
            ArrayList arrayList = this.monoColors;
            if (arrayList != null) {
                childItem.addChild(new MonochromeLayerLambda(list, arrayList, iconStyle, iconSize, tintColor), "monochrome");
            }
        }
        return Unit.INSTANCE;
    }
}
