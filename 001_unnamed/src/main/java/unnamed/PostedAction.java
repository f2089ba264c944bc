package unnamed;

/**
 * A theme conversion's progress, posted to the main thread by its listener (ActionLambda kind 19):
 * kind 0 publishes the count reached in ThemeImporter.pendingRequests, the counter the
 * conversion resets to 0 when it starts.
 */
public final class PostedAction implements Runnable {
    public final int value;
    public final byte kind;

    public PostedAction(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ThemeImporter.pendingRequests.setIntValue(this.value);
                return;
            default:
                throw new IllegalStateException("PostedAction kind " + this.kind);
        }
    }
}
