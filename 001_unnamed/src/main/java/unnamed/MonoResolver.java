/*
 * Defers building a thumbnail until invoked: each call passes the context's package manager and
 * the info inside source.info to Resolver.nativeMono, then hands that result with mode and enabled
 * to Thumbnailer.createThumbnail and returns what it builds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import moe.dratenix.hometint.core.Resolver;

public final class MonoResolver implements Function0 {
   public final Context context;
   public final ResolvedIcon source;
   public final int mode;
   public final boolean enabled;

   public MonoResolver(Context context, ResolvedIcon source, int mode, boolean enabled) {
      this.context = context;
      this.source = source;
      this.mode = mode;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke() {
      ThumbnailerHolder companion = Thumbnailer.Companion;
      Context ctx = this.context;
      return Thumbnailer.createThumbnail(ctx, Resolver.nativeMono(ctx.getPackageManager(), this.source.info.info), this.mode, this.enabled);
   }
}
