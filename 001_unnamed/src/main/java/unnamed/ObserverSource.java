package unnamed;

import kotlin.Function;

/**
 * Adds no members of its own to kotlin.Function.
 */
public interface ObserverSource extends Function {
}
