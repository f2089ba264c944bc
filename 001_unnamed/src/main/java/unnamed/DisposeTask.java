package unnamed;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionState;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;

import java.util.List;

/**
 * Undoes one registration. kind selects which one, target is the holder and argument is the
 * registered item.
 */
public final class DisposeTask implements DisposableEffectResult {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DisposeTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void dispose() {
        byte b = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (b) {
            // Kinds 0 and 5 are activity-compose's: a predictive back handler and a back handler
            // leave their dispatcher.
            case 0:
                ((BackHandlerDispatcherCompat) obj2).removeHandler((BackHandlerCompat) obj);
                return;
            // Kind 1 is Compose animation's AnimatedContent: a content state leaves the visible list.
            case 1:
                ((List) obj2).remove(obj);
                return;
            case 2:
                Activity activity = (Activity) obj2;
                // A null activity, or one not changing configurations, drops the request. During a
                // configuration change the request is kept so the recreated activity still finds
                // it under the same key.
                if (activity == null || !activity.isChangingConfigurations()) {
                    ActionRegistry.requests.remove((String) obj);
                }
                return;
            // Kind 3: an infinite transition's animation leaves it.
            case 3:
                InfiniteTransition owner = (InfiniteTransition) obj2;
                InfiniteTransition.TransitionAnimationState observer = (InfiniteTransition.TransitionAnimationState) obj;
                owner.removeAnimation$androidx_compose_animation_animation_core(observer);
                return;
            // Kind 4: a lazy layout's item key is again one composed before (its saveable state
            // holder, a class Compose keeps private, is reached through SubscriptionHost).
            case 4:
                ((SubscriptionHost) obj2).subscriptions.plusAssign(obj);
                return;
            case 5:
                ((BackHandlerDispatcherCompat) obj2).removeHandler((BackHandlerCompat) obj);
                return;
            // Kind 6: SelectionContainer lets go of its selection manager; kind 7: a text link's
            // style annotator leaves its scope (whose list Compose keeps private: CallbackRegistry).
            case 6:
                SelectionState slot = (SelectionState) obj2;
                // The slot is cleared only if it still holds this handle, so an older dispose does
                // not wipe a handle registered later.
                if (slot.getManager$androidx_compose_foundation_foundation() == (SelectionManager) obj) {
                    slot.setManager$androidx_compose_foundation_foundation(null);
                    slot.setSelection$androidx_compose_foundation_foundation(null);
                }
                return;
            case 7:
                ((CallbackRegistry) obj2).callbacks.remove((Function1) obj);
                return;
            // Kinds 8 to 10 are Compose animation's: a child transition, a deferred animation and
            // an animation leave their parent Transition.
            case 8:
                ((Transition) obj2).removeTransition$androidx_compose_animation_animation_core((Transition) obj);
                return;
            case 9:
                ((Transition) obj2).removeAnimation$androidx_compose_animation_animation_core((Transition.DeferredAnimation) obj);
                return;
            case 10:
                ((Transition) obj2).removeAnimation$androidx_compose_animation_animation_core((Transition.TransitionAnimationState) obj);
                return;
            default:
                // Compose foundation's window insets: the view is let go once its last user is gone.
                ((WindowInsetsHolder) obj2).decrementAccessors((View) obj);
                return;
        }
    }
}
