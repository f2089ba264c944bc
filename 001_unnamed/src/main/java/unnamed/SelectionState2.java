package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The community sign-in as a screen holds it: whether a sign-in is running (the account row is
 * disabled meanwhile), and the action that starts one, run where an action needs an account and
 * none is known.
 */
public final class SelectionState2 {
    public final boolean signedIn;
    public final Function0 callback;

    public SelectionState2(boolean signedIn, Function0 callback) {
        this.signedIn = signedIn;
        this.callback = callback;
    }
}
