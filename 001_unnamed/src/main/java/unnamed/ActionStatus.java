package unnamed;

/**
 * The state of an icon-pack install as the package installer's broadcasts report it, kept per
 * pack in HomeTintPackManager's pending packs (ConfirmIntent: the installer waits for the user's
 * confirmation).
 */
public interface ActionStatus {
}
