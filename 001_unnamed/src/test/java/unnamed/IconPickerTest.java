/*
 * Robolectric tests for the icon picker, each driving real activities and checking what the
 * picker's choice leaves behind. Most tests open Mail's per-app screen, click a source row, and
 * start IconPickerActivity from the intent that screen asked to start for a result. They then
 * click a tile and hand the picker's result back, and poll the in-memory config, the published
 * remote preferences and the saved config file until the rule appears. picker() fills the shared
 * detail and request fields that answer() reads, so answer() only works after picker() in the same
 * test. The window and semantics helpers read and drive Compose nodes shown in windows layered
 * over the activities.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppsTest.app;
import static unnamed.OverviewActionsTest.await;
import static unnamed.AppsTest.click;
import static unnamed.AppsTest.nodes;
import static unnamed.AppsTest.shows;
import static unnamed.AppsTest.start;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.text.AnnotatedString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.github.libxposed.standin.Service;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import moe.dratenix.hometint.app.MainStart;
import moe.dratenix.hometint.app.ui.AppDetailActivity;
import moe.dratenix.hometint.app.ui.AppsActivity;
import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.example.ModuleStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The icon picker: from the per-app screen's sources (a tile hands its icon
 * back; the search, also by Ctrl+F) and from a library's Browse (a tile's menu replaces the icon's image).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
public class IconPickerTest {
    /**
     * The per-app screen that picker() starts; answer() delivers the picker's result to it.
     */
    Activity detail;
    /**
     * The start-for-result that detail made: its intent both starts the picker and identifies the
     * request when the result comes back.
     */
    ShadowActivity.IntentForResult request;

    @Before
    public void libraries() throws Exception {
        // Runs AppsTest's own setup before adding a library, so each test here starts from the
        // same state as AppsTest's tests.
        new AppsTest().apps();
        // Library L1a "Mine": Envelope is made for com.example.mail, so it is offered as Mail's
        // suggestion under that app's label. Star is made for no app, so it keeps its own name.
        library("L1a", "Mine", 0, new LibraryIcon("Envelope", "i0a", "com.example.mail", null, false, null, 48),
                new LibraryIcon("Star", "i1a", null, null, false, null, 48));
    }

    @After
    public void close() {
        // The service field is static, so clearing it keeps one test's remote preferences out of
        // the next.
        new AppsTest().close();
        LSPosedBridge.service = null;
    }

    /**
     * Saves a library as imported: the reference's icon count is icons.length and its colour is
     * the value passed. The colour test passes 1 with colour icons, and the other tests pass 0.
     */
    static void library(String id, String name, int color, LibraryIcon... icons) {
        LibraryRef library = new LibraryRef(id, name, true, icons.length, 0, null, null, null, color, null, null, null, null, null,
                null, null, null, null, 8388544 & ~512);
        LibraryStore.saveImported(new PendingLibrary(library, List.of(icons), null, null));
    }

    /** Mail's own screen, its source row clicked: the picker it asks for, started from that intent. */
    private Activity picker(String row) {
        // Same as the two-argument form, taking the monochrome row.
        return picker(row, false);
    }

    /** The same, the colour section's row (below the monochrome row of that label) when colour. */
    Activity picker(String row, boolean colour) {
        // The component extra names the activity whose screen opens, here Mail's main activity.
        detail = start(AppDetailActivity.class, new Intent(app, AppDetailActivity.class).putExtra("component", "com.example.mail/com.example.mail.Mail"));
        shows(detail, row); // some rows show once the screen has looked at the device
        // The colour section repeats the row's label below the monochrome one, so the last match
        // is the colour row.
        if (colour) AppsTest.clickLast(detail, row);
        else click(detail, row);
        // Takes the pending start-for-result from detail; the picker is then started from that
        // intent, much as the system would.
        request = shadowOf(detail).getNextStartedActivityForResult();
        return start(IconPickerActivity.class, request.intent);
    }

    /** The picker's result handed back to the per-app screen. */
    void answer(Activity picker) {
        // Choosing a tile must have finished the picker, or its result code and intent would not
        // be the ones chosen.
        assertTrue(picker.isFinishing());
        // Passing the request's own intent lets the per-app screen match the result to the row
        // that asked for it.
        shadowOf(detail).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aLibraryTileChosenInThePickerBecomesTheAppsIcon() throws Exception {
        Activity picker = picker("Library");
        // The row sets the picker's mode: Library gives "library", the redraw row "redraw", and
        // the colour section's Library gives "color".
        assertEquals("library", request.intent.getStringExtra("mode"));
        // The library's icon for this app, under the suggestions, by the app's name.
        shows(picker, "Suggested");
        click(picker, "Mail");
        answer(picker);
        // Polls, because the rule reaches the config only after the result is handled; i0a is
        // Envelope's file, the tile labelled Mail.
        assertTrue(await(() -> ThemeRepository.config.rules.toString().contains("FILE, arg=i0a")));
    }

    /** The chips: with two libraries, a library's chip shows its icons. */
    @Test
    public void aLibrarysChipShowsItsIcons() throws Exception {
        library("L2b", "Theirs", 0, new LibraryIcon("Moon", "i2b", null, null, false, null, 48));
        Activity picker = picker("Library");
        shows(picker, "Theirs");
        // Until its chip is chosen, the other library's icons are hidden.
        assertFalse(nodes(picker).containsKey("Moon"));
        click(picker, "Theirs");
        shows(picker, "Moon");
    }

    /** A library icon made for one activity ("package/class") is labelled by its app, as one made for the package is. */
    @Test
    public void aLibraryIconForAnActivityShowsItsAppsName() throws Exception {
        library("L2c", "Full", 0, new LibraryIcon("Parcel", "i2c", "com.example.camera/com.example.camera.Camera", null, false, null, 48));
        Activity picker = picker("Library");
        click(picker, "Full");
        shows(picker, "Camera");
        // An icon for "package/class" is labelled by its app (Camera), not by its own name.
        assertFalse(nodes(picker).containsKey("Parcel"));
    }

    /** LSPosed's settings for the launcher module, as the service hands them to the app. */
    private static SharedPreferences remote() {
        // A fresh service writing under files/remote; delivering it sets LSPosedBridge.service
        // before its preferences are read.
        new Service(app, new File(app.getFilesDir(), "remote")).deliver();
        return LSPosedBridge.service.getRemotePreferences("hometint");
    }

    private static String saved() {
        // Reads the whole config as UTF-8 so tests can match its JSON text, indentation included.
        return FilesKt.readText(ThemeRepository.configFile(), Charsets.UTF_8);
    }

    private static void png(File file, int color) throws Exception {
        // The package folders and the colours folder may not exist yet.
        file.getParentFile().mkdirs();
        // A 48×48 image of one colour; PNG is lossless, so the quality argument does not change
        // the pixels.
        Bitmap image = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Mode redraw: the system's redraw folder holds Camera's redrawn icon; its tile becomes Mail's rule, saved and published. */
    @Test
    public void aRedrawnIconChosenInThePickerBecomesTheAppsRule() throws Exception {
        // The device's folder (/data/oplus/uxicons/<package>/monochrome.png) made here.
        File folder = new File(app.getCacheDir(), "uxicons");
        png(new File(folder, "com.example.camera/monochrome.png"), Color.WHITE);
        png(new File(folder, "com.example.notes/icon.png"), Color.WHITE); // no redrawn icon: not offered
        // Swaps the first redraw folder for the cache folder, with a trailing "/"; the finally
        // block puts the device's entry back for later tests.
        String device = Resolver.REDRAW_DIRS[0];
        Resolver.REDRAW_DIRS[0] = folder.getPath() + "/";
        try {
            // Created before the picker so that publishing the rule finds the service.
            SharedPreferences remote = remote();
            Activity picker = picker("Borrowed and redrawn");
            assertEquals("redraw", request.intent.getStringExtra("mode"));
            shows(picker, "Camera");
            assertFalse(nodes(picker).containsKey("Notes"));
            // The tile's image, the redrawn icon read from the folder.
            assertTrue(await(() -> BitmapCache.cache.snapshot().keySet().toString().contains("redraw:com.example.camera:")));
            click(picker, "Camera");
            answer(picker);
            // The failure message dumps every remote preference.
            assertTrue(remote.getAll().toString(), await(() -> remote.getString("rules", "").contains("com.example.mail = redraw:com.example.camera")));
            // The rule is saved with kind redraw and the lending app's package as its argument.
            assertTrue(await(() -> saved().contains("\"com.example.mail\": {\n   \"kind\": \"redraw\",\n   \"arg\": \"com.example.camera\"")));
        } finally {
            Resolver.REDRAW_DIRS[0] = device;
        }
    }

    /** The colour icon's Library → the picker (mode color) → a library's colour icon becomes Mail's colour rule, published; its Shape row shows. */
    @Test
    public void aLibrarysColourIconChosenInThePickerBecomesTheAppsColourIcon() throws Exception {
        // Colour 1, a colour icon and size 32; the PNG below gives the c3c file an image in the
        // colours folder.
        library("C3c", "Colours", 1, new LibraryIcon("Sun", "c3c", null, null, true, null, 32));
        png(new File(ThemeRepository.colorsDir(), "c3c.png"), Color.YELLOW);
        SharedPreferences remote = remote();
        Activity picker = picker("Library", true);
        assertEquals("color", request.intent.getStringExtra("mode"));
        shows(picker, "Sun");
        // Star, a monochrome icon of L1a, is not offered in colour mode.
        assertFalse(nodes(picker).containsKey("Star"));
        click(picker, "Sun");
        answer(picker);
        // Published under "colors" as the package, "=" and the file name.
        assertTrue(remote.getAll().toString(), await(() -> remote.getString("colors", "").contains("com.example.mail=c3c:")));
        assertEquals("library", ((ColorRule) ThemeRepository.config.colorRules.get("com.example.mail")).from);
        // The saved rule records its source, the library's name and the file.
        assertTrue(saved(), await(() -> saved().contains("\"from\": \"library\",\n   \"n\": \"Colours\",\n   \"f\": \"c3c\"")));
        // The icon's file is also copied to the service's remote files under its file name.
        assertTrue(java.util.Arrays.asList(LSPosedBridge.service.listRemoteFiles()).contains("c3c"));
        // A Shape row appears on the per-app screen once a colour icon is set.
        shows(detail, "Shape");
    }

    /** The texts of the windows over the activity's own (the expanded search). */
    static List<String> over(Activity activity) throws ReflectiveOperationException {
        // mViews is WindowManagerGlobal's private list of window root views, read by reflection.
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        Map<String, SemanticsConfiguration> texts = new LinkedHashMap<>();
        // Iterates a copy, and skips any root that is the decor view of an activity AppsTest
        // started, leaving only popups and dialogs.
        for (View root : new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()))) {
            if (AppsTest.started.stream().noneMatch(started -> started.get().getWindow().getDecorView() == root)) semantics(root, texts);
        }
        // Map keys keep display order and list each text once.
        return new ArrayList<>(texts.keySet());
    }

    private static void semantics(View view, Map<String, SemanticsConfiguration> texts) {
        // A Compose root gives its semantics tree to collect; other view groups are searched child
        // by child, and plain views add nothing.
        if (view instanceof RootForTest root) DialogButtonTest.collect(root.getSemanticsOwner().getRootSemanticsNode(), texts);
        else if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) semantics(group.getChildAt(i), texts);
    }

    static void type(Activity activity, String text) {
        SemanticsConfiguration field = null;
        // Takes the last node offering SetText; the screen must have a text field for the cast and
        // call below.
        for (SemanticsConfiguration node : nodes(activity).values()) if (node.contains(SemanticsActions.INSTANCE.getSetText())) field = node;
        ((Function1<AnnotatedString, ?>) ((AccessibilityAction<?>) field.get(SemanticsActions.INSTANCE.getSetText())).getAction())
                .invoke(new AnnotatedString(text, List.of(), List.of()));
    }

    /** Ctrl+F expands the search; what is typed filters the tiles the expanded search shows. */
    @Test
    public void ctrlFOpensTheSearchAndTypingFiltersTheTiles() throws Exception {
        Activity picker = picker("Library");
        shows(picker, "Star");
        // true means the key event was handled; META_CTRL_ON makes the F press Ctrl+F.
        assertTrue(picker.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F, 0, KeyEvent.META_CTRL_ON)));
        type(picker, "sta");
        // The lambda cannot throw a checked exception, so reflection failures become
        // AssertionErrors; the assertions below check the outcome.
        await(() -> { try { return over(picker).contains("Star"); } catch (ReflectiveOperationException e) { throw new AssertionError(e); } });
        assertTrue(over(picker).contains("Star"));
        assertFalse(over(picker).contains("Mail"));
        type(picker, "zz");
        await(() -> { try { return over(picker).contains("No matching icons"); } catch (ReflectiveOperationException e) { throw new AssertionError(e); } });
        assertTrue(over(picker).toString(), over(picker).contains("No matching icons"));
    }

    /** A library's Browse, a tile's menu, the document picker's image: the library saved, its snackbar's Undo. */
    @Test
    public void aBrowsedIconsImageIsReplacedFromTheDocumentPicker() throws Exception {
        // Pausing the choreographer with a 16 ms frame delay lets frames advance under the test's
        // control.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Activity libraries = AppsTest.fromOverview("Libraries");
        LibraryScreenTest.menu(libraries, "Mine", "Browse");
        // Browse starts the picker with a plain start, not for a result.
        Intent browse = shadowOf(libraries).getNextStartedActivity();
        Activity picker = start(IconPickerActivity.class, browse);
        LibraryScreenTest.menu(picker, "Star", "From an image");
        ShadowActivity.IntentForResult open = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
        Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLACK);
        // A 64×64 black image with a white 32×32 square from 16 to 47 on each axis.
        for (int x = 16; x < 48; x++) for (int y = 16; y < 48; y++) image.setPixel(x, y, Color.WHITE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // Opening this content Uri through the resolver now returns the PNG bytes.
        shadowOf(app.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(png.toByteArray()));
        // Hands back RESULT_OK with the Uri as data, as the document picker would.
        shadowOf(picker).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(document));
        LibraryScreenTest.node(picker, "Image replaced");
        // Index 1 is Star, the second icon saved in setup; its file now names the new PNG in the
        // icons folder.
        LibraryIcon star = (LibraryIcon) ThemeRepository.loadLibrary("L1a").get(1);
        assertEquals("Star", star.name);
        assertTrue(star.file, new File(ThemeRepository.iconsDir(), star.file + ".png").isFile());
        LibraryScreenTest.click(picker, "Undo");
        // Undo restores Star's file to i1a.
        assertTrue(await(() -> ((LibraryIcon) ThemeRepository.loadLibrary("L1a").get(1)).file.equals("i1a")));
    }

    /** The pick list (pick=true, as "Borrowed from another app" opens it): a row's image loads without an error thrown on the main thread. */
    @Test
    public void thePickListLoadsTheLendingAppsIcon() throws Exception {
        // A launcher module started with no settings, used to install com.example.maps with an
        // adaptive icon: a green background, a green foreground and a white monochrome layer.
        ModuleStart launcher = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of());
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), launcher.installApp("com.example.maps",
                new AdaptiveIconDrawable(new ColorDrawable(Color.GREEN), launcher.plainIcon(Color.GREEN), launcher.plainIcon(Color.WHITE))));
        List<Throwable> thrown = new ArrayList<>();
        // Uncaught exceptions on this thread are collected instead of ending the test, and the
        // handler is reset once the image has loaded.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        Activity apps = start(AppsActivity.class, new Intent(app, AppsActivity.class).putExtra("pick", true));
        // The row is labelled by the activity's class name.
        shows(apps, "com.example.maps.MainActivity");
        await(() -> BitmapCache.cache.snapshot().keySet().toString().contains("native:com.example.maps"));
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertTrue(BitmapCache.cache.snapshot().keySet().toString().contains("native:com.example.maps"));
        // An empty list: loading the row's image threw nothing.
        assertEquals(List.of(), thrown);
    }
}
