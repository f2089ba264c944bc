/*
 * Builds, from an ordered list of ja1 entries, a jv1 map from each entry's c to an lx0 holding its
 * list index, running offset and count (its d). updateCount later changes one count and shifts the
 * stored offsets of the entries that follow it, keeping them running sums.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Index over an ordered list of {@link ja1} entries, keyed by their key with running offsets.
 */
public final class ChunkIndex {
    public int position;
    public final ArrayList entries;
    public final int startIndex;
    public final ArrayList used;
    public final jv1 offsets;
    public final id1 lazyValue;

    public ChunkIndex(int startIndex, ArrayList entries) {
        this.entries = entries;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            g92.a("Invalid start index");
        }
        this.used = new ArrayList();
        jv1 map = new jv1();
        int size = entries.size();
        int offset = 0;
        // Offsets accumulate in list order: entries with counts 3, 5 and 2 get offsets 0, 3 and 8.
        for (int index = 0; index < size; index++) {
            ja1 entry = (ja1) this.entries.get(index);
            int key = entry.c;
            int count = entry.d;
            map.i(key, new lx0(index, offset, count));
            offset += count;
        }
        this.offsets = map;
        re factory = new re(this, (byte) 1);
        this.lazyValue = ue1.E(sg1.SYNCHRONIZED, factory);
    }

    /**
     * Sets the count stored for the key and shifts the offsets of the other entries at or after it.
     * Returns false when the key is not present.
     */
    public final boolean updateCount(int key, int count) {
        q71 map = this.offsets;
        lx0 info = (lx0) map.b(key);
        if (info == null) {
            return false;
        }
        int start = info.b;
        // With offsets 0, 3 and 8, changing the middle count from 5 to 7 gives a delta of 2, so
        // the entry at offset 8 moves to 10.
        int delta = count - info.c;
        info.c = count;
        if (delta == 0) {
            return true;
        }
        // The loop walks the map's table in groups of eight slots, one metadata byte per slot; a
        // byte below 128 marks a filled slot whose value sits at group * 8 + slot, and groups
        // whose word shows no filled slot are skipped.
        Object[] values = map.c;
        long[] metadata = map.a;
        int length = metadata.length - 2;
        if (length >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // slots is 8 for every group before the last and 7 for the last one, whose
                    // short count then ends the scan.
                    int slots = 8 - ((~(group - length)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((255 & word) < 128) {
                            lx0 other = (lx0) values[(group << 3) + slot];
                            int offset = other.b;
                            // Only entries at or past the changed one's start move, the changed
                            // entry keeps its own offset, and a shift that would give a negative
                            // offset is not applied.
                            if (offset >= start && other != info && (offset = offset + delta) >= 0) {
                                other.b = offset;
                            }
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == length) {
                    break;
                }
                group++;
            }
        }
        return true;
    }
}
