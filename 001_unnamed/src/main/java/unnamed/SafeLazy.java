/*
 * Lazy value shared across threads: e holds a sentinel until the first computed value is published
 * by compare-and-set, after which reads return that value. Several threads may run the initializer
 * at once, but only one result is kept, and the initializer is dropped after publishing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements LazyValue, Serializable {
    // Updates the field named "e" below; that name must not change
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "e");
    public volatile Function0 initializer;
    /**
     * The sentinel EqualityPolicy.TWENTY_NINTH marks not yet computed.
     */
    public volatile Object e = EqualityPolicy.TWENTY_NINTH;

    @Override
    public final Object getValue() {
        Object current = this.e;
        EqualityPolicy update = EqualityPolicy.TWENTY_NINTH;
        if (current != update) {
            return current;
        }
        Function0 init = this.initializer;
        if (init != null) {
            Object computed = init.invoke();
            // Only the first published value wins; racing initializers retry until one succeeds
            do {
                if (VALUE_UPDATER.compareAndSet(this, update, computed)) {
                    this.initializer = null;
                    return computed;
                }
            } while (VALUE_UPDATER.get(this) == update);
        }
        // Reached after losing the race or when a winner has already cleared the initializer; then
        // e holds the winner's value.
        return this.e;
    }

    @Override
    public final String toString() {
        // Reads e without computing, so printing never triggers the initializer.
        if (this.e != EqualityPolicy.TWENTY_NINTH) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
