/*
 * Turns a press followed by drag deltas into cursor and selection changes on a shared
 * SelectionStateHolder. dispatch records the press and may drop a cursor (press outside the text)
 * or start a selection anchored at the pressed offset. Each onSeek adds its delta, rebuilds the
 * selection from the anchor to the pointer and picks the moving handle. onEnd and onCancel both
 * run reset; onPause and onResume do nothing.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

public final class SelectionDragGesture implements PlaybackCallbacks {
    public final SelectionStateHolder textFieldState;
    public final Cancellable selectionManager;
    /**
     * Anchor offset of the selection, or -1 before one exists. Once set, onSeek does not replace
     * it.
     */
    public int startOffset;
    public long downPosition;
    /**
     * Sum of all onSeek deltas since the press. Added to downPosition, it gives the current
     * pointer position.
     */
    public long totalDrag;
    public HandleType handleSide;
    /**
     * Stays true until the gesture places a cursor or changes the range. reset calls state.refresh
     * only while it is still true.
     */
    public boolean initialCursor;
    /**
     * Filter taken from dispatch and used by applySelection. reset restores BYTE_ZERO_POLICY.
     */
    public Filter adjustment;

    public SelectionDragGesture(SelectionStateHolder textFieldState, Cancellable cancellable) {
        this.textFieldState = textFieldState;
        this.selectionManager = cancellable;
        this.startOffset = -1;
        // 9205357640488583168L marks an unspecified position
        this.downPosition = 9205357640488583168L;
        this.totalDrag = 0L;
        this.handleSide = HandleType.SelectionEnd;
        this.initialCursor = true;
        this.adjustment = EqualityPolicy.BYTE_ZERO_POLICY;
    }

    @Override
    public final void dispatch(long down, Filter adj) {
        SelectionStateHolder state = this.textFieldState;
        boolean enabled = state.enabled;
        AnnotatedText2 text = state.text;
        TextLayoutMapper layout = state.layout;
        if (enabled) {
            HandleType side = this.handleSide;
            state.updateHandle(side, down);
            state.setDragging(false);
            state.dragMode.setValue(DragMode.Touch);
            this.downPosition = down;
            this.totalDrag = 0L;
            state.lastOffset = -1;
            this.initialCursor = true;
            this.adjustment = adj;
            // Without a layout, only the press is recorded; no cursor or selection is set.
            if (layout.getLayout() != null) {
                if (!layout.isWithinText(down)) {
                    int offset = layout.getLineIndex(down, true);
                    HapticFeedback haptics = state.haptics;
                    if (haptics != null) {
                        ((HapticFeedbackImpl) haptics).performHaptic(0);
                    }
                    text.getClass();
                    text.setSelection(RangePacking.packRange(offset, offset));
                    state.setDragging(true);
                    this.initialCursor = false;
                    state.setSelectionMode(SelectionMode.Cursor);
                    return;
                }
                if (text.annotatedText().text.length() != 0) {
                    // Inside non-empty text, the selection starts as the collapsed range at the
                    // pressed offset, widened by applySelection with the stored Filter. Its start,
                    // the high 32 bits of the packed range, becomes the anchor.
                    int offset = layout.getLineIndex(down, true);
                    long selection = state.applySelection(new AnnotatedText(state.text.annotatedText(), TextRangeUtils.UNSPECIFIED, null, null, null, null, null, 124), offset, offset, false, this.adjustment, false, false, new SelectionReason(0));
                    text.setSelection(selection);
                    state.setSelectionMode(SelectionMode.Selection);
                    this.startOffset = (int) (selection >> 32);
                }
            }
        }
    }

    @Override
    public final void onEnd() {
        reset();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onSeek(long delta) {
        SelectionStateHolder state = this.textFieldState;
        boolean enabled = state.enabled;
        AnnotatedText2 text = state.text;
        TextLayoutMapper layout = state.layout;
        if (enabled && layout.getLayout() != null && text.annotatedText().text.length() != 0) {
            long drag = this.totalDrag = OffsetMath.plus(this.totalDrag, delta);
            long position = OffsetMath.plus(this.downPosition, drag);
            int startIndex;
            int endIndex;
            Filter adjustment;
            // With no anchor yet and the pointer outside the text, both ends come from
            // getLineIndex with true. If they land on the same index, BYTE_ZERO_POLICY replaces
            // the stored Filter.
            if (this.startOffset < 0 && !layout.isWithinText(position)) {
                startIndex = layout.getLineIndex(this.downPosition, true);
                endIndex = layout.getLineIndex(position, true);
                adjustment = startIndex == endIndex ? EqualityPolicy.BYTE_ZERO_POLICY : this.adjustment;
            } else {
                TextLayoutResult layoutResult = layout.getLayout();
                int length;
                if (layoutResult != null && layoutResult.layoutInfo.layout != null) {
                    length = layoutResult.layoutInfo.layout.text.length();
                } else {
                    length = 0;
                }
                int previousOffset = this.startOffset;
                Integer start = previousOffset;
                // An anchor that is negative or beyond the current text length is ignored, and the
                // start is recomputed from the press position.
                if (previousOffset < 0 || previousOffset > length) {
                    start = null;
                }
                startIndex = start != null ? start.intValue() : layout.getLineIndex(this.downPosition, false);
                endIndex = layout.getLineIndex(position, false);
                // Without an anchor, a drag that still maps to the pressed offset returns early,
                // so small movements inside the text change nothing.
                if (this.startOffset < 0 && startIndex == endIndex) {
                    return;
                }
                adjustment = this.adjustment;
                state.setSelectionMode(SelectionMode.Selection);
            }
            long previousRange = text.annotatedText().selection;
            long newSelection = state.applySelection(state.text.annotatedText(), startIndex, endIndex, false, adjustment, false, false, new SelectionReason(9));
            if (this.startOffset == -1 && !TextRangeUtils.isUnspecified(newSelection)) {
                this.startOffset = (int) (newSelection >> 32);
            }
            // A reversed range has its two ends swapped before it is compared with the previous
            // one.
            if (TextRangeUtils.isReversed(newSelection)) {
                newSelection = RangePacking.packRange((int) (newSelection & 4294967295L), (int) (newSelection >> 32));
            }
            if (!TextRangeUtils.equalsRange(newSelection, previousRange)) {
                int newStart = (int) (newSelection >> 32);
                int newEnd = (int) (newSelection & 4294967295L);
                int previousStart = (int) (previousRange >> 32);
                int previousEnd = (int) (previousRange & 4294967295L);
                HandleType side = HandleType.SelectionEnd;
                HandleType startSide = HandleType.SelectionStart;
                // If only the start moved, the start handle moves. If only the end moved, the end
                // handle stays. Otherwise the midpoints decide: previous (2, 6) has midpoint 4, so
                // a new (1, 8) at 4.5 picks the end and (0, 7) at 3.5 picks the start.
                if (newStart != previousStart && newEnd == previousEnd) {
                    side = startSide;
                } else if (newStart != previousStart || newEnd == previousEnd) {
                    // Pick the handle by comparing range midpoints
                    if (!((newStart + newEnd) / 2.0f > (previousStart + previousEnd) / 2.0f)) {
                        side = startSide;
                    }
                }
                this.handleSide = side;
                this.initialCursor = false;
            }
            // A specified selection is never replaced by an unspecified one. The write happens
            // only when the old range was unspecified or the new one is specified.
            if (TextRangeUtils.isUnspecified(previousRange) || !TextRangeUtils.isUnspecified(newSelection)) {
                text.setSelection(newSelection);
            }
            // The chosen handle follows the pointer on every seek, even when the range did not
            // change.
            state.updateHandle(this.handleSide, position);
        }
    }

    public final void reset() {
        // The mask clears the sign bit of both packed floats, so the unspecified marker is
        // recognised regardless of sign. A second reset finds the marker and does nothing.
        if ((this.downPosition & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            SelectionStateHolder state = this.textFieldState;
            state.clearHandles();
            this.startOffset = -1;
            this.downPosition = 9205357640488583168L;
            this.totalDrag = 0L;
            state.lastOffset = -1;
            this.adjustment = EqualityPolicy.BYTE_ZERO_POLICY;
            state.dragMode.setValue(DragMode.None);
            this.selectionManager.cancel();
            if (this.initialCursor) {
                state.refresh();
            }
        }
    }

    @Override // unnamed.PlaybackCallbacks
    public final void onCancel() {
        reset();
    }
}
