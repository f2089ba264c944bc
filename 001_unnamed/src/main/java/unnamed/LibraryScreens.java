package unnamed;

/**
 * The library screens' holder class: the owner that the reviews list's "load more" function
 * reference ({@link LoadMoreAction}, loadMore) names. It holds no state.
 */
public final class LibraryScreens {
    private LibraryScreens() {
    }
}
