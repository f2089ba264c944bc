/*
 * Abstract base that adds nothing to ComposableConstants; subclasses inherit it unchanged.
 */
package unnamed;

public abstract class BaseOperation extends ComposableConstants {}
