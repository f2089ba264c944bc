/*
 * Pairs two vv1 instances; flush passes Signals.FLUSH to the requests one only.
 */
package unnamed;

public final class ChannelPair {
    public final vv1 requests = new vv1();
    public final vv1 responses = new vv1();

    public final void flush() {
        this.requests.a(Signals.FLUSH);
    }
}
