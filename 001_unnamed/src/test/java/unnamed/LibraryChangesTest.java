package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.OverviewActionsTest.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import moe.dratenix.hometint.app.ui.LibraryChangesActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The changes page (LibraryChangesActivity) from its own intent: an update's changes, and a source library's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LibraryChangesTest {
    private static final String CONFIG = "{\"libraries\":[{\"id\":\"L1a\",\"name\":\"Line icons\",\"count\":3,\"lib_version\":\"2.0\"},"
            + "{\"id\":\"L2b\",\"name\":\"Round icons\",\"count\":2,\"lib_version\":\"3.0\"}]}";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
        for (ActivityController<?> activity : AppsTest.started) activity.pause().stop().destroy();
        AppsTest.started.clear();
        ActionRegistry.requests.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The libraries of CONFIG, L1a's icons and L2b's as given. */
    private void libraries(String lineIcons, String roundIcons) throws Exception {
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject(CONFIG)));
        ThemeRepository.saveLibrary("L1a", ConfigJsonCodec.parseIcons(new JSONObject("{\"icons\":[" + lineIcons + "]}")));
        ThemeRepository.saveLibrary("L2b", ConfigJsonCodec.parseIcons(new JSONObject("{\"icons\":[" + roundIcons + "]}")));
    }

    /** An icon of a library's JSON: its name, the app it is for, its file; then what follows (its origin). */
    private static String icon(String name, String file, String more) {
        return "{\"n\":\"" + name + "\",\"t\":\"com.example." + name.toLowerCase() + "\",\"f\":\"" + file + "\"" + more + "}";
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /** As the recently updated row's "View changes" opens it, with the update's time under `at`. */
    @Test
    public void anUpdatesChangesShowAndAreMarkedSeen() throws Exception {
        libraries(icon("Mail", "i0a", "") + "," + icon("Notes", "i0c", "") + "," + icon("Camera", "i0d", ""), "");
        long at = System.currentTimeMillis() - 60_000;
        // The update's record as LibraryUpdates.installOne writes it: the library and its icons before.
        File records = new File(app.getFilesDir(), "library_updates.json");
        Files.write(records.toPath(), ("{\"auto\":[{\"lib\":\"L1a\",\"from\":\"1.0\",\"to\":\"2.0\",\"at\":" + at + ",\"seen\":false,"
                + "\"before\":{\"libraries\":[{\"id\":\"L1a\",\"name\":\"Line icons\",\"lib_version\":\"1.0\"}]},"
                + "\"icons\":{\"icons\":[" + icon("Mail", "i0a", "") + "," + icon("Notes", "i0b", "") + "," + icon("Clock", "i0e", "") + "]}}]}").getBytes());
        // The added icon's picture, as the library keeps it (icons/<file>.png).
        Bitmap picture = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        picture.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(48 * 48 * 4));
        try (FileOutputStream out = new FileOutputStream(new File(ThemeRepository.iconsDir(), "i0d.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity page = AppsTest.start(LibraryChangesActivity.class, new Intent(app, LibraryChangesActivity.class)
                .putExtra("library", "L1a").putExtra("at", at));
        LibraryScreenTest.node(page, "Updated automatically from 1.0 to 2.0");
        LibraryScreenTest.node(page, "(Camera)");
        for (String text : new String[] {"1.0 → 2.0", "1 icon added", "1 icon changed", "1 icon removed", "Clock", "1 icon unchanged"}) {
            assertTrue(text + " in " + AppsTest.nodes(page).keySet(), AppsTest.nodes(page).containsKey(text));
        }
        assertTrue(await(() -> {
            try {
                return read(records).contains("\"seen\":true");
            } catch (Exception e) {
                return false;
            }
        }));
        // Without a library the page closes.
        Activity none = AppsTest.start(LibraryChangesActivity.class, new Intent(app, LibraryChangesActivity.class).putExtra("at", at));
        assertTrue(await(none::isFinishing));
    }

    /** As a source-changed prompt's "Preview and update" opens it (AppLambda kind 3); Update takes the source's icon. */
    @Test
    public void aSourceLibrarysChangesAreTakenByUpdate() throws Exception {
        // Line icons' Mail was taken from Round icons 2.0; Round icons is at 3.0 now.
        libraries(icon("Mail", "i0a", ",\"o\":{\"l\":\"L2b\",\"f\":\"i0a\",\"v\":\"2.0\",\"n\":\"Mail\"}") + "," + icon("Notes", "i0c", ""),
                icon("Mail", "i0b", "") + "," + icon("Notes", "i0d", ""));
        Activity page = AppsTest.start(LibraryChangesActivity.class, new Intent(app, LibraryChangesActivity.class)
                .putExtra("library", "L1a").putExtra("source", "L2b").putExtra("owner", "libraries"));
        LibraryScreenTest.node(page, "1 icon changed");
        assertTrue(AppsTest.nodes(page).containsKey("1 icon unchanged"));
        LibraryScreenTest.click(page, "Update");
        assertTrue(await(page::isFinishing));
        JSONObject mail = new JSONObject(read(new File(app.getFilesDir(), "libraries/L1a.json"))).getJSONArray("icons").getJSONObject(0);
        assertEquals("i0b", mail.getString("f"));
        assertEquals("3.0", mail.getJSONObject("o").getString("v"));
        // The asking screen's snackbar, with an Undo that saves the icons back.
        assertEquals("Updated Line icons", ((TextLambda) ActionRegistry.requests.get("libraries").action).text);
    }
}
