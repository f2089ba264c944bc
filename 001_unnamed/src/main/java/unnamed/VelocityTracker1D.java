/*
 * One-axis velocity tracker that keeps the last 20 timestamped values in a ring buffer.
 * `addDataPoint` overwrites the slot after the newest one. `calculateVelocity` walks backwards
 * from the newest sample and gathers values whose age and gaps are small enough. It then estimates
 * velocity either by a least-squares polynomial fit (`Lsq2`) or by an impulse calculation. The
 * estimate is scaled from per-millisecond to per-second and clamped to ±`maximumVelocity`. In
 * differential mode the stored values are deltas rather than positions, and only the impulse
 * method is accepted.
 */
package unnamed;

public final class VelocityTracker1D {
    public final boolean differential;
    public final AxisType axisType;
    /**
     * Both strategies set this to 2; with fewer usable samples the velocity is 0.
     */
    public final byte minSamples;

    public final TimedDataPoint[] samples;
    /**
     * Slot of the newest sample. It starts at 0, so the first sample lands in slot 1.
     */
    public int index;

    /**
     * Scratch arrays filled newest-first on each `calculateVelocity` call; the times are offsets
     * from the newest sample in ms (0 or negative).
     */
    public final float[] values;
    public final float[] times;
    /**
     * Output of the polynomial fit; index 1 holds the slope.
     */
    public final float[] coefficients;

    public VelocityTracker1D() {
        this(false, AxisType.Lsq2);
    }

    public VelocityTracker1D(int ignored) {
        this(true, AxisType.Impulse);
    }

    public VelocityTracker1D(boolean differentialAxis, AxisType deltaSamples) {
        this.differential = differentialAxis;
        this.axisType = deltaSamples;
        // Rejected before any buffers are allocated.
        if (differentialAxis && deltaSamples.equals(AxisType.Lsq2)) {
            CoroutineErrors.throwIllegalArgument("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        // Ordinals 0 and 1 allocate identical buffers; any other ordinal goes to
        // `throwNoWhenBranch`.
        switch (deltaSamples.ordinal()) {
            case 0:
            case 1:
                this.minSamples = 2;
                this.samples = new TimedDataPoint[20];
                this.values = new float[20];
                this.times = new float[20];
                this.coefficients = new float[3];
                return;
            default:
                CoroutineErrors.throwNoWhenBranch();
                throw null;
        }
    }

    public final void addDataPoint(float value, long eventTime) {
        // Example: from index 19 the next slot is 0, overwriting the oldest sample.
        int index = (this.index + 1) % 20;
        this.index = index;
        TimedDataPoint sample = this.samples[index];
        // After the first lap, existing sample objects are reused instead of allocated.
        if (sample == null) {
            sample = new TimedDataPoint();
            sample.timeMillis = eventTime;
            sample.value = value;
            this.samples[index] = sample;
            return;
        }
        sample.timeMillis = eventTime;
        sample.value = value;
    }

    public final float calculateVelocity(float maximumVelocity) {
        float val;
        // The negated comparison also rejects NaN.
        if (!(maximumVelocity > 0.0f)) {
            Check.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int sampleIndex = this.index;
        TimedDataPoint youngestSample = this.samples[sampleIndex];
        if (youngestSample != null) {
            TimedDataPoint previousSample = youngestSample;
            int sampleCount = 0;
            do {
                TimedDataPoint currentSample = this.samples[sampleIndex];
                if (currentSample == null) {
                    break;
                }
                float timeDiffSinceYoungestSample = youngestSample.timeMillis - currentSample.timeMillis;
                float timeDiffBetweenSamples = Math.abs(currentSample.timeMillis - previousSample.timeMillis);
                // In `Lsq2` or differential mode the next gap is measured from this sample. In
                // non-differential impulse mode it is measured from the newest sample, so samples
                // at 0, -30 and -60 ms stop at two, since the third gap is 60 ms.
                previousSample = this.axisType != AxisType.Lsq2 && !this.differential ? youngestSample : currentSample;
                // The walk stops at the first sample older than 100 ms or more than 40 ms from the
                // comparison sample, and after 20 samples at most.
                if (timeDiffSinceYoungestSample > 100.0f || timeDiffBetweenSamples > 40.0f) {
                    break;
                }
                this.values[sampleCount] = currentSample.value;
                this.times[sampleCount] = -timeDiffSinceYoungestSample;
                // walk backwards through the ring buffer
                sampleIndex = (sampleIndex == 0 ? 20 : sampleIndex) - 1;
            } while (++sampleCount < 20);
            if (sampleCount < this.minSamples) {
                val = 0.0f;
            } else {
                AxisType deltaSamples = this.axisType;
                int ordinal = deltaSamples.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CoroutineErrors.throwNoWhenBranch();
                        return 0.0f;
                    }
                    // The impulse method runs from the oldest collected sample toward the newest
                    // and folds each segment's velocity into `sum`; the first segment's
                    // contribution is halved. Example: values 0 at -10 ms and 10 at 0 ms give
                    // velocity 1, sum 1 then 0.5, and a result of sqrt(1) = 1, which is 1000 per
                    // second after scaling.
                    int lastIndex2 = sampleCount - 1;
                    float delta = this.times[lastIndex2];
                    float sum = 0.0f;
                    int i = lastIndex2;
                    while (i > 0) {
                        int k = i - 1;
                        float newDelta = this.times[k];
                        // Segments with equal timestamps are skipped, which avoids dividing by
                        // zero.
                        if (delta != newDelta) {
                            // In differential mode the newer sample's value, negated, is the
                            // displacement by itself.
                            float velocity = (this.differential ? -this.values[k] : this.values[i] - this.values[k]) / (delta - newDelta);
                            float velocityDiff = velocity - Math.signum(sum) * (float) Math.sqrt(Math.abs(sum) * 2.0f);
                            sum += Math.abs(velocity) * velocityDiff;
                            if (i == lastIndex2) {
                                sum *= 0.5f;
                            }
                        }
                        i--;
                        delta = newDelta;
                    }
                    val = Math.signum(sum) * (float) Math.sqrt(Math.abs(sum) * 2.0f);
                } else {
                    try {
                        float[] coefficients = this.coefficients;
                        // The slope at time 0 is per millisecond because `times` are in ms. A fit
                        // that throws `IllegalArgumentException` yields 0.
                        LeastSquares.polyFit(this.times, this.values, sampleCount, coefficients);
                        val = coefficients[1];
                    } catch (IllegalArgumentException e) {
                        val = 0.0f;
                    }
                }
                // Converts per-millisecond to per-second.
                val *= 1000.0f;
            }
        } else {
            val = 0.0f;
        }
        float currentVelocity = val;
        // A NaN estimate is reported as 0.
        if (currentVelocity == 0.0f || Float.isNaN(currentVelocity)) {
            return 0.0f;
        }
        // Example: with a maximum of 500, an estimate of 1000 returns 500 and -1000 returns -500.
        if (currentVelocity > 0.0f) {
            if (currentVelocity > maximumVelocity) {
                return maximumVelocity;
            }
        } else if (currentVelocity < -maximumVelocity) {
            return -maximumVelocity;
        }
        return currentVelocity;
    }
}
