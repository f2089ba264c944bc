/*
 * Routes ChildSourceTracker lookups to one of two source kinds chosen by the kind byte: 0 treats
 * target as an IndexedSource, any other value as a RecordSource. indexOf maps a key to a position
 * through the source's store or lookup and then its own offset resolution; resolve records that
 * position in the source and returns null. Both pass the key through KeyChecks.requireComposition
 * first.
 */
package unnamed;

public final class TaggedDelegate extends ChildSourceTracker {
    public final byte kind;
    public final Object target;

    /**
     * kind must agree with target's class, or the cast in either method fails.
     */
    public TaggedDelegate(Object target, byte kind) {
        super((byte) 0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int indexOf(TrackerKey key) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                IndexedSource source = (IndexedSource) target;
                return source.resolveOffset(source.store.indexOf(KeyChecks.requireComposition(key)));
            }
            default: {
                RecordSource source = (RecordSource) target;
                return source.resolveIndex(source.lookup(KeyChecks.requireComposition(key)));
            }
        }
    }

    @Override
    public final TrackedValue resolve(TrackerKey key) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                IndexStore store = ((IndexedSource) target).store;
                store.add(store.indexOf(KeyChecks.requireComposition(key)));
                return null;
            }
            default: {
                RecordSource source = (RecordSource) target;
                source.record(source.lookup(KeyChecks.requireComposition(key)));
                return null;
            }
        }
    }
}
