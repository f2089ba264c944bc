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
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import moe.dratenix.hometint.app.ui.CreateLibraryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The library editor (CreateLibraryActivity), from the intents the libraries screen's floating menu and a row's Update start it with. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LibraryEditorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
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
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject(LibraryScreenTest.CONFIG)));
        // As the libraries' floating menu's "New library" starts it (ClickAction2 kind 2).
        Activity editor = AppsTest.start(CreateLibraryActivity.class, new Intent(app, CreateLibraryActivity.class));
        tap(editor, "Monochrome icons");
        tap(editor, "Monochrome and colour");
        tap(editor, "com.example.clock");
        tap(editor, "Create");
        // config.json lists the new library; libraries/ holds its icons' list, icons/ the app's icon it names.
        JSONObject made = new JSONObject(LibraryScreenTest.saved(true, "My library")).getJSONArray("libraries").getJSONObject(2);
        assertEquals("My library", made.getString("name"));
        String icons = new String(Files.readAllBytes(new File(app.getFilesDir(), "libraries/" + made.getString("id") + ".json").toPath()));
        String[] files = new File(app.getFilesDir(), "icons").list();
        assertEquals(1, files.length);
        assertTrue(icons, icons.contains(files[0].replace(".png", "")));
        assertTrue(OverviewActionsTest.await(() -> !HomeTintInstaller.isInstalling()));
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
