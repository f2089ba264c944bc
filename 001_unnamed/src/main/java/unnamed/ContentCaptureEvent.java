/*
 * Value object for one content-capture event: an id, a timestamp, an event type and an optional
 * collector state, with equality, hashing and text built from all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCaptureEvent {

    public final int eventId;
    public final long timestamp;

    public final ContentCaptureType eventType;
    public final CollectorState structureCompat;

    public ContentCaptureEvent(int i, long j, ContentCaptureType contentCaptureType, CollectorState nodeStructureCollector) {
        this.eventId = i;
        this.timestamp = j;
        this.eventType = contentCaptureType;
        this.structureCompat = nodeStructureCollector;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
        // The event type is compared by identity, and the collector state through
        // Intrinsics.areEqual, which treats two null states as equal.
        return this.eventId == contentCaptureEvent.eventId && this.timestamp == contentCaptureEvent.timestamp && this.eventType == contentCaptureEvent.eventType && Intrinsics.areEqual(this.structureCompat, contentCaptureEvent.structureCompat);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id times 31 and folds in the timestamp through
        // IntHasher.combine. The type's hash is then added, the sum is multiplied by 31, and the
        // state's hash is added, with 0 used for a null state.
        int hashCode = eventType.hashCode() + IntHasher.combine(Integer.hashCode(this.eventId) * 31, 31, this.timestamp);
        CollectorState nodeStructureCollector = this.structureCompat;
        return (hashCode * 31) + (nodeStructureCollector == null ? 0 : nodeStructureCollector.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.eventId + ", timestamp=" + this.timestamp + ", type=" + this.eventType + ", structureCompat=" + this.structureCompat + ")";
    }
}
