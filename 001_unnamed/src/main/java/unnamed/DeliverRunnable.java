package unnamed;

/**
 * Kind 3: the end of a move-over from another launcher (BackgroundTask kind 5, posted on
 * ThemeImporter.mainHandler): publishes the move's status (the launcher, what reading its
 * database gave, and what the import did, null when nothing was imported) in
 * ThemeImporter.moveStatus, then marks no move as running, so another may start. Both are
 * flows, which a screen reads without observing them: the repository's refresh (its revision,
 * which the libraries screen observes) lets the screen see the move's end.
 */
public final class DeliverRunnable implements Runnable {
    public final PackageEntry entry;
    public final ResultState read;
    public final ResolvedOverrides resolved;
    public final byte kind;

    public DeliverRunnable(PackageEntry entry, ResultState read, ResolvedOverrides resolved, byte kind) {
        this.entry = entry;
        this.read = read;
        this.resolved = resolved;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 3) {
            throw new IllegalStateException("DeliverRunnable kind " + this.kind);
        }
        ThemeImporter.moveStatus.setValue(new MoveStatus(this.entry, this.read, this.resolved));
        ThemeImporter.activeMove.setValue(null);
        ThemeRepository.INSTANCE.refresh();
    }
}
