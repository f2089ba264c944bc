package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Runs a shell script as root (OverrideReader.loadOverrides copies another launcher's database
 * with it): the script goes to su's standard input, its output is read on a daemon thread so a
 * full pipe cannot stall it, and a script that outlives the timeout is killed.
 */
public final class Helpers {
    private Helpers() {
    }

    public static ShellResult runShell(String script, long timeoutMillis) {
        Process process;
        try {
            process = new ProcessBuilder("su").redirectErrorStream(false).start();
        } catch (Throwable e) {
            // No root shell on this device.
            return new ShellResult(null, false);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Process running = process;
        Thread reader = new Thread(() -> {
            try (InputStream input = running.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) >= 0) {
                    synchronized (out) {
                        out.write(buffer, 0, read);
                    }
                }
            } catch (Throwable e) {
                // The stream closes when the process is killed.
            }
        }, "HomeTintShell");
        reader.setDaemon(true);
        reader.start();
        try (OutputStream input = process.getOutputStream()) {
            input.write((script + "\nexit\n").getBytes(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            // su refused the script; the exit code below tells.
        }
        boolean finished;
        try {
            finished = process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            finished = false;
        }
        if (!finished) {
            process.destroyForcibly();
            return new ShellResult(null, true);
        }
        try {
            reader.join(1000L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (process.exitValue() != 0) {
            return new ShellResult(null, false);
        }
        synchronized (out) {
            return new ShellResult(new String(out.toByteArray(), StandardCharsets.UTF_8), false);
        }
    }
}
