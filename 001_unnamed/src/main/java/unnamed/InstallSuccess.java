package unnamed;

/**
 * A pending icon pack whose install the package installer reported as done (PackInstallReceiver).
 */
public final class InstallSuccess implements ActionStatus {
    public static final InstallSuccess INSTANCE = new InstallSuccess();

    private InstallSuccess() {
    }
}
