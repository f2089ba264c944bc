/*
 * Pairs one ao value with a ge2 array, keeping the array reference as passed.
 */
package unnamed;

public final class RuleBundle {
    public final ao base;
    public final ge2[] segments;

    public RuleBundle(ao base, ge2[] segments) {
        this.base = base;
        this.segments = segments;
    }
}
