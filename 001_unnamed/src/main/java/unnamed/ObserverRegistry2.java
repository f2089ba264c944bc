/*
 * Holds an owner, a listener spec, a fresh lock object, a dirty flag that starts false and a
 * pending listener vector with room for 16.
 */
package unnamed;

public final class ObserverRegistry2 {

    public final Object lock;
    public final Owner owner;
    public final ItemVector pending;
    public final ListenerSpec listener;
    public boolean dirty;

    public ObserverRegistry2(Owner owner, ListenerSpec listener) {
        this.owner = owner;
        this.listener = listener;
        this.lock = new Object();
        this.pending = new ItemVector(0, new Listener[16]);
    }
}
