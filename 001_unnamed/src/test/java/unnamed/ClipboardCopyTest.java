/*
 * Checks the copy action: once CopyToClipboardAction is invoked on the Robolectric application,
 * the primary clip holds the given text under the label R.string.copied resolves to. The scope is
 * built on the unconfined dispatcher and cancelled at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import moe.dratenix.hometint.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings' copy action puts the text on the clipboard under the label's string. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardCopyTest {
    @Test
    public void copiesTextUnderItsLabel() {
        Application app = RuntimeEnvironment.getApplication();
        // Dispatchers.Unconfined starts a coroutine in the calling thread, so anything the action
        // launches begins before invoke returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        new CopyToClipboardAction(app, app.getResources(), R.string.copied, "com.example.app", scope, new SnackbarHostState()).invoke();
        ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals("com.example.app", clip.getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copied), clip.getDescription().getLabel().toString());
        // Cancelling stops any coroutine still suspended in the scope, such as a snackbar left
        // waiting.
        CoroutineScopeKt.cancel(scope, null);
    }
}
