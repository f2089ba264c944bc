/*
 * A Modifier that also produces a value from an effect scope and input.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface EffectProducer extends Modifier {
   Object produce(EffectScope scope, Object value);
}
