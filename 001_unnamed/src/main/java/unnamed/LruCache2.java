/*
 * Wraps one LinkedHashMap whose ordering the constructor byte picks. A byte of 1 gives access
 * order, where reading an entry moves it to the end; any other byte gives insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruCache2 {
    public final LinkedHashMap map;

    public LruCache2(byte b) {
        switch (b) {
            case 1:
                this.map = new LinkedHashMap(0, 0.75f, true);
                break;
            case 2:
                this.map = new LinkedHashMap();
                break;
            default:
                this.map = new LinkedHashMap();
                break;
        }
    }
}
