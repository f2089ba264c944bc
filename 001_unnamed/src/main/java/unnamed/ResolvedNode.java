/*
 * Snapshot state record that caches a derived calculation: its result, its dependency map (state
 * object to nesting level) and a hash summarising the dependencies' current records. `isValid`
 * decides whether the cached result can be reused in a snapshot. It first compares the snapshot id
 * and write count seen last time; only when these differ does it recompute the dependency hash
 * with `computeHash` and compare it with `computedHash`. `snapshotId`/`snapshotVersion` and the
 * dependency map are read and written under `SnapshotLock.lock`.
 */
package unnamed;

import kotlin.Unit;

public final class ResolvedNode extends StateRecordBase {
    /**
     * Sentinel meaning "no result computed yet", compared by identity.
     */
    public static final Object UNSET_MARKER = new Object();
    /**
     * Id and write count of the snapshot in which this record was last confirmed valid.
     */
    public long snapshotId;
    public int snapshotVersion;
    public int computedHash;
    public DependencyMap scatterMap;
    public Object result;

    public ResolvedNode(long snapshot) {
        super(snapshot);
        this.scatterMap = EmptyMapHolder.empty;
        // A fresh record has no dependencies and no result, so `isValid` reports false until a
        // result is stored.
        this.result = UNSET_MARKER;
    }

    @Override
    public final void assign(StateRecordBase stateRecordBase) {
        // Only the cached content is copied; the snapshot id and count stay at their defaults, so
        // the copy recomputes the hash on its first `isValid` against a snapshot whose id is not
        // 0.
        ResolvedNode resolvedNode = (ResolvedNode) stateRecordBase;
        this.scatterMap = resolvedNode.scatterMap;
        this.result = resolvedNode.result;
        this.computedHash = resolvedNode.computedHash;
    }

    @Override
    public final StateRecordBase create(long nextSnapshotId) {
        return new ResolvedNode(nextSnapshotId);
    }

    /**
     * Example: if the stored id and write count match the snapshot, the record is valid as long as
     * a result is set, and no hash is computed. If they differ, the hash is recomputed; when it
     * equals `computedHash`, the record is valid and the new id and count are stored, so the next
     * call in this snapshot takes the cheap path.
     */
    public final boolean isValid(DerivedState derivedState, SnapshotHandle snapshotHandle) {
        Object object = SnapshotLock.lock;
        boolean changed;
        synchronized (object) {
            changed = this.snapshotId != snapshotHandle.getId() || this.snapshotVersion != snapshotHandle.getWriteCount();
        }
        boolean expectedHash = true;
        if (this.result == UNSET_MARKER || changed && this.computedHash != this.computeHash(derivedState, snapshotHandle)) {
            expectedHash = false;
        }
        if (expectedHash && changed) {
            synchronized (object) {
                this.snapshotId = snapshotHandle.getId();
                this.snapshotVersion = snapshotHandle.getWriteCount();
            }
            return expectedHash;
        }
        return expectedHash;
    }

    /**
     * The hash starts at 7 and folds in the records visible in the snapshot for each direct
     * dependency. Derived dependencies are recalculated first, and the identities of their own
     * dependency keys are folded in as well. Every observer from `ObserverPools` gets `start`
     * before the walk and `done` after it.
     */
    public final int computeHash(DerivedState derivedState, SnapshotHandle snapshotHandle) {
        DependencyMap dependencies;
        synchronized (SnapshotLock.lock) {
            dependencies = this.scatterMap;
        }

        int hash = 7;
        // With no dependencies, no observers are notified and the hash stays 7.
        if (dependencies.size != 0) {
            ItemVector observers = ObserverPools.acquire();
            Object[] obs = observers.content;
            int obsSize = observers.size;
            for (int x = 0; x < obsSize; ++x) {
                ((Observer) obs[x]).start(derivedState);
            }
            ObserverToken failureToken = ObserverToken.instance;
            Object observersEntered;
            int targetIndex;
            try {
                Object[] objArray = dependencies.keys;
                int[] intArray = dependencies.values;
                long[] longArray = dependencies.metadata;
                // Metadata groups 0 through `length - 2` are visited, eight slots per long.
                int lastLongIndex = longArray.length - 2;

                if (lastLongIndex >= 0) {
                    int nLongs = 0;
                    do {
                        long bitmask = longArray[nLongs];
                        // skip groups whose slots are all empty or deleted
                        if ((~bitmask << 7 & bitmask & -9187201950435737472L) != -9187201950435737472L) {
                            int markerBits = 8 - (~(nLongs - lastLongIndex) >>> 31);
                            for (int flagOffset = 0; flagOffset < markerBits; ++flagOffset) {
                                // A low byte below 128 (high bit clear) marks an occupied slot.
                                // Its entry index is group*8 + offset; for example, group 1 offset
                                // 3 gives 11.
                                if ((bitmask & 255L) < 128L) {
                                    int targetOffset = (nLongs << 3) + flagOffset;
                                    StateObject stateObject = (StateObject) objArray[targetOffset];
                                    int nestingLevel = intArray[targetOffset];
                                    // Only dependencies recorded at nesting level 1 contribute;
                                    // deeper, indirect reads are skipped.
                                    if (nestingLevel == 1) {
                                        StateRecordBase targetRecord;
                                        if (stateObject instanceof DerivedState) {
                                            DerivedState dependency = (DerivedState) stateObject;
                                            // The dependency is brought up to date in the same
                                            // snapshot before its record and dependency keys are
                                            // hashed, so a stale nested derived state changes this
                                            // hash.
                                            ResolvedNode resolved = dependency.recalculate(
                                                    (ResolvedNode) SnapshotLock.readRecord(dependency.firstRecord, snapshotHandle),
                                                    snapshotHandle, false, dependency.calculation);
                                            DependencyMap scatter = resolved.scatterMap;
                                            Object[] scatterValues = scatter.keys;
                                            long[] scatterMetadata = scatter.metadata;
                                            int maxChunkIndex = scatterMetadata.length - 2;
                                            targetRecord = resolved;
                                            if (maxChunkIndex >= 0) {
                                                int chunkIndex = 0;
                                                while (true) {
                                                    long metadataHightab = scatterMetadata[chunkIndex];
                                                    if ((~metadataHightab << 7 & metadataHightab & -9187201950435737472L) !=
                                                            -9187201950435737472L) {
                                                        int bitCount = 8 - (~(chunkIndex - maxChunkIndex) >>> 31);
                                                        for (int slot = 0; slot < bitCount; slot++) {
                                                            long metadataMask = 255L;
                                                            if ((metadataHightab & metadataMask) < 128L) {
                                                                int localKeyIndex = (chunkIndex << 3) + slot;
                                                                Object localKey = scatterValues[localKeyIndex];
                                                                hash = hash * 31 + System.identityHashCode(localKey);
                                                            }
                                                            metadataHightab >>= 8;
                                                        }
                                                        if (bitCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (chunkIndex == maxChunkIndex) break;
                                                    ++chunkIndex;
                                                }
                                            }
                                        } else {
                                            targetRecord = SnapshotLock.readRecord(stateObject.getFirstStateRecord(), snapshotHandle);
                                        }
                                        // Both the record's identity and its `recordId` are folded
                                        // in; the long id becomes an int by XORing its halves.
                                        // Example: with hash 7, identity h and id 5, the result is
                                        // (7*31+h)*31+5.
                                        hash = hash * 31 + System.identityHashCode(targetRecord);
                                        hash = hash * 31 + (int) (targetRecord.recordId ^ targetRecord.recordId >>> 32);
                                    }
                                }
                                bitmask >>= 8;
                            }
                            if (markerBits != 8) {
                                break;
                            }
                        }
                        if (nLongs == lastLongIndex) break;
                        ++nLongs;
                    } while (true);
                }

                observersEntered = Unit.INSTANCE;
            } catch (Throwable throwable) {
                // On failure every observer is told `done` with `ObserverToken.instance` before
                // the throwable is rethrown; on success they get `Unit` below.
                obs = observers.content;
                obsSize = observers.size;
                for (targetIndex = 0; targetIndex < obsSize; targetIndex++) {
                    ((Observer) obs[targetIndex]).done(derivedState, failureToken);
                }
                throw throwable;
            }
            obs = observers.content;
            obsSize = observers.size;
            for (targetIndex = 0; targetIndex < obsSize; ++targetIndex) {
                ((Observer) obs[targetIndex]).done(derivedState, observersEntered);
            }
        }
        return hash;
    }
}
