package unnamed;

/**
 * Wraps one StateValue, which is reachable only through the public value field.
 */
public final class StateWrapper implements StateSource {
   public final StateValue value;

   public StateWrapper(StateValue value) {
      this.value = value;
   }
}
