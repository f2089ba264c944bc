package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;

import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.github.libxposed.standin.Service;

import moe.dratenix.hometint.app.ui.CreateLibraryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The library editor (CreateLibraryActivity), from the intents the libraries screen's floating menu and a row's Update start it with. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryEditorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
        LSPosedBridge.service = null;
        for (ActivityController<?> activity : AppsTest.started) activity.pause().stop().destroy();
        AppsTest.started.clear();
        HomeTintInstaller.installError.setValue(null);
        UpdateManager.firstRunState.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One launcher app with an icon, as LauncherApps lists it. */
    private void clockApp() {
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.clock", "com.example.clock.Main"));
        info.nonLocalizedLabel = "Clock";
        info.icon = android.R.drawable.sym_def_app_icon;
        UserHandle user = Process.myUserHandle();
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(user, ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(info, null, user))));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), LibraryScreenTest.resolve("com.example.clock"));
        BitmapUtil.launcherActivities = null; // the list an earlier test's apps left
    }

    /** Runs frames until the node shows and takes clicks (a click's new state is drawn first, as between a user's taps). */
    private static void tap(Activity activity, String text) {
        OverviewActionsTest.await(() -> LibraryScreenTest.texts(activity).containsKey(text)
                && !LibraryScreenTest.texts(activity).get(text).contains(SemanticsProperties.INSTANCE.getDisabled()));
        LibraryScreenTest.click(activity, text);
    }

    @Test
    public void createMakesALibraryOfTheChosenApps() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        clockApp();
        // The chain draws the app a generated mask (native graphics: the mask is made of the icon's pixels).
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject(LibraryScreenTest.CONFIG.replace("\"library\"", "\"generated\""))));
        new Service(app, new File(app.getFilesDir(), "remote")).deliver();
        // As the libraries' floating menu's "New library" starts it (ClickAction2 kind 2).
        Activity editor = AppsTest.start(CreateLibraryActivity.class, new Intent(app, CreateLibraryActivity.class));
        tap(editor, "Monochrome icons");
        tap(editor, "Monochrome and colour");
        tap(editor, "com.example.clock");
        tap(editor, "Create");
        // config.json lists the new library; libraries/ holds its icons' list, icons/ the app's mask and colors/ its icon.
        JSONObject made = new JSONObject(LibraryScreenTest.saved(true, "My library")).getJSONArray("libraries").getJSONObject(2);
        assertEquals("My library", made.getString("name"));
        String icons = new String(Files.readAllBytes(new File(app.getFilesDir(), "libraries/" + made.getString("id") + ".json").toPath()));
        String mask = new File(app.getFilesDir(), "icons").list()[0].replace(".png", "");
        assertTrue(icons, icons.contains(mask) && icons.contains(new File(app.getFilesDir(), "colors").list()[0].replace(".png", "")));
        assertTrue(OverviewActionsTest.await(() -> !HomeTintInstaller.isInstalling()));
        Activity libraries = AppsTest.fromOverview("Libraries");
        // Exported from its row on the libraries screen: the zip holds the list and both icons.
        LibraryScreenTest.menu(libraries, "My library", "Export");
        File zip = new File(app.getFilesDir(), "my.zip");
        shadowOf(app.getContentResolver()).registerOutputStream(LibraryScreenTest.document("my.zip"), new FileOutputStream(zip));
        LibraryScreenTest.pick(libraries, LibraryScreenTest.document("my.zip"));
        assertTrue(OverviewActionsTest.await(() -> entries(zip) == 3));
        // Turned on as the app turns a library on (TextFormatter kind 3; a created library's snackbar offers Share only), then
        // published: the module is handed the mask under the app's name, and its file.
        ThemeRepository.INSTANCE.update(new TextFormatter((LibraryRef) ThemeRepository.config.libraries.get(2), (byte) 3));
        assertTrue(OverviewActionsTest.await(() -> LSPosedBridge.service.getRemotePreferences("hometint").getString("library", "").matches("com\\.example\\.clock\\S*=" + mask)));
        assertTrue(List.of(LSPosedBridge.service.listRemoteFiles()).contains(mask));
    }

    private static int entries(File file) {
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(file)) {
            return zip.size();
        } catch (java.io.IOException e) {
            return 0;
        }
    }

    /**
     * A library made from an icon pack, as the session that made it holds it (config.json reads its pack back as none:
     * blank validators): the row's Update opens the editor on it. The editor then stops at a blank string (README).
     */
    @Test
    public void aPackMadeLibrarysUpdateOpensTheEditorOnIt() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        unnamed.Config config = ConfigJsonCodec.parseConfig(new JSONObject(LibraryScreenTest.CONFIG));
        LibraryRef made = LibraryRef.copyWith((LibraryRef) config.libraries.get(0), null, null, false, 0, 0, false, null, null, null, 0, null, null, null,
                null, null, null, null, new LibrarySource("pack", "com.example.pack", 3, true, false, false, false), false, false, null, null, null, 8257535);
        ThemeRepository.INSTANCE.saveConfig(unnamed.Config.copy(config, null, 0, null, false, null, new ArrayList<>(List.of(made, config.libraries.get(1))), null, null, false, 479));
        Activity libraries = AppsTest.fromOverview("Libraries");
        LibraryScreenTest.menu(libraries, "Line icons", "Update");
        assertTrue(OverviewActionsTest.await(() -> shadowOf(libraries).peekNextStartedActivity() != null));
        Intent editor = shadowOf(libraries).getNextStartedActivity();
        assertEquals(CreateLibraryActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("L1a", editor.getStringExtra("update"));
    }
}
