package unnamed;

/**
 * The latest status of a move-over from another launcher (ThemeImporter.moveStatus, set by
 * DeliverRunnable kind 3; the home screen's move effect reports it): the launcher, what reading
 * its database gave (OverrideReader.loadOverrides: done, none or timed out) and what the import
 * did (OverrideReader.resolveOverrides), null when nothing was imported. Each move publishes a new
 * instance, so the screen's effect runs once per move.
 */
public final class MoveStatus {
    public final PackageEntry entry;
    public final ResultState read;
    public final ResolvedOverrides resolved;

    public MoveStatus(PackageEntry entry, ResultState read, ResolvedOverrides resolved) {
        this.entry = entry;
        this.read = read;
        this.resolved = resolved;
    }
}
