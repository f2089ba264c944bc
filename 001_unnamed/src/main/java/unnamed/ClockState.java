/*
 * Immutable value holding two layer lists and an hour, minute and second. It uses equality over
 * all five fields, a hash built from them in declaration order with factor 31, and a readable
 * "Clock(...)" string.
 */
package unnamed;

import java.util.List;

public final class ClockState {
    public final List layers;
    public final List monoLayers;
    public final int hour;
    public final int minute;
    public final int second;

    public ClockState(List layers, List monoLayers, int hour, int minute, int second) {
        this.layers = layers;
        this.monoLayers = monoLayers;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClockState)) {
            return false;
        }
        ClockState clockState = (ClockState) other;
        // The lists are compared with their own equals, so two states with equal lists and the
        // same time are equal even if the list objects differ.
        if (!this.layers.equals(clockState.layers) || !this.monoLayers.equals(clockState.monoLayers) || this.hour != clockState.hour || this.minute != clockState.minute || this.second != clockState.second) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in layers, monoLayers, hour, minute and second in that order through HashCombiner
        // with multiplier 31. Both lists must be non-null or this throws.
        return Integer.hashCode(this.second) + HashCombiner.addInt(this.minute, HashCombiner.addInt(this.hour, (this.monoLayers.hashCode() + (this.layers.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Clock(layers=" + this.layers + ", monoLayers=" + this.monoLayers + ", hour=" + this.hour + ", minute=" + this.minute + ", second=" + this.second + ")";
    }
}
