/*
 * Three history merge policies with ordinals 0, 1 and 2, in declaration order.
 */
package unnamed;

public enum HistoryMergePolicy {
    MergeIfPossible,
    ClearHistory,
    NeverMerge;

    HistoryMergePolicy() {
    }
}
