/*
 * Holds one shared constant, defaultStyle, which is set to the empty coroutine context when the
 * class loads.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class Constants {
    public static final CoroutineContext defaultStyle;

    static {
        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        defaultStyle = coroutineContext;
        int flags = BaseFlags.NONE;
    }
}
