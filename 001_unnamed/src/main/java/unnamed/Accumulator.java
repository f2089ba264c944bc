package unnamed;

public final class Accumulator {
    public final long start;
    public final long end;
    public final boolean finished;

    public Accumulator(long start, long end, boolean finished) {
        this.start = start;
        this.end = end;
        this.finished = finished;
    }

    /**
     * end is the larger of the two ends and finished is true if either is finished; start comes
     * from Offset addition (ComposeValues.offsetPlus).
     */
    public final Accumulator merge(Accumulator other) {
        return new Accumulator(
            ComposeValues.offsetPlus(this.start, other.start),
            Math.max(this.end, other.end),
            this.finished || other.finished
        );
    }
}
