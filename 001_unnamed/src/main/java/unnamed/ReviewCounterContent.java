/*
 * Compose content that shows either a too-many-lines warning or a character counter for a review
 * text, chosen by the tooMany flag captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.R;

public final class ReviewCounterContent implements Function2 {
    public final boolean tooMany;
    public final int maxLines;
    public final String text;
    public final int maxChars;

    public ReviewCounterContent(final boolean tooMany, final int maxLines, final String text, final int maxChars) {
        this.tooMany = tooMany;
        this.maxLines = maxLines;
        this.text = text;
        this.maxChars = maxChars;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer3 = (Composer)o;
        final int intValue = ((Integer)o2).intValue();
        // The first argument to shouldExecute is false only when the low two flag bits equal 2;
        // when shouldExecute declines, the group is skipped instead of being redrawn.
        if (composer3.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final String t;
            if (this.tooMany) {
                // Each branch opens its own replace group under a distinct key, so switching
                // between the warning and the counter swaps the group instead of sharing one.
                composer3.startReplaceGroup(-1212887962);
                t = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.review_too_many_lines, new Object[] { this.maxLines }, composer3, 0);
                composer3.endReplaceGroup();
            }
            else {
                composer3.startReplaceGroup(-1212884980);
                // The counter shows text.length(), counted in UTF-16 units, against maxChars; for
                // the text "hello" and maxChars 500 the format arguments are 5 and 500.
                t = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.review_counter, new Object[] { this.text.length(), this.maxChars }, composer3, 0);
                composer3.endReplaceGroup();
            }
            MaterialText.text(t, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 8190);
        }
        else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
