/*
 * Orders mf1 items by comparing, as Integers, the values that the field e's g method gives for
 * their keys: kinds 0 and 1 sort ascending, and kind 2 and any other value sort descending.
 */
package unnamed;

import java.util.Comparator;

public final class ff1 implements Comparator {
    public final byte d;
    public final k8 e;

    public ff1(final k8 e, final byte d) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        final byte order = this.d;
        final k8 keyIndex = this.e;
        switch (order) {
            default: {
                // g's results must be Integers or the casts fail; for example, values 3 and 5
                // compare as 3.compareTo(5) < 0 under kind 0, but as 5.compareTo(3) > 0 in this
                // branch.
                return ((Comparable<Integer>)keyIndex.g(((mf1)o2).getKey())).compareTo((Integer)keyIndex.g(((mf1)o).getKey()));
            }
            case 1: {
                return ((Comparable<Integer>)keyIndex.g(((mf1)o).getKey())).compareTo((Integer)keyIndex.g(((mf1)o2).getKey()));
            }
            case 2: {
                return ((Comparable<Integer>)keyIndex.g(((mf1)o2).getKey())).compareTo((Integer)keyIndex.g(((mf1)o).getKey()));
            }
            case 0: {
                return ((Comparable<Integer>)keyIndex.g(((mf1)o).getKey())).compareTo((Integer)keyIndex.g(((mf1)o2).getKey()));
            }
        }
    }
}
