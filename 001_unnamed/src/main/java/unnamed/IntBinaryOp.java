/*
 * Function type that combines two ints into one int.
 */
package unnamed;

public interface IntBinaryOp {
    int apply(int i, int i2);
}
