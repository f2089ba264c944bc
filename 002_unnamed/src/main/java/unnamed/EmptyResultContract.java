/*
 * Concrete ResultContract subclass that declares no members of its own.
 */
package unnamed;

public final class EmptyResultContract extends ResultContract {
}
