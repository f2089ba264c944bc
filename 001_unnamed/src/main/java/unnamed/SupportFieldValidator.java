/*
 * Composable lambda that renders one MaterialText line for an EntryKind: kind 0 shows the field's
 * label and every other kind shows the message for an invalid value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.R;

/**
 * Composable body showing either the text for a support field or its "invalid" message.
 */
public final class SupportFieldValidator implements Function2 {
    public final byte kind;
    public final EntryKind field;

    public SupportFieldValidator(EntryKind field, byte kind) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EntryKind field = this.field;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute is passed true unless the low two bits of changed equal 2; when it
                // returns false the body is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kind 0 shows the label SupportComposables.kindLabel gives for the field.
                    MaterialText.text(SupportComposables.kindLabel(field, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 8190);
                } else {
                    // Skipping to the group end leaves the text from the previous composition in
                    // place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Every kind other than 0 lands here; only EntryKind.ADDRESS picks the support
                // address message, and any other field, null included, gets the homepage message.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The last argument, 8190, sets the default bits of every parameter after the
                    // text, so the zeros and nulls passed in those places are replaced by their
                    // defaults.
                    MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(field == EntryKind.ADDRESS ? R.string.support_address_invalid
                                    : R.string.homepage_invalid, composer, 0),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
