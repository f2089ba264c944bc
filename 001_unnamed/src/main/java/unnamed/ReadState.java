package unnamed;

import java.util.List;

/**
 * The overrides read from a launcher's database: the entries in table order and how many rows
 * were skipped as unreadable.
 */
public final class ReadState {
    public final int skipped;
    public final List entries;

    public ReadState(int skipped, List entries) {
        this.skipped = skipped;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadState)) {
            return false;
        }
        ReadState state = (ReadState) other;
        return this.skipped == state.skipped && this.entries.equals(state.entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode() + this.skipped * 31;
    }

    @Override
    public final String toString() {
        return "ReadState(skipped=" + this.skipped + ", entries=" + this.entries + ")";
    }
}
