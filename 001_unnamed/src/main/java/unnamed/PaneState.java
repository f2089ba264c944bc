package unnamed;

/**
 * How an activity's screen stands in its window (UndoActivity's content, ContentLambda3 kind 24,
 * produced from the pane mode worked out there): its PaneMode, which the screens read as
 * UndoStateKeys.ITEMS, and a flag they read as UndoStateKeys.PENDING (false as first produced).
 * Two states are equal when both values are, so the produced state changes only with them.
 */
public final class PaneState {
    public final PaneMode mode;
    public final boolean pending;

    public PaneState(PaneMode mode, boolean pending) {
        this.mode = mode;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaneState)) {
            return false;
        }
        PaneState state = (PaneState) other;
        return this.mode == state.mode && this.pending == state.pending;
    }

    @Override
    public final int hashCode() {
        return (this.mode == null ? 0 : this.mode.hashCode()) * 31 + Boolean.hashCode(this.pending);
    }
}
