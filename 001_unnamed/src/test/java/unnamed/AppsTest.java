/*
 * Drives the app's Compose screens under Robolectric by walking the semantics trees of the windows
 * WindowManagerGlobal holds and invoking their accessibility actions, as a user's taps would.
 * Before each test, the entries of APPS are installed through MainStart and BitmapUtil's launcher
 * list is cleared. After each test, every activity start() recorded is torn down and the first-run
 * state is reset. Helpers map labels to semantics configurations, click the nearest clickable
 * node, then advance the main looper so navigation and recomposition settle. Tests assert on those
 * maps, on the next started intent, on ThemeRepository's rules or on the clipboard. The static
 * helpers are also imported by other test classes.
 */
package unnamed;

import static unnamed.OverviewActionsTest.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moe.dratenix.hometint.app.MainStart;
import moe.dratenix.hometint.app.ui.AppDetailActivity;
import moe.dratenix.hometint.app.ui.AppsActivity;
import moe.dratenix.hometint.app.ui.MainActivity;
import moe.dratenix.hometint.example.ModuleStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The apps screen from the overview's Apps row (and the app's own
 * screen), on three launcher apps made for it: the list with each icon's source and the list/grid
 * switch, a row opening the app's own screen, the selection's "Set source", and picking an app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // LauncherApps reads a label whose glyphs the font draws
@Config(qualifiers = "w400dp-h3000dp")
public class AppsTest {
    /**
     * Comma-separated entries, each a component followed by "=" and its label; the last carries a
     * "home:" prefix. The tests expect Camera, Mail and Notes to appear in the apps list.
     */
    static final String APPS = "com.example.notes/.Notes=Notes,com.example.camera/.Camera=Camera,"
            + "com.example.mail/.Mail=Mail,home:com.android.launcher3/.Launcher=Launcher3";
    /**
     * Shared static application that other test classes import.
     */
    static final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller start() built in the current test, so close() can destroy them; it is
     * static, so it must be cleared after each test.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void apps() throws Exception {
        // Native graphics loaded on the main thread first, not by an icon loading on a background
        // thread (a buffer copy also makes the native runtime's class references here).
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        MainStart.install(app, APPS);
        BitmapUtil.launcherActivities = null; // the list an earlier test's apps left
    }

    @After
    public void close() {
        // Pause, stop and destroy run in lifecycle order for each activity, and the list is
        // emptied so the next test starts with none.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        started.clear();
        // The first-run state goes back to true, then the main looper is idled so work posted by
        // teardown or by this change runs before the next test.
        UpdateManager.firstRunState.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity started from the intent, as Android starts it. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() carries the activity through create, start and resume, as a launch would.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The screen a row of the overview opens (MainActivity from the launcher, then the row's intent). */
    static Activity fromOverview(String row) throws Exception {
        // The intent names the LauncherEntry component with MAIN and LAUNCHER, as a launcher tap
        // sends it, while the class built is MainActivity.
        Activity main = start(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "moe.dratenix.hometint.app.ui.LauncherEntry"));
        // The overview's rows may appear after the first frame, so the test waits for the row's
        // label before clicking.
        assertTrue(await(() -> nodes(main).containsKey(row)));
        click(main, row);
        // The intent the row's click started; its component class is loaded and started, so the
        // returned activity is whichever screen the row targets.
        Intent next = shadowOf(main).getNextStartedActivity();
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** The nodes of the activity's window and the dialogs over it, by their text or their description in brackets. */
    static Map<String, SemanticsConfiguration> nodes(Activity activity) {
        // A LinkedHashMap keeps insertion order, which is semantics-tree order; the list test uses
        // this to check the sort order.
        Map<String, SemanticsConfiguration> nodes = new LinkedHashMap<>();
        // The activity's own window goes first, so with putIfAbsent its labels win over a dialog's
        // label with the same text.
        collect(activity.getWindow().getDecorView(), nodes);
        try {
            // WindowManagerGlobal's private mViews holds the root view of every attached window,
            // dialogs included.
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            // The loop runs over a copy, so a window added or removed while the trees are read
            // does not disturb it.
            for (View root : new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()))) {
                // The decor view is skipped here because it was collected above.
                if (root != activity.getWindow().getDecorView()) collect(root, nodes);
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes a test failure rather than an empty map.
            throw new AssertionError(e);
        }
        return nodes;
    }

    /** The nodes of the windows over the activity's (a menu, the search), by their text. */
    static Map<String, SemanticsConfiguration> popups(Activity activity) {
        Map<String, SemanticsConfiguration> nodes = new LinkedHashMap<>();
        for (View root : windows()) {
            // Only windows whose root layout type is not TYPE_BASE_APPLICATION are read. This
            // keeps a menu's or the search's labels apart from the screen's own.
            if (((android.view.WindowManager.LayoutParams) root.getRootView().getLayoutParams()).type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) collect(root, nodes);
        }
        return nodes;
    }

    /**
     * A Compose root is read through its semantics. Any other ViewGroup is searched for Compose
     * roots further down, and a plain view adds nothing.
     */
    private static void collect(View view, Map<String, SemanticsConfiguration> nodes) {
        // Robolectric draws no frame, and Compose lays out what changed inside a fixed-size root (a
        // list's new rows) on its next draw: a layout is asked for as a device's next frame does it.
        if (view instanceof RootForTest root) view.requestLayout();
        // The unmerged tree keeps each text on its own node instead of folding it into a merged
        // parent.
        if (view instanceof RootForTest root) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        else if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), nodes);
    }

    /**
     * Keys are each text, "(description)" for each content description, and "<slider>" for a node
     * with SetProgress. putIfAbsent keeps the first node in pre-order, so if two rows read "Mail"
     * the upper one is mapped.
     */
    private static void collect(SemanticsNode node, Map<String, SemanticsConfiguration> nodes) {
        SemanticsConfiguration config = node.getConfig();
        List<AnnotatedString> texts = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // A text maps to its nearest clickable ancestor's configuration, so a label inside a row
        // clicks the whole row.
        if (texts != null) for (AnnotatedString text : texts) nodes.putIfAbsent(text.getText(), clickable(node));
        // The slider keeps its own configuration, because that is where the SetProgress action
        // sits.
        if (config.contains(SemanticsActions.INSTANCE.getSetProgress())) nodes.putIfAbsent("<slider>", config);
        List<String> descriptions = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null) for (String description : descriptions) nodes.putIfAbsent("(" + description + ")", clickable(node));
        for (SemanticsNode child : node.getChildren()) collect(child, nodes);
    }

    /** The node's own configuration when it acts, else the nearest parent's that does. */
    static SemanticsConfiguration clickable(SemanticsNode node) {
        // The walk goes from the node up through its parents and stops at the first one that has
        // OnClick.
        for (SemanticsNode n = node; n != null; n = n.getParent()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return n.getConfig();
        }
        return node.getConfig();
    }

    /**
     * The assertion message lists every key found, so a failed lookup shows what the screen
     * actually held.
     */
    static void click(Activity activity, String label) {
        Map<String, SemanticsConfiguration> nodes = nodes(activity);
        assertTrue(label + " in " + nodes.keySet(), nodes.containsKey(label));
        ((Function0<?>) ((AccessibilityAction<?>) nodes.get(label).get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        // Advancing 300 ms of virtual time lets delayed work after the click run, such as a
        // started intent or recomposition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Clicks the last node of that text (e.g. a colour row, below a monochrome row of the same label). */
    static void clickLast(Activity activity, String label) {
        // Matches are gathered across all Compose roots, window by window in pre-order. The last
        // element is therefore the last such node in the last window that has one.
        List<SemanticsNode> found = new ArrayList<>();
        for (View root : windows()) {
            if (root instanceof RootForTest r) last(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), label, found);
        }
        // Fails with the label if no node bears that text.
        assertTrue(label, !found.isEmpty());
        ((Function0<?>) ((AccessibilityAction<?>) clickable(found.get(found.size() - 1)).get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * A pre-order walk that appends every node whose text equals the label. Unlike nodes(), it
     * keeps duplicates.
     */
    static void last(SemanticsNode node, String label, List<SemanticsNode> found) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (AnnotatedString text : texts) if (text.getText().equals(label)) found.add(node);
        for (SemanticsNode child : node.getChildren()) last(child, label, found);
    }

    /**
     * Returns each Compose root under every attached window, in mViews order, read through the
     * same reflective field as nodes().
     */
    static List<View> windows() {
        List<View> roots = new ArrayList<>();
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()))) find(root, roots);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return roots;
    }

    /**
     * The search stops descending at a Compose root, since its content is read through semantics.
     */
    private static void find(View view, List<View> roots) {
        if (view instanceof RootForTest) roots.add(view);
        else if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), roots);
    }

    /**
     * Invokes OnLongClick on the configuration nodes() maps the label to, which is the nearest
     * clickable one.
     */
    static void longClick(Activity activity, String label) {
        SemanticsConfiguration node = nodes(activity).get(label);
        ((Function0<?>) ((AccessibilityAction<?>) node.get(SemanticsActions.INSTANCE.getOnLongClick())).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * The failure message's key list is taken before the wait starts.
     */
    static void shows(Activity activity, String text) {
        assertTrue(text + " not in " + nodes(activity).keySet(), await(() -> nodes(activity).containsKey(text)));
    }

    /**
     * The apps list is sorted by label, each row shows its icon source, and the Grid/List switch
     * changes layout and is kept for the next time the screen opens.
     */
    @Test
    public void theListShowsTheAppsSortedWithTheirSourceAndSwitchesToAGrid() throws Exception {
        Activity apps = fromOverview("Apps");
        shows(apps, "Notes");
        List<String> labels = new ArrayList<>(nodes(apps).keySet());
        // Because the map keeps tree order, Camera, Mail and Notes having ascending indices means
        // the rows are sorted by label.
        assertTrue(labels.toString(), labels.indexOf("Camera") < labels.indexOf("Mail") && labels.indexOf("Mail") < labels.indexOf("Notes"));
        assertTrue(labels.toString(), labels.contains("Drawn art"));
        // The switch's description names the layout it switches to: "(Grid)" here, then "(List)"
        // once the grid shows.
        click(apps, "(Grid)");
        shows(apps, "(List)");
        shows(apps, "Mail");
        // The switch is kept ("apps_grid"): the screen opens as a grid next time.
        Activity again = start(AppsActivity.class, new Intent(app, AppsActivity.class));
        // A second AppsActivity started directly, not through the overview, opens with the saved
        // layout.
        shows(again, "Mail");
        assertTrue(nodes(again).keySet().toString(), nodes(again).containsKey("(List)"));
    }

    /**
     * Setting Mail's source to Generated through the selection bar adds one rule. The filter
     * menu's "Custom" item then leaves Mail and hides Notes and Camera.
     */
    @Test
    public void theFilterMenuKeepsTheAppsOfOneSource() throws Exception {
        // A drop-down menu (a popup) asks for a frame on every frame: frames at the display's pace.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Activity apps = fromOverview("Apps");
        shows(apps, "Mail");
        longClick(apps, "Mail");
        click(apps, "Set source");
        click(apps, "Generated");
        click(apps, "Apply");
        // Applying to one selected app writes exactly one rule.
        assertTrue(await(() -> ThemeRepository.config.rules.size() == 1));
        click(apps, "(Filter)");
        assertTrue(await(() -> popups(apps).containsKey("Custom")));
        ((Function0<?>) ((AccessibilityAction<?>) popups(apps).get("Custom").get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        // The menu must close before the list is read again.
        assertTrue(await(() -> !popups(apps).containsKey("Custom")));
        assertTrue(nodes(apps).keySet().toString(), await(() -> !nodes(apps).containsKey("Notes") && nodes(apps).containsKey("Mail")));
        assertTrue(!nodes(apps).containsKey("Camera"));
    }

    /**
     * Typing "zz" into the search shows the empty message, and typing "cam" narrows the results to
     * Camera. Picking Camera starts the app's screen with the component extra.
     */
    @Test
    public void theSearchFindsAnAppAndOpensItsScreen() throws Exception {
        Activity apps = fromOverview("Apps");
        shows(apps, "Mail");
        click(apps, "Search apps");
        // Waits for the expanded search's text field, which lives in its own window.
        SemanticsConfiguration field = await(() -> field(apps) != null) ? field(apps) : null;
        ((Function1<AnnotatedString, ?>) field.get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString("zz", List.of(), List.of()));
        assertTrue(await(() -> popups(apps).containsKey("No matching apps")));
        ((Function1<AnnotatedString, ?>) field(apps).get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString("cam", List.of(), List.of()));
        // The results are read from popups(), because they show in the search's window.
        assertTrue(popups(apps).keySet().toString(), await(() -> popups(apps).containsKey("Camera")));
        assertTrue(!popups(apps).containsKey("Mail"));
        ((Function0<?>) ((AccessibilityAction<?>) popups(apps).get("Camera").get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The extra carries the full class name: ".Camera" in APPS reads back as
        // "com.example.camera.Camera".
        assertEquals("com.example.camera/com.example.camera.Camera", shadowOf(apps).getNextStartedActivity().getStringExtra("component"));
    }

    /** The search's text field (in the expanded search's window). */
    static SemanticsConfiguration field(Activity activity) {
        SemanticsConfiguration[] found = {null};
        for (View root : windows()) {
            if (root instanceof RootForTest r && ((android.view.WindowManager.LayoutParams) root.getRootView().getLayoutParams()).type
                    != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) editable(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        }
        return found[0];
    }

    /**
     * A pre-order walk that records only the first editable node; the one-element array carries
     * the result through the recursion.
     */
    private static void editable(SemanticsNode node, SemanticsConfiguration[] found) {
        if (found[0] == null && node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) found[0] = node.getConfig();
        for (SemanticsNode child : node.getChildren()) editable(child, found);
    }

    /**
     * A row's click starts AppDetailActivity with the component extra. There, choosing Generated
     * and moving the slider update the app's rule, and the Package row copies the package name to
     * the clipboard.
     */
    @Test
    public void aRowOpensTheAppsOwnScreen() throws Exception {
        Activity apps = fromOverview("Apps");
        shows(apps, "Mail");
        click(apps, "Mail");
        Intent next = shadowOf(apps).getNextStartedActivity();
        assertEquals("com.example.mail/com.example.mail.Mail", next.getStringExtra("component"));
        Activity detail = start(AppDetailActivity.class, next);
        shows(detail, "Package");
        // Choosing Generated on the app's screen adds a GENERATED rule.
        click(detail, "Generated");
        assertTrue(await(() -> ThemeRepository.config.rules.toString().contains("GENERATED")));
        // The scale slider, then the package's row copies it.
        ((Function1<Float, ?>) ((AccessibilityAction<?>) nodes(detail).get("<slider>").get(SemanticsActions.INSTANCE.getSetProgress())).getAction()).invoke(125f);
        // Slider progress 125 reads back as scale=1.25 in the rule.
        assertTrue(ThemeRepository.config.rules.toString(), await(() -> ThemeRepository.config.rules.toString().contains("GENERATED, arg=null, mode=null, scale=1.25")));
        click(detail, "Package");
        assertEquals("com.example.mail", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anAppPickedForAnotherBecomesItsBorrowedIcon() throws Exception {
        // Only apps whose icon has a monochrome layer can lend it: Maps has one.
        ModuleStart launcher = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of());
        // The Maps icon's third layer, white, is its monochrome layer.
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), launcher.installApp("com.example.maps",
                new AdaptiveIconDrawable(new ColorDrawable(Color.GREEN), launcher.plainIcon(Color.GREEN), launcher.plainIcon(Color.WHITE))));
        // The detail screen is started directly with Mail's component, without going through the
        // list.
        Activity detail = start(AppDetailActivity.class, new Intent(app, AppDetailActivity.class).putExtra("component", "com.example.mail/com.example.mail.Mail"));
        shows(detail, "Package");
        click(detail, "Borrowed from another app");
        // The click starts the picker for a result, with "pick" set to true.
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertTrue(request.intent.getBooleanExtra("pick", false));
        Activity picker = start(AppsActivity.class, request.intent);
        // The picker lists Maps by its activity class name and leaves out Camera, whose icon lends
        // nothing.
        shows(picker, "com.example.maps.MainActivity");
        assertTrue(!nodes(picker).containsKey("Camera"));
        click(picker, "com.example.maps.MainActivity");
        // Picking an app finishes the picker.
        assertTrue(picker.isFinishing());
        // The picker's result is handed to the detail screen by hand, as Robolectric does not
        // route it.
        shadowOf(detail).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The borrowed icon is stored as a PKG rule naming Maps.
        assertTrue(ThemeRepository.config.rules.toString(), await(() -> ThemeRepository.config.rules.toString().contains("PKG, arg=com.example.maps")));
    }

    /**
     * A long press starts the selection and shows the Set source bar. A tap then adds Notes, and
     * applying writes one rule for each of the two selected apps.
     */
    @Test
    public void aLongPressStartsTheSelectionAndItsBarSetsTheSource() throws Exception {
        Activity apps = fromOverview("Apps");
        shows(apps, "Mail");
        longClick(apps, "Mail");
        shows(apps, "Set source");
        click(apps, "Notes");
        shows(apps, "2 apps selected");
        click(apps, "Set source");
        click(apps, "Generated");
        click(apps, "Apply");
        assertTrue(await(() -> ThemeRepository.config.rules.size() == 2));
    }
}
