package unnamed;

/**
 * A pending icon pack whose install the package installer refused (PackInstallReceiver): its status
 * message, and whether the refusal was a conflict with the pack already installed (signed
 * otherwise).
 */
public final class InstallFailure implements ActionStatus {
    public final String message;
    public final boolean conflict;

    public InstallFailure(String message, boolean conflict) {
        this.message = message;
        this.conflict = conflict;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallFailure)) {
            return false;
        }
        InstallFailure other = (InstallFailure) obj;
        return this.message.equals(other.message) && this.conflict == other.conflict;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() * 31 + Boolean.hashCode(this.conflict);
    }
}
