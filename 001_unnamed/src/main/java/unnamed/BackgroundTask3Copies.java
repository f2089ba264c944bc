// Moved out of BackgroundTask3.java, unchanged: its kinds that copy library lambdas (built by no file; they
// read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import moe.dratenix.hometint.app.ui.CommunityLibraryActivity;

final class BackgroundTask3Copies {

    /** Kind 0: ui AndroidDialog_androidKt.Dialog$lambda$4$0 (the dialog's SideEffect: DialogWrapper.updateParameters, a private class Java cannot name). */
    Object kind0() {
                ((OverlayHost) first).handleAction((Function0) second, (OverlayAction) third,
                        (LayoutDirection) fourth, (Density) fifth);
                return done;
    }

}
