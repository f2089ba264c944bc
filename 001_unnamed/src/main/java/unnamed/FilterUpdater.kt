/*
 * Reads the current filters from the host's value state, which must be an ActionRegistrar, and
 * hands them with the other arguments to LazyShortcutsList.updateFilter.
 */
package unnamed

class FilterUpdater(
    private val host: FilterHost,
    private val callback: FilterCallback?
) {
    suspend operator fun invoke(state: RangeSliderState, filter: ItemFilter, payload: Any?) {
        val optimisticFilters = (host.valueState as ActionRegistrar).current()

        LazyShortcutsList.updateFilter(
            host,
            optimisticFilters,
            state,
            filter,
            payload,
            callback
        )
    }
}
