/*
 * Sizes a single child to a fixed width-to-height ratio inside a layout node. The four intrinsic
 * queries convert a bounded given dimension through aspectRatio and defer to the child when it is
 * Integer.MAX_VALUE. measureChild asks the four try helpers for candidate sizes in an order set by
 * matchHeightConstraintsFirst. It tries them first with the incoming constraints enforced and then
 * without, pins the child to the first non-zero candidate, and lays out at whatever size the child
 * reports. A packed long of 0 is the shared "no candidate" result between the helpers and
 * measureChild.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
public final class AspectRatioNode extends LayoutNodeBase implements IntrinsicSizeProvider {
    /**
     * Width divided by height: multiplied by a height to get a width, and divides a width to get a
     * height.
     */
    public float aspectRatio;
    /**
     * Chooses whether height-derived candidates are tried before width-derived ones in each pass
     * of measureChild.
     */
    public boolean matchHeightConstraintsFirst;

    @Override // unnamed.IntrinsicSizeProvider
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int size) {
        // size is a height here; aspectRatio 1.5 and height 40 give Math.round(60.0) = 60. An
        // unbounded height passes the query to the child unchanged.
        return size != Integer.MAX_VALUE ? Math.round(size * this.aspectRatio) : measurable.minIntrinsicWidth(size);
    }

    @Override // unnamed.IntrinsicSizeProvider
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int size) {
        // size is a width here; width 90 with aspectRatio 1.5 gives 60. As in the width queries,
        // Integer.MAX_VALUE means unbounded and goes to the child.
        return size != Integer.MAX_VALUE ? Math.round(size / this.aspectRatio) : measurable.maxIntrinsicHeight(size);
    }

    @Override // unnamed.IntrinsicSizeProvider
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int size) {
        return size != Integer.MAX_VALUE ? Math.round(size / this.aspectRatio) : measurable.minIntrinsicHeight(size);
    }

    @Override // unnamed.IntrinsicSizeProvider
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int size) {
        return size != Integer.MAX_VALUE ? Math.round(size * this.aspectRatio) : measurable.maxIntrinsicWidth(size);
    }

    @Override
    public final MeasureResult measureChild(MeasureContext scope, MeasurableChild measurable, long constraints) {
        long size;
        // Height-first order is max height, max width, min height, min width, each tried first
        // with enforceConstraints true and then false; the else branch swaps each height/width
        // pair. The chain stops at the first non-zero result.
        if (this.matchHeightConstraintsFirst) {
            size = tryMaxHeight(constraints, true);
            if (PackedOffset.isEqual(size, 0L)) {
                size = tryMaxWidth(constraints, true);
                if (PackedOffset.isEqual(size, 0L)) {
                    size = tryMinHeight(constraints, true);
                    if (PackedOffset.isEqual(size, 0L)) {
                        size = tryMinWidth(constraints, true);
                        if (PackedOffset.isEqual(size, 0L)) {
                            size = tryMaxHeight(constraints, false);
                            if (PackedOffset.isEqual(size, 0L)) {
                                size = tryMaxWidth(constraints, false);
                                if (PackedOffset.isEqual(size, 0L)) {
                                    size = tryMinHeight(constraints, false);
                                    if (PackedOffset.isEqual(size, 0L)) {
                                        size = tryMinWidth(constraints, false);
                                        if (PackedOffset.isEqual(size, 0L)) {
                                            size = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            size = tryMaxWidth(constraints, true);
            if (PackedOffset.isEqual(size, 0L)) {
                size = tryMaxHeight(constraints, true);
                if (PackedOffset.isEqual(size, 0L)) {
                    size = tryMinWidth(constraints, true);
                    if (PackedOffset.isEqual(size, 0L)) {
                        size = tryMinHeight(constraints, true);
                        if (PackedOffset.isEqual(size, 0L)) {
                            size = tryMaxWidth(constraints, false);
                            if (PackedOffset.isEqual(size, 0L)) {
                                size = tryMaxHeight(constraints, false);
                                if (PackedOffset.isEqual(size, 0L)) {
                                    size = tryMinWidth(constraints, false);
                                    if (PackedOffset.isEqual(size, 0L)) {
                                        size = tryMinHeight(constraints, false);
                                        if (PackedOffset.isEqual(size, 0L)) {
                                            size = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a found candidate replaces the constraints; otherwise the child is measured with
        // the original ones.
        if (!PackedOffset.isEqual(size, 0L)) {
            // width sits in the high and height in the low 32 bits
            int width = (int) (size >> 32);
            int height = (int) (size & 0xffffffffL);
            // Rejects a negative width or height through Checks.throwIllegalArgument before they
            // are packed into constraints.
            if (!(Math.min(width, height) >= 0)) {
                Checks.throwIllegalArgument("width(" + width + ") and height(" + height + ") must be >= 0");
            }
            // Width is given twice and height twice, so the new constraints are built from the
            // candidate alone and the incoming bounds no longer apply.
            constraints = PackedPadding.create(width, width, height, height);
        }
        // The reported size comes from the measured box, not from the candidate, so a child that
        // ignores the constraints sets this node's size.
        final LayoutBox layoutBox = measurable.measure(constraints);
        int boxWidth = layoutBox.width;
        int boxHeight = layoutBox.height;
        OpcodeAction action = new OpcodeAction(layoutBox, (byte) 2);
        return scope.layout(boxWidth, boxHeight, EmptyMap.instance, action);
    }

    /**
     * Candidate from the max height: width = round(maxHeight * aspectRatio). With aspectRatio 2
     * and max 200x80, tryMaxWidth offers 200x100 first; if isSatisfiedBy rejects it, this gives
     * 160x80. An unbounded max height or a width of 0 or less gives 0.
     */
    public final long tryMaxHeight(long constraints, boolean enforceConstraints) {
        int maxHeight = ConstraintBits.maxHeight(constraints);
        if (maxHeight != Integer.MAX_VALUE) {
            int width = Math.round(maxHeight * aspectRatio);
            // With enforceConstraints false the pair is returned without checking it against the
            // constraints; that is the second pass of measureChild.
            if (width > 0 && (!enforceConstraints || ConstraintChecks.isSatisfiedBy(width, maxHeight, constraints))) {
                // Masking the height keeps its sign bits out of the width half.
                return (long) width << 32 | maxHeight & 0xffffffffL;
            }
        }
        return 0L;
    }

    public final long tryMaxWidth(long constraints, boolean enforceConstraints) {
        int maxWidth = ConstraintBits.maxWidth(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            int height = Math.round(maxWidth / aspectRatio);
            if (height > 0 && (!enforceConstraints || ConstraintChecks.isSatisfiedBy(maxWidth, height, constraints))) {
                return (long) maxWidth << 32 | height & 0xffffffffL;
            }
        }
        return 0L;
    }

    /**
     * A minimum has no unbounded check; a min height of 0 gives width 0, fails the > 0 test, and
     * returns 0.
     */
    public final long tryMinHeight(long constraints, boolean enforceConstraints) {
        int minHeight = ConstraintBits.minHeight(constraints);
        int width = Math.round(minHeight * aspectRatio);
        if (width > 0 && (!enforceConstraints || ConstraintChecks.isSatisfiedBy(width, minHeight, constraints))) {
            return (long) width << 32 | minHeight & 0xffffffffL;
        }
        return 0L;
    }

    public final long tryMinWidth(long constraints, boolean enforceConstraints) {
        int minWidth = ConstraintBits.minWidth(constraints);
        int height = Math.round(minWidth / aspectRatio);
        if (height > 0 && (!enforceConstraints || ConstraintChecks.isSatisfiedBy(minWidth, height, constraints))) {
            return (long) minWidth << 32 | height & 0xffffffffL;
        }
        return 0L;
    }
}
