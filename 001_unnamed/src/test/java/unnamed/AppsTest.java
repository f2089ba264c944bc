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

/**
 * The apps screen from the overview's Apps row (issue 21, jobs 1 to 4, and 5, 6, 8 on the app's own
 * screen), on three launcher apps made for it: the list with each icon's source and the list/grid
 * switch, a row opening the app's own screen, the selection's "Set source", and picking an app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // LauncherApps reads a label whose glyphs the font draws
@Config(qualifiers = "w400dp-h3000dp")
public class AppsTest {
    static final String APPS = "com.example.notes/.Notes=Notes,com.example.camera/.Camera=Camera,"
            + "com.example.mail/.Mail=Mail,home:com.android.launcher3/.Launcher=Launcher3";
    static final Application app = RuntimeEnvironment.getApplication();
    static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void apps() throws Exception {
        MainStart.install(app, APPS);
        BitmapUtil.launcherActivities = null; // the list an earlier test's apps left
    }

    @After
    public void close() {
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        started.clear();
        UpdateManager.firstRunState.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity started from the intent, as Android starts it. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The screen a row of the overview opens (MainActivity from the launcher, then the row's intent). */
    static Activity fromOverview(String row) throws Exception {
        Activity main = start(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "moe.dratenix.hometint.app.ui.LauncherEntry"));
        assertTrue(await(() -> nodes(main).containsKey(row)));
        click(main, row);
        Intent next = shadowOf(main).getNextStartedActivity();
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** The nodes of the activity's window and the dialogs over it, by their text or their description in brackets. */
    static Map<String, SemanticsConfiguration> nodes(Activity activity) {
        Map<String, SemanticsConfiguration> nodes = new LinkedHashMap<>();
        collect(activity.getWindow().getDecorView(), nodes);
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()))) {
                if (root != activity.getWindow().getDecorView()) collect(root, nodes);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return nodes;
    }

    private static void collect(View view, Map<String, SemanticsConfiguration> nodes) {
        if (view instanceof RootForTest root) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        else if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), nodes);
    }

    private static void collect(SemanticsNode node, Map<String, SemanticsConfiguration> nodes) {
        SemanticsConfiguration config = node.getConfig();
        List<AnnotatedString> texts = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (AnnotatedString text : texts) nodes.putIfAbsent(text.getText(), clickable(node));
        if (config.contains(SemanticsActions.INSTANCE.getSetProgress())) nodes.putIfAbsent("<slider>", config);
        List<String> descriptions = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null) for (String description : descriptions) nodes.putIfAbsent("(" + description + ")", clickable(node));
        for (SemanticsNode child : node.getChildren()) collect(child, nodes);
    }

    /** The node's own configuration when it acts, else the nearest parent's that does. */
    private static SemanticsConfiguration clickable(SemanticsNode node) {
        for (SemanticsNode n = node; n != null; n = n.getParent()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return n.getConfig();
        }
        return node.getConfig();
    }

    static void click(Activity activity, String label) {
        Map<String, SemanticsConfiguration> nodes = nodes(activity);
        assertTrue(label + " in " + nodes.keySet(), nodes.containsKey(label));
        ((Function0<?>) ((AccessibilityAction<?>) nodes.get(label).get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static void longClick(Activity activity, String label) {
        SemanticsConfiguration node = nodes(activity).get(label);
        ((Function0<?>) ((AccessibilityAction<?>) node.get(SemanticsActions.INSTANCE.getOnLongClick())).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static void shows(Activity activity, String text) {
        assertTrue(text + " not in " + nodes(activity).keySet(), await(() -> nodes(activity).containsKey(text)));
    }

    @Test
    public void theListShowsTheAppsSortedWithTheirSourceAndSwitchesToAGrid() throws Exception {
        Activity apps = fromOverview("Apps");
        shows(apps, "Notes");
        List<String> labels = new ArrayList<>(nodes(apps).keySet());
        assertTrue(labels.toString(), labels.indexOf("Camera") < labels.indexOf("Mail") && labels.indexOf("Mail") < labels.indexOf("Notes"));
        assertTrue(labels.toString(), labels.contains("Drawn art"));
        click(apps, "(Grid)");
        shows(apps, "(List)");
        shows(apps, "Mail");
    }

    @Test
    public void aRowOpensTheAppsOwnScreen() throws Exception {
        Activity apps = fromOverview("Apps");
        shows(apps, "Mail");
        click(apps, "Mail");
        Intent next = shadowOf(apps).getNextStartedActivity();
        assertEquals("com.example.mail/com.example.mail.Mail", next.getStringExtra("component"));
        Activity detail = start(AppDetailActivity.class, next);
        shows(detail, "Package");
        click(detail, "Generated");
        assertTrue(await(() -> ThemeRepository.config.rules.toString().contains("GENERATED")));
        // The scale slider (job 6), then the package's row copies it (job 8).
        ((Function1<Float, ?>) ((AccessibilityAction<?>) nodes(detail).get("<slider>").get(SemanticsActions.INSTANCE.getSetProgress())).getAction()).invoke(125f);
        assertTrue(ThemeRepository.config.rules.toString(), await(() -> ThemeRepository.config.rules.toString().contains("GENERATED, arg=null, mode=null, scale=1.25")));
        click(detail, "Package");
        assertEquals("com.example.mail", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anAppPickedForAnotherBecomesItsBorrowedIcon() throws Exception {
        // Only apps whose icon has a monochrome layer can lend it: Maps has one.
        ModuleStart launcher = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of());
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), launcher.installApp("com.example.maps",
                new AdaptiveIconDrawable(new ColorDrawable(Color.GREEN), launcher.plainIcon(Color.GREEN), launcher.plainIcon(Color.WHITE))));
        Activity detail = start(AppDetailActivity.class, new Intent(app, AppDetailActivity.class).putExtra("component", "com.example.mail/com.example.mail.Mail"));
        shows(detail, "Package");
        click(detail, "Borrowed from another app");
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertTrue(request.intent.getBooleanExtra("pick", false));
        Activity picker = start(AppsActivity.class, request.intent);
        shows(picker, "com.example.maps.MainActivity");
        assertTrue(!nodes(picker).containsKey("Camera"));
        click(picker, "com.example.maps.MainActivity");
        assertTrue(picker.isFinishing());
        shadowOf(detail).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(ThemeRepository.config.rules.toString(), await(() -> ThemeRepository.config.rules.toString().contains("PKG, arg=com.example.maps")));
    }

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
