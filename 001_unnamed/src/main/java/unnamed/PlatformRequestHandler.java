/*
 * Serves several owner requests through one invoke, chosen by the type byte. Type 0 builds a b9
 * from the owner and its text input service, 1 runs or posts a callback, and 2 forwards a focus
 * value. Type 3 returns the saved state registry, and every higher type returns the scroll capture
 * status.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.os.Handler;
import android.os.Looper;

public final class PlatformRequestHandler implements Function1 {
    public final byte requestType;
    public final PlatformOwner owner;

    public PlatformRequestHandler(PlatformOwner platformOwner, byte requestType) {
        this.requestType = requestType;
        this.owner = platformOwner;
    }

    @Override
    public final Object invoke(Object arg) {
        byte type = this.requestType;
        Unit unit = Unit.INSTANCE;
        PlatformOwner platformOwner = this.owner;
        switch (type) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) arg;
                return new b9(platformOwner, platformOwner.getTextInputService(), scope);
            }
            case 1: {
                Function0 callback = (Function0) arg;
                Handler handler = platformOwner.getHandler();
                // Run directly when already on the owner's thread, otherwise post to its handler.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler postHandler = platformOwner.getHandler();
                    // With a null handler on a thread that has a looper, the callback is neither
                    // run nor posted.
                    if (postHandler != null) {
                        postHandler.post(new RunnableTask(callback, (byte) 0));
                    }
                }
                return unit;
            }
            case 2: {
                FocusRequest request = (FocusRequest) arg;
                et0 focusOwner = platformOwner.getFocusOwner();
                byte value = request.a;
                ((ht0) focusOwner).g(value, false);
                return unit;
            }
            case 3: {
                CompositionLocalAccessorScope density = (CompositionLocalAccessorScope) arg;
                return platformOwner.getSavedStateRegistry();
            }
            default: {
                CompositionLocalAccessorScope density = (CompositionLocalAccessorScope) arg;
                return platformOwner.getScrollCaptureInProgress();
            }
        }
    }
}
