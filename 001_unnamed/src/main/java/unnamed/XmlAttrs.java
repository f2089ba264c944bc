package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Reads an element's attributes as ComposableKindLambda's icon-pack XML reader keeps them: a list
 * of (name, value) pairs in document order.
 */
public final class XmlAttrs {

    private XmlAttrs() {
    }

    /**
     * The int value of the first attribute called name, its text trimmed; fallback when the
     * attribute is missing or its value is no int.
     */
    public static int getInt(List attributes, String name, int fallback) {
        for (Object item : attributes) {
            Pair attribute = (Pair) item;
            if (name.equals(attribute.getFirst())) {
                String value = (String) attribute.getSecond();
                Integer parsed = value == null ? null : StringsKt.toIntOrNull(StringsKt.trim(value).toString());
                return parsed == null ? fallback : parsed;
            }
        }
        return fallback;
    }
}
