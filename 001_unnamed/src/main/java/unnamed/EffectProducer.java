package unnamed;

/**
 * An Effect whose produce takes a scope and a value and returns the result.
 */
public interface EffectProducer extends Effect {
   Object produce(EffectScope scope, Object value);
}
