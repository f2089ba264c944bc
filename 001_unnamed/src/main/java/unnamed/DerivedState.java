/*
 * Caches the result of a calculation in per-snapshot records and recomputes it only when the
 * record chosen for the current snapshot is no longer valid. getValue reports the read to the
 * snapshot's read observer, resolves the record through SnapshotLock.readRecord and passes it to
 * recalculate. recalculate either replays the stored dependencies to the read observer or reruns
 * the calculation under ReadTracking at a raised nesting level. A new result that the policy calls
 * equivalent keeps the existing record; any other result goes into a new record created under
 * SnapshotLock.lock. Both paths and nested derived states share the nesting counter kept in
 * CalculationNesting.level.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DerivedState extends StateObjectBase implements ValueState {

    /**
     * Passed by getValue and evaluate into recalculate, which runs it only when the chosen record
     * is not valid.
     */
    public final Function0 calculation;
    /**
     * Decides whether a new result equals the previous one; when null, every recomputation creates
     * a new record, and valueDiffers falls back to structural equality.
     */
    public final ValuePolicy policy;
    /**
     * Head record; it is the starting record handed to SnapshotLock.readRecord and
     * currentRecordOf.
     */
    public ResolvedNode currentRecord;

    @Override
    public final void setRecord(SnapshotRecord record) {
        // The cast makes any record that is not a ResolvedNode fail here with ClassCastException.
        currentRecord = (ResolvedNode) record;
    }

    public DerivedState(Function0 calculation, ValuePolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
        // The first record is stamped with the id of the snapshot that is current at construction.
        this.currentRecord = new ResolvedNode(SnapshotLock.currentSnapshot().getId());
    }

    @Override
    public final SnapshotRecord getRecord() {
        return currentRecord;
    }

    @Override
    public final Object getValue() {
        // The read is reported before the record is resolved, so an observing scope registers this
        // state even when the cached value is reused.
        Function1 observer = SnapshotLock.currentSnapshot().getReadObserver();
        if (observer != null) observer.invoke(this);
        SnapshotHandle snapshot = SnapshotLock.currentSnapshot();
        // Passing true makes a valid cached record replay its dependencies to the read observer,
        // so the caller also tracks what this value depends on.
        return recalculate((ResolvedNode) SnapshotLock.readRecord(currentRecord, snapshot), snapshot, true, calculation)
                .result;
    }

    public final ResolvedNode recalculate(
            ResolvedNode derivedState,
            SnapshotHandle snapshot,
            boolean useRecycleList,
            Function0 calculation
    ) {
        // A valid record is returned as is; with useRecycleList it first replays each recorded
        // dependency to the snapshot's read observer, between the pooled observers' start and done
        // calls.
        if (derivedState.isValid(this, snapshot)) {
            if (useRecycleList) {
                kw1 observers = KwPools.acquire();
                Object[] observerArray = observers.d;
                int observerCount = observers.f;
                for (int index = 0; index < observerCount; index++) {
                    ((Observer) observerArray[index]).start(this);
                }
                // Handed to each observer's done in place of a result if the replay throws; the
                // error is then rethrown.
                ComputeFailed failed = ComputeFailed.INSTANCE;
                Unit outcome;
                try {
                    DependencyMap dependencies = derivedState.scatterMap;
                    TransactionScope nestingLocal = CalculationNesting.level;
                    IntBox nesting = (IntBox) nestingLocal.get();
                    if (nesting == null) {
                        nesting = new IntBox();
                        nestingLocal.set(nesting);
                    }
                    // Level of the caller; each dependency's stored level is added to it so
                    // replayed reads keep their relative depth, e.g. base 2 and stored level 1 are
                    // reported at level 3.
                    int baseLevel = nesting.value;
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] metadata = dependencies.metadata;
                    // With 3 metadata words lastGroup is 1; with fewer than 2 words it is negative
                    // and no slot is visited.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Visit every occupied slot of the map, eight slots per metadata word
                        while (true) {
                            long slots = metadata[group];
                            if (((~(slots << 7)) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Below lastGroup, group - lastGroup is negative, its complement
                                // is non-negative and the shift yields 0, so 8 slots are read; at
                                // group == lastGroup the shift yields 1, so 7 slots are read and
                                // the break below ends the walk.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte under 128 marks an occupied slot; its key and
                                    // level sit at index group * 8 + slot, e.g. group 2, slot 3 is
                                    // index 19.
                                    if ((slots & 255) < 128) {
                                        Object key = keys[(group << 3) + slot];
                                        int level = values[(group << 3) + slot];
                                        TrackedObject dependency = (TrackedObject) key;
                                        nesting.value = level + baseLevel;
                                        Function1 readObserver = snapshot.getReadObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(dependency);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Restores the caller's level so reads after the replay are not counted at a
                    // dependency's level.
                    nesting.value = baseLevel;
                    outcome = Unit.INSTANCE;
                } catch (Throwable error) {
                    Object[] doneArray = observers.d;
                    int doneCount = observers.f;
                    for (int index = 0; index < doneCount; index++) {
                        ((Observer) doneArray[index]).done(this, failed);
                    }
                    throw error;
                }
                Object[] doneArray = observers.d;
                int doneCount = observers.f;
                for (int index = 0; index < doneCount; index++) {
                    ((Observer) doneArray[index]).done(this, outcome);
                }
            }
            return derivedState;
        }
        // Fresh map for this run; the old record's dependencies are replaced, not merged.
        DependencyMap newDependencies = new DependencyMap();
        TransactionScope nestingLocal = CalculationNesting.level;
        IntBox nesting = (IntBox) nestingLocal.get();
        if (nesting == null) {
            nesting = new IntBox();
            nestingLocal.set(nesting);
        }
        int baseLevel = nesting.value;
        kw1 observers = KwPools.acquire();
        Object[] observerArray = observers.d;
        int observerCount = observers.f;
        for (int index = 0; index < observerCount; index++) {
            ((Observer) observerArray[index]).start(this);
        }
        ComputeFailed failed = ComputeFailed.INSTANCE;
        Object newResult;
        try {
            // The calculation's reads are tracked one level deeper than the caller; the base level
            // and the new map go to the tracking callback with it.
            nesting.value = baseLevel + 1;
            newResult = ReadTracking.track(new GroupedUpdate(this, nesting, newDependencies, baseLevel, (byte) 0), calculation);
            nesting.value = baseLevel;
        } catch (Throwable error) {
            Object[] doneArray = observers.d;
            int doneCount = observers.f;
            for (int index = 0; index < doneCount; index++) {
                ((Observer) doneArray[index]).done(this, failed);
            }
            throw error;
        }
        Object[] doneArray = observers.d;
        int doneCount = observers.f;
        for (int index = 0; index < doneCount; index++) {
            ((Observer) doneArray[index]).done(this, newResult);
        }
        // Result, dependencies and hash are stored while holding the shared snapshot lock.
        Object lock = SnapshotLock.lock;
        synchronized (lock) {
            SnapshotHandle current = SnapshotLock.currentSnapshot();
            Object previousResult = derivedState.result;
            ValuePolicy currentPolicy;
            // An existing result that the policy calls equivalent is kept, so readers keep the
            // same object; only the dependencies and hash are refreshed.
            if (previousResult != ResolvedNode.UNSET_MARKER && (currentPolicy = this.policy) != null
                    && currentPolicy.areEquivalent(newResult, previousResult)) {
                derivedState.scatterMap = newDependencies;
                derivedState.computedHash = derivedState.computeHash(this, current);
            } else {
                // Otherwise a new record is made from the head record, copied from it, given the
                // current snapshot id and filled with the new result.
                ResolvedNode record = this.currentRecord;
                synchronized (lock) {
                    ResolvedNode newRecord = (ResolvedNode) SnapshotLock.newRecord(record, this);
                    newRecord.assign(record);
                    newRecord.id = current.getId();
                    derivedState = newRecord;
                }
                derivedState.scatterMap = newDependencies;
                derivedState.computedHash = derivedState.computeHash(this, current);
                derivedState.result = newResult;
            }
        }
        IntBox finalNesting = (IntBox) CalculationNesting.level.get();
        // Only the outermost calculation, at level 0, stamps the record with the latest snapshot
        // id and version; nested calls return right away.
        if (finalNesting == null || finalNesting.value != 0) {
            return derivedState;
        }
        SnapshotLock.currentSnapshot().notifyInitialized();
        synchronized (lock) {
            SnapshotHandle latest = SnapshotLock.currentSnapshot();
            derivedState.snapshotId = latest.getId();
            derivedState.snapshotVersion = latest.getVersion();
        }
        return derivedState;
    }

    public final ResolvedNode evaluate() {
        // Same path as getValue, but the read observer is not notified and a valid record's
        // dependencies are not replayed.
        SnapshotHandle snapshot = SnapshotLock.currentSnapshot();
        return recalculate((ResolvedNode) SnapshotLock.readRecord(currentRecord, snapshot), snapshot, false, calculation);
    }

    public final boolean valueDiffers(Object value) {
        ValuePolicy policy = this.policy;
        // Without a policy, values are compared structurally.
        if (policy == null) {
            policy = EqualityPolicy.STRUCTURAL_EQUALITY;
        }
        return !policy.areEquivalent(evaluate().result, value);
    }

    @Override
    public final String toString() {
        ResolvedNode firstRead = (ResolvedNode) SnapshotLock.currentRecordOf(currentRecord, this);
        // The cached result is shown only when the record is valid for the current snapshot; the
        // calculation is never run here.
        Object shownValue = "<Not calculated>";
        ResolvedNode record = (ResolvedNode) SnapshotLock.currentRecordOf(currentRecord, this);
        SnapshotHandle snapshot = SnapshotLock.currentSnapshot();
        if (record.isValid(this, snapshot)) {
            shownValue = record.result;
        }
        return "DerivedState(value=" + shownValue + ")@" + hashCode();
    }
}
