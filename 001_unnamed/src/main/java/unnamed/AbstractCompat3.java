/*
 * Abstract base that implements CompatContract and declares no members of its own.
 */
package unnamed;

public abstract class AbstractCompat3 implements CompatContract {}
