package unnamed;

/**
 * How the module's status card reads. HomeScreens' status card picks its colours by ordinal:
 * CHECKING the surface pair, GOOD the primary, WARN the secondary, BAD the tertiary pair, and
 * draws nothing for HIDDEN.
 */
public enum StatusLevel {
    CHECKING,
    GOOD,
    WARN,
    BAD,
    HIDDEN
}
