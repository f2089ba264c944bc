package unnamed;

/**
 * A callback's highlighted and selected flags as one state value (DispatchTask kind 13): bit 1
 * highlighted, bit 2 selected. Equal flags are equal values, so a state set to the same flags
 * again does not change.
 */
public final class FlagValue {
    public final int flags;

    public FlagValue(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlagValue && ((FlagValue) other).flags == flags;
    }

    @Override
    public int hashCode() {
        return flags;
    }
}
