package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.OverviewActionsTest.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;

import io.github.libxposed.standin.Service;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import moe.dratenix.hometint.app.MainStart;
import moe.dratenix.hometint.app.ui.ImportPreviewActivity;
import moe.dratenix.hometint.app.ui.LibraryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Apply a library: a library installed from its import preview is reported on the
 * libraries screen (ImportNotifier's snackbar); its Apply opens the library's dialog
 * (LibraryDialogs.entryDialog) when the library covers apps, whose Apply turns it on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class LibraryApplyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<?> library;
    private ActivityController<?> preview;

    @After
    public void clear() {
        if (preview != null) preview.pause().stop().destroy();
        if (library != null) library.pause().stop().destroy();
        HomeTintInstaller.installError.setValue(null);
        MainExecutor.request.setValue(null); // the library the preview handed on to a packs screen no test opens
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLibraryInstalledFromItsPreviewIsAppliedFromTheSnackbar() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MainStart.install(app, "com.example.mail/.Mail=Mail");
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject("{\"chain\":[{\"id\":\"library\",\"on\":true}]}")));
        // A library zip sent to the app (as ImportPreviewTest): the libraries screen opens its preview.
        ProviderInfo info = new ProviderInfo();
        info.authority = "sender.files";
        Robolectric.buildContentProvider(ImportPreviewTest.Sender.class).create(info);
        ImportPreviewTest.Sender.files.put("Mono Lines.zip", ImportPreviewTest.zip("hometint-library.json",
                "{\"format\":2,\"name\":\"Mono Lines\",\"author\":\"Ann\"}", ".com.example.mail_icon.png", null));
        library = Robolectric.buildActivity(LibraryActivity.class, new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse("content://sender.files/Mono%20Lines.zip"), "application/zip")).setup();
        Activity screen = (Activity) library.get();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        preview = Robolectric.buildActivity(ImportPreviewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        LibraryScreenTest.click((Activity) preview.get(), "Install as an icon pack");
        preview.pause().stop().destroy();
        preview = null;
        // Back on the libraries screen: the install's snackbar. Its icon names give no app (README: Jobs that a
        // blank string stops), so the library covers none and its Apply turns it on at once, without the dialog.
        assertTrue(await(() -> LibraryScreenTest.texts(screen).keySet().contains("Installed Mono Lines")));
        assertFalse(((LibraryRef) ThemeRepository.config.libraries.get(0)).enabled);
        LibraryScreenTest.click(screen, "Apply");
        String id = ThemeRepository.librariesDir().list()[0].replace(".json", "");
        assertTrue(await(() -> on(id)));
        assertTrue(HomeTintInstaller.installError.getValue() == null);
    }

    /**
     * A library made from an icon pack covers the pack's apps (the editor's conversion, whose pack the package
     * manager can't parse here: its library and event made as the install thread leaves them).
     */
    @Test
    public void aLibraryThatCoversAppsIsAppliedThroughItsDialogAndPublished() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MainStart.install(app, "com.example.mail/.Mail=Mail");
        new Service(app, new File(app.getFilesDir(), "remote")).deliver();
        SharedPreferences remote = LSPosedBridge.service.getRemotePreferences("hometint");
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject("{\"chain\":[{\"id\":\"library\",\"on\":true}],"
                + "\"libraries\":[{\"id\":\"L5e\",\"name\":\"Pack icons\",\"on\":false,\"count\":1,\"matched\":1}]}")));
        String icon = ThemeRepository.cacheIconImage(ImportPreviewTest.png());
        ThemeRepository.saveLibrary("L5e", java.util.List.of(new LibraryIcon("Mail", icon, "com.example.mail", null, false, null, 48)));
        HomeTintInstaller.installError.setValue(LibraryEvent.succeeded(PackageAction.CONVERT, (LibraryRef) ThemeRepository.config.libraries.get(0), null));
        library = Robolectric.buildActivity(LibraryActivity.class, new Intent(app, LibraryActivity.class)).setup();
        Activity screen = (Activity) library.get();
        LibraryScreenTest.click(screen, "Apply");
        // The dialog: the apps it covers of its icons, and its own Apply.
        LibraryScreenTest.node(screen, "1 / 1");
        assertTrue(await(() -> !LibraryScreenTest.texts(screen).containsKey("Created Pack icons")));
        LibraryScreenTest.click(screen, "Apply");
        assertTrue(await(() -> on("L5e")));
        assertTrue(remote.getAll().toString(), await(() -> remote.getString("library", "").equals("com.example.mail=" + icon)));
    }

    /** Whether config.json (as the store's writer saved it) lists the library as on. */
    private boolean on(String id) {
        try {
            org.json.JSONArray libraries = new JSONObject(new String(Files.readAllBytes(ThemeRepository.configFile().toPath()))).getJSONArray("libraries");
            for (int i = 0; i < libraries.length(); i++) if (libraries.getJSONObject(i).getString("id").equals(id)) return libraries.getJSONObject(i).getBoolean("on");
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
