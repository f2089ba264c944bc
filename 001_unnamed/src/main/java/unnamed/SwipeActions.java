/*
 * Only bind is required. By default an item can swipe, is not loading and is not selected.
 */
package unnamed;

public interface SwipeActions extends zd0 {

	void bind(final ip2 holder);

	default boolean canSwipe() {
		return true;
	}

	default boolean isLoading() {
		return false;
	}

	default boolean isSelected() {
		return false;
	}
}
