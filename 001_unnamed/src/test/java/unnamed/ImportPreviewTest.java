package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import moe.dratenix.hometint.app.ui.IconPacksActivity;
import moe.dratenix.hometint.app.ui.ImportPreviewActivity;
import moe.dratenix.hometint.app.ui.LibraryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A library file another app hands to this one (VIEW or SEND of a content uri, as the manifest's
 * filter takes it): LibraryActivity opens the import preview (ImportPreviewActivity) on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ImportPreviewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<?> library;
    private ActivityController<?> preview;
    private ActivityController<?> packs;

    /** The sending app's files: a document's name and bytes, as a documents provider serves them. */
    public static final class Sender extends ContentProvider {
        static final Map<String, byte[]> files = new HashMap<>();

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                File file = File.createTempFile("sent", ".zip");
                Files.write(file.toPath(), files.get(uri.getLastPathSegment()));
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override public String getType(Uri uri) { return "application/zip"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @After
    public void clear() {
        if (preview != null) preview.pause().stop().destroy();
        if (library != null) library.pause().stop().destroy();
        if (packs != null) packs.pause().stop().destroy();
        preview = library = packs = null;
        HomeTintPackManager.pendingPacks.clear();
        MainExecutor.request.setValue(null);
        // The install's event waits for a libraries screen to report it (ImportNotifier): none is left for the next test.
        HomeTintInstaller.installError.setValue(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        for (int x = 12; x < 36; x++) for (int y = 12; y < 36; y++) bitmap.setPixel(x, y, Color.WHITE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static byte[] zip(String... entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry(entries[i]));
                zip.write(entries[i + 1] == null ? png() : entries[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return out.toByteArray();
    }

    /** The file handed over as the sending app hands it (the intent resolved by the manifest), then the preview opened. */
    private Activity send(Intent intent, String name, byte[] bytes) {
        ProviderInfo info = new ProviderInfo();
        info.authority = "sender.files";
        Robolectric.buildContentProvider(Sender.class).create(info);
        Sender.files.put(name, bytes);
        if (intent.getData() != null) assertEquals(LibraryActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        library = Robolectric.buildActivity(LibraryActivity.class, intent).setup();
        OverviewActionsTest.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ImportPreviewActivity.class.getName(), next.getComponent().getClassName());
        preview = Robolectric.buildActivity(ImportPreviewActivity.class, next).setup();
        return (Activity) preview.get();
    }

    private static final String INFO = "{\"format\":2,\"name\":\"Mono Lines\",\"author\":\"Ann\"}";

    /** The preview's texts once loaded (its icon count or why it can't be read). */
    private static java.util.Set<String> shown(Activity preview) {
        OverviewActionsTest.await(() -> LibraryScreenTest.texts(preview).keySet().stream().anyMatch(t -> t.contains(" icon") || t.contains("details")));
        return LibraryScreenTest.texts(preview).keySet();
    }

    @Test
    public void aLibraryZipOrAThemeFileSentToTheAppOpensItsPreview() throws Exception {
        // A library zip opened (VIEW): the preview under the document's name. Its icon's name meets
        // the blank IconPackLoader2.excludedNamePattern (README: Jobs that a blank string stops).
        Uri zip = Uri.parse("content://sender.files/Mono%20Lines.zip");
        java.util.Set<String> library = shown(send(new Intent(Intent.ACTION_VIEW).setDataAndType(zip, "application/zip"), "Mono Lines.zip",
                zip("hometint-library.json", INFO, "com.example.mail/icon.png", null)));
        assertTrue(library.toString(), library.contains("Mono Lines"));
        assertTrue(library.toString(), library.contains("Couldn't read the library's details\nno icons"));
        clear();
        // A theme file shared (SEND): converted to a library first, whose icons meet the same pattern.
        Uri theme = Uri.parse("content://sender.files/Waves.hwt");
        java.util.Set<String> converted = shown(send(new Intent(Intent.ACTION_SEND).setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, theme),
                "Waves.hwt", zip("description.xml", "<theme><title>Waves</title><author>Bo</author></theme>", "icons/com.example.mail.png", null)));
        assertTrue(converted.toString(), converted.contains("Waves"));
        assertTrue(converted.toString(), converted.contains("Couldn't read the library's details\nno icons"));
    }

    @Test
    public void aLibraryWhoseIconsPassTheParseIsShownAndInstalled() throws Exception {
        // Paced frames (as LibraryScreenTest): the preview, still drawn after the install, animates.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        // Installed before: a library of that name and author, read back from config.json.
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new org.json.JSONObject(
                "{\"libraries\":[{\"id\":\"L1a\",\"name\":\"Mono Lines\",\"count\":0,\"author\":\"Ann\"}]}")));
        // A dotted name (an icon the format names by its app) passes the parse.
        Uri uri = Uri.parse("content://sender.files/Mono%20Lines.zip");
        Activity page = send(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/zip"), "Mono Lines.zip",
                zip("hometint-library.json", INFO, ".com.example.mail_icon.png", null));
        java.util.Set<String> texts = shown(page);
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("1 colour icon", "Ann", "Install as an icon pack")));
        // The installed library's missing lib_id reads back as "" through the blank
        // InputSanitizer.labelValidator, so findLibrary's name match finds no library to update
        // (README: Jobs that a blank string stops): no update is offered.
        assertFalse(texts.toString(), texts.contains("Update available"));

        // Installed as a new library: its icon stored, its icons file and its config.json entry written.
        DialogButtonTest.click(LibraryScreenTest.texts(page).get("Install as an icon pack"));
        assertTrue(page.isFinishing());
        // Its icon stored in colors/, its icons file in libraries/ and the library in config.json.
        for (int i = 0; i < 5 && ThemeRepository.librariesDir().list().length == 0; i++) {
            OverviewActionsTest.await(() -> ThemeRepository.librariesDir().list().length == 1);
        }
        String[] icons = ThemeRepository.librariesDir().list();
        assertEquals(1, icons.length);
        assertEquals(1, ThemeRepository.colorsDir().list().length);
        assertTrue(read(new File(ThemeRepository.librariesDir(), icons[0])).contains(ThemeRepository.colorsDir().list()[0].replace(".png", "")));
        String id = icons[0].replace(".json", "");
        OverviewActionsTest.await(() -> read(ThemeRepository.configFile()).contains("\"id\":\"" + id + "\",\"name\":\"MonoLines\""));
        assertTrue(read(ThemeRepository.configFile()), read(ThemeRepository.configFile()).contains("\"id\":\"" + id + "\",\"name\":\"MonoLines\""));
        // Then handed on as a library row's "Install as an icon pack" hands it: the packs screen opens and builds the
        // library's pack, which the verifier's blank name check stops (README: Jobs that a blank string stops).
        // The screens below are closed first (the libraries screen's list, keyed by name, takes no two libraries of one name).
        preview.pause().stop().destroy();
        library.pause().stop().destroy();
        preview = library = null;
        OverviewActionsTest.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(id, MainExecutor.request.getValue());
        standin.AndroidKeyStore.install(); // as the app's start registers it
        packs = Robolectric.buildActivity(IconPacksActivity.class, next).setup();
        assertTrue(OverviewActionsTest.await(() -> HomeTintPackManager.pendingPacks.values().stream()
                .anyMatch(state -> state instanceof InstallFailure failure && failure.message.endsWith("file name AndroidManifest.xml"))));
        assertEquals(null, MainExecutor.request.getValue());
    }

    private static String read(File file) {
        try {
            return Files.readString(file.toPath()).replaceAll("\\s", "");
        } catch (IOException e) {
            return "";
        }
    }
}
