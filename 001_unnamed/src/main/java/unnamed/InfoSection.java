package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Column content with two items: a switch that flips visibleState, and an action built from the
 * label, scope, context and resources.
 */
public final class InfoSection implements ov0 {
	public final iw1 visibleState;
	public final String label;
	public final fa0 settings;
	public final Context context;
	public final Resources resources;
	public final Counter linkState;
	public final gt2 clickHandler;

	public InfoSection(iw1 mutableState, String str, fa0 coroutineScope, Context context, Resources resources, Counter counter, gt2 snackbarHost) {
		this.visibleState = mutableState;
		this.label = str;
		this.settings = coroutineScope;
		this.context = context;
		this.resources = resources;
		this.linkState = counter;
		this.clickHandler = snackbarHost;
	}

	@Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        ts0 columnScope = (ts0) obj;
        gw0 composer = (gw0) obj2;
        int intValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        // Mask 17 tests bits 0 and 4. A value of 16 makes the second argument false. The else
        // branch calls T without drawing.
        if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
            w32 padding = MaterialDefaults.padding;
            Colors2 colors2 = MaterialDefaults.colors(composer);
            iw1 mutableState = this.visibleState;
            boolean changed = composer.f(mutableState);
            Object rememberedValue = composer.N();
            wg3 elementKeyTag = j60.a;
            if (changed || rememberedValue == elementKeyTag) {
                rememberedValue = new ToggleHandler(mutableState, (byte) 15);
                composer.i0(rememberedValue);
            }
            ColorLerp.switchItem((yu0) rememberedValue, colors2, null, false, null, null, null, WidgetDefaults.firstButtonContent, composer, 805306368, 508);
            Colors2 colors22 = MaterialDefaults.colors(composer);
            String str = this.label;
            boolean changed2 = composer.f(str);
            fa0 coroutineScope = this.settings;
            boolean changed3 = changed2 | composer.h(coroutineScope);
            Context context = this.context;
            boolean changed4 = changed3 | composer.h(context);
            Resources resources = this.resources;
            boolean changed5 = changed4 | composer.h(resources);
            Object rememberedValue2 = composer.N();
            // Rebuilt when the label, scope, context or resources change. linkState and
            // clickHandler are captured but not checked, so replacing only those keeps the earlier
            // lambda.
            if (changed5 || rememberedValue2 == elementKeyTag) {
                rememberedValue2 = new DispatchLambda(str, coroutineScope, context, resources, this.linkState, this.clickHandler, (byte) 4);
                composer.i0(rememberedValue2);
            }
            ColorLerp.labelItem((yu0) rememberedValue2, colors22, null, false, null, null, WidgetDefaults.secondButtonContent, composer, 805306368, 508);
        } else {
            composer.T();
        }
        return ub3.a;
    }
}
