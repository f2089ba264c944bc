package moe.dratenix.hometint.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.AttributionSource;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import com.android.launcher3.InvariantDeviceProfile;
import com.android.launcher3.LauncherProvider;
import com.android.launcher3.icons.IconCache;
import com.android.launcher3.icons.IconProvider;
import com.android.launcher3.model.data.ItemInfoWithIcon;

import java.lang.reflect.Method;
import java.util.Map;

import moe.dratenix.hometint.example.ModuleStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowProcess;

/** The status bridge answers the companion app's calls and passes every other call on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BridgeTest {
    /**
     * The authority the provider is registered under, which every call below names.
     */
    private static final String AUTHORITY = "com.android.launcher3.grid_control";
    /**
     * The uid mapped to the companion package; adding one to it gives an app the module does not
     * recognize.
     */
    private static final int APP_UID = 10_777;

    /** The launcher's provider, answering its own calls with their name. */
    public static class EchoProvider extends LauncherProvider {
        /**
         * Puts the method name under "echo", so an answer with that key shows the call reached the
         * launcher's provider and not the module.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle answer = new Bundle();
            answer.putString("echo", method);
            return answer;
        }
    }

    @Test
    public void companionCallsAreAnsweredAndOthersPassOn() throws Throwable {
        ModuleStart start = ModuleStart.start(ModuleStart.LAUNCHER3, Map.of());
        // The transport is the object whose call method the module hooks, not the provider itself.
        Object transport = Robolectric.setupContentProvider(EchoProvider.class, AUTHORITY).getIContentProvider();
        // This is the five-argument call with the caller's AttributionSource first, and it is
        // invoked through the framework in every step below.
        Method call = Class.forName("android.content.ContentProvider$Transport").getDeclaredMethod("call",
                AttributionSource.class, String.class, String.class, String.class, Bundle.class);
        shadowOf(start.context.getPackageManager()).setPackagesForUid(APP_UID, "example.hometint");
        // The stranger call at the end keeps this same AttributionSource and changes only the
        // calling uid, so the answer depends on the uid.
        ShadowBinder.setCallingUid(APP_UID);
        AttributionSource caller = new AttributionSource.Builder(APP_UID).setPackageName("example.hometint").build();

        // status reports the module's version, whether its hooks are in, and a byte array under
        // "plate" that is only checked to be present.
        Bundle status = (Bundle) start.framework.invoke(call, transport, caller, AUTHORITY, "hometint:status", null, null);
        assertEquals(431L, status.getLong("version"));
        assertTrue(status.getBoolean("installed"));
        assertNotNull(status.getByteArray("plate"));

        Bundle log = (Bundle) start.framework.invoke(call, transport, caller, AUTHORITY, "hometint:log", null, null);
        // The log must hold the line written when hooks go in for this launcher package; the first
        // argument prints the whole log on failure.
        assertTrue(log.getString("log"), log.getString("log").contains("hooks installed for com.android.launcher3"));

        // The icon the launcher cached for a component.
        IconCache cache = new IconCache(start.context, new InvariantDeviceProfile(start.context),
                Looper.getMainLooper(), new IconProvider(start.context));
        // Loading this app's title and icon puts its icon in the cache that the icon call reads
        // back.
        cache.getTitleAndIcon(new ItemInfoWithIcon(), start.installApp("com.example.a", start.plainIcon(Color.BLUE)));
        // The argument is the component flattened as package/class.
        Bundle icon = (Bundle) start.framework.invoke(call, transport, caller, AUTHORITY, "hometint:icon",
                "com.example.a/com.example.a.MainActivity", null);
        byte[] png = icon.getByteArray("icon");
        // The returned bytes must decode as an image.
        assertNotNull(BitmapFactory.decodeByteArray(png, 0, png.length));

        assertNotNull(start.framework.invoke(call, transport, caller, AUTHORITY, "hometint:themed_on", null, null));
        // themed_on turns themed icons on by writing true under themed_icons in the launcher's own
        // preferences.
        assertTrue(start.context.getSharedPreferences("com.android.launcher3.prefs", 0).getBoolean("themed_icons", false));
        // restart answers at once, but the kill only happens after the main looper runs, during
        // the idle below.
        assertNotNull(start.framework.invoke(call, transport, caller, AUTHORITY, "hometint:restart", null, null));
        ModuleStart.idle(1000);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // Another method, or the same call from another app, reaches the launcher's provider.
        Bundle other = (Bundle) start.framework.invoke(call, transport, caller, AUTHORITY, "get_grid", null, null);
        // A method outside the hometint: set reaches EchoProvider even when the companion calls
        // it.
        assertEquals("get_grid", other.getString("echo"));
        ShadowBinder.setCallingUid(APP_UID + 1);
        Bundle stranger = (Bundle) start.framework.invoke(call, transport, caller, AUTHORITY, "hometint:status", null, null);
        // The caller attribution is the same but the uid differs, so the module passes the status
        // call on.
        assertEquals("hometint:status", stranger.getString("echo"));
    }
}
