/*
 * Wraps Android framework calls that need Android 13 (API 33) or later, so callers must check the
 * running SDK level before calling them. Most wrappers pass their arguments straight through to
 * one platform call. Two of them build an info object from the given values before setting it on a
 * builder. registerBackCallback connects a view's back-invoked dispatcher to a
 * NavigationEventDispatcher.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedDispatcher;
import android.view.View;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.OnBackInvokedOverlayInput;
import kotlin.jvm.functions.Function1;

public abstract class AndroidCompat {
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags 0 asks for no optional package data; NameNotFoundException from the platform
        // propagates to the caller.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        // Typed lookup: a stored value that is not of class cls comes back as null instead of
        // raising a cast error later.
        return bundle.getParcelable(str, cls);
    }

    public static Object getParcelableExtraCompat(Intent intent, String str, Class cls) {
        return intent.getParcelableExtra(str, cls);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerBackCallback(View view, NavigationEventDispatcher holder, Function1 sink) {
        // A view that is not attached to a window can have no dispatcher; in that case nothing is
        // added and sink is never called.
        OnBackInvokedDispatcher onBackInvokedDispatcherFindOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if (onBackInvokedDispatcherFindOnBackInvokedDispatcher == null) {
            return;
        }
        OnBackInvokedOverlayInput callback = new OnBackInvokedOverlayInput(onBackInvokedDispatcherFindOnBackInvokedDispatcher);
        // The input is registered with holder before sink receives it, so sink only ever sees an
        // input that is already connected.
        holder.addInput(callback);
        sink.invoke(callback);
    }

    public static final void setEditorBounds2(CursorAnchorInfo.Builder builder, Rect bounds) {
        // One rect serves as both the editor bounds and the handwriting bounds, converted once for
        // each setter.
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectHelper_androidKt.toAndroidRectF(bounds)).setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(bounds)).build());
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder, int i, int i2) {
        // i is the line-break style and i2 the word style; both go into one LineBreakConfig built
        // per call.
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build());
    }
}
