/*
 * Checks which hooks the module places when it is loaded into different packages and processes, by
 * reading the list of hooked executables that the framework keeps. hooked() turns that list into
 * sorted "SimpleClass.method" strings, and the assertions look names up in it. The LAUNCHER3 and
 * OPLUS starts are told apart by hooks one set has and the other lacks. An unlisted package, a
 * second launcher process or a later load gets no hook. An install whose required class cannot
 * load leaves the module uninstalled, keeps the error text, writes "install failed" to the log and
 * places no hook on launcher classes.
 */
package moe.dratenix.hometint.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import io.github.libxposed.standin.Framework;

import java.lang.reflect.Executable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import moe.dratenix.hometint.example.ModuleStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The module loads into a listed launcher and installs the hook set that fits it, once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModuleLoadTest {

    /**
     * Overloads and same-named classes collapse into one string, so these names show that a hook
     * exists but not how many there are; the raw list is used where counts matter.
     */
    private static List<String> hooked(ModuleStart start) {
        return start.framework.hooked().stream()
                .map(e -> e.getDeclaringClass().getSimpleName() + "." + e.getName())
                .sorted().collect(Collectors.toList());
    }

    @Test
    public void launcher3GetsTheLauncher3SetOnce() throws Exception {
        ModuleStart start = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of());
        ModuleMain module = (ModuleMain) start.module;
        assertTrue(module.isInstalled());
        List<String> hooks = hooked(start);
        // Passing the whole list as the message prints every hooked name when the check fails.
        assertTrue(hooks.toString(), hooks.contains("IconProvider.getIcon"));
        assertTrue(hooks.contains("IconProvider.getSystemStateForPackage"));
        assertTrue(hooks.contains("AdaptiveIconDrawable.getMonochrome"));
        assertTrue(hooks.contains("Transport.call"));
        // BitmapInfo.newIcon belongs to the OPLUS set, so its absence here shows the LAUNCHER3 set
        // was chosen.
        assertFalse(hooks.contains("BitmapInfo.newIcon"));

        // A second install (a re-arm) places nothing more.
        int placed = start.framework.hooked().size();
        // install(true) on a module that is already installed; the unchanged count shows no hook
        // was placed twice.
        module.install(true);
        assertEquals(placed, start.framework.hooked().size());
    }

    @Test
    public void oplusLauncherGetsTheFullSet() throws Exception {
        ModuleStart start = ModuleStart.start(ModuleStart.OPLUS, Map.of());
        assertTrue(((ModuleMain) start.module).isInstalled());
        List<String> hooks = hooked(start);
        for (String name : new String[]{"OplusLauncherActivityCachingLogic.loadIcon", "BitmapInfo.newIcon",
                "BitmapInfo.setMonoIcon", "BaseIconCache.newContentValues", "BaseIconCache.updateSystemState",
                "BubbleTextView.applyIconAndLabel", "PreviewItemManager.getNewIcon",
                "FolderPagedView.createNewView", "ThemedIconDrawable.newConstantState",
                "Launcher.finishBindingItems"}) {
            assertTrue(name + " in " + hooks, hooks.contains(name));
        }
        // The mirror check: the LAUNCHER3 set's IconProvider.getIcon must not be hooked on this
        // launcher.
        assertFalse(hooks.contains("IconProvider.getIcon"));
    }

    @Test
    public void anotherPackageOrProcessGetsNothing() throws Exception {
        ModuleStart start = ModuleStart.start("com.example.notalauncher", Map.of());
        // An unlisted package gets no hook at all, not even the module's own.
        assertTrue(start.framework.hooked().isEmpty());

        // The launcher's package in another of its processes, or loaded after another package.
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = ModuleStart.LAUNCHER3;
        ClassLoader loader = ModuleLoadTest.class.getClassLoader();
        // A fresh Framework for each process keeps hooks from the earlier start out of the count;
        // the process name decides the last packageReady argument, which is true only for a name
        // with a colon such as ":widgets".
        for (String process : new String[]{ModuleStart.LAUNCHER3 + ":widgets", ModuleStart.LAUNCHER3}) {
            Framework framework = new Framework(start.context, ModuleStart.remoteFiles(start.context));
            framework.loadModules(loader, process);
            framework.packageReady(ModuleStart.LAUNCHER3, app, loader, process.contains(":"));
            assertTrue(process, framework.hooked().isEmpty());
        }
    }

    @Test
    public void aFailedInstallIsKeptAndLoggedAndLeavesNoLauncherHook() throws Exception {
        // The Oplus launcher without its BitmapInfo class: a required class is missing.
        ClassLoader parent = ModuleLoadTest.class.getClassLoader();
        // Throws only for BitmapInfo and hands every other name to the parent, so the failure
        // comes from that single class.
        ClassLoader broken = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.equals("com.android.launcher3.icons.BitmapInfo")) throw new ClassNotFoundException(name);
                return super.loadClass(name, resolve);
            }
        };
        // The broken loader is what the module sees as the launcher's class loader.
        ModuleStart start = ModuleStart.start(ModuleStart.OPLUS, Map.of(), broken);
        ModuleMain module = (ModuleMain) start.module;
        assertFalse(module.isInstalled());
        assertNotNull(module.installError());
        // The error text must name the missing class; it is also the assertion message, so a
        // failure shows the actual text.
        assertTrue(module.installError(), module.installError().contains("BitmapInfo"));
        assertTrue(LogBuffer.dump().contains("install failed"));
        // Hooks on classes outside com.android.launcher3 may remain; only hooks on launcher
        // classes are ruled out.
        for (Executable e : start.framework.hooked()) {
            assertFalse(e.toString(), e.getDeclaringClass().getName().startsWith("com.android.launcher3"));
        }
    }
}
