package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

import moe.dratenix.hometint.app.MainStart;
import moe.dratenix.hometint.app.ui.IconPacksActivity;
import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.app.ui.LibraryActivity;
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
        UpdateManager.firstRunState.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The overview started as a launcher starts it, then its Libraries row clicked. */
    Activity libraries() throws Exception {
        // Frames at the display's pace: a menu's popup polls its place every frame, which an unpaced
        // choreographer runs without end.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ThemeRepository.INSTANCE.saveConfig(ConfigJsonCodec.parseConfig(new JSONObject(CONFIG)));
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
            for (String text : (List<String>) config.get(SemanticsProperties.INSTANCE.getContentDescription())) texts.putIfAbsent("(" + text + ")", config);
        }
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }

    /** Runs the main thread and what background work hands back until the condition holds (10 s of its clock at most). */
    static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return done.getAsBoolean();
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
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "config.json");
        String[] json = {""};
        await(() -> {
            try {
                json[0] = new String(java.nio.file.Files.readAllBytes(file.toPath()));
            } catch (java.io.IOException e) {
                json[0] = "";
            }
            return json[0].contains(text) == has;
        });
        return json[0];
    }

    @Test
    public void aRowsMenuRenamesTheLibrary() throws Exception {
        Activity activity = libraries();
        assertTrue(texts(activity).containsKey("Round icons"));
        menu(activity, "Line icons", "Rename");
        SemanticsConfiguration field = node(activity, "[field]");
        ((Function1<AnnotatedString, ?>) field.get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString("Thin lines", List.of(), List.of()));
        click(activity, "Save");
        assertTrue(saved(true, "Thin lines").contains("Thin lines"));
        assertEquals(List.of("Thin lines", "Round icons"), names());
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

    /** Export, Browse and Install as an icon pack hand on to the picker and the next screens. */
    @Test
    public void menuEntriesHandTheLibraryOn() throws Exception {
        Activity activity = libraries();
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
}
