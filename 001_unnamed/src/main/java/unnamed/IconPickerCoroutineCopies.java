// Moved out of IconPickerCoroutine.java, unchanged: its kinds that copy library code (built by no file; they
// read private or internal members of the library classes). Out of the build; README lists each
// with the library code it copies.
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.core.MonoGenerator;

final class IconPickerCoroutineCopies {
    Object receiver;
    Object firstArg;
    Object secondArg;
    Object thirdArg;
    Object fourthArg;

    /** Kind 0 (foundation's BringIntoViewResponderNode.bringIntoView: its two package-private steps, the parent's bring-into-view and the responder's, launched together; built by no file), in invoke. */
    Object kind0_invoke(Object a, Object b) {
        switch (0) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((IconPickerCoroutine) create(scope, (Continuation) completionArg)).invokeSuspend(unit);
            }
        }
        return null;
    }

    /** Kind 0 (foundation's BringIntoViewResponderNode.bringIntoView: its two package-private steps, the parent's bring-into-view and the responder's, launched together; built by no file), in create. */
    Object kind0_create(Object a, Object b) {
        switch (0) {
            case 0: {
                IconPickerCoroutine coroutine = new IconPickerCoroutine((androidx.compose.foundation.relocation.BringIntoViewResponderNode) firstArg, (LayoutCoordinates) secondArg, (DispatchTask) thirdArg, (UiAction) fourthArg, completion, (byte) 0);
                coroutine.receiver = receiver;
                return coroutine;
            }
        }
        return null;
    }

    /** Kind 0 (foundation's BringIntoViewResponderNode.bringIntoView: its two package-private steps, the parent's bring-into-view and the responder's, launched together; built by no file). */
    Object kind0_invokeSuspend(Object a, Object b) {
        switch (0) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(value);
                androidx.compose.foundation.relocation.BringIntoViewResponderNode scanner;
                // Both launched steps share the same scanner instance. Only the second launch's
                // result is returned.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanStep(scanner = (androidx.compose.foundation.relocation.BringIntoViewResponderNode) this.firstArg, (LayoutCoordinates) this.secondArg, (DispatchTask) this.thirdArg, null, (byte) 8));
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyStep(scanner, (UiAction) this.fourthArg, null, (byte) 8));
            }
        }
        return null;
    }
}
