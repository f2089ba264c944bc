/*
 * Builds an XML element tree in memory, where each element has a tag, an ordered attribute list
 * and an ordered child list. Every helper turns its arguments into an XmlAttribute and passes it
 * through addAttribute. The Android-namespace helpers take the name and resource id from a
 * NamedIdentifier, while the raw helpers use no namespace and id 0. addAttribute refuses
 * namespaced attributes that lack an id, and attributes that repeat a namespace and name pair.
 * addChild builds a child through a callback before attaching it, and traverse visits the tree
 * depth-first, parent before children.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Arrays;

public final class XmlElement {
    public final String tag;
    public final ArrayList attributes;
    public final ArrayList children;

    public XmlElement(String tag) {
        this.tag = tag;
        this.attributes = new ArrayList<>();
        this.children = new ArrayList<>();
    }

    public final void addAttribute(XmlAttribute xmlAttribute) {
        int resourceId = xmlAttribute.resourceId;
        String name = xmlAttribute.name;
        String namespace = xmlAttribute.namespace;
        // A namespaced attribute needs a non-zero resource id, while raw attributes pair id 0 with
        // a null namespace; a failing attribute is reported and not added.
        if (resourceId == 0 && namespace != null) {
            CoroutineErrors.fail("Failed requirement.");
            return;
        }
        ArrayList attributes = this.attributes;
        if (!attributes.isEmpty()) {
            int size = attributes.size();
            int i = 0;
            while (i < size) {
                Object o = attributes.get(i);
                i++;
                XmlAttribute existing = (XmlAttribute) o;
                // Namespace and name together identify an attribute; a later duplicate fails.
                if (Intrinsics.areEqual(existing.namespace, namespace) && Intrinsics.areEqual(existing.name, name)) {
                    CoroutineErrors.report(HashCombiner.concat("duplicate attribute ", name, " on <", this.tag, ">"));
                    return;
                }
            }
        }
        attributes.add(xmlAttribute);
    }

    public final void addIntAttribute(NamedIdentifier namedIdentifier, int i) {
        addAndroidAttribute(namedIdentifier, new InsetValue(16, i));
    }

    public final void addAndroidAttribute(NamedIdentifier namedIdentifier, InsetValue insetValue) {
        addAttribute(new XmlAttribute("http://schemas.android.com/apk/res/android", namedIdentifier.name, namedIdentifier.value, null, insetValue));
    }

    public final void addAndroidStringAttribute(NamedIdentifier namedIdentifier, String str) {
        addAttribute(new XmlAttribute("http://schemas.android.com/apk/res/android", namedIdentifier.name, namedIdentifier.value, str, null));
    }

    public final void addAndroidBooleanAttribute(NamedIdentifier namedIdentifier, boolean z) {
        // true is stored as -1, meaning all bits set, and false as 0.
        addAndroidAttribute(namedIdentifier, new InsetValue(18, z ? -1 : 0));
    }

    public final void addRawIntAttribute(String str, int i) {
        addRawAttribute(str, new InsetValue(16, i));
    }

    public final void addRawAttribute(String str, InsetValue insetValue) {
        addAttribute(new XmlAttribute(null, str, 0, null, insetValue));
    }

    public final void addRawStringAttribute(String str, String str2) {
        addAttribute(new XmlAttribute(null, str, 0, str2, null));
    }

    /**
     * The builder fills the child before it is appended, so the parent's list only ever holds
     * built children; the child is returned to the caller.
     */
    public final XmlElement addChild(Function1 builder, String str) {
        XmlElement xmlElement = new XmlElement(str);
        builder.invoke(xmlElement);
        children.add(xmlElement);
        return xmlElement;
    }

    public final void setResourceId(NamedIdentifier namedIdentifier, int i) {
        // Resource ids carry a non-zero package byte.
        if (i >>> 24 != 0) {
            addAndroidAttribute(namedIdentifier, new InsetValue(1, i));
            return;
        }
        CoroutineErrors.fail(String.format("not a resource id: 0x%08x", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
    }

    /**
     * Pre-order walk: the visitor sees an element before any of its children, and children in the
     * order they were added.
     */
    public final void traverse(Function1 visitor) {
        visitor.invoke(this);
        ArrayList children = this.children;
        int size = children.size();
        int i = 0;
        while (i < size) {
            Object child = children.get(i);
            i++;
            ((XmlElement) child).traverse(visitor);
        }
    }
}
