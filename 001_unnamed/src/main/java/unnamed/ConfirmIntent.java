/*
 * Wraps an Intent as an ActionStatus value whose equality, hash and text all defer to that intent.
 */
package unnamed;

import android.content.Intent;

public final class ConfirmIntent implements ActionStatus {
    public final Intent intent;

    public ConfirmIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Matches only another ConfirmIntent holding an equal intent; this intent must be
            // non-null, since equals is called on it.
            return (obj instanceof ConfirmIntent) && this.intent.equals(((ConfirmIntent) obj).intent);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "Confirm(intent=" + this.intent + ")";
    }
}
