/*
 * Two-argument function with behaviours chosen by the mode byte, both using the captured context.
 * Mode 0 compares two LibraryIcon values and, when the first icon's file differs from its origin's
 * file, turns the second icon's bitmap into a 288x288 image, caches it as PNG and returns the
 * cached path; otherwise it returns the second icon's file. Any other mode composes a text button
 * whose click action is remembered per context.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class WidgetPainter implements Function2 {
    public final byte mode;
    public final Context context;

    public WidgetPainter(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object oldValue, Object newValue) {
        byte mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0: {
                LibraryIcon a = (LibraryIcon) oldValue;
                LibraryIcon b = (LibraryIcon) newValue;
                String path = b.file;
                String currPath = a.file;
                LibraryMeta origin = a.from;
                // A missing origin gives null, so a non-null current file always counts as
                // different and takes the re-tint branch.
                String originIcon = origin != null ? origin.file : null;
                if (!Intrinsics.areEqual(currPath, originIcon)) {
                    ThemeRepository repo = ThemeRepository.INSTANCE;
                    Bitmap bitmap = repo.loadIconBitmap(path);
                    // If the bitmap cannot be loaded, the new icon's own file path is returned
                    // unchanged.
                    if (bitmap != null) {
                        // Re-tint the icon as a white silhouette and cache it.
                        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                        Bitmap dst = Bitmap.createBitmap(288, 288, Bitmap.Config.ARGB_8888);
                        // mutate() keeps the filter on this drawable rather than on state shared
                        // with other drawables. SRC_IN keeps the bitmap's alpha and replaces every
                        // color with white.
                        drawable.mutate().setColorFilter(
                            new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
                        // These bounds stretch the source over the whole 288x288 target, whatever
                        // its original size or aspect ratio.
                        drawable.setBounds(0, 0, 288, 288);
                        Canvas canvas = new Canvas(dst);
                        drawable.draw(canvas);
                        String path2 = repo.cacheIconImage(repo.toPngBytes(dst));
                        path = path2;
                    }
                    return path;
                }
                return path;
            }
            default: {
                Composer c = (Composer) oldValue;
                int changed = (Integer) newValue;
                // The body runs when the flags show a change or skipping is not allowed; otherwise
                // the group is skipped and Unit is returned.
                if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ButtonColors buttonColors = ButtonDefaults.INSTANCE.textButtonColors(c, 6);
                    boolean changedContext = c.changed(context);
                    Object obj = c.rememberedValue();
                    // The action is rebuilt when the context changes, so the remembered click
                    // handler follows the current context.
                    if (changedContext || obj == Composer.Companion.getEmpty()) {
                        ViewLinkAction action = new ViewLinkAction(context, (byte) 12);
                        c.updateRememberedValue(action);
                        obj = action;
                    }
                    TextButtons.textButton((Function0) obj, buttonColors, null,
                        false, null, null, (kotlin.jvm.functions.Function3) ComposableConstants.linkButtonContent, c, 805306368, 508);
                    return Unit.INSTANCE;
                }
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
