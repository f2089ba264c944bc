/*
 * Implements cf1 by forwarding a, c and i unchanged to a ScopeHolder created with kind 19 around
 * the given ObserverRemover.
 */
package unnamed;

public final class DelegatingMeasurer implements cf1 {
    /**
     * Built once in the constructor, so every call on this instance reaches the same delegate.
     */
    public final cf1 delegate;

    public DelegatingMeasurer(ObserverRemover onUpdate) {
        this.delegate = new ScopeHolder(onUpdate, (byte)19);
    }

    @Override
    public final int a(androidx.compose.ui.unit.Density density, int value) {
        return this.delegate.a(density, value);
    }

    @Override
    public final int c(androidx.compose.ui.unit.Density density, int value) {
        return this.delegate.c(density, value);
    }

    @Override
    public final boolean i() {
        return this.delegate.i();
    }
}
