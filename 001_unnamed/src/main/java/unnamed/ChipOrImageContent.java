/*
 * A composable lambda body with two shapes chosen by variant. Variant 0 lays out a flow row of
 * three filter options (all, missing, custom) and hands them, with second, to OptionsList. Any
 * other variant shows a single label asking to pick or to change an image. The two MutableStates
 * are read as different types in each shape.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import java.util.List;

import moe.dratenix.hometint.R;

public final class ChipOrImageContent
implements Function3 {
    /**
     * 0 selects the filter-option row; every other value selects the image label.
     */
    public final byte variant;
    /**
     * In variant 0 this is read as a Boolean, otherwise as a nullable String. The caller must pass
     * a state of the matching type, or the cast fails.
     */
    public final MutableState first;
    public final MutableState second;

    public ChipOrImageContent(MutableState first, MutableState second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState second = this.second;
        MutableState first = this.first;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the 0x11 bits of the changed mask equal 16 and the composer
                // allows skipping; skipToGroupEnd then keeps the earlier output.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String allLabel = StringResources_androidKt.stringResource(R.string.filter_all, composer, 0);
                    Pair allOption = new Pair(FilterMode.ALL, allLabel);
                    // When first holds true, the missing filter uses the no-color wording; when it
                    // holds false, it uses the no-mono wording.
                    int missingRes = ((Boolean) first.getValue()).booleanValue() ? R.string.preview_no_color
                            : R.string.preview_no_mono;
                    Pair[] options = new Pair[3];
                    options[0] = allOption;
                    String missingLabel = StringResources_androidKt.stringResource(missingRes, composer, 0);
                    options[1] = new Pair(FilterMode.MISSING, missingLabel);
                    String customLabel = StringResources_androidKt.stringResource(R.string.filter_custom, composer, 0);
                    options[2] = new Pair(FilterMode.CUSTOM, customLabel);
                    // The list order (all, missing, custom) is the order OptionsList receives, and
                    // second travels with it.
                    List optionList = CollectionsKt.listOf(options);
                    Arrangement.HorizontalOrVertical arrangement = SpacedBy.of(8.0F);
                    FlowLayoutKt.FlowRow(ModifierPadding.padding(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                            arrangement, null, null, 0, 0,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1734330751, true, new OptionsList(optionList, second, (byte) 0), composer, 54),
                            composer, 1572864, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The pick-image text shows only while both first and second are null; either
                    // one being set switches it to change-image.
                    MaterialText.text(StringResources_androidKt.stringResource((String) first.getValue() == null && (String) second.getValue() == null
                            ? R.string.support_pick_image : R.string.support_change_image, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
