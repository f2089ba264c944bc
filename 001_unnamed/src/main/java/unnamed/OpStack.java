/*
 * Queues operations with growable parallel buffers, where each queued op reserves width int slots
 * and height object slots. res appends an op and grows the buffers when needed. disp then runs
 * every queued op in push order, moving a LayoutScope cursor through the buffers, and afterwards
 * resets the stack. opCount, intCount and objectCount are the shared state that ties pushing and
 * replaying together.
 */
package unnamed;

import java.util.Arrays;

public final class OpStack extends ComposeUtils {
    public int objectCount;
    public PixelGrid[] ops = new PixelGrid[16];
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];
    public int opCount = 0;
    public int intCount = 0;

    public final void reset() {
        this.opCount = 0;
        this.intCount = 0;
        // Only the used object slots are nulled, which drops the stack's references to them. The
        // int slots keep their values, since intCount alone marks them free.
        Arrays.fill(this.objects, 0, this.objectCount, (Object) null);
        this.objectCount = 0;
    }

    public final void disp(NodeSink nodeSink, SlotState slotState, PlaceableScope placeableScope, SelectionSource selectionSource) {
        if (this.opCount != 0) {
            LayoutScope layoutScope = new LayoutScope(this);
            OpStack opStack = (OpStack) layoutScope.stack;
            while (true) {
                PixelGrid pixelGrid = opStack.ops[layoutScope.index];
                // Semantics are read before render so they can be attached to the error if render
                // throws. With a null selectionSource, the error is rethrown without them.
                Frame rect = pixelGrid.getSemantics(layoutScope);
                try {
                    pixelGrid.render(layoutScope, nodeSink, slotState, placeableScope, selectionSource);
                } catch (Throwable th) {
                    if (selectionSource != null) {
                        ComposeHelpers.addSuppressedErrors(th, new UiAction(rect, slotState, selectionSource, (byte) 26));
                    }
                    throw th;
                }
                int i = layoutScope.index;
                int i2 = opStack.opCount;
                // index is read after render, and the loop stops once it reaches opCount.
                if (i >= i2) {
                    break;
                }
                PixelGrid pixelGrid2 = opStack.ops[i];
                // The offsets advance by the sizes res reserved. For example, an op of width 2 and
                // height 1 followed by one of width 0 and height 3 puts the second op at int
                // offset 2 and object offset 1.
                layoutScope.offsetX += pixelGrid2.width;
                layoutScope.offsetY += pixelGrid2.height;
                int i3 = i + 1;
                layoutScope.index = i3;
                if (i3 >= i2) {
                    break;
                }
            }
        }
        // Runs after a normal pass even when nothing was queued. A throw from render leaves before
        // this line, so the queued ops and objects stay in place.
        reset();
    }

    public final boolean clear() {
        // Returns true when no op is queued. It changes nothing.
        return this.opCount == 0;
    }

    public final void res(PixelGrid pixelGrid) {
        int count = this.opCount;
        PixelGrid[] currentOps = this.ops;
        if (count == currentOps.length) {
            // The array grows by its current length, capped at 1024 extra slots: 16, 32, 64 and so
            // on up to 1024, then 2048, 3072.
            PixelGrid[] grownOps = new PixelGrid[count + (count > 1024 ? 1024 : count)];
            System.arraycopy(currentOps, 0, grownOps, 0, count);
            this.ops = grownOps;
        }
        int i = this.intCount;
        int i2 = pixelGrid.width;
        int i3 = i + i2;
        int[] iArr = this.ints;
        if (i3 > iArr.length) {
            int grownLength = iArr.length + (iArr.length > 1024 ? 1024 : iArr.length);
            // The int buffer grows the same way but never below the needed size. For example, with
            // length 16, 10 slots used and width 40, the need is 50; the doubled 32 is too small,
            // so the new length is 50.
            int[] iArr2 = new int[grownLength >= i3 ? grownLength : i3];
            ArrayCopies.copy(iArr, iArr2, 0, 0, iArr.length);
            this.ints = iArr2;
        }
        int i4 = this.objectCount;
        int i5 = pixelGrid.height;
        int i6 = i4 + i5;
        Object[] objArr = this.objects;
        if (i6 > objArr.length) {
            int grownObjectLength = objArr.length + (objArr.length > 1024 ? 1024 : objArr.length);
            Object[] objArr2 = new Object[grownObjectLength >= i6 ? grownObjectLength : i6];
            System.arraycopy(objArr, 0, objArr2, 0, objArr.length);
            this.objects = objArr2;
        }
        PixelGrid[] opsArray = this.ops;
        int i7 = this.opCount;
        opsArray[i7] = pixelGrid;
        this.opCount = i7 + 1;
        this.intCount += pixelGrid.width;
        this.objectCount += i5;
    }
}
