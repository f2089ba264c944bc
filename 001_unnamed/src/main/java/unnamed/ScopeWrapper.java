/*
 * Holds one ScopeSource delegate that is set at construction and never replaced.
 */
package unnamed;

public final class ScopeWrapper {
    public final ScopeSource delegate;

    public ScopeWrapper(ScopeSource delegate) {
        this.delegate = delegate;
    }
}
