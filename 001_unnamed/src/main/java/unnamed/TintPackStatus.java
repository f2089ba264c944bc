package unnamed;

/**
 * The state of a pending icon pack while HomeTintPackManager builds or saves it (LOADING), kept in
 * its pending packs beside the installer's states (ActionStatus).
 */
public enum TintPackStatus implements ActionStatus {
    LOADING
}
