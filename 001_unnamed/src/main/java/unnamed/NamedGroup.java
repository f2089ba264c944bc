/*
 * Holds one named group: a label and an ordinal fixed at construction, child and observer lists
 * and an index array that start empty, plus a mutable expanded flag and tab index.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedGroup {
    public final String label;
    public final ArrayList children;
    public int[] indices;
    public boolean expanded;
    public int tabIndex;
    public final ArrayList observers;
    public final int ordinal;

    public NamedGroup(String str, int i) {
        // A null label throws NullPointerException here.
        str.getClass();
        this.ordinal = i;
        this.label = str;
        this.children = new ArrayList();
        this.indices = new int[0];
        this.observers = new ArrayList();
    }
}
