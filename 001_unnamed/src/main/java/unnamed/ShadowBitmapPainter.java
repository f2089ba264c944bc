/*
 * Function applied to an XmlElement that writes two float angle attributes from the offset pair.
 * It then either nests a bitmap child or sets a drawable attribute directly, depending on
 * useBitmap. It returns Unit and has effect only by changing the element.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowBitmapPainter implements Function1 {
    public final Pair offset;
    public final boolean useBitmap;
    public final int width;
    public final int height;

    public ShadowBitmapPainter(Pair offset, boolean useBitmap, int width, int height) {
        this.offset = offset;
        this.useBitmap = useBitmap;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        XmlElement xmlElement = (XmlElement) obj;
        NamedIdentifier namedIdentifier = ManifestAttributes.fromDegreesKey;
        // Both pair members must be Numbers; each is narrowed to a float.
        float fromDegrees = ((Number) this.offset.getFirst()).floatValue();
        // value type 4 carries the raw bits of a float
        xmlElement.addAndroidAttribute(namedIdentifier, new InsetValue(4, Float.floatToRawIntBits(fromDegrees)));
        NamedIdentifier namedIdentifier2 = ManifestAttributes.toDegreesKey;
        float toDegrees = ((Number) this.offset.getSecond()).floatValue();
        xmlElement.addAndroidAttribute(namedIdentifier2, new InsetValue(4, Float.floatToRawIntBits(toDegrees)));
        // With useBitmap, width becomes the child's src resource and height its tint resource.
        // Otherwise only width is used, as the element's drawable resource, and height is ignored.
        if (this.useBitmap) {
            XmlElement xmlElement2 = new XmlElement("bitmap");
            xmlElement2.setResourceId(ManifestAttributes.srcKey, this.width);
            xmlElement2.setResourceId(ManifestAttributes.tintKey, this.height);
            xmlElement.children.add(xmlElement2);
        } else {
            xmlElement.setResourceId(ManifestAttributes.drawableKey, this.width);
        }
        return Unit.INSTANCE;
    }
}
