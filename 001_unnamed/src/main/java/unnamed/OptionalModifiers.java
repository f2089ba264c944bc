/*
 * Adds an optional modifier node to a Modifier chain, and builds a shared default spec once when
 * the class loads.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class OptionalModifiers {
    public static final SpecWrapper defaultSpec;

    static {
        DefaultSpecFactory factory = new DefaultSpecFactory((byte) 0);
        defaultSpec = new SpecWrapper(factory, (byte) 0);
    }

    public static final Modifier withOptionalModifier(Modifier effect, ModifierScope scope, OptionalModifier modifier) {
        // A null modifier leaves the chain exactly as given, with no node added.
        if (modifier == null) return effect;

        return effect.then(new OptionalModifierNode(scope, modifier));
    }
}
