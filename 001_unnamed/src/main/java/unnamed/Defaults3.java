/*
 * One shared DefaultDispatcherHolder, built with argument 0 when the class loads.
 */
package unnamed;

public abstract class Defaults3 {
    public static final DefaultDispatcherHolder defaultDispatcher = new DefaultDispatcherHolder(0);
}
