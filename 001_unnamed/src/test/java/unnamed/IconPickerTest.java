package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppsTest.app;
import static unnamed.OverviewActionsTest.await;
import static unnamed.AppsTest.click;
import static unnamed.AppsTest.shows;
import static unnamed.AppsTest.start;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import moe.dratenix.hometint.app.MainStart;
import moe.dratenix.hometint.app.ui.AppDetailActivity;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The icon picker from the per-app screen (issue 21, jobs 5 and 9): the app's library source opens
 * the picker on the user's library, a tile hands its icon back, and the app's rule takes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
public class IconPickerTest {
    @After
    public void close() {
        new AppsTest().close();
    }

    @Test
    public void aLibraryTileChosenInThePickerBecomesTheAppsIcon() throws Exception {
        MainStart.install(app, AppsTest.APPS);
        LibraryRef library = new LibraryRef("L1a", "Mine", true, 1, 0, null, null, null, 0, null, null, null, null, null,
                null, null, null, null, 8388544);
        LibraryStore.saveImported(new PendingLibrary(library,
                List.of(new LibraryIcon("Envelope", "i0a", "com.example.mail", null, false, null, 48)), null, null));
        Activity detail = start(AppDetailActivity.class, new Intent(app, AppDetailActivity.class).putExtra("component", "com.example.mail/com.example.mail.Mail"));
        shows(detail, "Package");
        click(detail, "Library");
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals("library", request.intent.getStringExtra("mode"));
        Activity picker = start(IconPickerActivity.class, request.intent);
        // The library's icon for this app, under the suggestions, by the app's name.
        shows(picker, "Suggested");
        click(picker, "Mail");
        assertTrue(picker.isFinishing());
        shadowOf(detail).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(await(() -> ThemeRepository.config.rules.toString().contains("FILE, arg=i0a")));
    }
}
