/*
 * Pairs a q92 source with a flag; any nonzero int makes enabled true.
 */
package unnamed;

public final class ToggleState {
    public final boolean enabled;
    public final q92 source;

    public ToggleState(int flag, q92 source) {
        this.enabled = flag != 0;
        this.source = source;
    }
}
