package unnamed;

import java.io.Serializable;

/**
 * An import's outcome: the import job it belongs to and what it produced (the background task's
 * kind 4 publishes it as the import status's outcome, beside the export's result).
 */
public final class KeyedValue {
    public final ImportJob owner;
    public final Serializable payload;

    public KeyedValue(ImportJob owner, Serializable payload) {
        // A null owner fails here with NullPointerException; payload may be null.
        owner.getClass();
        this.owner = owner;
        this.payload = payload;
    }
}
