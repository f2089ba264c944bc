/*
 * Composable FlowRow content that draws two buttons. A filled Button labelled by
 * UiToolkit.ACCEPT_LABEL runs a ToggleHandler on visibleState when clicked. A text button labelled
 * by UiToolkit.DECLINE_LABEL runs a DispatchLambda built from the label, scope, context,
 * resources, linkState and snackbar host. Both click handlers are cached in the composer and
 * rebuilt only when their keyed inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

public final class InfoSection implements Function3 {
	public final MutableState visibleState;
	public final String label;
	/**
	 * Holds the CoroutineScope handed on to DispatchLambda; likewise clickHandler holds the
	 * SnackbarHostState passed there.
	 */
	public final CoroutineScope settings;
	public final Context context;
	public final Resources resources;
	public final MutableIntState linkState;
	public final androidx.compose.material3.SnackbarHostState clickHandler;

	public InfoSection(MutableState mutableState, String str, CoroutineScope coroutineScope, Context context, Resources resources, MutableIntState counter, androidx.compose.material3.SnackbarHostState snackbarHost) {
		this.visibleState = mutableState;
		this.label = str;
		this.settings = coroutineScope;
		this.context = context;
		this.resources = resources;
		this.linkState = counter;
		this.clickHandler = snackbarHost;
	}

	@Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope columnScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        // Skips the body when the change flags report nothing changed. For intValue 16, 16 & 17 is
        // 16 and bit 1 is clear, so the composer may skip. For 17 the first test is true and the
        // body runs.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
            androidx.compose.material3.ButtonShapes colors2 = ButtonDefaults.INSTANCE.shapes(composer, 6);
            MutableState mutableState = this.visibleState;
            boolean changed = composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            Object elementKeyTag = Composer.Companion.getEmpty();
            // The remembered handler is rebuilt when visibleState is a different object or when
            // nothing has been stored yet, shown by the Empty sentinel.
            if (changed || rememberedValue == elementKeyTag) {
                rememberedValue = new ToggleHandler(mutableState, (byte) 15);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.material3.ButtonKt.Button((Function0) rememberedValue, colors2, null, false, null, null, null, null, null, (Function3) UiToolkit.ACCEPT_LABEL, composer, 805306368, 508);
            ButtonColors colors22 = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
            String str = this.label;
            boolean changed2 = composer.changed(str);
            CoroutineScope coroutineScope = this.settings;
            boolean changed3 = changed2 | composer.changedInstance(coroutineScope);
            Context context = this.context;
            boolean changed4 = changed3 | composer.changedInstance(context);
            Resources resources = this.resources;
            boolean changed5 = changed4 | composer.changedInstance(resources);
            Object rememberedValue2 = composer.rememberedValue();
            // Keyed on label, scope, context and resources only. linkState and the snackbar host
            // are read when the handler is built but are not compared.
            if (changed5 || rememberedValue2 == elementKeyTag) {
                rememberedValue2 = new DispatchLambda(str, coroutineScope, context, resources, this.linkState, this.clickHandler, (byte) 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            TextButtons.textButton((Function0) rememberedValue2, colors22, null, false, null, null, (Function3) UiToolkit.DECLINE_LABEL, composer, 805306368, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
