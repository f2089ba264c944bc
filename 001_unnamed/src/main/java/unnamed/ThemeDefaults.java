/*
 * Holds shared style objects that are built when the class loads. They are a title style over
 * Styles.INSTANCE, a body style wrapping MinIntFunction.MIN_FUNCTION, and an EntryHolder of kind 1
 * over a DefaultProvider of kind 2.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final StyleHolder titleStyle = new StyleHolder(Styles.INSTANCE);
    public static final ArgumentWrapper bodyStyle = new ArgumentWrapper(MinIntFunction.MIN_FUNCTION);
    public static final EntryHolder sharedHandler;

    static {
        ValueInitializer initializer = new ValueInitializer((byte) 17);
        kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, initializer);
        DefaultProvider provider = new DefaultProvider((byte) 2);
        sharedHandler = new EntryHolder(provider, (byte) 1);
    }
}
