/*
 * Interface of two operations: map takes one value, and dispatch takes a Dispatcher plus a value.
 */
package unnamed;

public interface ValueProducer {
    Object map(Object obj);

    Object dispatch(Dispatcher dispatcher, Object obj);
}
