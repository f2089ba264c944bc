/*
 * An immutable map entry from ObserverKey to Payload. It can be chained through the next and
 * previous links. Keys are compared with equals, but values are compared by identity. The hash
 * XORs both hashes, so a null key or value fails in hashCode and toString. setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final ObserverKey key;
    /**
     * The constructor does not set the links, so they stay null until other code chains the entry.
     */
    public LinkedEntry next;
    public LinkedEntry previous;
    public final Payload value;

    public LinkedEntry(ObserverKey key, Payload value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LinkedEntry) {
            final LinkedEntry that = (LinkedEntry) other;
            if (key.equals(that.key)) {
                // Values match only when they are the same object. Two equal but distinct Payloads
                // make the entries unequal.
                return value == that.value;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        // Writing through the entry is refused, so the value stays fixed for the entry's whole
        // life.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
