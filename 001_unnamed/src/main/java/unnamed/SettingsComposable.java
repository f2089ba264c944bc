/*
 * Four two-argument Compose lambdas, selected by kind. Kind 0 is a callback on two strings: it
 * clears titleState and, when key and valueState both hold values, launches a ValueLoader in
 * scope. Kinds 1 and 2, and any other kind, each render a text button with a delete, invite or
 * revoke confirmation label. Each button's click action is a ValueUpdater that is cached in the
 * composer's remembered slot and rebuilt when a tracked input changes. The created loaders and
 * updaters receive the same state objects.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

public final class SettingsComposable implements Function2 {

	public final byte kind;
	public final MutableState titleState;
	public final String key;
	public final MutableState valueState;
	public final CoroutineScope scope;
	public final Resources resources;
	public final Context context;
	public final SnackbarHostState prefs;
	public final MutableIntState ui;

	/**
	 * This form always builds kind 0, the string callback.
	 */
	public SettingsComposable(String key, CoroutineScope scope, MutableState titleState, MutableState valueState, Context context, Resources resources, SnackbarHostState prefs, MutableIntState ui) {
		kind = 0;
		this.key = key;
		this.scope = scope;
		this.titleState = titleState;
		this.valueState = valueState;
		this.context = context;
		this.resources = resources;
		this.prefs = prefs;
		this.ui = ui;
	}

	/**
	 * This form always builds kind 1, the delete button.
	 */
	public SettingsComposable(MutableState titleState, String key, MutableState valueState, CoroutineScope scope, Context context, Resources resources, SnackbarHostState prefs, MutableIntState ui) {
		kind = 1;
		this.titleState = titleState;
		this.key = key;
		this.valueState = valueState;
		this.scope = scope;
		this.context = context;
		this.resources = resources;
		this.prefs = prefs;
		this.ui = ui;
	}

	/**
	 * The caller picks the kind: 0 and 1 select those forms, 2 gives the invite button, and any
	 * other byte gives the revoke button.
	 */
	public SettingsComposable(byte kind, CoroutineScope scope, MutableState titleState, MutableState valueState, MutableIntState ui, SnackbarHostState prefs, Context context, Resources resources, String key) {
		this.kind = kind;
		this.scope = scope;
		this.titleState = titleState;
		this.valueState = valueState;
		this.ui = ui;
		this.prefs = prefs;
		this.context = context;
		this.resources = resources;
		this.key = key;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte kind = this.kind;
		Object sentinel = Composer.Companion.getEmpty();
		boolean fallback = false;
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0: {
				String item = (String) obj;
				String location = (String) obj2;
				// Both strings are checked first, so a null argument throws NullPointerException
				// before titleState is touched.
				item.getClass();
				location.getClass();
				// The title is cleared regardless of what follows; with key null or valueState
				// holding null, nothing is launched but titleState still ends up null.
				titleState.setValue(null);
				String key = this.key;
				if (key != null) {
					String value = (String) valueState.getValue();
					if (value != null) {
						Context context = this.context;
						Resources resources = this.resources;
						CoroutineScope scope = this.scope;
						SnackbarHostState prefs = this.prefs;
						MutableIntState ui = this.ui;
						// value is read from valueState at call time, so a later change to
						// valueState does not reach a loader that has already launched.
						ValueLoader valueLoader = new ValueLoader(context, key, value, item, location, resources, scope, prefs, ui, null, (byte) 1);
						// launch returns at once; the load runs in scope and is cancelled along
						// with that scope.
						BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, valueLoader);
					}
				}
				return unit;
			}

			case 1: {
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				// fallback is false, so this is the same skip test as the other branches: changed
				// 6 may skip, while changed 5 gives 1 and runs.
				if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
					PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
					ButtonColors value = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
					// The checks are joined with | rather than ||, so every changed call runs each
					// time and the composer's slots stay in step.
					boolean title = composer.changed(titleState);
					boolean keyChanged = title | composer.changed(key);
					boolean option = keyChanged | composer.changed(valueState);
					// changedInstance compares by identity, so a new scope, context or resources
					// object rebuilds the click action even when it is equal to the old one.
					boolean scopeInstance = option | composer.changedInstance(scope);
					boolean contextChanged = scopeInstance | composer.changedInstance(context);
					boolean resourcesChanged = contextChanged | composer.changedInstance(resources);
					Object onClick = composer.rememberedValue();
					if (resourcesChanged || onClick == sentinel) {
						ValueUpdater valueUpdater = new ValueUpdater(key, scope, titleState, valueState, context, resources, prefs, ui);
						composer.updateRememberedValue(valueUpdater);
						onClick = valueUpdater;
					}
					TextButtons.textButton((Function0) onClick, value, null, false, null, null, SettingsConfirmsKt.DELETE_CONFIRM_LABEL, composer, 805306368, 508);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 2: {
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
					PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
					ButtonColors value2 = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
					boolean title = composer.changed(titleState);
					boolean option = title | composer.changed(valueState);
					boolean scopeInstance = option | composer.changedInstance(scope);
					boolean resourcesChanged = scopeInstance | composer.changedInstance(resources);
					boolean actions = resourcesChanged | composer.changedInstance(context);
					Object onClick = composer.rememberedValue();
					if (actions || onClick == sentinel) {
						// Here the updater is built through its kind-taking constructor with kind
						// 1, while case 1 uses the eight-argument form.
						ValueUpdater valueUpdater2 = new ValueUpdater((byte) 1, scope, titleState, valueState, ui, prefs, context, resources, key);
						onClick = valueUpdater2;
						composer.updateRememberedValue(valueUpdater2);
					}
					TextButtons.textButton((Function0) onClick, value2, null, false, null, null, SettingsConfirmsKt.INVITE_CONFIRM_LABEL, composer, 805306368, 508);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			default: {
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
					PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
					ButtonColors value3 = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
					boolean title = composer.changed(titleState);
					boolean option = title | composer.changed(valueState);
					boolean scopeInstance = option | composer.changedInstance(scope);
					boolean resourcesChanged = scopeInstance | composer.changedInstance(resources);
					boolean contextChanged = resourcesChanged | composer.changedInstance(context);
					Object onClick = composer.rememberedValue();
					if (contextChanged || onClick == sentinel) {
						// The revoke button's updater uses kind 2 of the same constructor.
						ValueUpdater valueUpdater3 = new ValueUpdater((byte) 2, scope, titleState, valueState, ui, prefs, context, resources, key);
						composer.updateRememberedValue(valueUpdater3);
						onClick = valueUpdater3;
					}
					TextButtons.textButton((Function0) onClick, value3, null, false, null, null, SettingsConfirmsKt.REVOKE_CONFIRM_LABEL, composer, 805306368, 508);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

		}
	}
}
