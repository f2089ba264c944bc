/*
 * Closing sends one Unit signal through a rendezvous channel using trySend, which never suspends;
 * with no receiver waiting, the signal is not delivered.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.Unit;

public final class ActionChannel implements Closeable2 {
    public final Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    @Override
    public final void close() {
        this.channel.trySend(Unit.INSTANCE);
    }
}
