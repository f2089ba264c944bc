package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.OverviewActionsTest.await;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The themes screen (the overview's Themes row) on a themes folder holding a theme made from a
 * library: the theme app, a theme row's menu (a long press) and what its entries do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ThemesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SettingsTest screens = new SettingsTest();
    private Activity activity;

    @Before
    public void folderWithATheme() throws Exception {
        LibraryRef library = new LibraryRef("L1a", "Mine", true, 1, 0, null, null, null, 0, null, null, null, null, null,
                null, null, null, null, 8388544);
        LibraryStore.saveImported(new PendingLibrary(library,
                List.of(new LibraryIcon("Envelope", "i0a", "com.example.mail", null, false, null, 48)), null, null));
        // The system's theme app, which the screen offers to open.
        ComponentName themeApp = new ComponentName("com.huawei.android.thememanager", "com.huawei.android.thememanager.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(themeApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(themeApp, filter);
        // A theme file of the theme app's form (a theme made from a library cannot be written: README,
        // "Jobs that a blank string stops"): its description and its icons.
        File folder = new File(app.getFilesDir(), "Themes");
        folder.mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(folder, "Ocean.hwt")))) {
            zip.putNextEntry(new ZipEntry("description.xml"));
            zip.write(HomeTintPacker.buildDescription(new DescriptionInfo("Ocean", "", "Ann", "Ann", "1.0", "")).getBytes(StandardCharsets.UTF_8));
            ByteArrayOutputStream icons = new ByteArrayOutputStream();
            try (ZipOutputStream inner = new ZipOutputStream(icons)) {
                inner.putNextEntry(new ZipEntry("com.example.mail.png"));
                Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, inner);
            }
            zip.putNextEntry(new ZipEntry("icons"));
            zip.write(icons.toByteArray());
        }
        SettingsTest.Folder.install(folder);
        UiSettings.movedFrom.setValue(true); // the overview's Themes row, as the settings' themes switch shows it
        activity = screens.screen("Themes", "Themes folder");
        SettingsTest.click("Themes folder");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(SettingsTest.Folder.TREE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        SettingsTest.shown("Ocean");
        // Frames at the display's pace: a row's menu polls its place every frame.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @After
    public void close() {
        screens.close();
        ThemeApplier.updateState.setValue(null);
        ThemeImporter.conversionLock.clear();
        // The themes' and the library's background work hands its results to the main thread: run it here.
        await(() -> false);
    }

    /** A long press on the row of that text (the menu opens on pointer input alone). */
    static void longPress(String text) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) if (longPress(window, text)) return;
        throw new AssertionError(text + " in " + SettingsTest.texts().keySet());
    }

    private static boolean longPress(View view, String text) {
        if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) if (longPress(group.getChildAt(i), text)) return true;
        SemanticsNode node = view instanceof RootForTest root ? find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text) : null;
        if (node == null) return false;
        Rect bounds = node.getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return true;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) if (shown.getText().equals(text)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private String[] themes() {
        return SettingsTest.Folder.dir.list((dir, name) -> name.endsWith(".hwt"));
    }

    @Test
    public void theThemeAppOpensAndAThemeIsReplacedImportedDeletedAndBroughtBack() throws Exception {
        SettingsTest.click("Theme app");
        assertEquals("com.huawei.android.thememanager", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        longPress("Ocean");
        SettingsTest.click("Replace icons");
        SettingsTest.click("Mine");
        SettingsTest.click("Apply");
        // The theme rebuilt with the library's icons: none has a theme's icon name (README, "Jobs that a blank string stops").
        SettingsTest.shown("Couldn't write the theme");
        // The failure's snackbar stays for its time; the deletion's snackbar below waits behind it.
        for (int i = 0; i < 10 && SettingsTest.texts().containsKey("Couldn't write the theme"); i++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(List.of("Ocean.hwt"), List.of(themes()));
        while (shadowOf(activity).getNextStartedActivityForResult() != null) continue;
        longPress("Ocean");
        SettingsTest.click("Import into a library");
        // The theme converted under the themes screen's key: the save picker of the pack made of it opens there.
        assertTrue(await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent save = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        assertTrue(save.getStringExtra(Intent.EXTRA_TITLE), save.getStringExtra(Intent.EXTRA_TITLE).endsWith(".apk"));
        // Past it, the library made of the theme keeps no icon (README, "Jobs that a blank string stops").
        shadowOf(activity).receiveResult(save, Activity.RESULT_CANCELED, null);
        longPress("Ocean");
        SettingsTest.click("Delete");
        SettingsTest.shown("Deleted Ocean");
        assertEquals(0, themes().length);
        SettingsTest.click("Undo");
        assertTrue(await(() -> themes().length == 1));
        assertEquals("Ocean.hwt", themes()[0]);
        SettingsTest.shown("Ocean");
    }
}
