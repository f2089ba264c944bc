/*
 * Captures every argument of one showReviewCard call so that the recompose scope can run that call
 * again on its own. On each restart, invoke takes the composer from its first argument and ignores
 * the second. It replays the captured values with freshly derived changed flags.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block ReviewScreens.showReviewCard hands its recompose scope: it calls showReviewCard
 * again with the arguments it resolved, the caller's flags and the same default mask.
 */
public final class ReviewCardUpdate implements Function2 {
    public final Review review;
    public final String position;
    public final ListItemShapes shapes;
    public final String contactIndex;
    public final List nearbyContacts;
    public final Function0 onEdit;
    /**
     * The caller's original changed bits, which are rewritten on every restart.
     */
    public final int changed;
    public final int defaults;

    public ReviewCardUpdate(Review review, String position, ListItemShapes shapes, String contactIndex,
            List nearbyContacts, Function0 onEdit, int changed, int defaults) {
        this.review = review;
        this.position = position;
        this.shapes = shapes;
        this.contactIndex = contactIndex;
        this.nearbyContacts = nearbyContacts;
        this.onEdit = onEdit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the lowest bit, which forces the call to run; updateChangedFlags then
        // adapts the remaining bits for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Passing the same defaults mask keeps any parameter that was left at its default in the
        // first call defaulted again.
        ReviewScreens.showReviewCard(this.review, this.position, this.shapes, this.contactIndex, this.nearbyContacts,
                this.onEdit, (Composer) composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
