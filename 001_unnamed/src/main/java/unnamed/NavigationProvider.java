/*
 * Builds a value from the captured NavigationHost on each invoke; a kind byte fixed at
 * construction chooses what is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NavigationProvider implements Function0 {
    public final byte kind;
    public final NavigationHost host;

    public NavigationProvider(NavigationHost navigationHost, byte kind) {
        this.kind = kind;
        this.host = navigationHost;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        NavigationHost host = this.host;
        switch (kind) {
            case 0:
                // Kind 0 registers a new handler with the host's dispatcher and returns that same
                // handler. Any other kind yields a LazyValue over DeferredTask kind 8.
                BackCallbackHandler handler = new BackCallbackHandler();
                host.getNavigationEventDispatcher().addCallback(handler);
                return handler;
            default:
                return new LazyValue(new DeferredTask(host, (byte) 8));
        }
    }
}
