package unnamed;

import kotlin.Unit;

public final class ActionChannel implements Closeable2 {
    public final Channel channel = ChannelBuilder.create(0, 7, null);

    @Override
    public final void close() {
        // Closing sends one Unit through the channel instead of closing the channel.
        this.channel.send(Unit.INSTANCE);
    }
}
