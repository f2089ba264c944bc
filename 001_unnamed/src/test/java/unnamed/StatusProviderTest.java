/*
 * Calls the status content provider through the application's ContentResolver with a faked Binder
 * calling uid, as a shell content call would. call registers the provider under its authority and
 * sets the uid before each call. reset clears that uid and the bridge's static service after each
 * test, so one test's remote service does not carry into the next. The tests cover the log,
 * refresh and selftest methods, and check that a caller other than the shell or root gets a null
 * bundle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import io.github.libxposed.standin.Service;

import java.io.File;
import java.nio.file.Files;

import moe.dratenix.hometint.app.MainStart;
import moe.dratenix.hometint.app.StatusProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBinder;

/**
 * The status provider as `adb shell content call --uri content://example.hometint.status`
 * calls it: as the shell (uid 2000) or root (uid 0); another caller gets nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Bundle call(int uid, String method, String arg) {
        Robolectric.setupContentProvider(StatusProvider.class, "example.hometint.status");
        // The provider answers uids 2000 and 0 with a report and returns null to an app uid such
        // as 10_123.
        ShadowBinder.setCallingUid(uid);
        return app.getContentResolver().call(Uri.parse("content://example.hometint.status"), method, arg, null);
    }

    @After
    public void reset() {
        ShadowBinder.reset();
        // The service is static, so it is cleared here; otherwise the refresh test's service would
        // stay set for later tests.
        LSPosedBridge.service = null;
    }

    @Test
    public void logWritesTheReportAndAnotherCallerGetsNothing() throws Exception {
        assertNull(call(10_123, "log", null));
        String report = call(2000, "log", null).getString("report");
        File log = new File(app.getCacheDir(), "log.txt");
        // The report is the log file's path and its length in bytes, separated by a space.
        assertEquals(log.getPath() + " " + log.length(), report);
        assertTrue(Files.readString(log.toPath()).length() > 0);
    }

    @Test
    public void refreshPublishesTheSettingsAgain() throws Exception {
        // A remote service is delivered first, so that refresh has somewhere to publish the
        // settings.
        new Service(app, new File(app.getFilesDir(), "remote")).deliver();
        assertEquals("refreshing", call(0, "refresh", null).getString("report"));
        // Waiting on an empty task submitted to the same executor lets the refresh's queued work
        // run before the preference is checked.
        ThemeRepository.executor.submit(() -> null).get();
        assertTrue(LSPosedBridge.service.getRemotePreferences("hometint").contains("stamp"));
    }

    @Test
    public void selftestRendersEachAppAsAPng() throws Exception {
        MainStart.install(app, AppsTest.APPS);
        String report = call(2000, "selftest", "2").getString("report");
        System.out.println(report);
        // AppsTest.APPS installs three apps; the report gives the count and then one line per app.
        assertTrue(report, report.contains("apps=3 ") && report.contains("\nCamera ORIGINAL ") && report.contains("\nMail ORIGINAL "));
        assertTrue(new File(app.getCacheDir(), "selftest/plate.png").isFile());
    }
}
