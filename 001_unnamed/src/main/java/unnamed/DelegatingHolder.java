/*
 * Event whose source is the EventSource given to the constructor.
 */
package unnamed;

public final class DelegatingHolder implements Event {

    public final EventSource source;

    public DelegatingHolder(EventSource eventSource) {
        this.source = eventSource;
    }

    @Override // unnamed.Event
    public final EventSource getSource() {
        return this.source;
    }
}
