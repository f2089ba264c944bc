package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class Constants {
    public static final CoroutineContext defaultStyle;

    static {
        // The default context adds no elements.
        CoroutineContext coroutineContext = CoroutineContext.EMPTY;
        defaultStyle = coroutineContext;
        int flags = BaseFlags.NONE;
    }
}
