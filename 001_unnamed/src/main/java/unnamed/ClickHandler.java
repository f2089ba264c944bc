/*
 * A Transformer2 whose mode byte picks how apply treats its argument: an AutofillEvent in mode 0,
 * a ContentRenderer2 in mode 1 and any other mode. When enabled, each branch acts on viewModel and
 * returns Boolean true; when disabled, it returns false without touching viewModel.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import android.view.autofill.AutofillValue;

public final class ClickHandler implements Function1 {
    public final byte mode;
    public final boolean enabled;
    public final ViewModel viewModel;

    public ClickHandler(boolean enabled, ViewModel viewModel, byte mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        boolean result = true;
        boolean enabled = this.enabled;
        ViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                AutofillEvent autofillEvent = (AutofillEvent) obj;
                if (enabled) {
                    AutofillValue autofillValue = autofillEvent.value;
                    // AutofillValue.getTextValue throws for non-text values, so isText guards it.
                    // A non-text value skips the transformer but still sets progress and calls
                    // launchCoroutine.
                    CharSequence value = autofillValue.isText() ? autofillValue.getTextValue() : null;
                    if (value != null) {
                        viewModel.transformer.apply(value);
                    }
                    viewModel.progress.setValue(Boolean.TRUE);
                    BuildersKt.launch$default(viewModel.scope(), null, null, new ServiceCallAction(viewModel, null, (byte) 3), 3, null);
                } else {
                    result = false;
                }
                return result;
            case 1:
                ContentRenderer2 content = (ContentRenderer2) obj;
                if (enabled) {
                    viewModel.transformer.apply(content);
                } else {
                    result = false;
                }
                return result;
            default:
                ContentRenderer2 defaultContent = (ContentRenderer2) obj;
                if (enabled) {
                    // Every mode other than 0 and 1 lands here and passes the fixed arguments
                    // false, false and 28 to AnnotatedText2.update.
                    AnnotatedText2.update(viewModel.transformer, defaultContent, false, false, 28);
                } else {
                    result = false;
                }
                return result;
        }
    }
}
