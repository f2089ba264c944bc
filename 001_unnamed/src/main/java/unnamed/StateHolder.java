/*
 * state and stateRef refer to one ScopeHolder; dirty and listener start as false and null.
 */
package unnamed;

public final class StateHolder {

    public final ScopeHolder state =
        new ScopeHolder((byte) 21);

    public final ScopeHolder stateRef = state;

    public boolean dirty;

    public Cancellable2 listener;
}
