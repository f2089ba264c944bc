/*
 * Holds two floats that are used in two ways. computeState and timeFor treat them as a scale and a
 * density-derived rate, and turn an initial velocity into a distance and a duration through
 * exponentials of a log time. projectedDistance treats them as a centre point and measures the
 * angle a cc0 path has swept around it.
 */
package unnamed;

public final class DecayModel {
    public final float scale;
    public final float decayRate;

    public DecayModel(float scale, androidx.compose.ui.unit.Density density) {
            this.scale = scale;
            // Gravity in inches per second squared, converted to pixels for the given density.
            this.decayRate = density.b() * 386.0878F * 160.0F * 0.84F;
    }

    public final hq0 computeState(float initialVelocity) {
            double time = this.timeFor(initialVelocity);
            // Same product as the threshold in timeFor.
            double base = this.scale * this.decayRate;
            // If |velocity|·0.35 equals scale·decayRate, time is 0, so distance equals that
            // product and duration is 1000.
            float distance = (float)(Math.exp(1.7362676463664735 * time) * base);
            long duration = (long)(Math.exp(time / 1.3582017421722412) * 1000.0);
            return new hq0(initialVelocity, distance, duration);
    }

    public final double timeFor(float velocity) {
            float[] spline = d8.a;
            float threshold = this.scale * this.decayRate;
            // A velocity of 0 gives log(0) = negative infinity, which makes both distance and
            // duration 0 in computeState.
            return Math.log((double)(Math.abs(velocity) * 0.35F) / threshold);
    }

    public final float projectedDistance(cc0 path) {
            path.getClass();
            float x = path.a();
            float centerX = this.scale;
            float y = path.b();
            float centerY = this.decayRate;
            float angle = qc3.a(x - centerX, y - centerY);
            float[] start = path.a;
            float delta = angle - qc3.a(start[0] - centerX, start[1] - centerY);
            float period = qc3.c;
            float distanceValue = qc3.d(delta, period);
            // A result within 1.0E-4 of the full period is returned as 0.
            return distanceValue > period - 1.0E-4F ? 0.0F : distanceValue;
    }

    /**
     * Stores both values directly, with no density scaling.
     */
    public DecayModel(float scale, float decayRate) {
            this.scale = scale;
            this.decayRate = decayRate;
    }
}
