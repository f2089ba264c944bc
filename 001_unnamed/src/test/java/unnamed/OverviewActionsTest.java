package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.AttributionSource;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import com.android.launcher3.LauncherProvider;

import io.github.libxposed.service.IXposedScopeCallback;
import io.github.libxposed.standin.Service;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import moe.dratenix.hometint.app.ui.MainActivity;
import moe.dratenix.hometint.core.Keys;
import moe.dratenix.hometint.example.ModuleStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;

/**
 * The overview's status card from the launcher module's bridge ("Active" with its framework
 * and launcher lines; the module's own install error) and its actions (the scope request, the
 * launcher restart, the log export to a file the user picks), each from MainActivity started as a
 * launcher starts it, with LSPosed's service (the stand-in of stubs/) handed to the app and the
 * launcher's provider answered by the launcher module's bridge (the module loaded into the
 * stand-in launcher by ModuleStart).
 */
@RunWith(RobolectricTestRunner.class)
public class OverviewActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Service service = new Service(app, new File(app.getFilesDir(), "remote"));
    private ActivityController<MainActivity> main;

    /**
     * The launcher's provider in the launcher process: a call enters through the provider's
     * transport, which LSPosed's host runs through the module's hooks once the module is loaded.
     */
    public static class HookedProvider extends LauncherProvider {
        public static ModuleStart launcher;
        private static final ThreadLocal<Boolean> inHost = new ThreadLocal<>();

        @Override
        public Bundle call(String authority, String method, String arg, Bundle extras) {
            if (launcher == null || inHost.get() != null) return super.call(authority, method, arg, extras);
            inHost.set(true);
            try {
                Method call = Class.forName("android.content.ContentProvider$Transport").getDeclaredMethod("call",
                        AttributionSource.class, String.class, String.class, String.class, Bundle.class);
                AttributionSource caller = new AttributionSource.Builder(Process.myUid()).setPackageName(getContext().getPackageName()).build();
                return (Bundle) launcher.framework.invoke(call, getIContentProvider(), caller, authority, method, arg, extras);
            } catch (Throwable t) {
                throw new RuntimeException(t);
            } finally {
                inHost.remove();
            }
        }
    }

    @After
    public void unbind() {
        if (main != null) main.pause().stop().destroy();
        // What the teardown left for Compose's main dispatcher runs here: Robolectric's reset drops a
        // pending message, and the dispatcher, still marked as scheduled, then runs nothing in later classes.
        shadowOf(Looper.getMainLooper()).idle();
        HookedProvider.launcher = null;
        LSPosedBridge.service = null;
    }

    /** The launcher's package made the home app. */
    static void home(Application app, String launcher) {
        ComponentName home = new ComponentName(launcher, launcher + ".Launcher");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(home, filter);
    }

    /** The home app with its provider; the launcher has not loaded the module yet. */
    private void launcher(String launcher) {
        home(app, launcher);
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        Robolectric.setupContentProvider(HookedProvider.class, Keys.bridgeAuthority(launcher));
    }

    /** The scope as LSPosed's manager leaves it when the user has added the launcher already. */
    public static void scoped(Service service, String launcher) {
        service.requestScope(List.of(launcher), new IXposedScopeCallback() {
            public void onScopeRequestApproved(List<String> approved) {
            }

            public void onScopeRequestFailed(String message) {
                throw new AssertionError(message);
            }

            public IBinder asBinder() {
                return null;
            }
        });
    }

    /** MainActivity started as a launcher starts it, once the service is handed in; it waits for the text. */
    private Activity overview(String text) {
        service.deliver();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app, "moe.dratenix.hometint.app.ui.LauncherEntry"));
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Activity activity = main.get();
        boolean shown = await(() -> texts(activity).containsKey(text));
        assertTrue(texts(activity).keySet().toString(), shown);
        return activity;
    }

    private static Map<String, SemanticsConfiguration> texts(Activity activity) {
        ViewGroup compose = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Map<String, SemanticsConfiguration> texts = new LinkedHashMap<>();
        DialogButtonTest.collect(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), texts);
        return texts;
    }

    /** Runs the main thread and what background work hands back until the condition holds (10 s of its clock at most); whether it holds. */
    static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return done.getAsBoolean();
    }

    @Test
    public void theScopeButtonAsksTheServiceForTheLaunchersScope() throws Exception {
        launcher(ModuleStart.LAUNCHER3);
        Activity activity = overview("Add to the module's scope");
        DialogButtonTest.click(texts(activity).get("Add to the module's scope"));
        assertTrue(await(() -> service.getScope().equals(List.of(ModuleStart.LAUNCHER3))));
    }

    @Test
    public void theRestartButtonRestartsTheLauncherThroughTheModulesBridge() throws Exception {
        // The module answers no status yet (the launcher has not loaded it): a restart is asked for.
        launcher(ModuleStart.LAUNCHER3);
        scoped(service, ModuleStart.LAUNCHER3);
        Activity activity = overview("Restart the launcher");
        HookedProvider.launcher = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of());
        DialogButtonTest.click(texts(activity).get("Restart the launcher"));
        assertTrue(await(() -> ShadowProcess.wasKilled(Process.myPid())));
    }

    @Test
    public void theCardShowsTheModuleActiveInTheLauncher() throws Exception {
        // Themed icons on, as the launcher keeps its switch below Android 17.
        app.getSharedPreferences("com.android.launcher3.prefs", 0).edit().putBoolean("themed_icons", true).commit();
        // Started first, the launcher's package keeps ModuleStart's version (15) for the card's launcher line.
        HookedProvider.launcher = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of());
        launcher(ModuleStart.LAUNCHER3);
        scoped(service, ModuleStart.LAUNCHER3);
        overview("Active\nFramework LSPosed stand-in \u00b7 API 101\nLauncher 15");
    }

    @Test
    public void theModulesErrorIsShownAndItsLogExportedToTheFileThePickerGives() throws Exception {
        launcher(ModuleStart.LAUNCHER3);
        scoped(service, ModuleStart.LAUNCHER3);
        // A launcher whose IconProvider.getIcon is abstract: the host refuses to hook it, as LSPosed does.
        ClassWriter provider = new ClassWriter(0);
        provider.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC | Opcodes.ACC_ABSTRACT,
                "com/android/launcher3/icons/IconProvider", null, "java/lang/Object", null);
        provider.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_ABSTRACT, "getIcon",
                "(Landroid/content/pm/ActivityInfo;)Landroid/graphics/drawable/Drawable;", null, null);
        byte[] bytes = provider.toByteArray();
        ClassLoader launcherClasses = new ClassLoader(getClass().getClassLoader()) {
            final Class<?> iconProvider = defineClass(null, bytes, 0, bytes.length);

            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                return name.equals("com.android.launcher3.icons.IconProvider") ? iconProvider : super.loadClass(name, resolve);
            }
        };
        HookedProvider.launcher = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of(), launcherClasses);
        String error = "cannot hook abstract method public abstract android.graphics.drawable.Drawable "
                + "com.android.launcher3.icons.IconProvider.getIcon(android.content.pm.ActivityInfo)";
        Activity activity = overview("Module error\nThe module reported an error: " + error);

        DialogButtonTest.click(texts(activity).get("Export the log"));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(picker.intent.toString(), picker.intent.getStringExtra(Intent.EXTRA_TITLE).startsWith("hometint-log-"));
        // The picker answers with its document, a file here (a file:// Uri's descriptor cannot be closed on Java 17 without java.io opened).
        File picked = new File(app.getFilesDir(), "picked.txt");
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Apicked.txt");
        shadowOf(app.getContentResolver()).registerOutputStream(document, new FileOutputStream(picked));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        assertTrue(await(() -> texts(activity).containsKey("Log exported")));
        assertTrue(Files.readString(picked.toPath()).contains("hooks: not installed, error: " + error));
    }

    @Test
    public void keepOnTheMovedRowForgetsTheMoveAndTheRowGoes() {
        // Moved here from the no-root edition, which is still installed (SettingsTest's move).
        PackageInfo other = new PackageInfo();
        other.packageName = "example.hometint.noroot";
        shadowOf(app.getPackageManager()).installPackage(other);
        app.getSharedPreferences("ui", 0).edit().putString("moved_from", other.packageName).commit();
        Activity activity = overview("Moved from the no-root edition");
        DialogButtonTest.click(texts(activity).get("Keep"));
        assertTrue(await(() -> !texts(activity).containsKey("Moved from the no-root edition")));
        assertNull(app.getSharedPreferences("ui", 0).getString("moved_from", null));
    }
}
