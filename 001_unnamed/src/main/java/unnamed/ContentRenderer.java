/*
 * Contract for rendering a content object through a composable lambda, given the composer and
 * change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public interface ContentRenderer {
    void render(Object content, ComposableLambda lambda, Composer composer, int changes);
}
