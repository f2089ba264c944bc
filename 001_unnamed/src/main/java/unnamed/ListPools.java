/*
 * Supplies kw1 objects from one shared pool. When take yields null, acquire builds an empty kw1,
 * gives it to the pool and then returns it.
 */
package unnamed;

public abstract class ListPools {
    public static final TransactionScope pool = new TransactionScope((byte)16);

    public static final kw1 acquire() {
        TransactionScope pool = ListPools.pool;
        kw1 objectList = (kw1) pool.take();
        if (objectList == null) {
            objectList = new kw1(0, new b61[0]);
            pool.give(objectList);
        }
        return objectList;
    }
};
