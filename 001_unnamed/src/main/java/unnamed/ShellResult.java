package unnamed;

/**
 * The outcome of a root shell script (Helpers.runShell): its standard output, null when the shell
 * could not run the script to a clean end, and whether it was stopped for taking too long.
 */
public final class ShellResult {
    public final String output;
    public final boolean timedOut;

    public ShellResult(String output, boolean timedOut) {
        this.output = output;
        this.timedOut = timedOut;
    }
}
