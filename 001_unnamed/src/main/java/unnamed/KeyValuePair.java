/*
 * Fixed holder for a key function, a value function and a composable scope; the KeyedEntry getters
 * return the two functions, and scope is read as a field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class KeyValuePair implements KeyedEntry {
    public final Function1 key;
    public final Function1 value;
    public final ComposableLambda scope;

    public KeyValuePair(Function1 key, Function1 value, ComposableLambda scope) {
        this.key = key;
        this.value = value;
        this.scope = scope;
    }

    @Override
    public final Function1 getValue() {
        return this.value;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
