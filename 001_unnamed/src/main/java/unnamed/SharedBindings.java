/*
 * Builds two shared Binding objects once at class load: Primary over a DefaultValueProvider and
 * Secondary over ValueSource.INSTANCE.
 */
package unnamed;

public abstract class SharedBindings {
    public static final Binding Primary;
    public static final Binding Secondary;

    static {
        DefaultValueProvider provider = new DefaultValueProvider((byte) 19);
        Primary = new Binding(provider, (byte) 0);
        ValueSource valueSource = ValueSource.INSTANCE;
        Secondary = new Binding(valueSource, (byte) 0);
    }
}
