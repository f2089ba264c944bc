package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import moe.dratenix.hometint.app.AppUpdateReceiver;
import moe.dratenix.hometint.app.ui.LicenseActivity;
import moe.dratenix.hometint.app.ui.UpdateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A credited component's licence (LicenseActivity from the intent License.toIntent builds), and
 * the app update session's status broadcast as the package installer sends it to AppUpdateReceiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class LicenseAndUpdateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<LicenseActivity> license;

    @After
    public void close() {
        if (license != null) license.pause().stop().destroy();
        UpdateManager.installState.setValue(null);
        UpdateManager.loadingState.setValue(null);
        // The app start's background work hands its results to the main thread: run it here, or
        // Robolectric drops the message and Compose's main dispatcher runs nothing in later classes.
        OverviewActionsTest.await(() -> false);
    }

    @Test
    public void theLicenceNamedByTheExtraIsShownAndGplOtherwise() {
        license = Robolectric.buildActivity(LicenseActivity.class, new Intent(app, LicenseActivity.class).putExtra("license", "apache")).setup();
        SettingsTest.shown("Licence");
        // The text is read from the app's assets after the first frame.
        assertTrue(OverviewActionsTest.await(() -> SettingsTest.texts().keySet().stream().anyMatch(t -> t.contains("Apache License") && t.contains("Version 2.0"))));
        license.pause().stop().destroy();
        license = Robolectric.buildActivity(LicenseActivity.class, new Intent(app, LicenseActivity.class)).setup();
        SettingsTest.shown("Licence");
        assertTrue(OverviewActionsTest.await(() -> SettingsTest.texts().keySet().stream().anyMatch(t -> t.contains("GNU GENERAL PUBLIC LICENSE"))));
    }

    /** The update screen from its own intent: with no release found (the check stops at the address, README) it closes. */
    @Test
    public void theUpdateScreenWithoutAFoundReleaseCloses() {
        ActivityController<UpdateActivity> update = Robolectric.buildActivity(UpdateActivity.class, new Intent(app, UpdateActivity.class)).setup();
        assertTrue(OverviewActionsTest.await(() -> update.get().isFinishing()));
        update.pause().stop().destroy();
    }

    @Test
    public void theUpdateSessionsStatusIsTakenIn() {
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        app.sendBroadcast(new Intent(app, AppUpdateReceiver.class).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        OverviewActionsTest.await(() -> UpdateManager.installState.getValue() != null);
        assertEquals(confirm.getAction(), ((Intent) UpdateManager.installState.getValue()).getAction());
        app.sendBroadcast(new Intent(app, AppUpdateReceiver.class).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_STORAGE)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "Not enough space"));
        OverviewActionsTest.await(() -> UpdateManager.loadingState.getValue() != null);
        assertEquals("Not enough space", UpdateManager.loadingState.getValue());
        assertNull(UpdateManager.installState.getValue());
        app.sendBroadcast(new Intent(app, AppUpdateReceiver.class).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE));
        OverviewActionsTest.await(() -> "status 1".equals(UpdateManager.loadingState.getValue()));
        assertEquals("status 1", UpdateManager.loadingState.getValue());
    }
}
