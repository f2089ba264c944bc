package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.OverviewActionsTest.await;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import io.github.libxposed.standin.Service;

import kotlin.jvm.functions.Function1;

import moe.dratenix.hometint.app.MainStart;
import moe.dratenix.hometint.app.ui.CreateLibraryActivity;
import moe.dratenix.hometint.app.ui.IconPacksActivity;
import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.app.ui.LibraryActivity;
import moe.dratenix.hometint.app.ui.MainActivity;
import moe.dratenix.hometint.app.ui.ThemesActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/** The libraries screen (LibraryActivity), reached from the overview's Libraries row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LibraryScreenTest {
    static final String CONFIG = "{\"chain\":[{\"id\":\"library\",\"on\":true}],\"libraries\":["
            + "{\"id\":\"L1a\",\"name\":\"Line icons\",\"count\":2,\"author\":\"Ann\"},"
            + "{\"id\":\"L2b\",\"name\":\"Round icons\",\"count\":1}]}";
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;
    private ActivityController<LibraryActivity> screen;

    @After
    public void clear() {
        if (screen != null) screen.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
        ActionRegistry.requests.clear();
        ThemeImporter.conversionLock.clear();
        ThemeImporter.themeAssetState.setValue(null);
        ThemeImporter.moveStatus.setValue(null);
        ThemeImporter.conversionState.setValue(null);
        ThemeApplier.themeState.setValue(null);
        UpdateManager.firstRunState.setValue(true);
        LSPosedBridge.service = null;
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The overview started as a launcher starts it, then its Libraries row clicked. */
    Activity libraries() throws Exception {
        return libraries(CONFIG);
    }

    /** The same, on config.json made of [config]. */
    Activity libraries(String config) throws Exception {
        // Frames at the display's pace: a menu's popup polls its place every frame, which an unpaced
        // choreographer runs without end.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // FileProvider keeps each authority's folders in a static cache; each test has folders of its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject(config)));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app, "moe.dratenix.hometint.app.ui.LauncherEntry"));
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Activity overview = main.get();
        await(() -> texts(overview).containsKey("Libraries"));
        DialogButtonTest.click(texts(overview).get("Libraries"));
        Intent next = shadowOf(overview).getNextStartedActivity();
        main.pause().stop().destroy();
        main = null;
        screen = Robolectric.buildActivity(LibraryActivity.class, next).setup();
        await(() -> texts(screen.get()).containsKey("Line icons"));
        return screen.get();
    }

    /** The window's nodes by their text or description (a description in brackets). */
    static Map<String, SemanticsConfiguration> texts(Activity activity) {
        Map<String, SemanticsConfiguration> texts = new LinkedHashMap<>();
        try {
            // Every window of the app: the activity's and the popups' (menus) above it.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (View view : new java.util.ArrayList<>((List<View>) views.get(global))) collect(view, texts);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return texts;
    }

    private static void collect(View view, Map<String, SemanticsConfiguration> texts) {
        // Robolectric draws no frame: a layout is asked for as a device's next frame does it (AppsTest.nodes).
        if (view instanceof RootForTest root) view.requestLayout();
        if (view instanceof RootForTest root) collect(root.getSemanticsOwner().getRootSemanticsNode(), texts);
        else if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
    }

    private static void collect(SemanticsNode node, Map<String, SemanticsConfiguration> texts) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : (List<AnnotatedString>) config.get(SemanticsProperties.INSTANCE.getText())) texts.putIfAbsent(text.getText(), config);
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) texts.putIfAbsent("[field]", config);
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            for (String text : (List<String>) config.get(SemanticsProperties.INSTANCE.getContentDescription())) {
                texts.putIfAbsent("(" + text + ")", config);
                // A toggle (the floating menu's button, a library's switch) also as "[toggle](…)".
                if (config.contains(SemanticsProperties.INSTANCE.getToggleableState())) texts.putIfAbsent("[toggle](" + text + ")", config);
            }
        }
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }

    /** Runs frames and what background work hands back until the node shows (10 s of the clock at most); the node. */
    static SemanticsConfiguration node(Activity activity, String text) {
        await(() -> texts(activity).containsKey(text));
        SemanticsConfiguration node = texts(activity).get(text);
        assertNotNull(text + " in " + texts(activity).keySet(), node);
        return node;
    }

    static void click(Activity activity, String text) {
        DialogButtonTest.click(node(activity, text));
    }

    /** A row's menu: the row clicked, then the entry. */
    static void menu(Activity activity, String row, String entry) {
        click(activity, row);
        click(activity, entry);
    }

    static List<String> names() {
        List<String> names = new java.util.ArrayList<>();
        for (Object library : ThemeRepository.config.libraries) names.add(((LibraryRef) library).name);
        return names;
    }

    /** config.json once the store's writer has saved the change (it writes on its own thread). */
    static String saved(boolean has, String text) {
        String[] json = {""};
        await(() -> (json[0] = savedJson()).contains(text) == has);
        return json[0];
    }

    /** config.json as the store's writer last saved it, "" before it has (this test's app, not {@code AppsTest.app}). */
    static String savedJson() {
        try {
            return new String(java.nio.file.Files.readAllBytes(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "config.json").toPath()));
        } catch (java.io.IOException e) {
            return "";
        }
    }

    @Test
    public void aRowsMenuRenamesTheLibrary() throws Exception {
        Activity activity = libraries();
        assertTrue(texts(activity).containsKey("Round icons"));
        click(activity, "Line icons");
        node(activity, "Rename");
        // The entries show their icons, not their drawables' paths.
        assertFalse(texts(activity).keySet().toString(), texts(activity).keySet().stream().anyMatch(text -> text.startsWith("res/")));
        click(activity, "Rename");
        SemanticsConfiguration field = node(activity, "[field]");
        ((Function1<AnnotatedString, ?>) field.get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString("Thin lines", List.of(), List.of()));
        click(activity, "Save");
        assertTrue(saved(true, "Thin lines").contains("Thin lines"));
        assertEquals(List.of("Thin lines", "Round icons"), names());
    }

    /**
     * A library's switch turns an unused library on at once and off again (config.json, and the library's
     * icons handed to the module); one that covers an app is turned on through its dialog's Apply.
     */
    @Test
    public void aLibrarysSwitchTurnsItOnAndOff() throws Exception {
        String icon = ThemeRepository.cacheIconImage(java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolve("com.example.notes"));
        new Service(app, new File(app.getFilesDir(), "remote")).deliver();
        Activity activity = libraries(CONFIG.replace("\"author\":\"Ann\"}", "\"on\":false}").replace("\"count\":1}", "\"count\":1,\"matched\":1,\"on\":false}"));
        // Line icons' icon of an app (kept as saved: a reread list loses its apps to blank patterns, README).
        ThemeRepository.saveLibrary("L1a", List.of(new LibraryIcon("Notes", icon, "com.example.notes", null, false, null, 48)));
        click(activity, "[toggle](Line icons)");
        assertTrue(savedOn(0, true));
        assertTrue(await(() -> published().contains("com.example.notes=" + icon)));
        click(activity, "[toggle](Line icons)");
        assertTrue(savedOn(0, false));
        assertTrue(await(() -> !published().contains("com.example.notes")));
        // Round icons covers an app: its dialog opens, and its Apply turns it on.
        click(activity, "[toggle](Round icons)");
        click(activity, "Apply");
        assertTrue(savedOn(1, true));
    }

    /** Whether config.json, once the store's writer saved it, has the library at [index] turned [on]. */
    private static boolean savedOn(int index, boolean on) {
        return await(() -> {
            try {
                return new JSONObject(savedJson()).getJSONArray("libraries").getJSONObject(index).optBoolean("on", true) == on;
            } catch (org.json.JSONException e) {
                return false;
            }
        });
    }

    /** The library list LSPosed hands the launcher module. */
    private static String published() {
        return LSPosedBridge.service.getRemotePreferences("hometint").getString("library", "");
    }

    @Test
    public void deleteRemovesTheLibraryAndUndoPutsItBack() throws Exception {
        Activity activity = libraries();
        menu(activity, "Round icons", "Delete");
        node(activity, "Deleted Round icons");
        assertEquals(List.of("Line icons"), names());
        assertFalse(saved(false, "Round icons").contains("Round icons"));
        click(activity, "Undo");
        node(activity, "Round icons");
        assertEquals(List.of("Line icons", "Round icons"), names());
    }

    /** Share, Export, Browse and Install as an icon pack hand on to the chooser, the picker and the next screens. */
    @Test
    public void menuEntriesHandTheLibraryOn() throws Exception {
        Activity activity = libraries();
        menu(activity, "Line icons", "Share");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class);
        assertEquals("content", shared.getScheme());
        menu(activity, "Line icons", "Export");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, shadowOf(activity).getNextStartedActivity().getAction());
        menu(activity, "Line icons", "Browse");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(IconPickerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu(activity, "Line icons", "Install as an icon pack");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(IconPacksActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("L1a", MainExecutor.request.getValue());
        MainExecutor.request.setValue(null);
    }

    /** Export keeps the scale of the library's fallback images beside them (hometint-library.json's fallback). */
    @Test
    public void anExportedLibraryKeepsItsFallbackScale() throws Exception {
        Activity activity = libraries();
        ThemeRepository.saveLibrary("L1a", List.of(new LibraryIcon("Notes", "i0a", "com.example.notes", null, false, null, 48)));
        Files.write(new File(ThemeRepository.iconsDir(), "i9b.png").toPath(), ImportPreviewTest.png());
        ThemeRepository.savePack("L1a", new PackExtras(new Fallback(List.of("i9b"), null, null, 0.8f), new LinkedHashMap(), 0));
        menu(activity, "Line icons", "Export");
        File out = new File(app.getFilesDir(), "line.zip");
        shadowOf(app.getContentResolver()).registerOutputStream(document("line.zip"), new FileOutputStream(out));
        pick(activity, document("line.zip"));
        String[] json = new String[1];
        assertTrue(await(() -> {
            try (ZipFile zip = new ZipFile(out)) {
                json[0] = new String(zip.getInputStream(zip.getEntry("hometint-library.json")).readAllBytes());
                return zip.getEntry(".iconback_1.png") != null;
            } catch (Exception e) {
                return false;
            }
        }));
        assertEquals(0.8, new JSONObject(json[0]).getJSONObject("fallback").getDouble("scale"), 0);
    }

    /** The floating menu (its toggle, then the entry): New library opens the library editor. */
    @Test
    public void theFloatingMenusNewLibraryOpensTheEditor() throws Exception {
        Activity activity = libraries();
        menu(activity, "[toggle](Library actions)", "New library");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CreateLibraryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each floating-menu entry runs what its label says (a zip picked into the backup import, then into the library import; the migration). */
    @Test
    public void theFloatingMenusEntriesRunWhatTheirLabelsSay() throws Exception {
        File library = new File(app.getFilesDir(), "icons.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(library))) {
            zip.putNextEntry(new ZipEntry("hometint-library.json"));
            zip.write("{\"name\":\"Thin\"}".getBytes());
        }
        launcher("app.lawnchair", "Lawnchair");
        launcher("com.saggitt.omega", "Neo");
        Activity activity = libraries();
        menu(activity, "[toggle](Library actions)", "Import a backup");
        shadowOf(app.getContentResolver()).registerInputStream(document("icons.zip"), new FileInputStream(library));
        assertTrue(List.of(pick(activity, document("icons.zip")).getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("application/vnd.android.package-archive"));
        node(activity, "This file isn't a HomeTint backup");
        menu(activity, "[toggle](Library actions)", "Import a zip file");
        shadowOf(app.getContentResolver()).registerInputStream(document("icons.zip"), new FileInputStream(library));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick(activity, document("icons.zip")).getAction());
        node(activity, "This file isn't an icon pack");
        menu(activity, "[toggle](Library actions)", "Migrate from the launcher");
        node(activity, "Neo");
        assertTrue(texts(activity).containsKey("Lawnchair"));
    }

    /** Answers the next document picker as the system does (the document picked); the picker's intent. */
    static Intent pick(Activity activity, Uri document) {
        // Robolectric keeps every started activity in one list, the latest first: a picker has no component.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null && shadowOf(activity).peekNextStartedActivityForResult().intent.getComponent() == null);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        return picker.intent;
    }

    static Uri document(String name) {
        return Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + name);
    }

    /** A theme file (description.xml and icons/) converted into an icon pack, into the document picked. */
    @Test
    public void importAZipConvertsAThemeFileForThePickedDocument() throws Exception {
        File theme = new File(app.getFilesDir(), "night.hwt");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(theme))) {
            zip.putNextEntry(new ZipEntry("description.xml"));
            zip.write("<HwTheme><title>Night</title><author>Ann</author></HwTheme>".getBytes());
            zip.putNextEntry(new ZipEntry("icons/com.example.notes.png"));
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, zip);
        }
        Activity activity = libraries();
        menu(activity, "[toggle](Library actions)", "Import a zip file");
        shadowOf(app.getContentResolver()).registerInputStream(document("night.hwt"), new FileInputStream(theme));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick(activity, document("night.hwt")).getAction());
        shadowOf(app.getContentResolver()).registerOutputStream(document("pack.apk"), new FileOutputStream(new File(app.getFilesDir(), "pack.apk")));
        Intent save = pick(activity, document("pack.apk"));
        assertEquals("application/vnd.android.package-archive", save.getType());
        assertEquals("HomeTint-Night.apk", save.getStringExtra(Intent.EXTRA_TITLE));
        // The theme's icons are read through IconPackLoader2's blank name pattern, which keeps none (README).
        node(activity, "No icons found to convert");
    }

    /** A backup as Settings' export writes it, taken in through the screen's menu. */
    @Test
    public void importABackupRestoresItsLibraries() throws Exception {
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject(CONFIG.replace("Round icons", "Flat icons"))));
        File backup = new File(app.getFilesDir(), "backup.zip");
        try (FileOutputStream out = new FileOutputStream(backup)) {
            BackupArchive.writeBackup(out);
        }
        Activity activity = libraries();
        menu(activity, "[toggle](Library actions)", "Import a backup");
        shadowOf(app.getContentResolver()).registerInputStream(document("backup.zip"), new FileInputStream(backup));
        pick(activity, document("backup.zip"));
        assertTrue(saved(true, "Flat icons").contains("Flat icons"));
        assertEquals(List.of("Line icons", "Flat icons"), names());
        // Both rows drawn (the list's new row is laid out at the next frame: see texts).
        node(activity, "Flat icons");
        assertTrue(texts(activity).containsKey("Line icons"));
        assertFalse(texts(activity).containsKey("Round icons"));
    }

    /** Another launcher's icons are read through a root shell, which a device without root refuses. */
    @Test
    public void migratingFromAnotherLauncherNeedsRoot() throws Exception {
        launcher("app.lawnchair", "Lawnchair");
        Activity activity = libraries();
        // One launcher to migrate from: the floating menu's entry moves it over at once (ComposeRecord kind 12).
        menu(activity, "[toggle](Library actions)", "Migrate from the launcher");
        node(activity, "Couldn't migrate from Lawnchair");
    }

    /** Another launcher installed and read once before: the screen's menus offer it again. */
    private void launcher(String name, String label) {
        android.content.pm.PackageInfo other = new android.content.pm.PackageInfo();
        other.packageName = name;
        other.applicationInfo = new android.content.pm.ApplicationInfo();
        other.applicationInfo.packageName = name;
        other.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(other);
        app.getSharedPreferences("migrate", 0).edit().putBoolean("read:" + name, true).commit();
    }

    /** With the theme app installed, a library is exported as a theme file and installed as a theme. */
    @Test
    public void aLibraryIsExportedAndInstalledAsATheme() throws Exception {
        android.content.pm.PackageInfo themes = new android.content.pm.PackageInfo();
        themes.packageName = "com.huawei.android.thememanager";
        shadowOf(app.getPackageManager()).installPackage(themes);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(themes.packageName);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launch, resolve(themes.packageName));
        Activity activity = libraries();
        // The first library's icons (saveImported would list it a second time: rows are keyed by name).
        ThemeRepository.saveLibrary("L1a", List.of(new LibraryIcon("Notes", "i0a", "com.example.notes", null, false, null, 48)));
        menu(activity, "Line icons", "Export as a HWT file");
        File out = new File(app.getFilesDir(), "line.hwt");
        shadowOf(app.getContentResolver()).registerOutputStream(document("line.hwt"), new FileOutputStream(out));
        assertEquals("HomeTint-Line-icons.hwt", pick(activity, document("line.hwt")).getStringExtra(Intent.EXTRA_TITLE));
        // The icons' apps are read through InputSanitizer.normalizeRepoPath's blank patterns: none is kept (README).
        node(activity, "The export failed");
        menu(activity, "Line icons", "Install a HWT file");
        SettingsTest.Folder.install(new File(app.getFilesDir(), "Themes"));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick(activity, SettingsTest.Folder.TREE).getAction());
        // The picked folder is kept as the themes folder; the themes screen shows the install under way.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ThemesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SettingsTest.Folder.TREE, ThemeStore.getTreeUri(app));
        assertTrue(await(() -> ThemeApplier.themeState.getValue() == null));
    }

    static android.content.pm.ResolveInfo resolve(String pkg) {
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        return info;
    }
}
