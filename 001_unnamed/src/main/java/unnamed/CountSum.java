package unnamed;

import java.util.function.BiFunction;

/**
 * Adds two counts, for Map.merge: IconPackLoader2.countEntries counts how many resources map to
 * each component with it.
 */
public final class CountSum implements BiFunction<Long, Long, Long> {
    @Override
    public Long apply(Long count, Long more) {
        return count + more;
    }
}
