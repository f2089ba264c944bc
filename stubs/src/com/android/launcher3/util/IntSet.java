/*
 * Stand-in for the launcher's IntSet (Launcher3 and the Oplus launcher), a host program that no
 * registry serves: the parameter type of Launcher.finishBindingItems, which the module hooks.
 */
package com.android.launcher3.util;

import java.util.Arrays;

/** A sorted set of ints, such as the page numbers bound first. */
public class IntSet {

    private int[] mValues = new int[0];

    public static IntSet wrap(int... values) {
        IntSet set = new IntSet();
        for (int value : values) set.add(value);
        return set;
    }

    public void add(int value) {
        int at = Arrays.binarySearch(mValues, value);
        if (at >= 0) return;
        int insert = -at - 1;
        int[] grown = new int[mValues.length + 1];
        System.arraycopy(mValues, 0, grown, 0, insert);
        grown[insert] = value;
        System.arraycopy(mValues, insert, grown, insert + 1, mValues.length - insert);
        mValues = grown;
    }

    public boolean contains(int value) {
        return Arrays.binarySearch(mValues, value) >= 0;
    }
}
