/*
 * Stores every argument of showReviewTextField, callbacks included, so the recompose scope can
 * rerun the field later with exactly the values of its last composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The restart block ReviewScreens.showReviewTextField hands its recompose scope: it calls
 * ReviewScreens.showReviewTextField again with the same arguments and the caller's flags.
 */
public final class ReviewTextFieldUpdate implements Function2 {
    public final String commentHint;
    public final Review existingReview;
    public final int maxLength;
    public final int wordLimit;
    public final Function0 onDismiss;
    public final Function3 actionContent;
    /**
     * The caller's changed flags at the time this block was built.
     */
    public final int changed;

    public ReviewTextFieldUpdate(String commentHint, Review existingReview, int maxLength, int wordLimit,
            Function0 onDismiss, Function3 actionContent, int changed) {
        this.commentHint = commentHint;
        this.existingReview = existingReview;
        this.maxLength = maxLength;
        this.wordLimit = wordLimit;
        this.onDismiss = onDismiss;
        this.actionContent = actionContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing in the low bit forces the function to recompose instead of skipping, and
        // updateChangedFlags turns the saved flags into the form a restart expects.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReviewScreens.showReviewTextField(this.commentHint, this.existingReview, this.maxLength,
                this.wordLimit, this.onDismiss,
                this.actionContent, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
