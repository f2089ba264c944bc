package unnamed;

import static unnamed.OverviewActionsTest.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.provider.DocumentsContract;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import io.github.libxposed.standin.Service;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import moe.dratenix.hometint.app.ui.MainActivity;
import moe.dratenix.hometint.app.ui.SettingsActivity;
import moe.dratenix.hometint.core.Keys;
import moe.dratenix.hometint.example.ModuleStart;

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
import org.robolectric.shadows.ShadowProcess;

/**
 * The settings screen's jobs, each from the overview's Settings row as MainActivity opens it: the
 * rows' choices saved and shown, the system icons' root writer refused as on a device without root,
 * Reset all with its Undo, a backup exported and imported through the document pickers, and the
 * troubleshooting rows through the module's bridge in the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    ActivityController<?> settings;

    @After
    public void close() {
        if (settings != null) settings.pause().stop().destroy();
        LSPosedBridge.service = null;
        OverviewActionsTest.HookedProvider.launcher = null;
        UiSettings.movedFrom.setValue(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of every window (the screen and its dialogs), each text to its merged node. */
    static Map<String, SemanticsConfiguration> texts() {
        Map<String, SemanticsConfiguration> texts = new LinkedHashMap<>();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) collect(view, texts);
        return texts;
    }

    private static void collect(View view, Map<String, SemanticsConfiguration> texts) {
        if (view instanceof RootForTest root) DialogButtonTest.collect(root.getSemanticsOwner().getRootSemanticsNode(), texts);
        else if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
    }

    /** Waits for a text that starts so and clicks its node, then lets the frame that follows run. */
    static void click(String text) {
        DialogButtonTest.click(texts().get(shown(text)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Waits for a text of some window that starts so; that text. */
    static String shown(String text) {
        assertTrue(text + " in " + texts().keySet(), await(() -> texts().keySet().stream().anyMatch(t -> t.startsWith(text))));
        return texts().keySet().stream().filter(t -> t.startsWith(text)).findFirst().get();
    }

    /** Settings opened from the overview's row (the overview closed then), once its text shows. */
    private Activity settings(String text) throws Exception {
        return screen("Settings", text);
    }

    /** The screen of the overview's row (the overview closed then), once its text shows. */
    Activity screen(String row, String text) throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(row);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop().destroy();
        settings = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        assertTrue(texts().keySet().toString(), await(() -> texts().containsKey(text)));
        return settings.get();
    }

    /** The saved settings with a colour rule for the package, as the apps screen leaves them. */
    private static void colourRule(String pkg) throws Exception {
        unnamed.Config config = ConfigJsonCodec.parseConfig(new JSONObject("{\"scale\": 0.9}"));
        Map colors = new LinkedHashMap();
        colors.put(pkg, new ColorRule("c" + "0123456789".repeat(4), IconShape.KEEP, "", ""));
        ThemeRepository.INSTANCE.saveConfig(new unnamed.Config(config.chain, config.scale, config.genMode, false, config.rules, config.libraries, config.scope, colors, false));
    }

    @Test
    public void appearanceGeneralAndLogChoicesAreSavedAndShownAtOnce() throws Exception {
        settings("Theme");
        click("Theme");
        click("Dark");
        shown("Dark");
        assertEquals(NightMode.DARK.ordinal(), app.getSharedPreferences("ui", 0).getInt("night_mode", -1));
        click("Colour mode");
        click("Material 2025");
        assertEquals("2025", app.getSharedPreferences("ui", 0).getString("color_mode", null));
        click("Colour scheme"); // shown once the colour mode is not the system's
        click("Vibrant");
        shown("Vibrant");
        assertEquals(SchemeStyle.VIBRANT.key, app.getSharedPreferences("ui", 0).getString("scheme_style", null));
        click("Language");
        click("English");
        shown("English");
        assertEquals("en", app.getSystemService(android.app.LocaleManager.class).getApplicationLocales().toLanguageTags());
        click("Community");
        assertTrue(await(() -> !app.getSharedPreferences("ui", 0).getBoolean("community", true)));
        click("Themes"); // the system's themes, shown on a device without their app
        assertTrue(await(() -> app.getSharedPreferences("ui", 0).getBoolean("themes", false)));
        click("Suggest the no-root edition");
        assertTrue(await(() -> !app.getSharedPreferences("ui", 0).getBoolean("move_hint", true)));
        click("Detailed log");
        assertTrue(await(() -> ThemeRepository.config.debug));
    }

    @Test
    public void theScopeAndHiddenIconAreSavedAndSystemIconsNeedRoot() throws Exception {
        OverviewActionsTest.home(app, "com.android.launcher");
        colourRule("com.android.launcher");
        new Service(app, new File(app.getFilesDir(), "remote")).deliver();
        settings("System icons");
        click("Themed apps");
        click("System framework");
        shown("System framework");
        assertEquals(ThemeScope.SYSTEM, ThemeRepository.config.scope);
        click("Hide the app's icon");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, "moe.dratenix.hometint.app.ui.LauncherEntry")));
        click("System icons");
        // The root writer (UpdateCheckTask kind 6) asks su for a shell, which a device without root refuses.
        shown("System icons need root");
        assertTrue(ThemeRepository.config.systemIcons);
    }

    @Test
    public void resetAllShowsItsMessageAndItsUndoPutsTheSettingsBack() throws Exception {
        colourRule("com.example.notes");
        settings("Reset all");
        click("Reset all");
        shown("Settings reset");
        assertTrue(ThemeRepository.config.colorRules.isEmpty());
        click("Undo");
        assertTrue(await(() -> ThemeRepository.config.colorRules.containsKey("com.example.notes")));
    }

    @Test
    public void aBackupIsExportedToThePickedFileAndImportedBack() throws Exception {
        colourRule("com.example.notes");
        Activity activity = settings("Export a backup");
        click("Export a backup");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File picked = new File(app.getFilesDir(), "picked.zip");
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Apicked.zip");
        shadowOf(app.getContentResolver()).registerOutputStream(document, new FileOutputStream(picked));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        shown("Backed up");
        ThemeRepository.INSTANCE.saveConfig(new unnamed.Config(null, null, null, null, 511));
        click("Import a backup");
        picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(app.getContentResolver()).registerInputStream(document, new FileInputStream(picked));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        // The backup's settings are back (its colour rules are dropped when read, as config.json's are: README).
        assertTrue(await(() -> ThemeRepository.config.scale == 0.9f));
    }

    @Test
    public void troubleshootingRestartsTheLauncherRefreshesTheIconsAndExportsTheLog() throws Exception {
        OverviewActionsTest.home(app, ModuleStart.LAUNCHER3);
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        Robolectric.setupContentProvider(OverviewActionsTest.HookedProvider.class, Keys.bridgeAuthority(ModuleStart.LAUNCHER3));
        Service service = new Service(app, new File(app.getFilesDir(), "remote"));
        service.deliver();
        OverviewActionsTest.scoped(service, ModuleStart.LAUNCHER3);
        // The launcher has loaded the module, whose bridge answers the app through the launcher's provider.
        OverviewActionsTest.HookedProvider.launcher = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of());
        Activity activity = settings("Refresh icons");
        click("Refresh icons");
        shown("Icons refreshed");
        click("Export the log");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File picked = new File(app.getFilesDir(), "picked.txt");
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Apicked.txt");
        shadowOf(app.getContentResolver()).registerOutputStream(document, new FileOutputStream(picked));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        shown("Log exported");
        assertTrue(Files.readString(picked.toPath()).contains("hooks:"));
        // The module's bridge answers the restart by ending the launcher's process.
        click("Restart the launcher");
        assertTrue(await(() -> ShadowProcess.wasKilled(Process.myPid())));
    }

    @Test
    public void theSettingsMoveToTheOtherEditionWhichTakesThemIn() throws Exception {
        // The no-root edition installed, signed with this app's key.
        Signature key = new Signature("0102");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{key};
        PackageInfo other = new PackageInfo();
        other.packageName = "example.hometint.noroot";
        other.signatures = new Signature[]{key};
        shadowOf(app.getPackageManager()).installPackage(other);
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject("{\"scale\": 0.9}")));
        Activity activity = settings("Move to the no-root edition");
        click("Move to the no-root edition");
        assertTrue(await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent handed = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName("example.hometint.noroot", "moe.dratenix.hometint.app.ui.MoveIn"), handed.getComponent());
        settings.pause().stop().destroy();
        // The other edition takes them in the same way: here this app, given the backup at MoveIn.
        // The resolver hands the shared file's stream, as the file provider does (its descriptor
        // cannot be closed under Robolectric on Java 17: OverviewActionsTest's log export).
        File shared = new File(app.getCacheDir(), "shared/move/" + handed.getData().getLastPathSegment());
        shadowOf(app.getContentResolver()).registerInputStream(handed.getData(), new FileInputStream(shared));
        ThemeRepository.INSTANCE.saveConfig(new unnamed.Config(null, null, null, null, 511));
        Intent moveIn = new Intent(handed).setComponent(new ComponentName(app, "moe.dratenix.hometint.app.ui.MoveIn"));
        settings = Robolectric.buildActivity(SettingsActivity.class, moveIn).setup();
        assertTrue(await(() -> ThemeRepository.config.scale == 0.9f));
        assertTrue(await(() -> "example.hometint.noroot".equals(app.getSharedPreferences("ui", 0).getString("moved_from", null))));
    }

    /**
     * The system's document provider of a folder the user picks (automatic backups, themes): its
     * documents are the files of {@link #dir}, listed, made, renamed and deleted as DocumentsContract
     * asks (its calls' "uri" and display name); a document is read and written through the streams
     * the resolver hands (a descriptor cannot be closed under Robolectric on Java 17). A plain
     * provider: Robolectric's resolver queries in the form DocumentsProvider refuses.
     */
    public static class Folder extends ContentProvider {
        static final Uri TREE = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Backups");
        static File dir;

        /** The provider registered as the system has it, over the folder. */
        static void install(File folder) {
            dir = folder;
            dir.mkdirs();
            Robolectric.setupContentProvider(Folder.class, TREE.getAuthority());
        }

        /** The document of the folder's file of that name, its streams handed by the resolver. */
        static Uri document(String name) {
            Uri document = DocumentsContract.buildDocumentUriUsingTree(TREE, DocumentsContract.getTreeDocumentId(TREE) + "/" + name);
            File file = new File(dir, name);
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(document, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(document, () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return document;
        }

        private static File file(Uri document) {
            String id = DocumentsContract.getDocumentId(document);
            return new File(dir, id.substring(id.lastIndexOf('/') + 1));
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            String name = extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
            Uri uri = extras.getParcelable("uri");
            if (method.endsWith("deleteDocument")) file(uri).delete();
            else if (method.endsWith("renameDocument") && !file(uri).renameTo(new File(dir, name))) return null;
            Bundle out = new Bundle();
            if (name != null) out.putParcelable("uri", document(name));
            return out;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor children = new MatrixCursor(projection);
            File[] files = uri.getPath().endsWith("/children") ? dir.listFiles() : new File[]{file(uri)};
            for (File file : files) {
                document(file.getName());
                Map<String, Object> row = Map.of("document_id", DocumentsContract.getTreeDocumentId(TREE) + "/" + file.getName(), "_display_name", file.getName(),
                        "_size", file.length(), "last_modified", file.lastModified(), "mime_type", "application/octet-stream");
                Object[] values = new Object[projection.length];
                for (int i = 0; i < values.length; i++) values[i] = row.get(projection[i]);
                children.addRow(values);
            }
            return children;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void aSettingsChangeIsBackedUpIntoThePickedFolder() throws Exception {
        Folder.install(new File(app.getFilesDir(), "Backups"));
        Activity activity = settings("Back up automatically");
        click("Back up automatically");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Folder.TREE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        click("Detailed log");
        // 5 s after the change, the backup is written there and its name shown in the row.
        String name = shown("HomeTint-");
        assertTrue(name, name.endsWith(".zip") && new File(Folder.dir, name).length() > 0);
    }

    @Test
    public void theThemesFolderIsChosenAndItsThemesListed() throws Exception {
        File folder = new File(app.getFilesDir(), "Themes");
        folder.mkdirs();
        Files.write(new File(folder, "Ocean.hwt").toPath(), new byte[]{'P', 'K'});
        Folder.install(folder);
        UiSettings.movedFrom.setValue(true); // the overview's Themes row, as the settings' themes switch shows it
        Activity activity = screen("Themes", "Themes folder");
        click("Themes folder");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Folder.TREE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        shown("Ocean");
    }
}
