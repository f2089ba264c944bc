package unnamed;

import moe.dratenix.hometint.core.Rules;

/**
 * One stage of the icon chain in the app's config: which stage, and whether it is on. Config keeps
 * them in chain order; the module gets the enabled ones as its chain text.
 */
public final class ChainEntry {
    public final Rules.Stage stage;
    public final boolean enabled;

    public ChainEntry(Rules.Stage stage, boolean enabled) {
        this.stage = stage;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChainEntry)) {
            return false;
        }
        ChainEntry entry = (ChainEntry) other;
        return this.stage == entry.stage && this.enabled == entry.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + this.stage.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ChainEntry(stage=" + this.stage + ", enabled=" + this.enabled + ")";
    }
}
