/*
 * Fills the XmlElement passed to invoke with background, foreground and monochrome layer children.
 * Each child points at a drawable resource through ManifestAttributes.drawableKey. Mode 0 writes
 * three flat children from the three stored ints. Any other mode writes a flat background, has a
 * ReplyLambda build the foreground child from the foreground and monochrome values, and adds a
 * flat monochrome child.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class AdaptiveIconLayers implements Function1 {
    public final int foregroundColor;
    public final int backgroundColor;
    public final int monochromeColor;
    public final byte mode;

    /**
     * Argument order differs from field order: the first int is the background, the second the
     * foreground, the third the monochrome value.
     */
    public AdaptiveIconLayers(int i, int i2, int i3, byte b) {
        this.mode = b;
        this.backgroundColor = i;
        this.foregroundColor = i2;
        this.monochromeColor = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Each child is appended to the parent's children list, so the list ends up
                // holding background, foreground and monochrome in that order.
                XmlElement xmlElement = (XmlElement) obj;
                XmlElement xmlElement1 = new XmlElement("background");
                xmlElement1.setResourceId(ManifestAttributes.drawableKey, this.backgroundColor);
                ArrayList arrayList = xmlElement.children;
                arrayList.add(xmlElement1);
                XmlElement xmlElement2 = new XmlElement("foreground");
                xmlElement2.setResourceId(ManifestAttributes.drawableKey, this.foregroundColor);
                arrayList.add(xmlElement2);
                XmlElement xmlElement3 = new XmlElement("monochrome");
                xmlElement3.setResourceId(ManifestAttributes.drawableKey, this.monochromeColor);
                arrayList.add(xmlElement3);
                return Unit.INSTANCE;
            default:
                XmlElement xmlElement4 = (XmlElement) obj;
                XmlElement xmlElement5 = new XmlElement("background");
                xmlElement5.setResourceId(ManifestAttributes.drawableKey, this.backgroundColor);
                ArrayList arrayList2 = xmlElement4.children;
                arrayList2.add(xmlElement5);
                // The foreground element gets its content from the ReplyLambda builder rather than
                // from a single resource attribute.
                xmlElement4.addChild(new ReplyLambda(this.foregroundColor, this.monochromeColor, (byte) 0), "foreground");
                XmlElement xmlElement6 = new XmlElement("monochrome");
                xmlElement6.setResourceId(ManifestAttributes.drawableKey, this.foregroundColor);
                arrayList2.add(xmlElement6);
                return Unit.INSTANCE;
        }
    }
}
