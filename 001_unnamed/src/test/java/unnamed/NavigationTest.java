/*
 * Checks that each overview row of MainActivity starts the expected activity, and that a start
 * carrying the OPEN extra does the same on its own. texts runs the main looper, then gathers the
 * semantics nodes of every Compose root in a window. opensAndDraws takes the activity MainActivity
 * started last and builds it from that same intent. It then requires the new screen to show at
 * least one node.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import moe.dratenix.hometint.app.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * MainActivity's navigation: each overview row it shows, and its OPEN=icon_packs start, opens its
 * screen's activity, which starts from that intent and draws.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class NavigationTest {
    /**
     * Idles two seconds of Robolectric's main looper clock first, so pending frames and posted
     * work run before the tree is read; the map keeps the order of traversal.
     */
    private static Map<String, SemanticsConfiguration> texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Map<String, SemanticsConfiguration> texts = new LinkedHashMap<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Recurses through the view tree; a Compose root hands its semantics root to
     * DialogButtonTest.collect and is not descended further, and a leaf view that is not a root
     * adds nothing.
     */
    private static void collect(View view, Map<String, SemanticsConfiguration> texts) {
        if (view instanceof RootForTest root) DialogButtonTest.collect(root.getSemanticsOwner().getRootSemanticsNode(), texts);
        else if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call sees only
     * the start that followed the last click; if nothing was started it returns null and the test
     * fails at getComponent.
     */
    private static void opensAndDraws(Activity from, String screen) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals("moe.dratenix.hometint.app.ui." + screen, next.getComponent().getClassName());
        // The screen is built from the started intent itself, so its extras reach it.
        ActivityController<?> opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        assertFalse(screen, texts(opened.get()).isEmpty());
        opened.pause().stop().destroy();
    }

    @After
    public void clear() {
        // Clears the flag set for the themes row, so other classes do not see it.
        UiSettings.movedFrom.setValue(null);
        // What this write and the destroyed screens resumed runs here: Robolectric drops a main looper
        // message left pending, and Compose's main dispatcher, waiting for it, then runs nothing more.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyScreenMainActivityOpensDraws() throws Exception {
        // Map.of gives no fixed iteration order, so the rows may be visited in any order; each
        // pass reads the overview afresh.
        Map<String, String> rows = Map.of("Apps", "AppsActivity", "Chain", "ChainActivity",
                "Libraries", "LibraryActivity", "Community", "CommunityActivity",
                "Icon packs", "IconPacksActivity", "Themes", "ThemesActivity",
                "Settings", "SettingsActivity", "About", "AboutActivity");
        UiSettings.movedFrom.setValue(true); // the themes screen's row, as the settings' themes switch shows it
        ActivityController<MainActivity> overviewStart = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = overviewStart.get();
        for (Map.Entry<String, String> row : rows.entrySet()) {
            Map<String, SemanticsConfiguration> overview = texts(main);
            assertTrue(row.getKey() + " in " + overview.keySet(), overview.containsKey(row.getKey()));
            DialogButtonTest.click(overview.get(row.getKey()));
            opensAndDraws(main, row.getValue());
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("moe.dratenix.hometint.extra.OPEN", "icon_packs");
        overviewStart.pause().stop().destroy();
        // No row is clicked here: the OPEN extra alone must make the new MainActivity start
        // IconPacksActivity.
        ActivityController<MainActivity> openStart = Robolectric.buildActivity(MainActivity.class, open).setup();
        opensAndDraws(openStart.get(), "IconPacksActivity");
        openStart.pause().stop().destroy();
    }
}
