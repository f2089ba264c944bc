package unnamed;

import android.content.Context;

import androidx.window.embedding.SplitAttributes;
import androidx.window.embedding.SplitAttributesCalculatorParams;

import kotlin.jvm.functions.Function1;

/**
 * The split calculator HomeTintApp hands to SplitController (window extensions 2 and up): while
 * the parent window meets the rule's constraints the screens stand side by side with the rule's
 * default attributes; otherwise the secondary screen expands over the whole window, keeping the
 * default's layout direction, animations and divider.
 */
public final class ConvertValue implements Function1 {
    /** The application the calculator was made for. */
    public final Context context;
    /** The window extensions version found at start (2 or more). */
    public final int version;

    /** A message made from a count (the undo snackbar's text, ActionDispatcher kind 3); else null. */
    public final kotlin.jvm.functions.Function2 message;
    /** The count the message is made from. */
    public final int count;

    public ConvertValue(Context context, int version) {
        this.context = context;
        this.version = version;
        this.message = null;
        this.count = 0;
    }

    /**
     * The other shape under this name: a snackbar's text (an EventRequest's action, handed the
     * Resources) made by message from the count, as ActionDispatcher kind 3 posts it.
     */
    public ConvertValue(kotlin.jvm.functions.Function2 message, int count) {
        this.context = null;
        this.version = 0;
        this.message = message;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.message != null) {
            return this.message.invoke(obj, this.count);
        }
        SplitAttributesCalculatorParams params = (SplitAttributesCalculatorParams) obj;
        SplitAttributes defaults = params.getDefaultSplitAttributes();
        if (params.areDefaultConstraintsSatisfied()) {
            return defaults;
        }
        return new SplitAttributes.Builder().setSplitType(SplitAttributes.SplitType.SPLIT_TYPE_EXPAND)
                .setLayoutDirection(defaults.getLayoutDirection()).setAnimationParams(defaults.getAnimationParams())
                .setDividerAttributes(defaults.getDividerAttributes()).build();
    }
}
