/*
 * Guards image loading. decodeBitmap decodes bytes only when the image is between 1 and 1024
 * pixels on each side. resolveAllowedUrl resolves a link against a base URL and keeps it only if
 * it uses https, points to a listed host and carries no user info.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.net.URL;
import java.util.Set;

public abstract class ImageUtils {

   public static final Set ALLOWED_HOSTS = SetsKt.setOf(new String[]{
      "github.com",
      "avatars.githubusercontent.com",
   });

   public static Bitmap decodeBitmap(byte[] data) {
      Bitmap bitmap = null;
      BitmapFactory.Options options = new BitmapFactory.Options();
      // The bounds-only pass reads the size without allocating pixels; undecodable data leaves
      // outWidth at -1, so the check fails and null is returned. For example, 1024x1024 is
      // decoded, while 1025x10 returns null.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(data, 0, data.length, options);

      if(options.outWidth >= 1 && options.outWidth < 1025 && options.outHeight >= 1 && options.outHeight < 1025){
         bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
      }

      return bitmap;
   }


   public static URL resolveAllowedUrl(URL base, String href) {
      URL result = null;
      if(href != null && !StringsKt.isBlank(href)) {
         Object parsed;
         try {
            // A relative href resolves against base; a malformed one is caught, turns into a
            // failure and yields null.
            parsed = new URL(base, href);
         } catch (Throwable e) {
            parsed = new Result.Failure(e);
         }

         URL url = (URL)(parsed instanceof Result.Failure ? null : parsed);
         if(url != null && Intrinsics.areEqual(url.getProtocol(), "https") && ALLOWED_HOSTS.contains(url.getHost()) && url.getUserInfo() == null) {
            result = url;
         }
      }

      return result;
   }
}
