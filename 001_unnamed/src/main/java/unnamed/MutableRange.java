/*
 * A range over an item with a tag, whose end may still be open; Integer.MIN_VALUE marks an unset
 * end. build turns it into an immutable id, using the stored end if one is set and otherwise the
 * caller's default. equals, hashCode and toString all cover item, start, end and tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MutableRange {
    public final Object item;
    public final int start;
    /**
     * Mutable so that it can be set after construction. Integer.MIN_VALUE means not set yet.
     */
    public int end;
    public final String tag;

    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * With end unset and defaultEnd 10, the id ends at 10. With end 5, defaultEnd is ignored and
     * the id ends at 5.
     */
    public final id build(int defaultEnd) {
        int end = this.end;
        if (end != Integer.MIN_VALUE) {
            defaultEnd = end;
        }

        boolean isSet;
        if (defaultEnd != Integer.MIN_VALUE) {
            isSet = true;
        } else {
            isSet = false;
        }

        // Reached only when both the stored end and defaultEnd are Integer.MIN_VALUE. l61.b
        // receives the message.
        if (!isSet) {
            l61.b("Item.end should be set first");
        }

        int start = this.start;
        String tag = this.tag;
        Object item = this.item;
        return new id(start, defaultEnd, item, tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MutableRange)) {
            return false;
        } else if (!Intrinsics.areEqual(this.item, ((MutableRange)other).item)) {
            return false;
        } else if (this.start != ((MutableRange)other).start) {
            return false;
        } else if (this.end != ((MutableRange)other).end) {
            return false;
        } else {
            return Intrinsics.areEqual(this.tag, ((MutableRange)other).tag);
        }
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        int hash = item == null ? 0 : item.hashCode();
        // Folds item's hash, then start, then end through ty1.a with multiplier 31. The tag's hash
        // is added last.
        int withStart = ty1.a(this.start, hash * 31, 31);
        int withEnd = ty1.a(this.end, withStart, 31);
        return this.tag.hashCode() + withEnd;
    }

    @Override
    public final String toString() {
        Object item = this.item;
        int start = this.start;
        int end = this.end;
        String tag = this.tag;
        StringBuilder builder = new StringBuilder("MutableRange(item=");
        builder.append(item);
        builder.append(", start=");
        builder.append(start);
        builder.append(", end=");
        builder.append(end);
        builder.append(", tag=");
        builder.append(tag);
        builder.append(")");
        return builder.toString();
    }
}
