package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The namespaces a binary XML document declares, namespace URI to prefix, in the order they were
 * met (DispatchLambda2 kind 9 registers the android namespace while it collects the attributes'
 * resource ids).
 */
public final class NamespaceTable {
    public final Map namespaces = new LinkedHashMap();
}
