/*
 * Checks the split attributes that ConvertValue returns for a 1600 by 1000 window, once with the
 * split rule satisfied and once without. calculate wraps the given defaults and the satisfied flag
 * in the library's params record and invokes the calculator directly, so no activity or window is
 * created.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.Configuration;
import android.graphics.Rect;

import androidx.window.embedding.SplitAttributes;
import androidx.window.embedding.SplitAttributesCalculatorParams;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.WindowMetrics;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The split calculator HomeTintApp hands to the window library: side by side only where the rule allows it. */
@RunWith(RobolectricTestRunner.class)
public class ConvertValueTest {

    private static SplitAttributes calculate(SplitAttributes defaults, boolean satisfied) {
        // The bounds, the empty layout info and the null final argument are fixed; only the
        // defaults and the satisfied flag vary between calls.
        SplitAttributesCalculatorParams params = new SplitAttributesCalculatorParams(new WindowMetrics(new Rect(0, 0, 1600, 1000), 1f),
                new Configuration(), new WindowLayoutInfo(Collections.emptyList()), defaults, satisfied, null);
        return (SplitAttributes) new ConvertValue(RuntimeEnvironment.getApplication(), 6).invoke(params);
    }

    @Test
    public void splitsOnlyWhileTheRuleHolds() {
        SplitAttributes defaults = new SplitAttributes.Builder().setSplitType(SplitAttributes.SplitType.SPLIT_TYPE_EQUAL)
                .setLayoutDirection(SplitAttributes.LayoutDirection.RIGHT_TO_LEFT).build();
        // assertSame demands the very defaults object back while the rule holds, not an equal
        // copy. Without it the result must expand yet keep the defaults' RIGHT_TO_LEFT direction.
        assertSame(defaults, calculate(defaults, true));
        SplitAttributes narrow = calculate(defaults, false);
        assertEquals(SplitAttributes.SplitType.SPLIT_TYPE_EXPAND, narrow.getSplitType());
        assertEquals(SplitAttributes.LayoutDirection.RIGHT_TO_LEFT, narrow.getLayoutDirection());
    }
}
