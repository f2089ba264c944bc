package unnamed;

/**
 * Adds no members of its own to BaseListener.
 */
public interface ObserverSource extends BaseListener {
}
