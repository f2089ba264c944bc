package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import io.github.libxposed.service.XposedService;
import io.github.libxposed.standin.Service;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The framework status the app's log and status card read (LSPosedBridge.status): none without a
 * bound service; with one, the framework's name and API, and whether the module's scope holds the
 * launcher once the scope request went through.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkStatusTest {
    @After
    public void unbind() {
        LSPosedBridge.service = null;
    }

    @Test
    public void noServiceNoStatus() {
        LSPosedBridge.service = null;
        assertNull(LSPosedBridge.status());
    }

    @Test
    public void statusFollowsTheScope() {
        Application app = RuntimeEnvironment.getApplication();
        XposedService service = new XposedService(new Service(app, new File(app.getFilesDir(), "remote")));
        LSPosedBridge.service = service;
        assertEquals(new FrameworkStatus("LSPosed stand-in", 101, false, null), LSPosedBridge.status());
        service.requestScope(List.of("com.android.launcher3"), new XposedService.OnScopeEventListener() {
            @Override
            public void onScopeRequestApproved(List<String> approved) {
            }

            @Override
            public void onScopeRequestFailed(String message) {
            }
        });
        assertEquals(new FrameworkStatus("LSPosed stand-in", 101, true, null), LSPosedBridge.status());
    }
}
