/*
 * Declares one invoke that takes a Density and a value and returns an Object.
 */
package unnamed;

public interface ComposableContent2 extends ht1 {
    public Object invoke(androidx.compose.ui.unit.Density target, Object value);
}
