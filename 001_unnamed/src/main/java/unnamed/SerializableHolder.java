/*
 * Serializable final subclass of AbstractHolder that adds no members.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder extends AbstractHolder implements Serializable {
}
