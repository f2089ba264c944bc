/*
 * Function1 whose kind chooses one of several mappings around a single resource id. Most kinds
 * read that id's string from a Resources argument, one builds a string key from an IndexedValue,
 * and one writes SDK version attributes to an XmlElement.
 */
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.res.Resources;

public final class ResourceStringMapper implements Function1 {
    public final byte kind;
    public final int resId;

    public ResourceStringMapper(int i, byte b) {
        this.kind = b;
        this.resId = i;
    }

    @Override
    public final Object invoke(Object labelResolver) {
        byte b = this.kind;
        int resIdCopy = this.resId;
        switch (b) {
            // Kinds 0, 1, 4 and 5 behave the same: the argument must be Resources, getClass
            // rejects null, and the looked-up string is returned.
            case (byte) 0:
                Resources resources = (Resources) labelResolver;
                resources.getClass();
                String string = resources.getString(resIdCopy);
                string.getClass();
                return string;
            case (byte) 1:
                Resources resources2 = (Resources) labelResolver;
                resources2.getClass();
                String string2 = resources2.getString(resIdCopy);
                string2.getClass();
                return string2;
            case (byte) 2:
                IndexedValue indexedValue = (IndexedValue) labelResolver;
                indexedValue.getClass();
                // Passes "r", the resource id, ":" and the element's position to
                // HashCombiner.concat.
                return HashCombiner.concat("r", resIdCopy, ":", indexedValue.getIndex());
            case (byte) 3:
                XmlElement xmlElement = (XmlElement) labelResolver;
                xmlElement.getClass();
                // minSdkVersion is fixed at 31, while targetSdkVersion takes the stored id value
                // as a plain number; the call returns Unit.
                xmlElement.addIntAttribute(ManifestAttributes.minSdkVersionKey, 31);
                xmlElement.addIntAttribute(ManifestAttributes.targetSdkVersionKey, resIdCopy);
                return Unit.INSTANCE;
            case (byte) 4:
                Resources resources3 = (Resources) labelResolver;
                resources3.getClass();
                String string3 = resources3.getString(resIdCopy);
                string3.getClass();
                return string3;
            case (byte) 5:
                Resources resources4 = (Resources) labelResolver;
                resources4.getClass();
                String string4 = resources4.getString(resIdCopy);
                string4.getClass();
                return string4;
            // Any other kind, including negative ones, also returns the string but does not check
            // the argument first; a null Resources still fails at getString.
            default:
                Resources resources5 = (Resources) labelResolver;
                String string5 = resources5.getString(resIdCopy);
                string5.getClass();
                return string5;
        }
    }
}
