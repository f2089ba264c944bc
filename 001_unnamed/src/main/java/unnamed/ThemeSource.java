package unnamed;

import java.util.List;
import java.util.Map;

import moe.dratenix.hometint.core.Rules;

/**
 * A snapshot for checking glyphs: the launcher activities, the rules built from the config, the
 * config's library keys and the repository generation they were read at.
 */
public final class ThemeSource {
    public final List entries;
    public final Rules rules;
    public final Map libraryKeys;
    public final long generation;

    public ThemeSource(List entries, Rules rules, Map libraryKeys, long generation) {
        this.entries = entries;
        this.rules = rules;
        this.libraryKeys = libraryKeys;
        this.generation = generation;
    }
}
