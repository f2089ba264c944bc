package unnamed;

/**
 * One attribute of an XmlElement of a compiled (binary) XML file: its namespace (null for none),
 * name and attribute resource id (0 without a namespace), with either a raw string value or a typed
 * value.
 */
public final class XmlAttribute {
    public final String namespace;
    public final String name;
    public final int resourceId;
    public final String rawValue;
    public final InsetValue typedValue;

    public XmlAttribute(String namespace, String name, int resourceId, String rawValue, InsetValue typedValue) {
        this.namespace = namespace;
        this.name = name;
        this.resourceId = resourceId;
        this.rawValue = rawValue;
        this.typedValue = typedValue;
    }
}
