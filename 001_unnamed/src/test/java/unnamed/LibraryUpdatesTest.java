package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.OverviewActionsTest.await;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsProperties;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import moe.dratenix.hometint.app.data.LibraryUpdateJob;
import moe.dratenix.hometint.app.ui.CreateLibraryActivity;
import moe.dratenix.hometint.app.ui.LibraryActivity;
import moe.dratenix.hometint.app.ui.LibraryChangesActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The libraries' updates: the background job (LibraryUpdateJob), as the app's start schedules it, and the libraries
 * screen's updates section. The community's offers stop at blank strings (README: Jobs that a blank
 * string stops); an icon pack's update, a source library's changes and the recently updated records run without it.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
public class LibraryUpdatesTest {
    private static final String LIBRARIES = "{\"libraries\":[{\"id\":\"L7a\",\"name\":\"Line icons\",\"on\":true,\"count\":1,\"lib_version\":\"2.0\"},"
            + "{\"id\":\"L8b\",\"name\":\"Round icons\",\"on\":true,\"count\":1}]}";
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<LibraryActivity> screen;

    @After
    public void clear() {
        if (screen != null) screen.pause().stop().destroy();
        ActionRegistry.requests.clear();
        LibraryUpdates.pendingJob.setValue(null);
        ThemeRepository.libraryCache.remove("L7a");
        ThemeRepository.libraryCache.remove("L8b");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAppsStartSchedulesTheDailyUpdateJob() {
        JobInfo job = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getPendingJob(LibraryUpdateJob.jobId);
        assertNotNull(job);
        assertEquals(LibraryUpdateJob.class.getName(), job.getService().getClassName());
        assertEquals(24 * 60 * 60 * 1000L, job.getIntervalMillis());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        assertTrue(job.isRequireBatteryNotLow() && job.isPersisted());
    }

    /** The libraries screen from its own intent, on the config given (its libraries as the app holds them). */
    private Activity libraries(Config config) {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        try {
            ThemeRepository.INSTANCE.saveConfig(config);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        HomeTintInstaller.installError.setValue(null); // an earlier test's install event, which the screen would report
        screen = Robolectric.buildActivity(LibraryActivity.class, new Intent(app, LibraryActivity.class)).setup();
        return screen.get();
    }

    private static Config config(String json) throws Exception {
        return ConfigJsonCodec.parseConfig(new JSONObject(json));
    }

    /** The library of config.json (as the store's writer saved it) under the id, once the condition holds of it. */
    private static JSONObject saved(String id, java.util.function.Predicate<JSONObject> done) {
        JSONObject[] found = {null};
        await(() -> {
            try {
                JSONArray libraries = new JSONObject(new String(Files.readAllBytes(ThemeRepository.configFile().toPath()))).getJSONArray("libraries");
                for (int i = 0; i < libraries.length(); i++) if (libraries.getJSONObject(i).getString("id").equals(id)) found[0] = libraries.getJSONObject(i);
            } catch (Exception e) {
                return false;
            }
            return found[0] != null && done.test(found[0]);
        });
        return found[0];
    }

    /** Clicks the node once it takes clicks (a button stays disabled while the section works). */
    private static void tap(Activity activity, String text) {
        await(() -> AppsTest.nodes(activity).containsKey(text) && !AppsTest.nodes(activity).get(text).contains(SemanticsProperties.INSTANCE.getDisabled()));
        AppsTest.click(activity, text);
    }

    /** Taps the node and returns the screen it starts. */
    private static Intent opens(Activity activity, String text) {
        tap(activity, text);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs frames until the node shows (its section's rows laid out as a frame lays them out). */
    private static void shows(Activity activity, String text) {
        assertTrue(text + " in " + AppsTest.nodes(activity).keySet(), await(() -> AppsTest.nodes(activity).containsKey(text)));
    }

    /** A library updated automatically, as LibraryUpdates.installOne records it in library_updates.json. */
    @Test
    public void aRecentUpdatesRowShowsItsChangesAndUndoPutsTheOldVersionBack() throws Exception {
        LibraryRef before = (LibraryRef) config(LIBRARIES.replace("2.0", "1.0")).libraries.get(0);
        LibraryUpdates.instance.saveRecords(app, new ArrayList<>(List.of(new Choice("L7a", "1.0", "2.0", System.currentTimeMillis(),
                new CommitRequest(before, List.of(), new LinkedHashMap(), new LinkedHashMap(), null, null), false))));
        Activity activity = libraries(config(LIBRARIES));
        shows(activity, "Updated automatically from 1.0 to 2.0");
        Intent changes = opens(activity, "View the changes");
        assertEquals(LibraryChangesActivity.class.getName(), changes.getComponent().getClassName());
        assertEquals("L7a", changes.getStringExtra("library"));
        tap(activity, "Undo");
        shows(activity, "Update undone");
        JSONObject undone = saved("L7a", library -> library.has("ignored"));
        assertEquals("1.0", undone.getString("lib_version"));
        assertEquals("2.0", undone.getString("ignored"));
        assertEquals(0, LibraryUpdates.instance.loadRecent(app).size());
    }

    /** A library made from an icon pack (its source as the editor keeps it), whose pack was updated since. */
    @Test
    public void anIconPacksUpdateIsOfferedOpenedInTheEditorAndIgnored() throws Exception {
        PackageInfo pack = new PackageInfo();
        pack.packageName = "com.example.pack";
        pack.versionName = "3.1";
        pack.lastUpdateTime = 2000L;
        shadowOf(app.getPackageManager()).installPackage(pack);
        Config config = config(LIBRARIES);
        ArrayList libraries = new ArrayList<>(config.libraries);
        libraries.set(0, LibraryRef.copyWith((LibraryRef) libraries.get(0), null, null, false, 0, 0, false, null, null, null, 0, null, null, null,
                null, null, null, null, new LibrarySource("pack", "com.example.pack", 1000L, true, false, false, false), false, false, null, null, null, 8257535));
        Activity activity = libraries(Config.copy(config, null, 0.0f, null, false, null, libraries, null, null, false, 479));
        shows(activity, "Update available");
        Intent editor = opens(activity, "Update");
        assertEquals(CreateLibraryActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("L7a", editor.getStringExtra("update"));
        tap(activity, "Ignore");
        shows(activity, "Update of Line icons ignored");
        assertEquals("3.1", saved("L7a", library -> library.has("ignored")).getString("ignored"));
        assertTrue(await(() -> !AppsTest.nodes(activity).containsKey("Update")));
    }

    /** A library holding an icon taken from another library, whose icon for that app changed since. */
    @Test
    public void aSourceLibrarysChangesArePreviewedOrIgnored() throws Exception {
        String was = ThemeRepository.cacheIconImage(ImportPreviewTest.png());
        ThemeRepository.saveLibrary("L7a", List.of(new LibraryIcon("Mail", was, "com.example.mail", null, false,
                new LibraryMeta("L8b", null, null, "", was, "com.example.mail", "Mail"))));
        ThemeRepository.saveLibrary("L8b", List.of(new LibraryIcon("Mail", "i" + "0".repeat(was.length() - 1), "com.example.mail", null, false, null)));
        Activity activity = libraries(config(LIBRARIES));
        Intent changes = opens(activity, "Preview and update");
        assertEquals(LibraryChangesActivity.class.getName(), changes.getComponent().getClassName());
        assertEquals("L7a", changes.getStringExtra("library"));
        assertEquals("L8b", changes.getStringExtra("source"));
        tap(activity, "Ignore");
        shows(activity, "Changes from Round icons ignored in Line icons");
        assertTrue(saved("L7a", library -> library.has("skip")).getJSONObject("skip").has("L8b"));
        assertTrue(await(() -> !AppsTest.nodes(activity).containsKey("Preview and update")));
    }
}
