package unnamed;

import android.net.Uri;

/**
 * A file handed to the settings screen (SettingsActivity): its uri, when it arrived
 * (elapsedRealtimeNanos, so the same uri handed twice differs) and whether the activity was started
 * as MoveIn.
 */
public final class Handoff {
    public final Uri uri;
    public final long at;
    public final boolean moved;

    public Handoff(Uri uri, long at, boolean moved) {
        this.uri = uri;
        this.at = at;
        this.moved = moved;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Handoff)) {
            return false;
        }
        Handoff other = (Handoff) obj;
        return this.uri.equals(other.uri) && this.at == other.at && this.moved == other.moved;
    }

    @Override
    public final int hashCode() {
        return (this.uri.hashCode() * 31 + Long.hashCode(this.at)) * 31 + Boolean.hashCode(this.moved);
    }
}
