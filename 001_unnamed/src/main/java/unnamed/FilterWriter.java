package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a generated manifest's "intent-filter" element (kind 0, ObfuscatedDispatcher kind 25): an
 * "action" child for each of the pair's first list, then a "category" child for each of its
 * second, each naming it in android:name, in list order.
 */
public final class FilterWriter implements Function1 {
    public final ListPair filter;
    public final byte kind;

    public FilterWriter(ListPair filter, byte kind) {
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object element) {
        if (this.kind != 0) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        XmlElement filterElement = (XmlElement) element;
        for (Object action : this.filter.added) {
            named(filterElement, "action", (String) action);
        }
        for (Object category : this.filter.removed) {
            named(filterElement, "category", (String) category);
        }
        return Unit.INSTANCE;
    }

    private static void named(XmlElement parent, String tag, String name) {
        XmlElement child = new XmlElement(tag);
        child.addAndroidStringAttribute(ManifestAttributes.nameKey, name);
        parent.children.add(child);
    }
}
