/*
 * A BaseProvider that also exposes a Compose SpringSpec animation spec.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;

public interface ValueProvider extends BaseProvider {
    SpringSpec getSpec();
}
