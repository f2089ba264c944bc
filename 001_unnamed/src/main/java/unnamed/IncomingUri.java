package unnamed;

import android.net.Uri;

/**
 * A library file sent to the library screen (LibraryActivity): its uri and when it was received
 * (elapsedRealtimeNanos, so the same uri received twice differs).
 */
public final class IncomingUri {
    public final Uri uri;
    public final long receivedAt;

    public IncomingUri(Uri uri, long receivedAt) {
        this.uri = uri;
        this.receivedAt = receivedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingUri)) {
            return false;
        }
        IncomingUri other = (IncomingUri) obj;
        return this.uri.equals(other.uri) && this.receivedAt == other.receivedAt;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode() * 31 + Long.hashCode(this.receivedAt);
    }
}
