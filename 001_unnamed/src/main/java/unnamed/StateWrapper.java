package unnamed;

import androidx.compose.runtime.State;

/**
 * Wraps one State, which is reachable only through the public value field.
 */
public final class StateWrapper {
   public final State value;

   public StateWrapper(State value) {
      this.value = value;
   }
}
