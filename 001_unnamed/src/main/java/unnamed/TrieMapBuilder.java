/*
 * Gives a persistent TrieMap a mutable Map interface. Edits replace root through TrieMapNode
 * operations, each given the key's hash (0 for a null key), level 0 and this builder. The node
 * operations report back through lastValue and setSize, which is how put, remove and putAll learn
 * their results. build turns the current root and size into a TrieMap, and reuses the starting map
 * when root is unchanged.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class TrieMapBuilder extends AbstractMap implements Map, MutableMapMarker {
    // Filled in by the node operations with the value affected by the last put or remove.
    public Object lastValue;
    /**
     * Raised by every setSize call, including the one from clear, even when the size is already 0.
     */
    public int modCount;
    public TrieMap map;
    public AppTextHelper owner;
    public TrieMapNode root;
    public int size;

    public TrieMapBuilder(TrieMap map) {
        this.map = map;
        this.owner = new AppTextHelper((byte) 11);
        this.root = map.root;
        this.size = map.size;
    }

    public TrieMap build() {
        TrieMapNode root = this.root;
        TrieMap map = this.map;
        // If no edit replaced the root, the held map is returned again with no allocation.
        // Otherwise a fresh owner object is installed before the new TrieMap is made.
        if (root != map.root) {
            this.owner = new AppTextHelper((byte) 11);
            map = new TrieMap(this.root, this.size);
        }

        this.map = map;
        return map;
    }

    public TrieMap buildSnapshot() {
        return this.build();
    }

    public final void setSize(int size) {
        this.size = size;
        this.modCount++;
    }

    @Override
    public final void clear() {
        this.root = TrieMapNode.EMPTY;
        this.setSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsKey((key == null ? 0 : key.hashCode()), 0, key);
    }

    @Override
    public final Set entrySet() {
        return new BuilderSetView(this, (byte) 0);
    }

    @Override
    public Object get(Object key) {
        return this.root.get((key == null ? 0 : key.hashCode()), 0, key);
    }

    @Override
    public final Set keySet() {
        return new BuilderSetView(this, (byte) 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        // Cleared first so that a put of an absent key returns null, not a value left by an
        // earlier call.
        this.lastValue = null;
        this.root = this.root.put((key == null ? 0 : key.hashCode()), key, value, 0, this);
        return this.lastValue;
    }

    @Override
    public final void putAll(Map other) {
        TrieMap otherMap = other instanceof TrieMap ? ((TrieMap) other) : null;
        if (otherMap == null) {
            // Another builder is built first, which may replace its held map, and its contents
            // then take the fast path.
            TrieMapBuilder otherBuilder = other instanceof TrieMapBuilder ? ((TrieMapBuilder) other) : null;
            otherMap = otherBuilder == null ? null : otherBuilder.build();
        }
        if (otherMap != null) {
            IntCounter counter = new IntCounter();
            counter.count = 0;
            int oldSize = this.size;
            TrieMapNode root = this.root;
            TrieMapNode otherRoot = otherMap.root;
            this.root = root.putAll(otherRoot, 0, counter, this);
            // counter.count is what the merge subtracts for keys present in both maps. With 3 own
            // keys, 4 incoming and 2 shared, the size becomes 4 + 3 - 2 = 5.
            int newSize = otherMap.size + oldSize - counter.count;
            // setSize runs only on a real change, so a merge that adds no keys leaves modCount
            // alone.
            if (oldSize != newSize) {
                this.setSize(newSize);
            }
            return;
        }
        super.putAll(other);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = this.size;
        TrieMapNode node = this.root.removeEntry((key == null ? 0 : key.hashCode()), key, value, 0, this);
        if (node == null) {
            node = TrieMapNode.EMPTY;
        }

        this.root = node;
        // Success is judged by the size, which the node operation updates through setSize. A null
        // node result means the map became empty.
        return oldSize != this.size;
    }

    @Override
    public Object remove(Object key) {
        this.lastValue = null;
        TrieMapNode node = this.root.remove((key == null ? 0 : key.hashCode()), key, 0, this);
        if (node == null) {
            node = TrieMapNode.EMPTY;
        }

        this.root = node;
        return this.lastValue;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new BuilderValues(this, (byte) 1);
    }
}
