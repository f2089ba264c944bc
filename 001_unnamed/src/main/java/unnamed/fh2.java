/*
 * An interface of five methods over e72 items, int arrays of sizes, positions and offsets, and an
 * rr1 scope.
 */
package unnamed;

public interface fh2 {
    void f(int total, int[] sizes, int[] positions, rr1 scope);

    long g(int first, int second, int third, boolean flag);

    int h(e72 item);

    int i(e72 item);

    or1 j(e72[] items, rr1 scope, int[] positions, int mainSize, int crossSize, int[] offsets, int lineIndex, int startIndex, int endIndex);
}
