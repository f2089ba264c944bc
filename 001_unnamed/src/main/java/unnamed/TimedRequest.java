/*
 * Holds a mutable timestamp and pointer input change on top of ChannelBuilder.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class TimedRequest extends ChannelBuilder {
    public long timestamp;
    public PointerInputChange state;
}
