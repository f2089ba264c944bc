package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.InputStream;

import moe.dratenix.hometint.core.Keys;

/**
 * The app's side of the status bridge: a provider call to the launcher, which the module's
 * Bridge answers for the "hometint:" methods.
 */
public final class ActionUtils {

    private ActionUtils() {
    }

    /**
     * Calls method with arg on the launcher's bridge authority. Null when there is no launcher,
     * no provider under that authority, or the call fails (the module isn't loaded there).
     */
    public static Bundle call(Context context, String method, String arg) {
        String launcher = BitmapUtil.findLauncherPackage(context);
        if (launcher == null) return null;
        try {
            return context.getContentResolver().call(Keys.bridgeAuthority(launcher), method, arg, null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Whether the stream holds an image Android can decode (a bounds-only pass gives a width and a
     * height): which entries of a theme's icons give a key (LambdaDispatch kind 3).
     */
    public static boolean isSupported(InputStream input) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input, null, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }
}
