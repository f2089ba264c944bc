/*
 * Row content with a primary and a secondary action. While loading, the primary slot shows a
 * size-48 loading indicator whose accessibility semantics carry the localized loading string;
 * otherwise it shows a button with the primary label. The secondary text button is drawn after it
 * in both cases and is usable only when enabled is true and loading is false. The first argument
 * of invoke is not read.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import moe.dratenix.hometint.R;

public final class LoadingOverlayContent implements Function3 {
    public final boolean loading;
    public final Function0 primaryAction;
    public final boolean enabled;
    public final Function0 secondaryAction;
    public final String primaryLabel;
    public final String secondaryLabel;

    public LoadingOverlayContent(boolean loading, Function0 primaryAction, boolean enabled, Function0 secondaryAction, String primaryLabel, String secondaryLabel) {
        this.loading = loading;
        this.primaryAction = primaryAction;
        this.enabled = enabled;
        this.secondaryAction = secondaryAction;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // The bits under 0x11 equal to 16 mark inputs as unchanged and skippable, letting
        // shouldExecute jump to the group end; any other pattern runs the body.
        if (composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1)) {
            boolean loading = this.loading;
            boolean enabled = this.enabled;
            if (loading) {
                // Separate replace-group keys keep the indicator and the button in their own slot
                // groups, so flipping loading swaps one group for the other.
                composer.startReplaceGroup(1515676802);
                String strA = StringResources_androidKt.stringResource(R.string.loading, composer, 0);
                Modifier effectH = ModifierSizes.size(Modifier.Companion, 48.0f);
                // The semantics lambda is remembered and rebuilt only when the loading string
                // changes, e.g. after a locale change, so the indicator keeps the same lambda
                // across recompositions.
                boolean zF = composer.changed(strA);
                Object objK = composer.rememberedValue();
                if (zF || objK == Composer.Companion.getEmpty()) {
                    objK = new ActionMapper(strA, (byte) 26);
                    composer.updateRememberedValue(objK);
                }
                LoadingIndicators.loadingIndicator(SemanticsModifierKt.semantics(effectH, false, (Function1) objK), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1515884998);
                PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
                ButtonShapes colors2E = ButtonDefaults.INSTANCE.shapes(composer, 6);
                ComposableLambda primaryContent = ComposableLambdaKt.rememberComposableLambda(959821415, true, new LabelContent(primaryLabel, (byte) 14), composer, 54);
                // Only enabled governs the primary button, since this branch runs only when
                // loading is false.
                ButtonKt.Button(primaryAction, colors2E, (Modifier) null, enabled, null, null, null, null, null, (Function3) primaryContent, composer, 805306368, 500);
                composer.endReplaceGroup();
            }
            PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors colors2 = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
            // Example: enabled true and loading true gives false, so the secondary button stays
            // visible but disabled until loading ends.
            boolean z = enabled && !loading;
            ComposableLambda composableLambda2M = ComposableLambdaKt.rememberComposableLambda(-95720722, true, new LabelContent(secondaryLabel, (byte) 15), composer, 54);
            TextButtons.textButton(secondaryAction, colors2, null, z, null, null, (Function3) composableLambda2M, composer, 805306368, 500);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
