package unnamed;

/**
 * The module's status as the launcher's status call answers it: the module build's version,
 * whether it is installed, whether the crash guard has turned it off, the last error, the
 * launcher's version, and whether the launcher shows themed icons (null when it did not say).
 */
public final class BundleStatus {
    public final long version;
    public final boolean installed;
    public final boolean guardDisabled;
    public final String error;
    public final String launcherVersion;
    public final Boolean themed;

    public BundleStatus(long version, boolean installed, boolean guardDisabled, String error, String launcherVersion, Boolean themed) {
        this.version = version;
        this.installed = installed;
        this.guardDisabled = guardDisabled;
        this.error = error;
        this.launcherVersion = launcherVersion;
        this.themed = themed;
    }
}
