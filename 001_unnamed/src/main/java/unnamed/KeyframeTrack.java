/*
 * Keeps values in a list and stores their times at matching indexes of a float array, where NaN
 * marks slots not yet used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class KeyframeTrack {
    public float[] keyTimes;
    public final ArrayList values = new ArrayList();

    public KeyframeTrack() {
        float[] times = new float[5];
        for (int i = 0; i < 5; i++) {
            times[i] = Float.NaN;
        }
        this.keyTimes = times;
    }

    public final void add(float time, Object value) {
        ArrayList list = this.values;
        list.add(value);
        float[] times = this.keyTimes;
        // Grows only when the new value has no slot. The sixth add on five slots copies the array
        // to eight, fills indexes 6 and 7 with NaN, then writes the time at index 5.
        if (times.length < list.size()) {
            times = Arrays.copyOf(times, list.size() + 2);
            Arrays.fill(times, list.size(), times.length, Float.NaN);
            this.keyTimes = times;
        }
        times[list.size() - 1] = time;
    }
}
