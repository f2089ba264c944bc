/*
 * Abstract ResultContract subclass with only an empty public constructor and no members.
 */
package unnamed;

public abstract class AbstractResultContract extends ResultContract {
	public /*constructor*/ AbstractResultContract() {}
}
