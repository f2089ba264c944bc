package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.PersistableBundle;

import java.io.File;
import java.nio.file.Files;
import java.security.cert.X509Certificate;
import java.time.Duration;

import moe.dratenix.hometint.app.data.PackRefreshJob;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hourly auto-update of icon packs: PackRefreshJob (job 4201, which the app's start schedules)
 * and the run a config change makes due (UpdateCheckTask kind 2); both rebuild an installed pack
 * made here whose library changed since its build.
 */
@RunWith(RobolectricTestRunner.class)
public class PackRefreshTest {
    private static final String PKG = "moe.dratenix.hometint.iconpack.p0a1b2c3d";
    private final Application app = RuntimeEnvironment.getApplication();

    /** A pack built by this app from library L1a (auto-update on), its build's stamp another state's. */
    @Before
    public void installedPack() throws Exception {
        standin.AndroidKeyStore.install();
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject(LibraryScreenTest.CONFIG)));
        Files.writeString(new File(app.getFilesDir(), "icon_packs.json").toPath(), "{\"packs\":[{\"pkg\":\"" + PKG
                + "\",\"name\":\"Mono pack\",\"vc\":3,\"style\":\"monet\",\"auto\":true,\"lib\":\"L1a\",\"stamp\":\"built-before\"}],\"pending\":[]}");
        X509Certificate mine = (X509Certificate) BitmapUtil.INSTANCE.getOrCreateSigningKey().getSecond();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.setLongVersionCode(3);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(new Signature[]{new Signature(mine.getEncoded())});
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setInstallSourceInfo(PKG, app.getPackageName(), app.getPackageName());
    }

    @After
    public void clear() {
        HomeTintPackManager.pendingPacks.clear();
        HomeTintPackManager.setTintPackName(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The outcome the rebuild records on the pack (the packs screen's row reads it), once there. */
    private static Object outcome() {
        for (int i = 0; i < 10 && !(HomeTintPackManager.pendingPacks.get(PKG) instanceof InstallFailure); i++) {
            OverviewActionsTest.await(() -> HomeTintPackManager.pendingPacks.get(PKG) instanceof InstallFailure);
        }
        return HomeTintPackManager.pendingPacks.get(PKG);
    }

    @Test
    public void theStartSchedulesTheHourlyJobWhoseRunRebuildsTheChangedPack() throws Exception {
        JobInfo scheduled = app.getSystemService(JobScheduler.class).getPendingJob(PackRefreshJob.jobId);
        assertNotNull(scheduled);
        assertEquals(PackRefreshJob.class.getName(), scheduled.getService().getClassName());
        assertEquals(Duration.ofHours(1).toMillis(), scheduled.getIntervalMillis());
        assertTrue(scheduled.isPersisted());
        // The run the start's config load made due is left out: the job alone runs here.
        IconPackManager.mainHandler.removeCallbacks(IconPackManager.flushTask);

        PackRefreshJob job = Robolectric.buildService(PackRefreshJob.class).create().get();
        JobParameters params = new JobParameters(null, null, PackRefreshJob.jobId, new PersistableBundle(), new Bundle(), null, 0,
                false, false, false, null, null, null);
        assertTrue(job.onStartJob(params));
        // Rebuilt as version 4 from the template and signed; the verifier's blank name check (README:
        // Jobs that a blank string stops) refuses it, and the pack's row says why.
        assertEquals("file name AndroidManifest.xml", ((InstallFailure) outcome()).message);
        for (int i = 0; i < 10 && !shadowOf(job).getIsJobFinished(); i++) OverviewActionsTest.await(() -> shadowOf(job).getIsJobFinished());
        assertTrue(shadowOf(job).getIsJobFinished());
        // The changes it has seen are kept for the next run.
        assertTrue(app.getSharedPreferences("icon_packs", 0).contains("changed_seq"));
    }

    @Test
    public void aConfigChangeRunsTheAutoUpdateTenSecondsLater() throws Exception {
        IconPackManager.mainHandler.removeCallbacks(IconPackManager.flushTask);
        // The library renamed, as the libraries screen saves it.
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject(LibraryScreenTest.CONFIG.replace("Line icons", "Thin icons"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(null, HomeTintPackManager.pendingPacks.get(PKG));
        assertEquals("file name AndroidManifest.xml", ((InstallFailure) outcome()).message);
    }
}
