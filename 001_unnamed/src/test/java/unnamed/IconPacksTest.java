package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.jvm.functions.Function1;

import moe.dratenix.hometint.app.MainStart;
import moe.dratenix.hometint.app.data.PackInstallReceiver;
import moe.dratenix.hometint.app.ui.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The icon packs screen (MainActivity's OPEN=icon_packs start): its rows of icon_packs.json's
 * records, a row's menu (install, delete; an installed pack's open, verify, uninstall) and the
 * installer's result (PackInstallReceiver).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class IconPacksTest {
    private static final String PKG = "moe.dratenix.hometint.iconpack.p0a1b2c3d";
    private static final String RECORD = "{\"pkg\":\"" + PKG + "\",\"name\":\"Mono pack\",\"vc\":1,\"style\":\"monet\"}";

    private Application app;
    private ActivityController<?> screen;

    @Before
    public void start() {
        standin.AndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void clear() throws InterruptedException {
        if (screen != null) screen.pause().stop().destroy();
        for (int i = 0; i < 10; i++) step();
        HomeTintPackManager.pendingPacks.clear();
        HomeTintPackManager.setTintPackName(null);
        PackAuthorKeys.cachedAuthorKey = null; // the signing key the tests made
        IconPackExporter.emptyStateFlow.setValue(null); // the export's result
        UpdateManager.firstRunState.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void records(String packs, String pending) throws Exception {
        Files.writeString(new File(app.getFilesDir(), "icon_packs.json").toPath(),
                "{\"packs\":[" + packs + "],\"pending\":[" + pending + "]}");
    }

    private JSONObject stored() throws Exception {
        return new JSONObject(Files.readString(new File(app.getFilesDir(), "icon_packs.json").toPath(), StandardCharsets.UTF_8));
    }

    /** The packs screen as the overview's OPEN=icon_packs start opens it. */
    private Activity open() throws Exception {
        Intent start = new Intent(app, MainActivity.class).putExtra("moe.dratenix.hometint.extra.OPEN", "icon_packs");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, start).setup();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop().destroy();
        screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        return (Activity) screen.get();
    }

    /** The activity the intent starts, in place of the screen shown. */
    private Activity next(Intent intent) throws Exception {
        screen.pause().stop().destroy();
        screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        return (Activity) screen.get();
    }

    /** Types text into a field, as a keyboard's input sets it. */
    private static void type(SemanticsConfiguration field, String text) {
        AccessibilityAction set = (AccessibilityAction) field.get(SemanticsActions.INSTANCE.getSetText());
        ((Function1<AnnotatedString, ?>) set.getAction()).invoke(new AnnotatedString(text, List.of(), List.of()));
    }

    /**
     * Runs the main looper's next tasks, a few frames' worth, then gives other threads time. An
     * open menu (a popup) asks for a frame on every frame to follow its anchor, and Robolectric's
     * frame moves the clock on: idleFor would never end while one shows.
     */
    private static void step() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int k = 0; k < 20 && !main.getNextScheduledTaskTime().equals(Duration.ZERO); k++) main.runOneTask();
        Thread.sleep(20);
    }

    /** The screen's texts once one holds want (work on other threads is waited for), else at the end. */
    private static Map<String, SemanticsConfiguration> texts(Activity activity, String want) throws Exception {
        Map<String, SemanticsConfiguration> texts = new LinkedHashMap<>();
        for (int i = 0; i < 100; i++) {
            step();
            texts.clear();
            // The activity's window and the popups' (a row's menu)
            for (View root : (List<View>) ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                    Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews")) collect(root, texts);
            for (String text : texts.keySet()) if (text.contains(want)) return texts;
        }
        return texts;
    }

    private static void collect(View view, Map<String, SemanticsConfiguration> texts) {
        if (view instanceof RootForTest root) {
            DialogButtonTest.collect(root.getSemanticsOwner().getRootSemanticsNode(), texts);
            described(root.getSemanticsOwner().getRootSemanticsNode(), texts);
        } else if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
    }

    /** Nodes known by their description alone, as a screen reader reads them (the editor's bar). */
    private static void described(SemanticsNode node, Map<String, SemanticsConfiguration> texts) {
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) for (String description : descriptions) texts.putIfAbsent(description, node.getConfig());
        for (SemanticsNode child : node.getChildren()) described(child, texts);
    }

    /** The row's line (its package and state) once it ends with state. */
    private static String rowLine(Activity activity, String state) throws Exception {
        for (String text : texts(activity, state).keySet()) if (text.startsWith(PKG) && text.endsWith(state)) return text;
        return null;
    }

    /** Opens the row's menu and clicks its entry. */
    private static void menu(Activity activity, String entry) throws Exception {
        DialogButtonTest.click(texts(activity, "Mono pack").get("Mono pack"));
        Map<String, SemanticsConfiguration> menu = texts(activity, entry);
        assertTrue(entry + " in " + menu.keySet(), menu.containsKey(entry));
        DialogButtonTest.click(menu.get(entry));
    }

    @Test
    public void installBuildsThePackFromTheTemplateAndTheVerifierStopsIt() throws Exception {
        records(RECORD, "");
        Activity packs = open();
        menu(packs, "Install");
        // The pack is built from iconpack/template.apk and signed; the verifier's blank name check
        // (README: Jobs that a blank string stops) refuses its first file, which the row shows.
        String refusal = "file name AndroidManifest.xml";
        for (int i = 0; i < 30 && rowLine(packs, refusal) == null; i++) Thread.sleep(100);
        assertEquals(PKG + " · " + refusal, rowLine(packs, refusal));
        assertEquals(0, stored().getJSONArray("pending").length());
    }

    @Test
    public void deleteDropsThePacksRecordsAndItsRowAndUndoBringsThemBack() throws Exception {
        records(RECORD, RECORD);
        Activity packs = open();
        menu(packs, "Delete");
        Map<String, SemanticsConfiguration> deleted = texts(packs, "Deleted Mono pack");
        assertFalse(deleted.containsKey("Mono pack"));
        assertEquals(0, stored().getJSONArray("packs").length());
        assertEquals(0, stored().getJSONArray("pending").length());
        DialogButtonTest.click(deleted.get("Undo"));
        // The leaving snackbar's "Deleted Mono pack" holds "Mono pack" too: the row's own text is waited for.
        Map<String, SemanticsConfiguration> undone = texts(packs, "Mono pack");
        for (int i = 0; i < 100 && !undone.containsKey("Mono pack"); i++) undone = texts(packs, "Mono pack");
        assertTrue(undone.containsKey("Mono pack"));
        assertEquals(PKG, stored().getJSONArray("packs").getJSONObject(0).getString("pkg"));
        assertEquals(PKG, stored().getJSONArray("pending").getJSONObject(0).getString("pkg"));
    }

    @Test
    public void theInstallersResultConfirmsMovesTheRecordOrShowsTheRefusal() throws Exception {
        records(RECORD, RECORD); // an update: the pack's record and the pending build
        Activity packs = open();
        Intent status = new Intent(app, PackInstallReceiver.class).putExtra("moe.dratenix.hometint.extra.PACK", PKG);
        // The installer asks the user: the screen starts its confirmation.
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL").setComponent(new ComponentName("com.android.packageinstaller", "Confirm"));
        app.sendBroadcast(new Intent(status).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm));
        texts(packs, "Mono pack");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("Confirm", started.getComponent().getClassName());

        // A refusal shows on the row; the pending build's record is dropped.
        app.sendBroadcast(new Intent(status).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_STORAGE).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "no space"));
        assertEquals(PKG + " · no space", rowLine(packs, "no space"));
        for (int i = 0; i < 100 && stored().getJSONArray("pending").length() > 0; i++) step(); // dropped on a thread of its own

        // Success moves the pending build's record (version 2) to the packs.
        records(RECORD, RECORD.replace("\"vc\":1", "\"vc\":2"));
        app.sendBroadcast(new Intent(status).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        for (int i = 0; i < 100 && stored().getJSONArray("pending").length() > 0; i++) step();
        assertEquals(2, stored().getJSONArray("packs").getJSONObject(0).getInt("vc"));
        assertEquals(0, stored().getJSONArray("pending").length());
        assertFalse(HomeTintPackManager.pendingPacks.get(PKG) instanceof InstallFailure);
    }

    /** The pack installed from an APK of the template's form; its page is the template's PackActivity. */
    private ActivityInfo install() throws Exception {
        File apk = new File(app.getCacheDir(), "installed.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(new byte[]{3, 0, 8, 0, 8, 0, 0, 0});
        }
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.sourceDir = apk.getPath();
        ActivityInfo page = new ActivityInfo();
        page.packageName = PKG;
        page.name = "moe.dratenix.hometint.iconpack.PackActivity";
        page.applicationInfo = info.applicationInfo;
        info.activities = new ActivityInfo[]{page};
        shadowOf(app.getPackageManager()).installPackage(info);
        return page;
    }

    @Test
    public void anInstalledPackOpensVerifiesAndUninstalls() throws Exception {
        records(RECORD, "");
        ActivityInfo page = install();
        Activity packs = open();
        // Installed, its record made from another state of the library (no stamp): an update is offered.
        assertNotNull(rowLine(packs, "Update available"));
        menu(packs, "Open");
        assertEquals(new ComponentName(PKG, page.name), shadowOf(app).getNextStartedActivity().getComponent());
        // The installed APK is checked against the template; the verifier's blank name check refuses it.
        menu(packs, "Verify");
        String refusal = "The pack didn't pass verification: file name AndroidManifest.xml";
        assertTrue(texts(packs, refusal).containsKey(refusal));
        menu(packs, "Uninstall");
        Intent delete = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:" + PKG, delete.getDataString());
    }

    @Test
    public void editOpensTheEditorOnThePack() throws Exception {
        records(RECORD, "");
        menu(open(), "Edit");
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(PKG, edit.getStringExtra("package"));
        // The editor's fields hold the pack's record: its name in the Name field.
        Map<String, SemanticsConfiguration> editor = texts(next(edit), "Add a support link");
        assertTrue(editor.keySet().toString(), editor.containsKey("Name"));
        Object name = SemanticsConfigurationKt.getOrNull(editor.get("Name"), SemanticsProperties.INSTANCE.getEditableText());
        assertEquals("Mono pack", String.valueOf(name));
    }

    @Test
    public void theEditorsSaveBuildsThePackAndTheVerifierStopsIt() throws Exception {
        records(RECORD, "");
        menu(open(), "Edit");
        Activity editor = next(shadowOf(app).getNextStartedActivity());
        Map<String, SemanticsConfiguration> fields = texts(editor, "Add a support link");
        type(fields.get("Name"), "Night pack");
        type(fields.get("Author"), "Ann");
        // The bar's Save, titled with the name (its icon's description; the text is cleared from the
        // semantics): the editor closes, its author kept for the next pack.
        DialogButtonTest.click(texts(editor, "Night pack").get("Night pack"));
        for (int i = 0; i < 50 && !editor.isFinishing(); i++) step();
        assertTrue(editor.isFinishing());
        assertEquals("Ann", app.getSharedPreferences("ui", 0).getString("author", null));
        // Built from the template; the verifier's blank name check refuses it (README), the row says why.
        screen.pause().stop().destroy();
        Activity packs = open();
        String refusal = "file name AndroidManifest.xml";
        for (int i = 0; i < 30 && rowLine(packs, refusal) == null; i++) Thread.sleep(100);
        assertEquals(PKG + " · " + refusal, rowLine(packs, refusal));
    }

    @Test
    public void shareShowsTheLicenceNoticeThenSendsTheInstalledApk() throws Exception {
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject(
                "{\"libraries\":[{\"id\":\"L1a\",\"name\":\"Line icons\",\"count\":2,\"license\":\"CC BY-NC\"}]}")));
        records(RECORD, "");
        install();
        Activity packs = open();
        menu(packs, "Share the APK");
        // Its library's licence is NC: the notice names it before anything is sent.
        String names = "Some icons are under Line icons. Keep to their terms when you share the pack.";
        DialogButtonTest.click(texts(packs, names).get("Share anyway"));
        // The installed APK is copied to be shared and verified first; the verifier's blank name check
        // refuses it (README: Jobs that a blank string stops), so no chooser starts: the snackbar says so.
        assertTrue(texts(packs, "The export failed").containsKey("The export failed"));
    }

    @Test
    public void saveTheApkBuildsThePackForThePickedDocument() throws Exception {
        records(RECORD, "");
        Activity packs = open();
        menu(packs, "Save the APK");
        step();
        Intent create = shadowOf(packs).getNextStartedActivityForResult().intent;
        assertEquals("Mono_pack-1.apk", create.getStringExtra(Intent.EXTRA_TITLE));
        File picked = new File(app.getFilesDir(), "pack.apk");
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Apack.apk");
        shadowOf(app.getContentResolver()).registerOutputStream(document, new FileOutputStream(picked));
        shadowOf(packs).receiveResult(create, Activity.RESULT_OK, new Intent().setData(document));
        String refusal = "file name AndroidManifest.xml";
        for (int i = 0; i < 30 && rowLine(packs, refusal) == null; i++) Thread.sleep(100);
        assertEquals(PKG + " · " + refusal, rowLine(packs, refusal));
        assertEquals(0, picked.length());
    }

    @Test
    public void exportAsAProjectBuildsThePackForThePickedDocumentAndShowsItsOutcome() throws Exception {
        records(RECORD, "");
        Activity packs = open();
        menu(packs, "Export as a project");
        step();
        Intent create = shadowOf(packs).getNextStartedActivityForResult().intent;
        assertEquals(PKG + "-1-project.zip", create.getStringExtra(Intent.EXTRA_TITLE));
        File picked = new File(app.getFilesDir(), "project.zip");
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Aproject.zip");
        shadowOf(app.getContentResolver()).registerOutputStream(document, new FileOutputStream(picked));
        shadowOf(packs).receiveResult(create, Activity.RESULT_OK, new Intent().setData(document));
        // The verifier's blank name check stops the export (README: Jobs that a blank string stops).
        assertTrue(texts(packs, "The export failed").containsKey("The export failed"));
        assertEquals(null, IconPackExporter.emptyStateFlow.getValue());
    }

    @Test
    public void theSigningKeyIsMadeWithItsPasswordAndRemovedWithUndo() throws Exception {
        records("", "");
        Activity packs = open();
        keyMenu(packs, "Make a signing key", "Password", "Password again");
        assertTrue(texts(packs, "Signing key made").containsKey("Signing key made"));
        assertNotEquals("No signing key yet", fingerprint(packs));
        DialogButtonTest.click(texts(packs, "Signing key").get("Signing key"));
        DialogButtonTest.click(texts(packs, "Remove the signing key").get("Remove the signing key"));
        texts(packs, "No signing key yet"); // the key row is read again after the removal
        Map<String, SemanticsConfiguration> removed = texts(packs, "Signing key removed");
        assertTrue(removed.keySet().toString(), removed.containsKey("No signing key yet"));
        DialogButtonTest.click(removed.get("Undo"));
        assertNotEquals("No signing key yet", fingerprint(packs));
    }

    /** The signing key row's menu entry, then its password dialog's fields filled and OK. */
    private static void keyMenu(Activity packs, String entry, String... fields) throws Exception {
        DialogButtonTest.click(texts(packs, "Signing key").get("Signing key"));
        DialogButtonTest.click(texts(packs, entry).get(entry));
        Map<String, SemanticsConfiguration> dialog = texts(packs, fields[fields.length - 1]);
        for (String field : fields) type(dialog.get(field), "secret1");
        DialogButtonTest.click(texts(packs, "OK").get("OK"));
    }

    @Test
    public void theSigningKeyIsExportedAndImportedThroughTheDocumentPicker() throws Exception {
        records("", "");
        Activity packs = open();
        keyMenu(packs, "Make a signing key", "Password", "Password again");
        assertTrue(texts(packs, "Signing key made").containsKey("Signing key made"));
        String made = fingerprint(packs);
        // Export: the picker answers with its document, the PKCS#12 file is written there.
        keyMenu(packs, "Export the signing key", "Password", "Password again");
        step();
        Intent export = shadowOf(packs).getNextStartedActivityForResult().intent;
        File picked = new File(app.getFilesDir(), "key.p12");
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Akey.p12");
        shadowOf(app.getContentResolver()).registerOutputStream(document, new FileOutputStream(picked));
        shadowOf(packs).receiveResult(export, Activity.RESULT_OK, new Intent().setData(document));
        for (int i = 0; i < 50 && picked.length() == 0; i++) step();
        assertTrue(picked.length() > 0);
        // Removed, then imported from that file with its password: the same key.
        DialogButtonTest.click(texts(packs, "Signing key").get("Signing key"));
        DialogButtonTest.click(texts(packs, "Remove the signing key").get("Remove the signing key"));
        texts(packs, "No signing key yet"); // the key row is read again after the removal
        assertNotNull(texts(packs, "Signing key removed").get("No signing key yet"));
        DialogButtonTest.click(texts(packs, "Signing key").get("Signing key"));
        DialogButtonTest.click(texts(packs, "Import a signing key").get("Import a signing key"));
        step();
        Intent open = shadowOf(packs).getNextStartedActivityForResult().intent;
        shadowOf(app.getContentResolver()).registerInputStream(document, new java.io.FileInputStream(picked));
        shadowOf(packs).receiveResult(open, Activity.RESULT_OK, new Intent().setData(document));
        type(texts(packs, "Password").get("Password"), "secret1");
        DialogButtonTest.click(texts(packs, "OK").get("OK"));
        assertTrue(texts(packs, "Signing key imported").containsKey("Signing key imported"));
        assertEquals(made, fingerprint(packs));
    }

    /** The signing key row's second line once a key is there (the row is read again after the key's snackbar). */
    private static String fingerprint(Activity packs) throws Exception {
        for (int i = 0; ; i++) {
            List<String> lines = List.copyOf(texts(packs, "Signing key").keySet());
            String line = lines.get(lines.indexOf("Signing key") + 1);
            if (i == 50 || !line.equals("No signing key yet")) return line;
            Thread.sleep(50);
        }
    }

    @Test
    public void theGuideCardOpensANewPackInTheEditor() throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // No pack yet: the overview's guide card opens the packs screen and, over it, the editor on a new pack.
        DialogButtonTest.click(texts((Activity) screen.get(), "Make a library").get("Create"));
        Intent edit = shadowOf(app).getNextStartedActivity(); // the last started first
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith(".IconPacksActivity"));
        assertTrue(edit.hasExtra("package"));
        Activity editor = next(edit);
        // A new pack: its Name field empty.
        Map<String, SemanticsConfiguration> fields = texts(editor, "Add a support link");
        assertEquals("", String.valueOf(SemanticsConfigurationKt.getOrNull(fields.get("Name"), SemanticsProperties.INSTANCE.getEditableText())));
        // A package name that is no package's: Save (titled Edit while the name is blank) builds nothing.
        type(fields.get("Package name"), "bad");
        DialogButtonTest.click(texts(editor, "Edit").get("Edit"));
        assertTrue(texts(editor, "Not a valid package name").containsKey("Not a valid package name"));
        assertFalse(editor.isFinishing());
        assertNull(HomeTintPackManager.getTintPackName());
    }

    @Test
    public void withTheGuideCardGoneThePacksScreensButtonOpensANewPackInTheEditor() throws Exception {
        // A pack made: the overview shows no guide card; its Icon packs row opens the packs screen.
        records(RECORD, "");
        screen = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        Map<String, SemanticsConfiguration> overview = texts((Activity) screen.get(), "1 icon pack");
        assertFalse(overview.containsKey("Make a library"));
        DialogButtonTest.click(overview.get("Icon packs"));
        Activity packs = next(shadowOf(app).getNextStartedActivity());
        // Its New pack button opens the editor on a new pack (a null "package"): its Name field empty.
        DialogButtonTest.click(texts(packs, "New pack").get("New pack"));
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertTrue(edit.getComponent().getClassName().endsWith(".PackEditActivity"));
        assertTrue(edit.hasExtra("package"));
        Map<String, SemanticsConfiguration> fields = texts(next(edit), "Add a support link");
        assertEquals("", String.valueOf(SemanticsConfigurationKt.getOrNull(fields.get("Name"), SemanticsProperties.INSTANCE.getEditableText())));
    }
}
