package unnamed;

/**
 * Immutable pair of key and value transformers, exposed through KeyedEntry, plus a captured
 * composable scope.
 */
public final class KeyValuePair implements KeyedEntry {
    public final Transformer2 key;
    public final Transformer2 value;
    public final ComposableLambda2 scope;

    public KeyValuePair(Transformer2 key, Transformer2 value, ComposableLambda2 scope) {
        this.key = key;
        this.value = value;
        this.scope = scope;
    }

    @Override
    public final Transformer2 getValue() {
        return this.value;
    }

    @Override
    public final Transformer2 getKey() {
        return this.key;
    }
}
