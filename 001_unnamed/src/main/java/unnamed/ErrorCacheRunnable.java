/*
 * Records an install failure for the captured record. run turns the captured throwable into a
 * message and stores an InstallFailure with a false flag under the record's package name in
 * HomeTintPackManager.pendingPacks. Kind 1 only records the failure; kind 0 and every other kind
 * first clear the tint pack name.
 */
package unnamed;

public final class ErrorCacheRunnable implements Runnable {
    public final byte kind;
    public final PackRecord metadata;
    public final Throwable error;

    public ErrorCacheRunnable(PackRecord appMetadata, Throwable th, byte b) {
        this.kind = b;
        this.metadata = appMetadata;
        this.error = th;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Throwable errorCollector = this.error;
        PackRecord appMetadata = this.metadata;
        switch (b) {
            case 0:
                {
                    // The tint pack name is cleared before the failure is recorded.
                    HomeTintPackManager.setTintPackName(null);
                    String message = errorCollector.getMessage();
                    // A throwable without a message falls back to toString; for example, a bare
                    // NullPointerException gives "java.lang.NullPointerException".
                    if (message == null) {
                        message = errorCollector.toString();
                    }
                    HomeTintPackManager.pendingPacks.put(appMetadata.packageName, new InstallFailure(message, false));
                    return;
                }
            case 1:
                {
                    String message = errorCollector.getMessage();
                    if (message == null) {
                        message = errorCollector.toString();
                    }
                    HomeTintPackManager.pendingPacks.put(appMetadata.packageName, new InstallFailure(message, false));
                    return;
                }
            default:
                {
                    HomeTintPackManager.setTintPackName(null);
                    String message = errorCollector.getMessage();
                    if (message == null) {
                        message = errorCollector.toString();
                    }
                    HomeTintPackManager.pendingPacks.put(appMetadata.packageName, new InstallFailure(message, false));
                    return;
                }
        }
    }
}
