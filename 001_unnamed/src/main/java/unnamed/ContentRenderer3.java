/*
 * Single callback that draws a composable lambda using a composer and an int argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public interface ContentRenderer3 {
    void draw(ComposableLambda composableLambda2, Composer composer, int i);
}
