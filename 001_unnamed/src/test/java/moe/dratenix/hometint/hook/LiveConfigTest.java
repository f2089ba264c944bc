/*
 * Checks that changing the module's preferences while the launcher runs takes effect without a
 * restart. Each test starts the module in a launcher package through ModuleStart with an initial
 * preferences map, reaches into the launcher's IconCache by reflection to plant a fake "stale"
 * entry, then writes new preferences and idles the loopers. The "stamp" value moves from 1 to 2
 * between the writes. The first test also checks that the icon answer changes with the new chain,
 * and that a preferences write with a "restart" key ends in a recorded kill of the current
 * process.
 */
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

import java.lang.reflect.Field;
import java.util.Map;

import moe.dratenix.hometint.example.ModuleStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

/** Live settings reload the rules and refresh the launcher; restart requests are carried out. */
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
        // A dummy entry under a key no real component uses: if it is gone after the write, the
        // cache was cleared rather than left alone.
        cached.put("stale", new BaseIconCache.CacheEntry());

        ModuleStart.writePrefs(start.framework, Map.of("chain", "generated", "stamp", 2L));
        // The first idle lets the preference change be delivered and handled; the cache's work is
        // posted to its own worker handler, so that looper has to be idled too before the cache is
        // inspected.
        ModuleStart.idle(1000);
        shadowOf(((Handler) Ref.get(cache, "mWorkerHandler")).getLooper()).idle();

        assertFalse(cached.containsKey("stale"));
        // Same provider, same app and density as the first call: only the reloaded "generated"
        // chain can turn the answer into an AdaptiveIconDrawable.
        assertTrue(start.call(IconProvider.class, "getIcon", provider, app, 480) instanceof AdaptiveIconDrawable);

        // The settings app asks for a restart.
        ModuleStart.writePrefs(start.framework, Map.of("restart", System.currentTimeMillis()));
        ModuleStart.idle(1000);
        // ShadowProcess only records the kill, so the test process keeps running.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void onTheOplusLauncherARefreshResizesTheIconCache() throws Throwable {
        // A new launcher process: Launcher3's hooks, installed by earlier tests, are not there.
        Field active = Launcher3Hooks.class.getDeclaredField("active");
        active.setAccessible(true);
        active.setBoolean(null, false);
        ModuleStart start = ModuleStart.start(ModuleStart.OPLUS, Map.of("stamp", 1L));
        IconCache cache = LauncherAppState.getInstance(start.context).getIconCache();
        @SuppressWarnings("unchecked")
        Map<String, Object> cached = (Map<String, Object>) Ref.get(cache, "mCache");
        cached.put("stale", new BaseIconCache.CacheEntry());

        // Only "scale" and the stamp change here, with no rule keys, yet the cache is still
        // expected to be emptied.
        ModuleStart.writePrefs(start.framework, Map.of("scale", 0.8f, "stamp", 2L));
        ModuleStart.idle(1000);

        assertFalse(cached.containsKey("stale"));
    }
}
