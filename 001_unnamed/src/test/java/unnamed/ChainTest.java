package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.AppsTest.app;
import static unnamed.OverviewActionsTest.await;
import static unnamed.AppsTest.click;
import static unnamed.AppsTest.fromOverview;
import static unnamed.AppsTest.nodes;
import static unnamed.AppsTest.shows;

import android.app.Activity;
import android.content.SharedPreferences;

import io.github.libxposed.standin.Service;

import java.io.File;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;

import moe.dratenix.hometint.app.MainStart;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The chain screen from the overview's Chain row: a tapped stage moves up, the
 * "Reset the chain" row resets the order and its snackbar's Undo puts it back; below the
 * stages the generated icons' mode and the icons' scale; each change is saved and published
 * to LSPosed's preferences.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
public class ChainTest {
    private SharedPreferences remote;

    /** The apps installed and LSPosed's service delivered: what the module is handed lands in {@code remote}. */
    @Before
    public void deliver() throws Exception {
        MainStart.install(app, AppsTest.APPS);
        new Service(app, new File(app.getFilesDir(), "remote")).deliver();
        remote = LSPosedBridge.service.getRemotePreferences("hometint");
    }

    @After
    public void close() {
        new AppsTest().close();
        LSPosedBridge.service = null;
    }

    @Test
    public void aStageMovesUpAndTheResetRestoresTheOrderBothPublished() throws Exception {
        Activity chain = fromOverview("Chain");
        shows(chain, "Library");
        click(chain, "Library");
        click(chain, "(Move up)");
        assertTrue(remote.getAll().toString(), await(() -> remote.getString("chain", "").startsWith("library,")));
        assertTrue(await(() -> firstSaved().equals("library"))); // the edited chain in config.json
        click(chain, "Reset the chain");
        assertTrue(await(() -> remote.getString("chain", "").startsWith("native,library")));
        assertTrue(await(() -> firstSaved().equals("native"))); // and the default chain
        shows(chain, "Chain was reset");
        click(chain, "Undo");
        assertTrue(await(() -> firstSaved().equals("library"))); // and the edited chain back
        assertTrue(await(() -> remote.getString("chain", "").startsWith("library,native")));
    }

    /** The first stage of the chain in config.json ("" until the store's writer has saved one). */
    private static String firstSaved() {
        try {
            return new JSONObject(LibraryScreenTest.savedJson()).getJSONArray("chain").getJSONObject(0).getString("id");
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void theGeneratorModeAndTheScaleAreSavedAndPublished() throws Exception {
        Activity chain = fromOverview("Chain");
        shows(chain, "Generated icons");
        click(chain, "Generated icons");
        click(chain, "Brightness");
        assertTrue(remote.getAll().toString(), await(() -> remote.getString("gen_mode", "").equals("luma")));
        ((Function1<Float, ?>) ((AccessibilityAction<?>) nodes(chain).get("<slider>").get(SemanticsActions.INSTANCE.getSetProgress())).getAction()).invoke(125f);
        assertTrue(remote.getAll().toString(), await(() -> remote.getFloat("scale", 0f) == 1.25f));
        JSONObject saved = new JSONObject(LibraryScreenTest.saved(true, "1.25")); // the store writes on its own thread
        assertEquals("luma 1.25", saved.getString("gen_mode") + " " + saved.getDouble("scale"));
    }
}
