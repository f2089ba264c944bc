/*
 * Mutable holder that adds a ConfigNode and two flags to SharedBase, with no logic of its own.
 */
package unnamed;

public final class ScrollConfig extends SharedBase {
    public ConfigNode config;
    public boolean isActive;
    public boolean isEnabled;
}
