package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppsTest.app;
import static unnamed.AppsTest.click;
import static unnamed.AppsTest.nodes;
import static unnamed.AppsTest.shows;
import static unnamed.AppsTest.start;
import static unnamed.OverviewActionsTest.await;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.compose.ui.semantics.SemanticsProperties;

import io.github.libxposed.standin.Service;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import moe.dratenix.hometint.app.ui.CreateLibraryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Icon packs in the icon picker (mode "pack" from the per-app screen's
 * monochrome and colour sources) and in the library editor (a library from an icon
 * pack), on an icon pack installed for it: an APK made by aapt, as a pack's build makes one, whose
 * appfilter maps Mail to its drawable "envelope" and Camera to one it lacks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
public class IconPackPickerTest {
    static final String PACK = "com.example.glyphs";
    /** The per-app screen and its picker, as IconPickerTest opens and answers them. */
    private final IconPickerTest screens = new IconPickerTest();
    private SharedPreferences remote;

    @Before
    public void pack() throws Exception {
        new AppsTest().apps();
        // Camera's drawable, "parcel", is not in the pack.
        installPack(PACK, "Glyphs", "envelope", AppDetailTest.MAIL_APP, "envelope", "com.example.camera/com.example.camera.Camera", "parcel");
        new Service(app, new File(app.getFilesDir(), "remote")).deliver();
        remote = LSPosedBridge.service.getRemotePreferences("hometint");
    }

    @After
    public void close() {
        // Before the main looper's last idle: a state written after it leaves Compose's main dispatcher a
        // message the next test's looper never runs.
        HomeTintInstaller.installError.setValue(null);
        new AppsTest().close();
        LSPosedBridge.service = null;
    }

    /**
     * The pack installed as Android installs one (found by the icon-pack action); its resources are
     * the APK's, read as the package manager reads an archive's. Its appfilter maps each component of items
     * to the drawable after it; the drawable drawn is the one image it holds.
     */
    static void installPack(String pack, String label, String drawn, String... items) throws Exception {
        File dir = new File(app.getCacheDir(), pack);
        File xml = new File(dir, "res/xml");
        File drawables = new File(dir, "res/drawable-nodpi");
        xml.mkdirs();
        drawables.mkdirs();
        Files.writeString(new File(dir, "AndroidManifest.xml").toPath(),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + pack + "\"/>");
        StringBuilder appfilter = new StringBuilder("<resources>\n");
        for (int i = 0; i < items.length; i += 2) appfilter.append("<item component=\"ComponentInfo{" + items[i] + "}\" drawable=\"" + items[i + 1] + "\"/>\n");
        Files.writeString(new File(xml, "appfilter.xml").toPath(), appfilter + "</resources>\n");
        Bitmap glyph = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        for (int x = 24; x < 72; x++) for (int y = 32; y < 64; y++) glyph.setPixel(x, y, Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(new File(drawables, drawn + ".png"))) {
            glyph.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File apk = new File(dir, "pack.apk");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", dir + "/AndroidManifest.xml", "-S", dir + "/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).redirectErrorStream(true).start();
        String said = new String(aapt.getInputStream().readAllBytes());
        assertEquals(said, 0, aapt.waitFor());
        PackageInfo info = new PackageInfo();
        info.packageName = pack;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pack;
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = label;
        ShadowPackageManager.resources.put(pack, app.getPackageManager().getResourcesForApplication(info.applicationInfo));
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName icons = new ComponentName(pack, pack + ".Icons");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(icons);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(icons, new IntentFilter(IconPackLoader.ACTION_THEMES));
    }

    /** Mail's own screen, its "From an icon pack" row clicked (the colour section's when colour): the picker, in mode pack. */
    private Activity picker(boolean colour) {
        Activity picker = screens.picker("From an icon pack", colour); // the row shows once the screen has found the packs
        assertEquals("pack", screens.request.intent.getStringExtra("mode"));
        return picker;
    }

    /** The picker of that row, the tile tapped and its result handed back to the per-app screen. */
    private void pick(boolean colour, String tile) {
        Activity picker = picker(colour);
        shows(picker, tile);
        click(picker, tile);
        screens.answer(picker);
    }

    /** Mode pack: the pack's tile for Mail becomes its monochrome icon (a file made from the drawable), published. */
    @Test
    public void aPacksTileBecomesTheAppsMonochromeIcon() throws Exception {
        pick(false, "Mail");
        assertTrue(ThemeRepository.config.rules.toString(), await(() -> ThemeRepository.config.rules.toString().contains("FILE")));
        AppRule rule = (AppRule) ThemeRepository.config.rules.get(AppDetailTest.MAIL);
        assertEquals("pack", rule.origin.kind);
        assertTrue(LibraryScreenTest.saved(true, rule.arg).contains(rule.arg));
        assertTrue(remote.getAll().toString(), await(() -> remote.getString("rules", "").contains(AppDetailTest.MAIL + " = file:" + rule.arg)));
        assertTrue(java.util.Arrays.asList(LSPosedBridge.service.listRemoteFiles()).contains(rule.arg));
    }

    /** The chips: with two packs, the other pack's chip shows its icons (an unknown app's tile under its drawable's name). */
    @Test
    public void anotherPacksChipShowsItsIcons() throws Exception {
        installPack("com.example.lines", "Lines", "letter", "com.example.gone/com.example.gone.Main", "letter");
        Activity picker = picker(false);
        shows(picker, "Lines");
        assertFalse(nodes(picker).containsKey("letter"));
        click(picker, "Lines");
        shows(picker, "letter");
    }

    /** The colour icon's "From an icon pack", the same tile: the drawable as Mail's colour image, published. */
    @Test
    public void aPacksTileBecomesTheAppsColourIcon() throws Exception {
        pick(true, "Mail");
        assertTrue(await(() -> AppDetailTest.colour() != null && AppDetailTest.colour().file != null));
        ColorRule colour = AppDetailTest.colour();
        assertEquals("pack", colour.from);
        assertEquals("envelope", colour.label);
        assertTrue(LibraryScreenTest.saved(true, colour.file).contains(colour.file));
        assertTrue(remote.getAll().toString(), await(() -> remote.getString("colors", "").contains(AppDetailTest.MAIL + "=" + colour.file)));
        assertTrue(java.util.Arrays.asList(LSPosedBridge.service.listRemoteFiles()).contains(colour.file));
    }

    /** A tile whose drawable the pack lacks: both sources say the image can't be used and save nothing. */
    @Test
    public void aTileThePackHasNoImageForIsRefused() throws Exception {
        for (boolean colour : new boolean[]{false, true}) {
            pick(colour, "Camera");
            shows(screens.detail, "This image can't be used");
            new AppsTest().close(); // the screens closed, with their snackbar
        }
        assertTrue(ThemeRepository.config.rules.isEmpty() && ThemeRepository.config.colorRules.isEmpty());
    }

    /**
     * A library from an icon pack: the libraries screen lists the installed pack no library
     * is made of (Migrate), its row opens the editor on it, and Create starts the pack's conversion; the
     * blank validator stops it ("Jobs that a blank string stops").
     */
    @Test
    public void theLibrariesScreensPackRowOpensTheEditorWhoseCreateConvertsThePack() throws Exception {
        Activity libraries = AppsTest.fromOverview("Libraries");
        shows(libraries, "Glyphs");
        click(libraries, "Glyphs");
        Intent edit = shadowOf(libraries).getNextStartedActivity();
        assertEquals(PACK, edit.getStringExtra("pack"));
        Activity editor = start(CreateLibraryActivity.class, edit);
        shows(editor, "Apps in the pack");
        // Create is enabled once the pack's icons and details are read.
        assertTrue(await(() -> !nodes(editor).get("Create").contains(SemanticsProperties.INSTANCE.getDisabled())));
        click(editor, "Create");
        assertEquals(PackageAction.CONVERT, HomeTintInstaller.installMode.getValue());
        assertTrue(editor.isFinishing());
        assertTrue(await(() -> !HomeTintInstaller.isInstalling()));
    }
}
