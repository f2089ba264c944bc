/*
 * Modifier node that publishes scroll semantics for a list: a scroll-by action, the axis range for
 * its orientation, a backward-scroll action when the layout is reversed, a scroll-to-index action
 * and the current scroll position. setupScroll builds the range and backward action from
 * reverseLayout, so it must run again after that field changes; the constructor runs it once.
 */
package unnamed;

public final class ScrollableNode extends ModifierNode implements SwipeActions {
    public ItemInfoSource layoutInfo;
    public ListScrollState scrollState;
    public ScrollOrientation orientation;
    public boolean reverseLayout;
    public AxisRange scrollAxisRange;
    public LazyListScroller backwardScroll;
    public final LazyListScroller forwardScroll;

    public ScrollableNode(ItemInfoSource layoutInfo, ListScrollState scrollState, ScrollOrientation orientation, boolean reverseLayout) {
        this.layoutInfo = layoutInfo;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.forwardScroll = new LazyListScroller(this, (byte) 0);
        setupScroll();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Turns off Compose's automatic invalidation when the node is updated.
        return false;
    }

    public final void setupScroll() {
        this.scrollAxisRange = new AxisRange(new ScrollCallback(this, (byte) 0), new ScrollCallback(this, (byte) 1));
        // Null when not reversed, which bind uses to leave ScrollBackward out.
        this.backwardScroll = this.reverseLayout ? new LazyListScroller(this, (byte) 1) : null;
    }

    @Override
    public final void bind(SemanticsReceiver properties) {
        XmlWriter.check(properties);
        properties.set(SemanticsKeys.ScrollBy, this.forwardScroll);
        if (this.orientation == ScrollOrientation.Vertical) {
            AxisRange range = this.scrollAxisRange;
            // Both branches need setupScroll to have run; the constructor ensures it.
            if (range == null) {
                Equality.requireInitialized("scrollAxisRange");
                throw null;
            }
            properties.set(SemanticsKeys.VerticalScrollRange, range);
        } else {
            AxisRange range2 = this.scrollAxisRange;
            if (range2 == null) {
                Equality.requireInitialized("scrollAxisRange");
                throw null;
            }
            properties.set(SemanticsKeys.HorizontalScrollRange, range2);
        }
        if (this.backwardScroll != null) {
            properties.set(SemanticsActionKeys.ScrollBackward, new LabeledAction(null, this.backwardScroll));
        }
        properties.set(SemanticsActionKeys.ScrollToIndex, new LabeledAction(null, new DispatchFunction(new ScrollCallback(this, (byte) 2), (byte) 10)));
        // The position is a snapshot taken at bind time.
        ScrollValue scrollPropertyValue = this.scrollState.snapshot();
        properties.set(SemanticsKeys.ScrollPosition, scrollPropertyValue);
    }
}
