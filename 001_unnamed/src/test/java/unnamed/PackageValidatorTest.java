/*
 * Drives PackageValidator the way the editor's package field would, one typed text per run. It
 * then reads which texts end up in the shared set of refused packages. An app counts as installed
 * only when a test puts it into Robolectric's package manager shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Collections;
import java.util.HashSet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The pack editor's package field: a new pack may not take an installed app's package. */
@RunWith(RobolectricTestRunner.class)
public class PackageValidatorTest {
    /**
     * Builds a fresh validator for each text and runs its suspend invoke to the end with
     * runBlocking; the raw Function2 cast lets Java pass the coroutine's continuation through. The
     * caller's set is shared across calls, so whatever one call adds is still there for the next.
     */
    private static void type(PackRecord record, HashSet known, String text) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        PackageValidator onChange = new PackageValidator(record, known, context, null, (byte) 15);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, continuation) -> onChange.invoke(text, (Continuation) continuation));
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void anInstalledAppsPackageIsRefusedForANewPack() throws InterruptedException {
        install("com.example.taken");
        HashSet known = new HashSet();
        // Padded with spaces, yet the set must end up holding the trimmed name; the free package
        // typed next must add nothing.
        type(null, known, " com.example.taken ");
        type(null, known, "com.example.free");
        // the refused set (FunctionDispatcher kind 22's) gains the installed app's package, trimmed
        assertEquals(Collections.singleton("com.example.taken"), known);
    }

    @Test
    public void anEditedPackKeepsItsPackage() throws InterruptedException {
        install("com.example.mine");
        PackRecord record = new PackRecord("com.example.mine", "Mine", 1L, DisplayStyle.COLOR, false, 0, "", 0L, false, "", "",
                null, true, true, true, true, Collections.emptyMap(), null, Collections.emptyList(), null, null, 0, null, 0L,
                Collections.emptyList());
        HashSet known = new HashSet();
        // The record already holds this installed package, so typing it again counts as keeping
        // the pack's own package, not taking another app's.
        type(record, known, "com.example.mine");
        assertTrue(known.isEmpty());
    }
}
