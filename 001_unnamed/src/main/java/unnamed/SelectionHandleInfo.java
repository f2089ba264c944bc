/*
 * Value holder for a selection handle: the handle, a packed long position, an anchor and a
 * visibility flag. equals compares handle and anchor by identity and position through az1.b, and
 * toString formats the position through az1.h.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final rx0 handle;

    public final long position;

    public final un2 anchor;

    public final boolean visible;

    public SelectionHandleInfo(rx0 handle2, long j, un2 un2Var, boolean visible2) {
        this.handle = handle2;
        this.position = j;
        this.anchor = un2Var;
        this.visible = visible2;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if (other instanceof SelectionHandleInfo) {
                SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) other;
                // All four parts must match. handle and anchor match only when they are the same
                // instance.
                if (!(this.handle == selectionHandleInfo.handle && az1.b(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible)) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash chain starts from handle times 31. ty1.b folds in the position, then the anchor
        // is added, multiplied by 31, and the visibility hash is added last.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + ty1.b(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    @Override
    public final String toString() {
        // The position is printed through az1.h instead of as a raw long.
        String i = az1.h(this.position);
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + i + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
