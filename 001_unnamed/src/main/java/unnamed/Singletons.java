/*
 * One static SharedObject, created once when the class initializes.
 */
package unnamed;

public abstract class Singletons {
    public static final SharedObject instance = new SharedObject();
}
