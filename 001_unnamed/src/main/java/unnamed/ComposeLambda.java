/*
 * A Compose lambda that takes a Composer and an Integer of changed bits and picks its body by
 * kind. Kind 1 passes its stored card parts to CardRenderer.render. Kind 2 shows either a
 * color-reset button or an apply button. The default branch shows a post button whose click builds
 * a ComposeRecord. Click actions are cached in the composer's remembered slot and rebuilt only on
 * first composition or when a tracked input reports a change.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.material3.ButtonDefaults;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One two-argument composable body chosen by kind. Each constructor fixes kind and which object
 * sits in first through fourth, and f casts them back by that layout. Kind 0, a copy of a library
 * lambda that no file builds, stands in ComposeLambdaCopies.
 */
public final class ComposeLambda implements Function2 {

	public final byte kind;
	public final Object first;
	/**
	 * Its use depends on kind: kind 1 hands it to CardRenderer, kind 2 needs it true for the reset
	 * branch, and the default branch needs it false, like showing, to enable its button.
	 */
	public final boolean enabled;
	public final Object second;
	public final boolean showing;
	public final Object third;
	public final Object fourth;

	public ComposeLambda(Gallery shader, ThemeSource background, boolean enabled, boolean showing, androidx.compose.foundation.layout.LayoutWeightElement bitmap, Function0 blend, int dummy) {
		// Kind 1 layout: shader in first, background in second, blend in third and bitmap in
		// fourth, matching the casts in case 1.
		kind = 1;
		first = shader;
		second = background;
		this.enabled = enabled;
		this.showing = showing;
		fourth = bitmap;
		third = blend;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte kind = this.kind;
		// A remembered slot that has never been written holds this Empty value, so comparing
		// against it detects first composition.
		Object sentinel = Composer.Companion.getEmpty();
		boolean showing = this.showing;
		boolean enabled = this.enabled;
		boolean fallback = false;
		Unit unit = Unit.INSTANCE;
		Object fourth = this.fourth;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		switch (kind) {
			case 1: {
				Gallery shader2 = (Gallery) first;
				ThemeSource background2 = (ThemeSource) second;
				androidx.compose.foundation.layout.LayoutWeightElement content2 = (androidx.compose.foundation.layout.LayoutWeightElement) fourth;
				Function0 onClick2 = (Function0) third;
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				// obj2 was only unboxed above as a null check; the flags passed on come from
				// updateChangedFlags, not from obj2.
				int flags = RecomposeScopeImplKt.updateChangedFlags(9);
				CardRenderer.render(shader2, background2, enabled, showing, content2, onClick2, composer, flags);
				return unit;
			}

			case 2: {
				TextItem content3 = (TextItem) first;
				Function1 onClick3 = (Function1) second;
				String backgroundColor = (String) third;
				String iconTintColor = (String) fourth;
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				// The first argument is false only when changed & 3 equals 2, and then
				// shouldExecute may skip. For example, changed 6 gives 2 and may skip, while
				// changed 1 gives 1 and runs. A skip keeps the previous output through
				// skipToGroupEnd.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// The reset branch needs both enabled and a non-null content3. For example,
					// enabled true with content3 null falls to the apply branch, where
					// buttonEnabled then comes out false.
					if (enabled && content3 != null) {
						// The two branches open replace groups under different keys, so switching
						// branches drops the other branch's cached click action instead of reusing
						// it.
						composer.startReplaceGroup(406528181);
						PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
						ButtonShapes outline = ButtonDefaults.INSTANCE.shapes(composer, 6);
						boolean changedClick = composer.changed(onClick3);
						Object remembered = composer.rememberedValue();
						// A new ClickAction is built only on first composition or when onClick3
						// changed; otherwise the cached one keeps its identity across
						// recompositions.
						if (changedClick || remembered == sentinel) {
							remembered = new ClickAction(onClick3, (byte) 1);
							composer.updateRememberedValue(remembered);
						}
						ButtonKt.Button((Function0) remembered, outline, (Modifier) null, false, null, null, null, null, null, (Function3) ComposableSlots.COLOR_RESET_LABEL, composer, 805306368, 508);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(406681569);
						PaddingValues padding2 = ButtonDefaults.INSTANCE.getContentPadding();
						ButtonShapes outline2 = ButtonDefaults.INSTANCE.shapes(composer, 6);
						boolean buttonEnabled = !enabled && showing;
						// The checks are joined with | rather than ||, so every changed call runs
						// each time; each call reads a composer slot, and skipping one would shift
						// the later slots.
						boolean anyChanged = composer.changed(onClick3) | composer.changed(backgroundColor) | composer.changed(iconTintColor);
						Object remembered = composer.rememberedValue();
						if (anyChanged || remembered == sentinel) {
							remembered = new UiAction(onClick3, backgroundColor, iconTintColor, (byte) 27);
							composer.updateRememberedValue(remembered);
						}
						ButtonKt.Button((Function0) remembered, outline2, (Modifier) null, buttonEnabled, null, null, null, null, null, (Function3) ComposableSlots.APPLY_BUTTON_LABEL, composer, 805306368, 500);
						composer.endReplaceGroup();
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			default: {
				// Kind 3 arrives here, with first through fourth holding scope, prefKey, title and
				// valueText.
				Function3 scope = (Function3) first;
				String prefKey = (String) second;
				MutableState title = (MutableState) third;
				MutableState valueText = (MutableState) fourth;
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// A null value keeps the button disabled, and so does enabled or showing being
					// true. For example, value true with enabled false and showing false enables
					// it.
					Boolean value = (Boolean) valueText.getValue();
					PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
					ButtonShapes colors = ButtonDefaults.INSTANCE.shapes(composer, 6);
					boolean buttonEnabled = value != null && !enabled && !showing;
					boolean anyChanged = composer.changed(value) | composer.changed(scope) | composer.changed(prefKey) | composer.changed(title);
					Object onClick5 = composer.rememberedValue();
					if (anyChanged || onClick5 == sentinel) {
						ComposeRecord composeRecord = new ComposeRecord(value, scope, prefKey, title, (byte) 15);
						composer.updateRememberedValue(composeRecord);
						onClick5 = composeRecord;
					}
					ButtonKt.Button((Function0) onClick5, colors, (Modifier) null, buttonEnabled, null, null, null, null, null, (Function3) ComposableSlots.POST_LABEL, composer, 805306368, 500);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

		}
	}

	public ComposeLambda(Modifier content, boolean enabled, androidx.compose.foundation.Indication background, boolean showing, Function0 onClick, ComposableLambda icon) {
		kind = 0;
		first = content;
		this.enabled = enabled;
		second = background;
		this.showing = showing;
		third = onClick;
		fourth = icon;
	}

	public ComposeLambda(boolean enabled, TextItem content3, Function1 onClick3, boolean showing, String backgroundColor, String iconTintColor) {
		kind = 2;
		this.enabled = enabled;
		first = content3;
		second = onClick3;
		this.showing = showing;
		third = backgroundColor;
		fourth = iconTintColor;
	}

	/**
	 * Kind 3 form: the review editor's post button (ReviewScreens), driven by the Boolean held in
	 * valueText (the rating chosen).
	 */
	public ComposeLambda(boolean enabled, boolean showing, Function3 scope, String prefKey, MutableState title, MutableState valueText) {
		kind = 3;
		this.enabled = enabled;
		this.showing = showing;
		first = scope;
		second = prefKey;
		third = title;
		fourth = valueText;
	}
}
