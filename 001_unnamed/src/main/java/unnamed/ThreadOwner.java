/*
 * Node holding a volatile owning thread and a next link. The no-arg constructor registers the
 * instance with DebugFlags against the creating thread, while the marker constructor, used for
 * UNOWNED, registers nothing.
 */
package unnamed;

public final class ThreadOwner {
    public static final ThreadOwner UNOWNED = new ThreadOwner(0);
    public volatile Thread owner;
    public volatile ThreadOwner next;

    public ThreadOwner() {
        DebugFlags.instance.register(this, Thread.currentThread());
    }

    public ThreadOwner(int marker) {
    }
}
