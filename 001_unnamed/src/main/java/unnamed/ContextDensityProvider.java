package unnamed;

import android.content.Context;

/** Gives the display density of a context (BitmapUtil.CONTEXT_DENSITY). */
public interface ContextDensityProvider {
    float getDensityFromContext(Context context);
}
