package moe.dratenix.hometint.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import io.github.libxposed.standin.Service;

import java.io.File;
import java.util.List;

import moe.dratenix.hometint.app.ui.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ConfigJsonCodec;
import unnamed.ConfigLoadState;
import unnamed.LSPosedBridge;
import unnamed.OverviewActionsTest;
import unnamed.ThemeRepository;
import unnamed.UpdateManager;

/**
 * MainActivity's overview, started as MainStart starts it. The status card follows LSPosed's
 * service (standin.Service): not active while none is handed in, the launcher missing from the
 * module's scope once one is, and waiting for the launcher's answer once the scope holds it (the
 * launcher's bridge does not join here). The Chain row names the enabled stages in chain order
 * (System only on the Oplus launcher); the banner tells that config.json's previous copy was read;
 * the guide card is there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class OverviewTest {
  private ActivityController<MainActivity> main;

  @After
  public void unbind() {
    if (main != null) main.pause().stop().destroy();
    UpdateManager.firstRunState.setValue(true); // the default again, as the next app start writes it
    // What the teardown left for Compose's main dispatcher runs here: a message left pending is dropped
    // by Robolectric's reset, and later tests of the sandbox (the apps screen's) then never updated.
    shadowOf(Looper.getMainLooper()).idle();
    LSPosedBridge.service = null;
  }

  @Test
  public void overviewShowsStatusChainBannerAndGuide() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    MainStart.install(app, MainStart.APPS);
    ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject("{\"chain\": ["
        + "{\"id\": \"generated\", \"on\": true}, {\"id\": \"library\", \"on\": false},"
        + "{\"id\": \"native\", \"on\": true}, {\"id\": \"system\", \"on\": false}]}")));
    // As HomeTintApp leaves it when config.json was unreadable and its previous copy was read.
    ThemeRepository.loadState.setValue(ConfigLoadState.FROM_PREVIOUS);
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setComponent(new ComponentName(app, "moe.dratenix.hometint.app.ui.LauncherEntry"));
    main = Robolectric.buildActivity(MainActivity.class, intent).setup();
    MainStart.settle();
    shows(main, "Not active\n");
    shows(main, "Chain | Generated \u203a The app's own");
    shows(main, "Earlier settings found | ");
    shows(main, "Getting started");

    Service lsposed = new Service(app, new File(app.getFilesDir(), "remote"));
    lsposed.deliver();
    MainStart.settle();
    shows(main, "Launcher not in scope");

    // The launcher put in scope (as LSPosed's manager does), then the app comes back to the front.
    OverviewActionsTest.scoped(lsposed, "com.android.launcher3");
    main.pause().resume();
    MainStart.settle();
    shows(main, "Restart needed");
  }

  /** A line of the window's text (MainStart.text) starts with the given text. */
  private static void shows(ActivityController<MainActivity> main, String start) {
    List<String> lines = MainStart.text(main.get().getWindow().getDecorView());
    assertTrue(lines.toString(), lines.stream().anyMatch(line -> line.trim().startsWith(start)));
  }
}
