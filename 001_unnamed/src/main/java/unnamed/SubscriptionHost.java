package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * A lazy layout's saveable state holder as DisposeTask kind 4 sees it: subscriptions holds the
 * item keys composed before, and a key disposed of goes back into it.
 */
public abstract class SubscriptionHost {
    public final MutableScatterSet subscriptions = new MutableScatterSet();
}
