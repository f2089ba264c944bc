package moe.dratenix.hometint.hook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import moe.dratenix.hometint.example.ModuleStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The crash guard counts crashes, turns the module off after repeated ones, re-arms on reset. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrashGuardTest {

    /** A launcher process with the module that dies of an uncaught exception, as it leaves it behind. */
    private static ModuleMain startThenCrash(int pid) throws Exception {
        ShadowProcess.setPid(pid);
        ModuleMain module = (ModuleMain) ModuleStart.start(ModuleStart.LAUNCHER3, Map.of()).module;
        Files.writeString(new File(CrashGuard.dir(), "crash_mark").toPath(), Integer.toString(pid));
        return module;
    }

    @Test
    public void repeatedCrashesTurnTheModuleOffUntilReset() throws Exception {
        assertTrue(startThenCrash(1001).isInstalled());
        // One crash counted: still on.
        assertTrue(startThenCrash(1002).isInstalled());
        // The second one in a row turns it off, with a notice a few seconds later.
        ShadowProcess.setPid(1003);
        ModuleStart start = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of());
        ModuleMain module = (ModuleMain) start.module;
        assertFalse(module.isInstalled());
        assertTrue(module.isGuardDisabled());
        ModuleStart.idle(6000);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HomeTint"));
        assertTrue(LogBuffer.dump().contains("disabled after repeated launcher crashes"));

        // The settings app resets the guard: the module installs again in this process.
        ModuleStart.writePrefs(start.framework, Map.of("guard_reset", System.currentTimeMillis()));
        for (int i = 0; i < 100 && !module.isInstalled(); i++) Thread.sleep(20);
        assertTrue(module.isInstalled());
        assertFalse(module.isGuardDisabled());
    }
}
