package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.core.graphics.drawable.DrawableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The leading icon of an app's two preview rows on its rule screen (SettingsSectionLambda kind 1,
 * written from its caller): kind 0 the icon the launcher shows now, as the module's bridge hands
 * it ("hometint:icon" with the component's key; none while the launcher has not cached one), kind
 * 1 the app's own icon; both at size by size pixels.
 */
public final class AppIconPreview implements Function2 {
    public final byte kind;
    public final int size;
    public final Gallery app;
    public final Context context;

    public AppIconPreview(byte kind, int size, Gallery app, Context context) {
        this.kind = kind;
        this.size = size;
        this.app = app;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function0<Bitmap> load = this::load;
            ContactComposables.LoadBitmapImage("preview:" + this.kind + ":" + this.app.key(), 40.0F, null, null, load, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Bitmap load() {
        try {
            if (this.kind == 0) {
                Bundle reply = ActionUtils.call(this.context, "hometint:icon", this.app.key());
                byte[] bytes = reply == null ? null : reply.getByteArray("icon");
                Bitmap cached = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                return cached == null ? null : Bitmap.createScaledBitmap(cached, this.size, this.size, true);
            }
            Drawable icon = this.app.launcherInfo != null ? this.app.launcherInfo.getIcon(0)
                    : this.context.getPackageManager().getApplicationIcon(this.app.packageName());
            return DrawableKt.toBitmap(icon, this.size, this.size, null);
        } catch (Exception e) {
            // An app removed meanwhile, or an icon that does not decode, shows no icon.
            return null;
        }
    }
}
