/*
 * Records node-tree edits as a compact integer opcode stream plus a parallel list of object
 * operands, then replays them onto a RecordingTarget in the order they were recorded. Each
 * recording method appends one opcode and its integer arguments to ops, and any object arguments
 * to values. applyChanges walks ops while advancing a separate read position in values, so the two
 * lists must be consumed in step. After a complete replay both lists are emptied for the next
 * batch. A failure is rethrown as ApplyOperationException carrying the lists and the position
 * reached, and onEndChanges runs on both paths.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.jvm.functions.Function2;

public final class ApplierRecorder implements NodeSink {
    public final Object root;
    /**
     * Opcodes as decoded by applyChanges: 0 endGroup, 1 addNode, 2 remove(index, count), 3
     * move(from, to, count), 4 up, 5 insertAt(index), 6 setAt(index), 7 dispatch, 8 clear; integer
     * arguments follow their opcode directly.
     */
    public final IntOpList ops = new IntOpList();
    /**
     * Object operands in recording order: opcodes 1, 5 and 6 each own one entry, opcode 7 owns
     * two, and the others own none.
     */
    public final ValueList values = new ValueList();

    public ApplierRecorder(Object root) {
        this.root = root;
    }

    @Override
    public final Object getKey() {
        return this.root;
    }

    /**
     * Opcode 8 consults placeableScope.pendingReleases. An opcode with no matching case falls
     * through the switch, consuming no arguments.
     */
    public final void applyChanges(RecordingTarget applier, PlaceableScope placeableScope) {
        int size = this.ops.size;
        // Collects every target cleared by opcode 8; it is only read when building the exception
        // report.
        ValueList temp = new ValueList();
        int index = 0;
        // Read position in values; each case that owns operands must advance it by exactly that
        // many, or later operands are handed to the wrong operation.
        int attrsIndex = 0;
        try {
            try {
                while (index < size) {
                    int opcode = this.ops.get(index++);
                    switch (opcode) {
                        case 0:
                            applier.endGroup();
                            continue;
                        case 1:
                            applier.addNode(this.values.get(attrsIndex));
                            attrsIndex++;
                            continue;
                        case 2:
                            // Java evaluates arguments left to right, so the first read is the
                            // index and the second the count, the order remove() recorded them in.
                            applier.remove(this.ops.get(index++), this.ops.get(index++));
                            continue;
                        case 3:
                            applier.move(this.ops.get(index++), this.ops.get(index++), this.ops.get(index++));
                            continue;
                        case 4:
                            applier.up();
                            continue;
                        case 5:
                            applier.insertAt(this.ops.get(index++), this.values.get(attrsIndex));
                            attrsIndex++;
                            continue;
                        case 6:
                            int setIndex = this.ops.get(index++);
                            // the cast checks the type of the recorded value
                            PendingNode node = (PendingNode) this.values.get(attrsIndex);
                            attrsIndex++;
                            applier.setAt(setIndex, node);
                            continue;
                        case 7:
                            Object opArg0 = this.values.get(attrsIndex);
                            opArg0.getClass();
                            // Verifies the operand is a two-argument function before the cast, so
                            // a wrongly typed entry fails here rather than inside dispatch.
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(opArg0, 2);
                            Function2 op = (Function2) opArg0;
                            Object opArg1_currentTarget = this.values.get(attrsIndex + 1);
                            attrsIndex += 2;
                            applier.dispatch(op, opArg1_currentTarget);
                            continue;
                        case 8:
                            // A TrackedNode is released only if removing it from pendingReleases
                            // succeeds, so a node cleared twice, or never pending, is not released
                            // again.
                            Object currentTarget = applier.current;
                            if (currentTarget instanceof TrackedNode) {
                                TrackedNode trackedNode = (TrackedNode) currentTarget;
                                if (placeableScope.pendingReleases.remove(trackedNode)) {
                                    trackedNode.release();
                                }
                            }
                            temp.add(currentTarget);
                            applier.clear();
                            continue;
                    }
                }
                // Operands left unread mean ops and values fell out of step; this is reported
                // before both lists are reset.
                if (attrsIndex != this.values.size) {
                    RuntimeChecks.reportError("Applier operation size mismatch");
                }
                this.values.clear();
                // Setting size to zero empties the opcode stream so the next recording starts
                // fresh.
                this.ops.size = 0;
            } catch (Exception t) {
                // index points past the last position read
                throw new ApplyOperationException(this.values, temp, this.ops, index - 1, t);
            }
        } finally {
            applier.onEndChanges();
        }
    }

    @Override
    public final void insertAt(int index, Object instance) {
        // Recording insertAt(2, x) appends 5 and 2 to ops and x to values, which case 5 reads back
        // in that order.
        this.ops.add(5);
        this.ops.add(index);
        this.values.add(instance);
    }

    @Override
    public final void addNode(Object instance) {
        this.ops.add(1);
        this.values.add(instance);
    }

    @Override
    public final void clear() {
        // Carries no operands; on replay it acts on whatever applier.current is at that moment.
        this.ops.add(8);
    }

    @Override
    public final void setAt(int index, Object instance) {
        this.ops.add(6);
        this.ops.add(index);
        this.values.add(instance);
    }

    @Override
    public final void move(int from, int to, int count) {
        // For example, move(2, 5, 1) appends 3, 2, 5, 1, and case 3 reads the three arguments in
        // that order.
        this.ops.add(3);
        this.ops.add(from);
        this.ops.add(to);
        this.ops.add(count);
    }

    @Override
    public final void remove(int index, int removeCount) {
        this.ops.add(2);
        this.ops.add(index);
        this.ops.add(removeCount);
    }

    @Override
    public final void dispatch(Function2 block, Object receiver) {
        // Block and receiver are stored as two consecutive values entries, block first, matching
        // the reads in case 7.
        this.ops.add(7);
        this.values.add(block);
        this.values.add(receiver);
    }

    @Override
    public final void endGroup() {
        this.ops.add(0);
    }
}
