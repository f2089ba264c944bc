/*
 * Exercises the per-app detail screen for one installed component, reusing AppsTest's setup, its
 * helpers and its shared context "app". open() starts the screen with a "component" extra and
 * waits for the "Package" row. Choices on the screen are checked in two places: the module config
 * held by ThemeRepository, and the remote preferences and files published through
 * LSPosedBridge.service once a Service has been delivered. The tests cover colour sources and
 * shape, saving a chosen icon to a library, resetting an app with undo, and how an image-based
 * monochrome rule is labelled.
 */
package unnamed;

import static unnamed.AppsTest.app;
import static unnamed.AppsTest.click;
import static unnamed.AppsTest.nodes;
import static unnamed.AppsTest.shows;
import static unnamed.AppsTest.start;
import static unnamed.OverviewActionsTest.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import android.content.pm.LauncherApps;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;

import io.github.libxposed.standin.Service;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import android.view.View;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import moe.dratenix.hometint.app.ui.AppDetailActivity;
import moe.dratenix.hometint.example.ModuleStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's own screen: the colour icon's source and shape, saved and
 * published; "Add to a library" and "Reset this app".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
public class AppDetailTest {
    static final String MAIL = "com.example.mail";
    /**
     * Components are written as "package/class"; rules are keyed by the package alone.
     */
    static final String MAIL_APP = MAIL + "/com.example.mail.Mail";

    @Before
    public void apps() throws Exception {
        // AppsTest's own setup is reused, so the same apps and context are in place for these
        // tests.
        new AppsTest().apps();
    }

    /** The app's screen from the intent the apps screen's row starts. */
    static Activity open(String component) {
        // Waiting for "Package" means the screen has drawn its content before any click is made.
        Activity detail = start(AppDetailActivity.class, new Intent(app, AppDetailActivity.class).putExtra("component", component));
        shows(detail, "Package");
        return detail;
    }

    @After
    public void close() {
        new AppsTest().close();
        // LSPosedBridge.service is static; clearing it keeps a Service delivered in one test from
        // being seen by the next.
        LSPosedBridge.service = null;
    }

    /** The colour section's row of that label (the last node of it: the monochrome rows come first). */
    static void clickColour(Activity activity, String label) {
        AppsTest.clickLast(activity, label);
    }

    /** The texts of each merged node that shows the label, on every window (found as clickLast finds its nodes). */
    static List<String> rows(String label) {
        // Searches every window, dialogs and popups included, and collects each merged node that
        // shows the label.
        List<SemanticsNode> found = new ArrayList<>();
        for (View root : AppsTest.windows()) {
            if (root instanceof RootForTest r) AppsTest.last(r.getSemanticsOwner().getRootSemanticsNode(), label, found);
        }
        List<String> rows = new ArrayList<>();
        // The Text property is a list of texts; String.valueOf turns it into one string that the
        // callers search with contains.
        for (SemanticsNode node : found) rows.add(String.valueOf(node.getConfig().get(SemanticsProperties.INSTANCE.getText())));
        return rows;
    }

    @Test
    public void theColourIconComesFromTheSystemOrAnImageInItsShapeAndIsPublished() throws Exception {
        Activity detail = open(MAIL_APP);
        // After delivery, LSPosedBridge.service is set and hands out the remote preferences read
        // below.
        new Service(app, new File(app.getFilesDir(), "remote")).deliver();
        SharedPreferences remote = LSPosedBridge.service.getRemotePreferences("hometint");
        clickColour(detail, "System");
        assertTrue(ThemeRepository.config.colorRules.toString(), await(() -> ThemeRepository.config.colorRules.containsKey(MAIL)));
        // The published "colors" line for the system source is the package followed by "=-".
        assertTrue(remote.getAll().toString(), await(() -> remote.getString("colors", "").contains(MAIL + "=-")));
        // An image, answered as the document picker answers.
        clickColour(detail, "From an image");
        // The image row starts an ACTION_OPEN_DOCUMENT request, which is answered with a file Uri
        // to a red 96x96 PNG.
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        File png = new File(app.getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // colour() is checked for null first because the rule is absent until the image has been
        // saved.
        assertTrue(await(() -> colour() != null && colour().file != null));
        // The shape row shows once the colour has a file.
        shows(detail, "Shape");
        click(detail, "Shape");
        click(detail, "System shape");
        assertTrue(await(() -> colour().shape == IconShape.SYSTEM));
        // Once a shape is chosen, the published entry becomes "package=file:system".
        String line = MAIL + "=" + colour().file + ":system";
        assertTrue(remote.getAll().toString(), await(() -> remote.getString("colors", "").contains(line)));
        // The rule's file must also be among the remote files the service lists.
        assertTrue(java.util.Arrays.asList(LSPosedBridge.service.listRemoteFiles()).contains(colour().file));
    }

    static ColorRule colour() {
        return (ColorRule) ThemeRepository.config.colorRules.get(MAIL);
    }

    @Test
    public void addToALibrarySavesTheChosenIconInTheOwnLibrary() throws Exception {
        // An app with an icon and its monochrome layer: two sources, so the row asks which.
        ModuleStart launcher = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of());
        // An adaptive icon with a green background, a green foreground and a white monochrome
        // layer, registered with the LauncherApps shadow so the screen finds the app.
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), launcher.installApp("com.example.maps",
                new AdaptiveIconDrawable(new ColorDrawable(Color.GREEN), launcher.plainIcon(Color.GREEN), launcher.plainIcon(Color.WHITE))));
        Activity maps = open("com.example.maps/com.example.maps.MainActivity");
        shows(maps, "The app's own"); // its monochrome layer, once the screen has looked
        click(maps, "Add to a library");
        assertTrue(await(() -> AppsTest.popups(maps).containsKey("The app's own")));
        // clickLast picks the popup's "Generated" row, not the screen's own row with the same
        // label.
        AppsTest.clickLast(maps, "Generated");
        shows(maps, "Saved");
        // The personal library, named by the saved text (an earlier test's libraries may stand beside it).
        LibraryRef library = null;
        // Keeps the last library named "Saved"; if there is none, library stays null and the next
        // line fails with a NullPointerException.
        for (Object ref : ThemeRepository.config.libraries) if (((LibraryRef) ref).name.equals("Saved")) library = (LibraryRef) ref;
        assertEquals(1, library.count);
        assertTrue(LibraryScreenTest.saved(true, library.libraryId).contains(library.libraryId));
        assertTrue(new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "libraries/" + library.libraryId + ".json").exists());
    }

    @Test
    public void resetThisAppDropsItsRulesWithUndo() throws Exception {
        Activity detail = open(MAIL_APP);
        click(detail, "Generated");
        clickColour(detail, "System");
        // "Generated" sets the monochrome rule and "System" sets the colour rule, so both maps
        // gain MAIL.
        assertTrue(await(() -> ThemeRepository.config.rules.containsKey(MAIL) && ThemeRepository.config.colorRules.containsKey(MAIL)));
        shows(detail, "Reset this app");
        click(detail, "Reset this app");
        // Both maps must end up empty, so no other app may hold rules at this point.
        assertTrue(await(() -> ThemeRepository.config.rules.isEmpty() && ThemeRepository.config.colorRules.isEmpty()));
        shows(detail, "Mail was reset");
        click(detail, "Undo");
        assertTrue(await(() -> ThemeRepository.config.rules.containsKey(MAIL) && ThemeRepository.config.colorRules.containsKey(MAIL)));
    }

    @Test
    public void aMonochromeIconFromAnImageIsToldByItsOrigin() throws Exception {
        Activity detail = open(MAIL_APP);
        click(detail, "From an image");
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        File png = new File(app.getCacheDir(), "glyph.png");
        // The glyph bytes come from ImportPreviewTest.png() and are written to a cache file that
        // the picker result points at.
        java.nio.file.Files.write(png.toPath(), ImportPreviewTest.png());
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(await(() -> ThemeRepository.config.rules.containsKey(MAIL)));
        // Both sections' Automatic rows and the "Themed icon" line tell the current icon's source: the file rule's origin.
        assertTrue(await(() -> rows("Automatic").size() == 2 && rows("Automatic").stream().allMatch(row -> row.contains("From an image"))));
        assertTrue(rows("Themed icon").toString(), rows("Themed icon").get(0).contains("From an image"));
    }
}
