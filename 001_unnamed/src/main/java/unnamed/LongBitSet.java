/*
 * Keeps a set of long values where every update returns a set and leaves the receiver as it was.
 * Values from base to base + 127 are bits in lowWord and highWord. add moves that window upward
 * when a larger value arrives, and bits that fall below the new base move into the sorted extras.
 * remove clears bits or drops extras and falls back to the shared EMPTY. subtract and union
 * combine words directly when both sets share base and the same extras array; otherwise they
 * replay elements one at a time through remove or add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Immutable set of long values: two 64-bit words starting at {@code base}, plus a sorted
 * array of the values that lie below {@code base}.
 */
public final class LongBitSet implements Iterable, Bitmask {
    /**
     * Shared empty set. remove and subtract return this exact instance once nothing remains, and
     * subtract and union test for it by identity, so an empty set built with the constructor skips
     * those shortcuts.
     */
    public static final LongBitSet EMPTY = new LongBitSet(0L, 0L, 0L, null);
    /**
     * Bit i stands for base + 64 + i.
     */
    public final long highWord;
    /**
     * Bit i stands for base + i.
     */
    public final long lowWord;
    /**
     * Whenever add picks a new base it uses a multiple of 64 or moves the old one by 64.
     */
    public final long base;
    /**
     * Ascending values below base, or null when there are none; remove turns an emptied array into
     * null, so emptiness checks only test for null.
     */
    public final long[] extraWords;

    public LongBitSet(long highWord, long lowWord, long base, long[] extraWords) {
        this.highWord = highWord;
        this.lowWord = lowWord;
        this.base = base;
        this.extraWords = extraWords;
    }

    /**
     * The offset from base picks the region: 0 to 63 tests lowWord, 64 to 127 tests highWord, and
     * lower values are binary-searched in the extras. Example: base 64, value 130 gives offset 66,
     * so bit 2 of highWord is tested.
     */
    public final boolean contains(long value) {
        long delta = value - this.base;
        if (ObjectEquality.compare(delta, 0L) >= 0 && ObjectEquality.compare(delta, 64L) < 0) {
            return ((1L << ((int) delta)) & this.lowWord) != 0;
        }
        if (ObjectEquality.compare(delta, 64L) >= 0 && ObjectEquality.compare(delta, 128L) < 0) {
            return ((1L << ((int) (delta - 64L))) & this.highWord) != 0;
        }
        // An offset of 128 or more lies above both words, so only negative offsets get past this
        // point.
        if (ObjectEquality.compare(delta, 0L) > 0) {
            return false;
        }
        long[] extras = this.extraWords;
        return extras != null && LongArraySearch.binarySearch(extras, value) >= 0;
    }

    /**
     * Returns this when the value is already present, so a no-op shows up as identity; otherwise
     * the new set shares the untouched word and array.
     */
    public final LongBitSet add(long value) {
        long base = this.base;
        long delta = value - base;
        long low = this.lowWord;
        if (ObjectEquality.compare(delta, 0L) >= 0 && ObjectEquality.compare(delta, 64L) < 0) {
            long mask2 = 1L << ((int) delta);
            if ((low & mask2) == 0) {
                return new LongBitSet(this.highWord, low | mask2, this.base, this.extraWords);
            }
            return this;
        }
        long addedLowWord = 0L;
        long high = this.highWord;
        if (ObjectEquality.compare(delta, 64L) >= 0 && ObjectEquality.compare(delta, 128L) < 0) {
            long mask = 1L << ((int) (delta - 64L));
            if ((high & mask) == 0) {
                return new LongBitSet(high | mask, this.lowWord, this.base, this.extraWords);
            }
            return this;
        }
        long[] extras = this.extraWords;
        if (ObjectEquality.compare(delta, 128L) >= 0) {
            // With nothing stored, the window restarts at the value's 64-aligned word: adding 200
            // gives base 192 and bit 8 of lowWord.
            if (high == 0 && low == 0 && extras == null) {
                long alignedBase = (value / 64L) << 6;
                return new LongBitSet(0L, 1L << ((int) (value - alignedBase)), alignedBase, null);
            }
            // The target base is one word below the value's word, so the value lands in highWord;
            // for 200 the word index is 3 and targetBase is 128.
            long wordIndex = value / 64L;
            int i = 0;
            long targetBase = (wordIndex - 1L) << 6;
            CollectorState collectorState = null;
            // Slide the words up until the value fits, moving bits that fall below the new base into the extras
            while (true) {
                if (ObjectEquality.compare(base, targetBase) >= 0) {
                    addedLowWord = low;
                    break;
                }
                // Each set bit of the word leaving the window becomes an extra. Bits are scanned
                // in ascending order and each value is at or above the old base.
                if (low != 0) {
                    if (collectorState == null) {
                        collectorState = new CollectorState(extras);
                    }
                    for (; i < 64; i++) {
                        if ((low & (1L << i)) != 0) {
                            ((LongArrayBuffer) collectorState.buffer).append(base + i);
                        }
                    }
                }
                // With no high word left to shift down, base jumps to the value's own word and the
                // value lands in lowWord.
                if (high == 0) {
                    base = wordIndex << 6;
                    break;
                }
                base += 64L;
                low = high;
                high = 0L;
                // i is declared outside the loop and left at 64 by the scan, so without this reset
                // the next word's bits would not be collected.
                i = 0;
            }
            // Trace: base 0 holding 3 and 64, add(200). The first pass spills 3 and shifts 64
            // down; the second spills 64 and sets base to 192. i3 is then 8, giving lowWord bit 8
            // with extras 3 and 64. With base 0 holding 5 and 65, add(130) stops at base 64
            // instead and sets highWord bit 2.
            int i3 = (int) (value - base);
            if (i3 < 64) {
                addedLowWord |= 1L << i3;
            } else {
                high |= 1L << (i3 - 64);
            }
            long[] newExtras;
            // Copies exactly size entries from the buffer; an empty buffer keeps the old extras.
            if (collectorState != null) {
                LongArrayBuffer longArrayBuffer = (LongArrayBuffer) collectorState.buffer;
                int i4 = longArrayBuffer.size;
                if (i4 == 0) {
                    newExtras = null;
                } else {
                    newExtras = new long[i4];
                    long[] values = longArrayBuffer.values;
                    for (int i5 = 0; i5 < i4; i5++) {
                        newExtras[i5] = values[i5];
                    }
                }
                if (newExtras == null) {
                    newExtras = extras;
                }
            } else {
                newExtras = extras;
            }
            return new LongBitSet(high, addedLowWord, base, newExtras);
        }
        if (extras == null) {
            long[] newWords = {value};
            return new LongBitSet(this.highWord, this.lowWord, this.base, newWords);
        }
        // A negative result r means insertion point -r - 1. For extras 2 and 9, adding 5 gives r =
        // -2 and index 1, and the new array is 2, 5, 9: the head, then the value, then the tail
        // shifted right.
        int binarySearch = LongArraySearch.binarySearch(extras, value);
        if (binarySearch < 0) {
            int insertionIndex = (-binarySearch) - 1;
            int n = extras.length;
            long[] newWords2 = new long[n + 1];
            ArrayCopies.copy(extras, newWords2, 0, 0, insertionIndex);
            ArrayCopies.copy(extras, newWords2, insertionIndex + 1, insertionIndex, n);
            newWords2[insertionIndex] = value;
            return new LongBitSet(this.highWord, this.lowWord, this.base, newWords2);
        }
        return this;
    }

    /**
     * Returns this when the value is absent, which includes every offset of 128 or more; a result
     * holding nothing is EMPTY.
     */
    public final LongBitSet remove(long value) {
        long delta = value - this.base;
        if (ObjectEquality.compare(delta, 0L) >= 0 && ObjectEquality.compare(delta, 64L) < 0) {
            long mask = 1L << ((int) delta);
            long high = this.highWord;
            long low = this.lowWord;
            long[] extras = this.extraWords;
            if ((low & mask) == 0) {
                return this;
            }
            long newLow = low & (~mask);
            if (high != 0 || newLow != 0 || extras != null) {
                return new LongBitSet(high, newLow, this.base, this.extraWords);
            }
            return EMPTY;
        }
        if (ObjectEquality.compare(delta, 64L) >= 0 && ObjectEquality.compare(delta, 128L) < 0) {
            long mask2 = 1L << ((int) (delta - 64L));
            long high2 = this.highWord;
            if ((high2 & mask2) == 0) {
                return this;
            }
            long newHigh = high2 & (~mask2);
            if (newHigh == 0) {
                long oldLow = this.lowWord;
                if (oldLow == 0) {
                    long[] extras2 = this.extraWords;
                    if (extras2 == null) {
                        return EMPTY;
                    }
                    return new LongBitSet(newHigh, oldLow, this.base, extras2);
                }
            }
            return new LongBitSet(newHigh, this.lowWord, this.base, this.extraWords);
        }
        if (ObjectEquality.compare(delta, 0L) < 0) {
            long[] extras3 = this.extraWords;
            if (extras3 != null) {
                int binarySearch = LongArraySearch.binarySearch(extras3, value);
                if (binarySearch < 0) {
                    return this;
                }
                int i = binarySearch;
                int n = extras3.length;
                // Copies the entries before and after the index into an array one shorter.
                // Removing the last extra leaves null rather than a zero-length array.
                int newCount = n - 1;
                long[] newWords = null;
                if (newCount != 0) {
                    newWords = new long[newCount];
                    if (i > 0) {
                        ArrayCopies.copy(extras3, newWords, 0, 0, i);
                    }
                    if (i < newCount) {
                        ArrayCopies.copy(extras3, newWords, i, i + 1, n);
                    }
                }
                long high3 = this.highWord;
                long low3 = this.lowWord;
                if (high3 != 0) {
                    return new LongBitSet(high3, this.lowWord, this.base, newWords);
                }
                if (low3 != 0) {
                    return new LongBitSet(high3, this.lowWord, this.base, newWords);
                }
                if (newWords != null) {
                    return new LongBitSet(this.highWord, this.lowWord, this.base, newWords);
                }
                return EMPTY;
            }
            return this;
        }
        return this;
    }

    public final LongBitSet subtract(LongBitSet other) {
        if (other == EMPTY) {
            return this;
        }
        if (this == EMPTY) {
            return EMPTY;
        }
        long otherBase = other.base;
        long[] otherExtras = other.extraWords;
        long otherLow = other.lowWord;
        long otherHigh = other.highWord;
        long base = this.base;
        long[] extras = this.extraWords;
        // The word-wise path needs an equal base and the very same extras array, compared by
        // reference. Otherwise each element of other is removed in turn: its extras, then lowWord
        // bits at otherBase + bit, then highWord bits at otherBase + 64 + bit.
        if (otherBase != base || otherExtras != extras) {
            LongBitSet result = this;
            if (otherExtras != null) {
                for (long extra : otherExtras) {
                    result = result.remove(extra);
                }
            }
            if (otherLow != 0) {
                for (int bit = 0; bit < 64; bit++) {
                    if ((otherLow & (1L << bit)) != 0) {
                        long value = bit + otherBase;
                        result = result.remove(value);
                    }
                }
            }
            if (otherHigh != 0) {
                for (int bit = 0; bit < 64; bit++) {
                    if ((otherHigh & (1L << bit)) != 0) {
                        long value2 = bit + otherBase + 64;
                        result = result.remove(value2);
                    }
                }
            }
            return result;
        }
        long high = this.highWord;
        long low = this.lowWord;
        long high2 = high & (~otherHigh);
        long low2 = low & (~otherLow);
        if (high2 == 0 && low2 == 0 && extras == null) {
            return EMPTY;
        }
        // Returning this when no bit was cleared lets callers detect a no-op by identity.
        if (high2 == high && low2 == low) {
            return this;
        }
        return new LongBitSet(high2, low2, base, extras);
    }

    public final LongBitSet union(LongBitSet other) {
        if (other == EMPTY) {
            return this;
        }
        if (this == EMPTY) {
            return other;
        }
        long otherBase = other.base;
        long[] otherExtras = other.extraWords;
        long otherLow = other.lowWord;
        long otherHigh = other.highWord;
        long base = this.base;
        long[] extras = this.extraWords;
        long low = this.lowWord;
        long high = this.highWord;
        // Elements are replayed through add: other's into this when this has extras, otherwise
        // this set's into other. Each add may slide the window, so the result's base can differ
        // from both inputs.
        if (otherBase != base || otherExtras != extras) {
            if (extras != null) {
                LongBitSet result = this;
                if (otherExtras != null) {
                    for (long j : otherExtras) {
                        result = result.add(j);
                    }
                }
                if (otherLow != 0) {
                    for (int i2 = 0; i2 < 64; i2++) {
                        if ((otherLow & (1L << i2)) != 0) {
                            long value = i2 + otherBase;
                            result = result.add(value);
                        }
                    }
                }
                if (otherHigh != 0) {
                    for (int i3 = 0; i3 < 64; i3++) {
                        if ((otherHigh & (1L << i3)) != 0) {
                            long value2 = i3 + otherBase + 64;
                            result = result.add(value2);
                        }
                    }
                }
                return result;
            }
            LongBitSet acc = other;
            if (extras != null) {
                for (long j2 : extras) {
                    acc = acc.add(j2);
                }
            }
            if (low != 0) {
                for (int i5 = 0; i5 < 64; i5++) {
                    if ((low & (1L << i5)) != 0) {
                        long value3 = i5 + base;
                        acc = acc.add(value3);
                    }
                }
            }
            if (high != 0) {
                for (int i6 = 0; i6 < 64; i6++) {
                    if ((high & (1L << i6)) != 0) {
                        long value4 = i6 + base + 64;
                        acc = acc.add(value4);
                    }
                }
            }
            return acc;
        }
        // When the words are merged, whichever input already equals the result is reused before
        // anything new is allocated.
        long mergedHigh = high | otherHigh;
        long mergedLow = low | otherLow;
        if (mergedHigh == high && mergedLow == low) {
            return this;
        }
        if (mergedHigh == otherHigh && mergedLow == otherLow) {
            return other;
        }
        return new LongBitSet(mergedHigh, mergedLow, base, extras);
    }

    @Override
    public final Iterator iterator() {
        return HistoryEntry.wrap(new LongSetIterator(this, null));
    }

    @Override
    public final String toString() {
        // Gives Object's default identity string, then the elements in iteration order inside
        // brackets, such as " [3, 64]"; each element is read as a Number and written as its long
        // value.
        String prefix = super.toString();
        ArrayList list = new ArrayList<>(IterableUtils.collectionSizeOrDefault(this, 10));
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            list.add(String.valueOf(((Number) iterator.next()).longValue()));
        }
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int count = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            if (++count > 1) {
                builder.append(", ");
            }
            if (item == null || item instanceof CharSequence) {
                builder.append((CharSequence) item);
            } else if (item instanceof Character) {
                builder.append(((Character) item).charValue());
            } else {
                builder.append(item.toString());
            }
        }
        builder.append("");
        return prefix + " [" + builder.toString() + "]";
    }
}
