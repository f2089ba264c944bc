package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the update screen's answer "no" to the rating prompt (Choices.onInstaller, RatingAction
 * kind 1). Like the rate action (DispatchFunction3 kind 24) it records the answer in the
 * "rating_prompt" preferences (the time of the answer as "last", the shown library dropped), so
 * EqualityPolicy.pickRatingPromptToShow waits its week before asking again, and raises the rating
 * tick, which picks the prompt anew; it opens nothing.
 */
public final class InstallerLambda implements Function1 {
    public final byte kind;
    public final MutableState ratingTick;
    public final Context context;

    public InstallerLambda(byte kind, MutableState ratingTick, Context context) {
        this.kind = kind;
        this.ratingTick = ratingTick;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            throw new IllegalStateException("InstallerLambda kind " + this.kind);
        }
        ((LibraryRef) obj).getClass();
        SharedPreferences.Editor editor = this.context.getSharedPreferences("rating_prompt", 0).edit();
        editor.putLong("last", System.currentTimeMillis());
        editor.remove("shownLib");
        editor.apply();
        this.ratingTick.setValue(((Number) this.ratingTick.getValue()).intValue() + 1);
        return Unit.INSTANCE;
    }
}
