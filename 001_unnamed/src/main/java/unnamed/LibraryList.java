/*
 * Replays one of two composables from fields typed as Object. Kind 0 hands the first constructor's
 * values straight to the toggle button. Kind 1 composes nothing while enabled is true. Otherwise
 * it keeps a saveable visible flag, lets the back key flip it while it is true, and shows the
 * menu. The menu's toggle is ToggleSectionContent over visible and a localized label. Its items
 * come from SectionPanel, which gets visible and all of the second constructor's values. Both
 * lambdas are remembered with fixed keys, so they survive recomposition.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import java.util.ArrayList;

import moe.dratenix.hometint.R;

/**
 * kind 0 forwards its fields to material3's ToggleFloatingActionButton. kind 1 shows a togglable actions panel, but only
 * when enabled is false. The casts in f must match the constructor that set kind.
 */
public final class LibraryList implements Function2 {
	public final byte kind;
	public final Object context;
	public final Object shape;
	public final Object onDismiss;
	public final Object onClick;
	public final Object items;
	public final Object query;
	public final Object state;
	public final boolean enabled;

	/**
	 * Kind 0 constructor. Here context holds content, onDismiss the modifier, shape the picker
	 * function, onClick the alignment, items and query two more functions, and state the
	 * composable lambda. The trailing int is not stored.
	 */
	public LibraryList(final boolean enabled, final Function1 content, final Modifier modifier, final Function1 imagePickerState, final androidx.compose.ui.Alignment horizontalAlignment, final Function1 itemState, final Function1 noteState, final ComposableLambda content2, final int n) {
		super();
		this.kind = 0;
		this.enabled = enabled;
		this.context = content;
		this.onDismiss = modifier;
		this.shape = imagePickerState;
		this.onClick = horizontalAlignment;
		this.items = itemState;
		this.query = noteState;
		this.state = content2;
	}

	/**
	 * Kind 1 constructor. Every value except enabled is passed on to SectionPanel each time the
	 * menu is composed.
	 */
	public LibraryList(final boolean enabled, final Context context, final androidx.activity.compose.ManagedActivityResultLauncher shape, final ThemeKind onDismiss, final Function0 onClick, final ArrayList items, final String query, final MutableState state) {
		super();
		this.kind = 1;
		this.enabled = enabled;
		this.context = context;
		this.shape = shape;
		this.onDismiss = onDismiss;
		this.onClick = onClick;
		this.items = items;
		this.query = query;
		this.state = state;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final Unit instance = Unit.INSTANCE;
		switch (this.kind) {
			case 0: {
				// The fixed 12582913 is odd, so bit 0 is set; the incoming o2 is not used in this
				// branch.
				// material3's toggle button of a menu (ToggleSectionContent kind 0 calls it), composed again.
				androidx.compose.material3.FloatingActionButtonMenuKt.ToggleFloatingActionButton(
					this.enabled,
					(Function1) this.context,
					(Modifier) this.onDismiss,
					(Function1) this.shape,
					(androidx.compose.ui.Alignment) this.onClick,
					(Function1) this.items,
					(Function1) this.query,
					(kotlin.jvm.functions.Function3) this.state,
					(Composer) o,
					RecomposeScopeImplKt.updateChangedFlags(12582913), 0);
				return instance;
			}
			default: {
				final Composer composer = (Composer) o;
				final int intValue = (Integer) o2;
				// Same skip rule as other composables: run unless the low two flag bits are 2, or
				// bit 0 forces it.
				if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
					if (!this.enabled) {
						// Separate group keys for the menu and empty branches keep their
						// remembered slots apart when enabled flips.
						composer.startReplaceGroup(1739644271);
						final Object[] inputs = new Object[0];
						// The initializer lambda is itself remembered, so rememberSaveable
						// receives the same function on every recomposition.
						Object init = composer.rememberedValue();
						final Object empty = Composer.Companion.getEmpty();
						if (init == empty) {
							// The panel starts hidden.
							init = (Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
							composer.updateRememberedValue(init);
						}
						final MutableState visible = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, (Function0) init, composer, 48);
						final boolean booleanValue = (Boolean) visible.getValue();
						// The toggle lambda is rebuilt only when visible is a different state
						// object or nothing is stored yet. Otherwise the stored one is reused,
						// which keeps BackHandler's callback stable.
						final boolean changed = composer.changed(visible);
						Object next = composer.rememberedValue();
						if (changed || next == empty) {
							next = (Function0) () -> {
								visible.setValue(!(Boolean) visible.getValue());
								return kotlin.Unit.INSTANCE;
							};
							composer.updateRememberedValue(next);
						}
						// BackHandler is enabled with the flag read above, so back presses are
						// caught only while the menu is open, and then they close it.
						BackHandlerKt.BackHandler(booleanValue, (Function0) next, composer, 0, 0);
						final String element = StringResources_androidKt.stringResource(R.string.library_actions, composer, 0);
						// The header and the panel both read visible, so toggling it shows or
						// hides the panel content.
						// material3's FloatingActionButtonMenu: the toggle button and the menu's items (SectionPanel's
						// last kind); the modifier and the alignment are its defaults.
						androidx.compose.material3.FloatingActionButtonMenuKt.FloatingActionButtonMenu((Boolean) visible.getValue(), (Function2) ComposableLambdaKt.rememberComposableLambda(-577808077, true, new ToggleSectionContent((byte) 0, visible, element), composer, 54), null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-2029849705, true, new SectionPanel(visible, (Context) this.context, (androidx.activity.compose.ManagedActivityResultLauncher) this.shape, (ThemeKind) this.onDismiss, (Function0) this.onClick, (ArrayList) this.items, (String) this.query, (MutableState) this.state), composer, 54), composer, 24624, 12);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(1743620889);
						composer.endReplaceGroup();
					}
				} else {
					composer.skipToGroupEnd();
				}
				return instance;
			}
		}
	}
}
