/*
 * Defers building one icon bitmap until invoked. The constructor only stores its inputs. invoke
 * hands the context, the request's package name, the fallback, the gallery item and the flags to
 * IconPackGenerator.composeIconBitmap and returns whatever that builds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

public final class AppInfoLoader implements Function0 {
    public final Context context;
    public final Fallback resolved;
    public final Gallery resolveItem;
    public final PackSet request;
    public final int flags;

    public AppInfoLoader(Context context, PackSet packSet, Fallback fallback, Gallery animationState2, int flags) {
        this.context = context;
        this.request = packSet;
        this.resolved = fallback;
        this.resolveItem = animationState2;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        int flags = this.flags;
        // The package name is read from request when invoke runs, not when the loader is
        // constructed.
        String packageName = this.request.packageName;
        return IconPackGenerator.composeIconBitmap(this.context, packageName, this.resolved, this.resolveItem, flags);
    }
}
