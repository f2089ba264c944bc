package unnamed;

/**
 * How the config was loaded at start (ThemeRepository.loadState; null when config.json was read):
 * from its previous copy (FROM_PREVIOUS), or not at all because neither copy can be read
 * (UNREADABLE: nothing is saved over it until a backup is restored or the settings are reset).
 */
public enum ConfigLoadState {
    FROM_PREVIOUS,
    UNREADABLE
}
