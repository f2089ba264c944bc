/*
 * Drives the About screen, reached from MainActivity, against a local CatalogServer that serves
 * the test resources and records every request in order. about() opens the overview, clicks
 * "About", and rebuilds the activity that the click started. The test checks the two image
 * requests made for the author's picture and that the cached file matches the served one byte for
 * byte. It then checks that the rows open the right intents, that the support list appears, and
 * that an address row puts its text on the clipboard.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import moe.dratenix.hometint.app.MainStart;
import moe.dratenix.hometint.app.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.CatalogServer;

/** The About screen (MainStart → About): the author's picture from GitHub's stand-in host, its links, support links and credits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class AboutTest {
    /**
     * Created fresh before each test and stopped after it; its requests list holds "METHOD path"
     * strings in arrival order.
     */
    private CatalogServer github;

    @Before
    public void start() throws Exception {
        // The folder holding catalog.json is served as the root, which is what makes
        // /community/github/example-author.png available.
        github = CatalogServer.startGithub(new File(AboutTest.class.getResource("/community/catalog.json").toURI()).getParentFile());
    }

    @After
    public void stop() {
        github.stop();
        // UpdateManager.firstRunState is static, so it is set back to true after every test, and
        // the main looper is idled so work posted by that change runs before the next test.
        UpdateManager.firstRunState.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The overview is destroyed once its intent is taken; the next activity is built from the
     * component class named in the intent, using the same intent, so its extras reach it.
     */
    static ActivityController<?> about() throws Exception {
        ActivityController<MainActivity> overview = Robolectric.buildActivity(MainActivity.class).setup();
        CommunityTest.click("About");
        Intent next = shadowOf(overview.get()).getNextStartedActivity();
        overview.pause().stop().destroy();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
    }

    @Test
    public void theAuthorsPictureComesFromGithubAndTheRowsOpenTheirPages() throws Exception {
        ActivityController<?> screen = about();
        Activity activity = screen.get();
        // github.com's address, then the picture host it redirects to; the picture is kept for the row.
        assertTrue(OverviewActionsTest.await(() -> github.requests.size() >= 2));
        // Exact order matters: first the sized request, then the request without the size query.
        assertEquals(List.of("GET /example-author.png?size=288", "GET /example-author.png"), github.requests);
        File served = new File(AboutTest.class.getResource("/community/github/example-author.png").toURI());
        File kept = new File(RuntimeEnvironment.getApplication().getCacheDir(), "author_avatar");
        assertTrue(OverviewActionsTest.await(kept::isFile));
        // The cached file must equal the served bytes exactly, so the picture is stored as
        // received.
        assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(kept.toPath()));

        CommunityTest.click("HomeTint");
        // The name row opens the author's page, read from the started intent's data.
        assertEquals("https://code.example/author", shadowOf(activity).getNextStartedActivity().getDataString());
        CommunityTest.click("Source code");
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        CommunityTest.click("Jetpack Compose 1.12.1");
        Intent licence = shadowOf(activity).getNextStartedActivity();
        assertEquals("moe.dratenix.hometint.app.ui.LicenseActivity", licence.getComponent().getClassName());
        // The licence row starts LicenseActivity with "apache" as its "license" extra.
        assertEquals("apache", licence.getStringExtra("license"));
        CommunityTest.click("Support the project");
        // The support rows are waited for rather than read right away.
        assertTrue(OverviewActionsTest.await(() -> CommunityTest.texts().containsKey("Ethereum / EVM")));
        // The address's row copies the address (from Android 13 the system tells of the copy, not the app).
        CommunityTest.click("Ethereum / EVM");
        // The copied text is read back from the system clipboard's first item.
        assertEquals("0x0123456789abcdef0123456789abcdef01234567", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // The screen is taken down here because @After stops only the server.
        screen.pause().stop().destroy();
    }
}
