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

    public ConvertValue(Context context, int version) {
        this.context = context;
        this.version = version;
    }

    @Override
    public final Object invoke(Object obj) {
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
