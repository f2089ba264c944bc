/*
 * Ignores both arguments and returns a new OrderedMapHolder on every call.
 */
package unnamed;

public final class ScopeFactory implements ModelFactory {
    @Override
    public final androidx.lifecycle.ViewModel create(ClassRef extras, CreationData handles) {
        return new OrderedMapHolder();
    }
}
