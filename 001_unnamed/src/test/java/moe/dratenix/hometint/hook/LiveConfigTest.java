package moe.dratenix.hometint.hook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.Handler;
import android.os.Process;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.icons.IconCache;
import com.android.launcher3.icons.IconProvider;
import com.android.launcher3.icons.cache.BaseIconCache;

import java.util.Map;

import moe.dratenix.hometint.example.ModuleStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

/** Job 4: live settings reload the rules and refresh the launcher; restart requests are carried out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveConfigTest {

    @Test
    public void aSettingsChangeReloadsTheRulesAndRefreshesTheLauncher() throws Throwable {
        ModuleStart start = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of("chain", "native", "stamp", 1L));
        IconProvider provider = new IconProvider(start.context);
        ActivityInfo app = start.installApp("com.example.a", start.plainIcon(Color.BLUE)).getActivityInfo();
        // No glyph in the chain: the launcher keeps the app's own icon.
        assertFalse(start.call(IconProvider.class, "getIcon", provider, app, 480) instanceof AdaptiveIconDrawable);
        IconCache cache = LauncherAppState.getInstance(start.context).getIconCache();
        @SuppressWarnings("unchecked")
        Map<String, Object> cached = (Map<String, Object>) Ref.get(cache, "mCache");
        cached.put("com.example.a/com.example.a.MainActivity#0", new BaseIconCache.CacheEntry());

        ModuleStart.writePrefs(start.framework, Map.of("chain", "generated", "stamp", 2L));
        ModuleStart.idle(1000);
        shadowOf(((Handler) Ref.get(cache, "mWorkerHandler")).getLooper()).idle();

        assertTrue(cached.isEmpty());
        assertTrue(start.call(IconProvider.class, "getIcon", provider, app, 480) instanceof AdaptiveIconDrawable);

        // The settings app asks for a restart.
        ModuleStart.writePrefs(start.framework, Map.of("restart", System.currentTimeMillis()));
        ModuleStart.idle(1000);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
