package unnamed;

import java.io.Serializable;

public final class KeyedValue {
    public final h90 owner;
    public final Serializable payload;

    public KeyedValue(h90 owner, Serializable payload) {
        // A null owner fails here with NullPointerException; payload may be null.
        owner.getClass();
        this.owner = owner;
        this.payload = payload;
    }
}
