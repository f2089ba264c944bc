/*
 * Answers inset queries from the platform WindowInsets held in platformInsets. Each query converts
 * the type mask with InsetTypes.toPlatform and asks the platform object; Insets results are
 * wrapped in InsetValues, and isVisible returns the platform answer directly. attachView does
 * nothing here, and ConsumedInsets wraps the platform CONSUMED insets with a null first argument.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsApi30 extends InsetsImplBase {
    public static final WindowInsetsWrapper ConsumedInsets = WindowInsetsWrapper.of(null, WindowInsets.CONSUMED);

    public InsetsApi30(WindowInsetsWrapper host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    @Override
    public void attachView(View view) {
    }

    @Override
    public InsetValues getInsets(int typeMask) {
        return InsetValues.from(this.platformInsets.getInsets(InsetTypes.toPlatform(typeMask)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.from(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetTypes.toPlatform(typeMask));
    }
}
