package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** A composable wrapper around content (BitmapUtil.CONTENT_WRAPPER). */
public interface ContentWrapper {
    void draw(ComposableLambda lambda, Composer composer, int changed);
}
