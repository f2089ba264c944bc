package unnamed;

public final class VelocityTracker {

    public final AxisTracker axisTracker;

    public VelocityTracker() {
        this.axisTracker = new AxisTracker();
    }

    /**
     * Combines the results of both axis trackers for the given packed maximum velocity,
     * which has to be positive on both axes.
     */
    public final long clampVelocity(long velocity) {
        // A NaN component also fails this check, since the negated > is true for it. Each axis is
        // then computed from its own component.
        if (!(PackedVelocity.getX(velocity) > 0.0F) || !(PackedVelocity.getY(velocity) > 0.0F)) {
            String msg = "maximumVelocity should be a positive value. You specified=".concat(PackedVelocity.format(velocity));
            Check.fail(msg);
        }
        AxisTracker axisTracker = this.axisTracker;
        return PackedVelocityFactory.pack(
                axisTracker.x.calculateVelocity(PackedVelocity.getX(velocity)),
                axisTracker.y.calculateVelocity(PackedVelocity.getY(velocity))
        );
    }
}
