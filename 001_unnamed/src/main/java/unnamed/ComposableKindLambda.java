/*
 * Packs many unrelated two-argument lambdas into one Function2. The byte kind picks a branch of
 * the switch in invoke, and the three final captured fields, set once by a constructor, supply
 * that branch's inputs. Most branches are Compose content bodies: they take a Composer and a
 * changed-flags Integer and skip when the composer allows it. Otherwise they emit layout nodes,
 * remember callback objects keyed by their inputs and call other composables. Three branches are
 * data steps instead: kind 13 writes zip entries, kind 15 folds one parsed XML tag into a
 * MutableFallback and two bounded lists, and kind 20 derives an updated LibraryRef. Kinds 20 to 26
 * hand off to private methods that read the same fields.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipOutputStream;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

/**
 * A single Function2 whose body is chosen by kind. The three captured fields hold that kind's
 * inputs, and their types depend on kind, so a mismatched kind and field pairing fails with a
 * ClassCastException in invoke. Kinds 2, 3, 4, 27 and the default (29), copies of library lambdas that
 * no file (or only a copy) builds, stand in ComposableKindLambdaCopies; kind 28 takes any other value.
 */
public final class ComposableKindLambda implements Function2 {
	/**
	 * Selects the switch branch in invoke. Any value without its own case, including 28, reaches
	 * the last branch.
	 */
	public final byte kind;
	/**
	 * The first captured input. Like captured1 and captured2, it is cast to whatever type the
	 * chosen kind expects and is never reassigned.
	 */
	public final Object captured;
	public final Object captured1;
	public final Object captured2;

	/**
	 * Stores all four values exactly as given, with no type or null checks. A wrong pairing only
	 * shows up as a cast failure when invoke runs.
	 */
	public ComposableKindLambda(Object captured, Object captured1, Object captured2, byte kind) {
		this.kind = kind;
		this.captured = captured;
		this.captured1 = captured1;
		this.captured2 = captured2;
	}

	/**
	 * The flags argument is accepted but not stored. The only differences from the four-argument
	 * constructor are that captured2 must be a Function3 and that flags is dropped.
	 */
	public ComposableKindLambda(Object captured, Object captured1, Function3 captured2, int flags, byte kind) {
		this.kind = kind;
		this.captured = captured;
		this.captured1 = captured1;
		this.captured2 = captured2;
	}

	/**
	 * Always kind 4 (its body, a copy of foundation's rounded border draw, stands in
	 * ComposableKindLambdaCopies); builder is not stored.
	 */
	public ComposableKindLambda(androidx.compose.ui.draw.CacheDrawScope builder, Rect bounds, RoundRect roundRect, androidx.compose.ui.graphics.Brush paintSpec) {
		this.kind = 4;
		this.captured = bounds;
		this.captured1 = roundRect;
		this.captured2 = paintSpec;
	}

	/**
	 * Kind 20: captured holds a fallback LibraryRef, captured1 a list of LibraryIcon and captured2
	 * a set of known target names. param1 is the new name and param2 the base ref, or null to use
	 * the fallback. The result is a copy of the base with the new name, an incremented version and
	 * the counts derived below.
	 */
	private final Object buildGroupState(Object param1, Object param2) {
		LibraryRef fallback = (LibraryRef) this.captured;
		ArrayList icons = (ArrayList) this.captured1;
		Set knownTargets = (Set) this.captured2;
		String name = (String) param1;
		LibraryRef base = (LibraryRef) param2;

		// Fails with a NullPointerException before any work is done if no name was passed.
		name.getClass();
		if (base == null) {
			base = fallback;
		}

		kotlin.text.Regex pattern = VersionUtil.versionPattern;
		// The version is always derived from the chosen base, so a null param2 bumps the
		// fallback's version.
		String version = VersionUtil.incrementVersion(base.version);
		int index = 0;
		int plainCount;
		// Counts the icons whose color flag is false. For [plain, color, plain], plainCount is 2.
		if (icons.isEmpty()) {
			plainCount = 0;
		} else {
			int size = icons.size();
			plainCount = 0;

			for (int position = 0; position < size; ++position) {
				Object icon = icons.get(position);
				if (!((LibraryIcon) icon).color) {
					// Counting past Integer.MAX_VALUE throws through the Kotlin collections helper
					// instead of wrapping to a negative count. The throw null that follows is
					// never reached.
					if (plainCount == Integer.MAX_VALUE) {
						CollectionsKt.throwCountOverflow();
						throw null;
					}

					plainCount = plainCount + 1;
				}
			}
		}

		// The mirror count over icons whose color flag is true. For the same [plain, color, plain]
		// list, colorCount is 1.
		int colorCount;
		if (icons.isEmpty()) {
			colorCount = 0;
		} else {
			int size = icons.size();
			colorCount = 0;

			for (int position = 0; position < size; ++position) {
				Object icon = icons.get(position);
				if (((LibraryIcon) icon).color) {
					if (colorCount == Integer.MAX_VALUE) {
						CollectionsKt.throwCountOverflow();
						throw null;
					}

					colorCount = colorCount + 1;
				}
			}
		}

		// Distinct known targets, keyed by the part after the last '/'.
		HashSet<String> targets = new HashSet<String>();
		int size = icons.size();

		// This loop uses index, which starts at 0 and is not used anywhere else in this method.
		while (index < size) {
			Object icon = icons.get(index);
			index++;
			String target = ((LibraryIcon) icon).target;
			String shortTarget;
			if (target != null) {
				// Keeps the text after the last '/', or the whole target when it has none. "a/b/c"
				// becomes "c", and "c" stays "c". The name counts only if knownTargets contains
				// it.
				shortTarget = StringsKt.substringAfterLast(target, '/', target);
				if (!knownTargets.contains(shortTarget)) {
					shortTarget = null;
				}
			} else {
				shortTarget = null;
			}

			if (shortTarget != null) {
				// Because the targets go into a set, two icons that point at the same known name
				// add 1, not 2.
				targets.add(shortTarget);
			}
		}

		// The copy receives the new name, the plain count, the number of distinct targets, the new
		// version and the color count. The trailing int is the mask passed to copyWith for the
		// argument slots given as null or false.
		return LibraryRef.copyWith(
			base, name, null, false, plainCount, targets.size(), false,
			null, null, version, colorCount, null, null, null,
			null, null, null, null, null, false,
			false, null, null, null, 8387814
		);
	}

	/**
	 * Kind 21: shows a toggle row for the captured LibraryRef. The row is labelled by the ref's
	 * name in the captured Locale and reflects its enabled flag. The toggle callback updates the
	 * captured MutableState through ToggleLambda.
	 */
	private final Object composeLabel(Object param1, Object param2) {
		LibraryRef ref = (LibraryRef) this.captured;
		Locale locale = (Locale) this.captured1;
		MutableState state = (MutableState) this.captured2;
		Composer composer = (Composer) param1;
		int flags = (Integer) param2;
		// (flags & 3) != 2 is true unless the caller marked every input as unchanged. When
		// shouldExecute returns false, skipToGroupEnd keeps the slot table aligned without
		// emitting anything.
		if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
			boolean enabled = ref.enabled;
			locale.getClass();
			String label = ref.localizedName(locale);
			// The bitwise | makes every changed call run, so each input's slot is always recorded,
			// even after an earlier one already reported a change.
			boolean invalid = composer.changed(state) | composer.changedInstance(ref);
			Object onToggle = composer.rememberedValue();
			// Reuses the remembered ToggleLambda unless the state or ref changed, or the slot is
			// still empty on first composition. This keeps the callback instance stable across
			// recompositions.
			if (invalid || onToggle == Composer.Companion.getEmpty()) {
				onToggle = new ToggleLambda(ref, state, (byte) 0);
				composer.updateRememberedValue(onToggle);
			}

			ContactComposables.ToggleRow(enabled, label, (Function1) onToggle, composer, 0, 0);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	/**
	 * Kind 22: loads and shows a 56 dp bitmap for one app. The IconLoader it remembers is the
	 * loading function given to LoadBitmapImage.
	 */
	private final Object composeAppIcon(Object param1, Object param2) {
		PackageEntry app = (PackageEntry) this.captured;
		LazyListScope scope = (LazyListScope) this.captured1;
		Context context = (Context) this.captured2;
		Composer composer = (Composer) param1;
		int flags = (Integer) param2;
		if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
			// Converts 56 dp to whole pixels with the current LocalDensity, so the loader renders
			// the icon at the display's real size.
			int sizePx = LayoutValues.roundToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 56.0F);
			String cacheKey = HashCombiner.prefixed("launcher-app:", app.packageName);
			// The loader is rebuilt whenever the scope, context, app or pixel size changes, so a
			// density change makes it reload at the new size.
			boolean invalid = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(app) | composer.changed(sizePx);
			Object loader = composer.rememberedValue();
			if (invalid || loader == Composer.Companion.getEmpty()) {
				IconLoader iconLoader = new IconLoader(scope, context, app, sizePx, (byte) 5);
				composer.updateRememberedValue(iconLoader);
				loader = iconLoader;
			}

			// The cache key combines the "launcher-app:" prefix with the package name, so each
			// package maps to one cached bitmap.
			ContactComposables.LoadBitmapImage(cacheKey, 56.0F, null, null, (Function0) loader, composer, 0, 12);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	/**
	 * Kind 23: draws a material3 Slider bound to the captured SliderState. Three remembered
	 * objects are attached: a semantics block built from the query and state, a value mapper, and
	 * a finish action that runs the captured onChange with the state.
	 */
	private final Object composeSearchField(Object param1, Object param2) {
		String query = (String) this.captured;
		androidx.compose.material3.SliderState state = (androidx.compose.material3.SliderState) this.captured1;
		Function1 onChange = (Function1) this.captured2;
		Composer composer = (Composer) param1;
		int flags = (Integer) param2;
		if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
			// The query matters here only as a key. When it changes, a new FunctionDispatcher
			// replaces the semantics block.
			boolean clickInvalid = composer.changed(query) | composer.changedInstance(state);
			Object onClick = composer.rememberedValue();
			// Fetched once and compared against all three remembered slots below.
			Object emptyMarker = Composer.Companion.getEmpty();
			if (clickInvalid || onClick == emptyMarker) {
				onClick = new FunctionDispatcher(query, state, (byte) 17);
				composer.updateRememberedValue(onClick);
			}

			// The semantics modifier's first argument is false, so it does not merge descendants.
			// The remembered block fills in its properties.
			Modifier clickable = SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) onClick);
			boolean valueInvalid = composer.changedInstance(state);
			Object valueLambda = composer.rememberedValue();
			if (valueInvalid || valueLambda == emptyMarker) {
				// SliderValueLambda depends only on the state, so it is rebuilt only when the
				// state instance changes.
				valueLambda = new SliderValueLambda(state);
				composer.updateRememberedValue(valueLambda);
			}

			Function1 valueOf = (Function1) valueLambda;
			// Changing either onChange or the state rebuilds the ActionRunner2. This stops the
			// slider from calling a stale callback.
			boolean actionInvalid = composer.changed(onChange) | composer.changedInstance(state);
			Object action = composer.rememberedValue();
			if (actionInvalid || action == emptyMarker) {
				action = new ActionRunner2(onChange, state, (byte) 16);
				composer.updateRememberedValue(action);
			}

			// material3's Slider(state, onValueChange, modifier, enabled, onValueChangeFinished, colors,
			// interactionSource, thumb, track): the false and nulls are the defaults' places (mask 488).
			androidx.compose.material3.SliderKt.Slider(state, valueOf, clickable, false, (Function0) action, null, null, null, null, composer, 8, 488);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	/**
	 * Kind 24: emits a Column holding an optional title, then an optional FlowRow with the
	 * section's subtitle or trailing content. The row's items are drawn by SectionLambda from the
	 * section, the captured content and the callback.
	 */
	private final Object composeTitleSection(Object param1, Object param2) {
		SectionInfo section = (SectionInfo) this.captured;
		String title = section.title;
		SectionContent content = (SectionContent) this.captured1;
		Function1 callback = (Function1) this.captured2;
		Composer composer = (Composer) param1;
		int flags = (Integer) param2;
		if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
			// A top-arranged, start-aligned column policy. This sequence of policy, key hash,
			// locals, materialized modifier and node is the same one used by every manual node
			// emission in this class.
			MeasurePolicy policy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
			// Folds the composer's long composite key hash into an int, which is the form the node
			// setter takes.
			int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier base = Modifier.Companion;
			Modifier modifier = ComposedModifierKt.materializeModifier(composer, base);
			ComposeUiNode.Companion.getClass();
			// Opens a reusable node group. The node is created only while inserting, and otherwise
			// the existing node is reused. The endNode call at the close must pair with this.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}

			// These setters apply the measure policy, locals and key hash to the current node, and
			// only after that the modifier.
			ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
			ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
			Integer hashValue = keyHash;
			ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
			ComposerFns.reconcile(composer);
			ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
			// Each branch opens a replace group with its own key. Switching between having a title
			// and having none then replaces that part of the slot table instead of misreading it.
			if (title == null) {
				composer.startReplaceGroup(493844685);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(493844686);
				MaterialText.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
				composer.endReplaceGroup();
			}

			// An empty group is emitted even when there is nothing to show, so the slot structure
			// stays the same as when the row is present.
			if (section.subtitle == null && section.trailing == null) {
				composer.startReplaceGroup(494914558);
				composer.endReplaceGroup();
			} else {
				// The outer group is closed after the flow row. The inner group depends on whether a
				// title came first, so the 8 dp gap appears only between a title and the row.
				composer.startReplaceGroup(493947792);
				if (title != null) {
					composer.startReplaceGroup(-1785181139);
					androidx.compose.foundation.layout.SpacerKt.Spacer(ModifierSizes.height(base, 8.0F), composer, 0);
				} else {
					composer.startReplaceGroup(493998942);
				}

				composer.endReplaceGroup();
				// The FlowRow spaces its items 8 dp apart. Its content is remembered under a fixed
				// key, so recompositions reuse the same composable lambda.
				androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(
					null,
					SpacedBy.of(8.0F),
					null,
					null,
					0,
					0,
					(Function3) ComposableLambdaKt.rememberComposableLambda(840176100, true, new SectionLambda(section, content, callback, (byte) 6), composer, 54),
					composer,
					1572864,
					61
				);
				composer.endReplaceGroup();
			}

			// Closes the column node opened by startReusableNode.
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	/**
	 * Kind 25: wraps the captured ComposableLambda in a top-start Column whose modifier is the
	 * captured modifier padded by the captured PaddingValues.
	 */
	private final Object composeRowContent(Object param1, Object param2) {
		Modifier modifier = (Modifier) this.captured;
		PaddingValues padding = (PaddingValues) this.captured1;
		ComposableLambda content = (ComposableLambda) this.captured2;
		Composer composer = (Composer) param1;
		int flags = (Integer) param2;
		if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
			Modifier padded = PaddingKt.padding(modifier, padding);
			MeasurePolicy policy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
			int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier resolved = ComposedModifierKt.materializeModifier(composer, padded);
			ComposeUiNode.Companion.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}

			ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
			ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
			Integer hashValue = keyHash;
			ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
			ComposerFns.reconcile(composer);
			ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
			// The content is invoked with ColumnScopeInstance as its receiver and a fixed
			// changed-flags value.
			Integer contentFlags = 6;
			content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, contentFlags);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	/**
	 * Kind 26: shows a header for a ReportTarget. The avatar and the two captured strings are used
	 * when the target has an avatar, and otherwise the person icon is used.
	 */
	private final Object composeTitle(Object param1, Object param2) {
		ReportTarget target = (ReportTarget) this.captured;
		String title = (String) this.captured1;
		String subtitle = (String) this.captured2;
		Composer composer = (Composer) param1;
		int flags = (Integer) param2;
		if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
			// Separate replace-group keys for the two branches keep the slot table consistent when
			// the avatar appears or disappears between compositions.
			if (target.getAvatar() != null) {
				composer.startReplaceGroup(2029981990);
				ReportDialogs.ShowAvatar(title, target.avatarName, ReportDialogs.iconSize, null, subtitle, composer, 0, 8);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(2029984326);
				// No avatar: the person icon in the avatar's size.
				MaterialIcon.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_person, composer, 0), null, ModifierSizes.size(Modifier.Companion, ReportDialogs.iconSize), 0L, composer, 0, 8);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	// Runs the lambda body selected by kind.
	@Override
	public final Object invoke(Object param1, Object param2) {
		// Copies the kind and the three fields into locals once. Every branch then casts the
		// locals rather than reading the fields again.
		byte kind = this.kind;
		// clock, scale and parsed are used only by kind 15, where parsed holds whichever item the
		// current tag produced.
		ClockTag clock = null;
		Float scale = null;
		Object parsed = null;
		// The node constructor is read once and shared by every branch that creates nodes.
		Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
		Object emptyMarker = Composer.Companion.getEmpty();
		// Shared loop counter. Each kind 15 path that uses it starts from 0 and runs at most one
		// loop.
		int index = 0;
		Unit result = Unit.INSTANCE;
		Object third = this.captured2;
		Object second = this.captured1;
		Object first = this.captured;
		switch (kind) {
			// Kind 0: a column with 8 dp spacing holding two outlined text fields over the
			// captured TextFieldStates. The FocusRequester is attached to the first field through
			// ContactComposables.withScrollState.
			case 0: {
				FocusRequester scrollState = (FocusRequester) first;
				TextFieldState compactState = (TextFieldState) second;
				TextFieldState fullState = (TextFieldState) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					MeasurePolicy policy = ColumnKt.columnMeasurePolicy(SpacedBy.of(8.0F), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
					int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
					ComposeUiNode.Companion.getClass();
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
					ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
					Integer hashValue = keyHash;
					ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
					ComposerFns.reconcile(composer);
					ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
					androidx.compose.foundation.text.input.TextFieldLineLimits singleLine = androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine.INSTANCE;
					// Keyboard options for the single-line field only. The second field's keyboard
					// slot is left at its default.
					androidx.compose.foundation.text.KeyboardOptions config = KeyboardSpecs.keyboardOptions(0, 6, 119);
					Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
					// material3's OutlinedTextField over a TextFieldState (25 slots; the default masks leave
					// the state, modifier, label, keyboard options (the first) and line limits given).
					// The single-line field is labelled as a name, the two-to-five-line one as a description.
					androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(compactState, ContactComposables.withScrollState(fill, scrollState), false, false, null, null, (Function3) ComposableSlots.NAME_FIELD_LABEL, null, null, null, null, null, null, false, null, null, config, null, singleLine, null, null, null,
							null, null, null, composer, 1572864, 102236160, 0, 33226684);
					// The second field starts at 2 lines and grows to at most 5 before it scrolls.
					androidx.compose.foundation.text.input.TextFieldLineLimits.MultiLine lines = new androidx.compose.foundation.text.input.TextFieldLineLimits.MultiLine(2, 5);
					androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(fullState, fill, false, false, null, null, (Function3) ComposableSlots.DESCRIPTION_LABEL, null, null, null, null, null, null, false, null, null, null, null, lines, null, null, null, null, null, null, composer,
							1572912, 100663296, 0, 33292220);
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}

				return result;
			}

			// Kind 1: a vertically scrollable radio group over a list of (value, title) pairs. The
			// captured Function1 maps each value to an optional description, and the MutableState
			// holds the selected value.
			case 1: {
				Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
				Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
				Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
				Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
				Iterable options = (List) first;
				Function1 describe = (Function1) second;
				MutableState selection = (MutableState) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				androidx.compose.ui.Alignment.Horizontal topBias = androidx.compose.ui.Alignment.Companion.getStart();
				androidx.compose.foundation.layout.Arrangement.Vertical topStart = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					Modifier base = Modifier.Companion;
					// selectableGroup marks the column as one selection group for accessibility.
					// The remembered scroll state starts at 0.
					Modifier columnModifier = ScrollKt.verticalScroll(androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(base), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
					MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topStart, topBias, composer, 0);
					int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					Modifier resolved = ComposedModifierKt.materializeModifier(composer, columnModifier);
					ComposeUiNode.Companion.getClass();
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					ComposerFns.set(setPolicy, composer, columnPolicy);
					ComposerFns.set(setLocals, composer, locals);
					ComposerFns.set(setKeyHash, composer, Integer.valueOf(keyHash));
					ComposerFns.set(setModifier, composer, resolved);
					// One replace group wraps the whole loop. The number of emitted rows can
					// therefore change with the list size without a mismatch against sibling
					// groups.
					composer.startReplaceGroup(-1926324520);
					// Each pair gives the value to store when selected and the title text. The
					// description comes from invoking the captured function on the value.
					for (Pair option : (Iterable<Pair>) options) {
						Object value = option.getFirst();
						String title = (String) option.getSecond();
						String description = (String) describe.invoke(value);
						// Every row fills the width and is at least 56 dp tall.
						Modifier rowBase = ModifierSizes.minHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 56.0F);
						// Compares the value with the current selection using equals, so a null
						// value matches a null selection.
						boolean selected = Intrinsics.areEqual(value, selection.getValue());
						int role = 3; // Role.RadioButton, by its value (ClickModifiers)
						boolean invalid = composer.changed(selection) | composer.changedInstance(value);
						Object onSelect = composer.rememberedValue();
						if (invalid || onSelect == emptyMarker) {
							// ActionRunner2 is rebuilt when the selection state or this row's
							// value changes. Running it selects this value.
							onSelect = new ActionRunner2(value, selection, (byte) 27);
							composer.updateRememberedValue(onSelect);
						}

						// Rows with a description get 10 dp of vertical padding. Rows without one
						// get none and rely on the 56 dp minimum height.
						Modifier rowModifier = ModifierPadding.padding(ClickModifiers.selectable(rowBase, selected, false, role, (Function0) onSelect, 10), 0.0F, description != null ? 10.0F : 0.0F);
						androidx.compose.ui.Alignment.Vertical centerBias = androidx.compose.ui.Alignment.Companion.getCenterVertically();
						androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), centerBias, composer, 48);
						int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
						CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
						Modifier rowResolved = ComposedModifierKt.materializeModifier(composer, rowModifier);
						ComposeUiNode.Companion.getClass();
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}

						ComposerFns.set(setPolicy, composer, rowPolicy);
						ComposerFns.set(setLocals, composer, rowLocals);
						ComposerFns.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
						ComposerFns.set(setModifier, composer, rowResolved);
						// The radio button reads the selection again instead of reusing selected,
						// with the same result. A null click handler leaves the row's selectable
						// modifier as the only click target.
						androidx.compose.material3.RadioButtonKt.RadioButton(Intrinsics.areEqual(value, selection.getValue()), null, null, false, null, null, composer, 48, 60);
						// Indents the text column 12 dp from the radio button.
						Modifier textModifier = ModifierPadding.padding(base, 12.0F, 0.0F, 0.0F, 0.0F, 14);
						MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(topStart, topBias, composer, 0);
						int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
						CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
						Modifier textResolved = ComposedModifierKt.materializeModifier(composer, textModifier);
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}

						ComposerFns.set(setPolicy, composer, textPolicy);
						ComposerFns.set(setLocals, composer, textLocals);
						ComposerFns.set(setKeyHash, composer, Integer.valueOf(textKeyHash));
						ComposerFns.set(setModifier, composer, textResolved);
						ProvidableCompositionLocal themeLocal = MaterialLocals.getLocalTheme();
						MaterialText.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge(), composer, 0, 0, 4094);
						// The description uses bodyMedium and a color taken from the theme's color
						// scheme. Both branches open a keyed group that is closed just below.
						if (description != null) {
							composer.startReplaceGroup(510222321);
							TextStyle descriptionStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyMedium();
							MaterialText.text(description, null, MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeLocal)).getColorScheme(), 18), 0L, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 4090);
						} else {
							composer.startReplaceGroup(510325148);
						}

						composer.endReplaceGroup();
						// The first endNode closes the text column and the second closes the row,
						// mirroring the two startReusableNode calls in this iteration.
						composer.endNode();
						composer.endNode();
					}

					composer.endReplaceGroup();
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}

				return result;
			}

			// Kind 5: an avatar header for an account. The captured name string is passed as the
			// subtitle argument.
			case 5: {
				AccountInfo account = (AccountInfo) first;
				String name = (String) second;
				String id = (String) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					String nameStr = account.name;
					// An empty account name falls back to the id with an "@" prefix. With name ""
					// and id "42" the title is "@42".
					ReportDialogs.ShowAvatar(nameStr.length() == 0 ? HashCombiner.prefixed("@", id) : nameStr, account.avatars.getSource(), ReportDialogs.iconSize, null, name,
							composer, 0, 8);
				} else {
					composer.skipToGroupEnd();
				}
				return result;
			}

			// Kind 6: forwards the captured content and lambda to BitmapUtil.LayoutContent. The
			// incoming flags are only unboxed, which fails on null, and fixed flags go through
			// updateChangedFlags instead.
			case 6: {
				BitmapUtil bitmapUtil = (BitmapUtil) first;
				UndoActivity content = (UndoActivity) second;
				ComposableLambda body = (ComposableLambda) third;
				Composer composer = (Composer) param1;
				((Integer) param2).getClass();
				bitmapUtil.LayoutContent(content, body, composer, RecomposeScopeImplKt.updateChangedFlags(441));
				return result;
			}

			// Kind 7: an avatar header whose title is read from the captured MutableState on each
			// recomposition, with the image's source as the avatar.
			case 7: {
				ImageResult image = (ImageResult) first;
				String subtitle = (String) second;
				MutableState titleState = (MutableState) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					ReportDialogs.ShowAvatar((String) titleState.getValue(), image.getSource(), ReportDialogs.iconSize, null, subtitle, composer, 24576, 8);
				} else {
					composer.skipToGroupEnd();
				}

				return result;
			}

			// Kind 8: a commit button for a pending string held in the captured state.
			case 8: {
				String current = (String) first;
				Function1 onCommit = (Function1) second;
				MutableState pendingState = (MutableState) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					String value = (String) pendingState.getValue();
					PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
					ButtonShapes colors = ButtonDefaults.INSTANCE.shapes(composer, 6);
					// Enabled only when a pending value exists and differs from the current one.
					// With current "a", a pending "a" gives a disabled button and a pending "b" an
					// enabled one.
					boolean enabled = value != null && !value.equals(current);
					boolean invalid = composer.changed(value) | composer.changed(onCommit);
					Object onClick = composer.rememberedValue();
					if (invalid || onClick == emptyMarker) {
						// FileCommitTask mode 2 is rebuilt when the pending value or the callback
						// changes, so a click always commits the latest value.
						onClick = new FileCommitTask(value, onCommit, (byte) 2);
						composer.updateRememberedValue(onClick);
					}

					ButtonKt.Button((Function0) onClick, colors, (Modifier) null, enabled, null, null, null, null, null, (Function3) ComposableConstants.DEFAULT_VALUE, composer, 805306368, 500);
				} else {
					composer.skipToGroupEnd();
				}

				return result;
			}

			// Kind 9: a commit button for a fixed value, labelled with the captured label string.
			case 9: {
				String value = (String) first;
				Function1 onCommit = (Function1) second;
				String label = (String) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
					ButtonShapes colors = ButtonDefaults.INSTANCE.shapes(composer, 6);
					// The label is the button's row slot (a Function3), drawn by LabelLambda's text.
					// Enabled whenever a value exists.
					boolean enabled = value != null;
					boolean invalid = composer.changed(value) | composer.changed(onCommit);
					Object onClick = composer.rememberedValue();
					if (invalid || onClick == emptyMarker) {
						onClick = new FileCommitTask(value, onCommit, (byte) 1);
						composer.updateRememberedValue(onClick);
					}

					// The row slot ignores its changed flags and passes 0 to a fresh LabelLambda
					// on each run, so the label text is recomposed every time the slot runs.
					ButtonKt.Button((Function0) onClick, colors, (Modifier) null, enabled, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1374089210, true, (Function3) (row, labelComposer, labelChanged) -> new LabelLambda(label, (byte) 4).invoke(labelComposer, 0), composer, 54),
							composer, 805306368, 500);
				} else {
					composer.skipToGroupEnd();
				}

				return result;
			}

			// Kind 10: supplies seven composition locals and then runs the activity's content
			// inside them. The values are the resume count, the pane state's mode and pending
			// values, the task id, whether a destination exists, and the undo stack and event
			// stream.
			case 10: {
				UndoActivity activity = (UndoActivity) first;
				NavDestination destination = (NavDestination) second;
				MutableState stateHolder = (MutableState) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					// The pane state is read twice, so a change to that MutableState recomposes
					// this provider.
					CompositionLocalKt.CompositionLocalProvider(
						new ProvidedValue[]{
							UndoKeys.RESUME_COUNT.provides(activity.resumeCount.getIntValue()),
							UndoStateKeys.ITEMS.provides(((PaneState) stateHolder.getValue()).mode),
							UndoStateKeys.PENDING.provides(((PaneState) stateHolder.getValue()).pending),
							UndoStateKeys.TASK_ID.provides(activity.getTaskId()),
							UndoStateKeys.HAS_DESTINATION.provides(destination != null),
							UndoKeys.UNDO_STACK.provides(activity.undoStack),
							UndoKeys.UNDO_EVENTS.provides(activity.undoEvents)
						}, (Function2) ComposableLambdaKt.rememberComposableLambda(1517979824, true, new ComposeLambda2(activity, (byte) 22), composer, 54), composer, 48
					);
				} else {
					composer.skipToGroupEnd();
				}

				return result;
			}

			// Kind 11: hands the captured parameters and content to the renderer with fixed
			// changed flags. The incoming flags are only unboxed.
			case 11: {
				ContentRenderer renderer = (ContentRenderer) first;
				Object parameters = second;
				ComposableLambda content = (ComposableLambda) third;
				Composer composer = (Composer) param1;
				((Integer) param2).getClass();
				renderer.render(parameters, content, composer, RecomposeScopeImplKt.updateChangedFlags(521));
				return result;
			}

			// Kind 12: an apply button for a selected ConditionItem.
			case 12: {
				ConditionItem selected = (ConditionItem) first;
				ConditionItem current = (ConditionItem) second;
				Function1 onApply = (Function1) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
					ButtonShapes colors = ButtonDefaults.INSTANCE.shapes(composer, 6);
					// Enabled when something is selected and it differs from the current item by
					// equals. Selecting the current item again leaves the button disabled.
					boolean enabled = selected != null && !selected.equals(current);
					boolean invalid = composer.changedInstance(selected) | composer.changed(onApply);
					Object onClick = composer.rememberedValue();
					if (invalid || onClick == emptyMarker) {
						onClick = new DispatchTask(selected, onApply, (byte) 26);
						composer.updateRememberedValue(onClick);
					}

					ButtonKt.Button((Function0) onClick, colors, (Modifier) null, enabled, null, null, null, null, null, (Function3) ComposableSlots.APPLY_BUTTON_LABEL, composer, 805306368, 500);
				} else {
					composer.skipToGroupEnd();
				}

				return result;
			}

			// Kind 13: param1 is an entry path and param2 its bytes. captured holds the set of
			// paths already written, captured1 the zip stream and captured2 an int counter.
			case 13: {
				HashSet written = (HashSet) first;
				ZipOutputStream stream = (ZipOutputStream) second;
				kotlin.jvm.internal.Ref.IntRef counter = (kotlin.jvm.internal.Ref.IntRef) third;
				String path = (String) param1;
				byte[] bytes = (byte[]) param2;
				// Both checks throw a NullPointerException on a null path or null bytes before
				// anything is recorded.
				path.getClass();
				bytes.getClass();
				// Each path is written to the archive only once.
				boolean added = written.add(path);
				if (added) {
					HomeTintPacker.writeEntry(stream, path, bytes);
					// The counter counts only paths for which iconKeyOf returns a key. Other
					// entries are written but not counted.
					if (HomeTintPacker.iconKeyOf(path) != null) {
						counter.element++;
					}
				}

				// Returns the Boolean from the set. Writing "a.png" twice returns true and then
				// false, and the second call writes nothing.
				return added;
			}

			case 14: {
				CardModel card = (CardModel) first;
				SnackbarHostState host = (SnackbarHostState) second;
				Function1 transformer = (Function1) third;
				Composer composer = (Composer) param1;
				((Integer) param2).getClass();
				CardRenderer.render(card, host, transformer, composer, RecomposeScopeImplKt.updateChangedFlags(49));
				return result;
			}

			// Kind 15: param1 is an XML tag name and param2 its attributes as (name, value) pairs.
			// Recognized tags update the captured MutableFallback or append to the calendar and
			// clock lists, and unknown tags change nothing.
			case 15: {
				MutableFallback fallback = (MutableFallback) first;
				ArrayList calendars = (ArrayList) second;
				ArrayList clocks = (ArrayList) third;
				String tag = (String) param1;
				List attributes = (List) param2;
				tag.getClass();
				attributes.getClass();
				// Only the first attribute named "component" and the first named "prefix" are
				// used. Both values must be non-null, and the trimmed prefix must match
				// Fallback.NAME_PATTERN.
				if (tag.equals("calendar")) {
					// Finds the first pair named "component". If its value is null the tag is
					// dropped, and later pairs with the same name are never tried.
					Iterator iterator = attributes.iterator();
					Object candidate;
					do {
						if (!iterator.hasNext()) {
							candidate = null;
							break;
						}
						candidate = iterator.next();
					} while (!Intrinsics.areEqual(((Pair) candidate).getFirst(), "component"));
					Pair component = (Pair) candidate;
					if (component != null) {
						String componentName = (String) component.getSecond();
						if (componentName != null) {
							Iterator prefixIterator = attributes.iterator();
							Object prefixCandidate;
							do {
								if (!prefixIterator.hasNext()) {
									prefixCandidate = null;
									break;
								}
								prefixCandidate = prefixIterator.next();
							} while (!Intrinsics.areEqual(((Pair) prefixCandidate).getFirst(), "prefix"));
							Pair prefixAttr = (Pair) prefixCandidate;
							if (prefixAttr != null) {
								String prefixValue = (String) prefixAttr.getSecond();
								if (prefixValue != null) {
									String prefix = StringsKt.trim(prefixValue).toString();
									// The trimmed prefix must match NAME_PATTERN. Otherwise parsed
									// stays null and nothing is added.
									if (prefix != null && Fallback.NAME_PATTERN.matches(prefix)) {
										parsed = new ComponentItem(prefix, CollectionsKt.listOf(componentName), null);
									}
								}
							}
						}
					}
					// At most 256 calendar entries are kept.
					if (parsed != null && calendars.size() < 256) {
						calendars.add(parsed);
					}
					return result;
				}
				// A dynamic-clock tag needs a "drawable" attribute. Layer indices default to -1,
				// meaning absent.
				if (tag.equals("dynamic-clock")) {
					Iterator iterator = attributes.iterator();
					Object candidate;
					do {
						if (!iterator.hasNext()) {
							candidate = null;
							break;
						}
						candidate = iterator.next();
					} while (!Intrinsics.areEqual(((Pair) candidate).getFirst(), "drawable"));
					Pair drawableAttr = (Pair) candidate;
					if (drawableAttr != null) {
						String drawableValue = (String) drawableAttr.getSecond();
						if (drawableValue != null) {
							String trimmed = StringsKt.trim(drawableValue).toString();
							if (trimmed != null) {
								// Strips an optional resource prefix, so "@drawable/clock_bg" and
								// "clock_bg" both give "clock_bg" before the name pattern check.
								String drawable = StringsKt.removePrefix(trimmed, "@drawable/");
								if (!Fallback.NAME_PATTERN.matches(drawable)) {
									drawable = null;
								}
								if (drawable != null) {
									int hourLayer;
									int minuteLayer;
									int secondLayer;
									// The default time is wrapped into range with floorMod.
									// defaultHour 13 becomes 1, and -1 becomes 11, not -1.
									ClockTag candidateClock = new ClockTag(drawable, hourLayer = XmlAttrs.getInt(attributes, "hourLayerIndex", -1),
											minuteLayer = XmlAttrs.getInt(attributes, "minuteLayerIndex", -1),
											secondLayer = XmlAttrs.getInt(attributes, "secondLayerIndex", -1),
											Math.floorMod(XmlAttrs.getInt(attributes, "defaultHour", 0), 12),
											Math.floorMod(XmlAttrs.getInt(attributes, "defaultMinute", 0), 60),
											Math.floorMod(XmlAttrs.getInt(attributes, "defaultSecond", 0), 60));
									// A clock needs at least one animated layer.
									if (hourLayer >= 0 || minuteLayer >= 0 || secondLayer >= 0) {
										clock = candidateClock;
										parsed = clock;
									}
								}
							}
						}
					}
					// At most 256 clocks are kept, one per drawable.
					if (parsed != null && clocks.size() < 256) {
						// Scans the list, and a clock whose drawable name is already present is
						// silently dropped, so the first one wins.
						int size = clocks.size();
						while (index < size) {
							Object existing = clocks.get(index);
							index++;
							if (((ClockTag) existing).drawable.equals(clock.drawable)) {
								return result;
							}
						}
						clocks.add(parsed);
					}
					return result;
				}
				// The icon sources are held in the fallback and mutated in place.
				ArrayList sources = fallback.sources;
				// Switches on the tag's hash first. The equals check inside each case rejects
				// other strings with the same hash.
				switch (tag.hashCode()) {
					case -737518368:
						if (tag.equals("iconback")) {
							ArrayList values = MutableFallback.collectValidSources(attributes);
							int size = values.size();
							while (index < size) {
								Object item = values.get(index);
								index++;
								String value = (String) item;
								// Adds each valid source that is not already present, up to 32 in
								// total, keeping their order.
								if (!sources.contains(value) && sources.size() < 32) {
									sources.add(value);
								}
							}
						}
						break;
					case -737190171:
						// Only the first iconmask and the first iconupon are kept. A later tag is
						// ignored once the field is set.
						if (tag.equals("iconmask") && (String) fallback.mask == null) {
							fallback.mask = (String) CollectionsKt.firstOrNull(MutableFallback.collectValidSources(attributes));
						}
						break;
					case -736937549:
						if (tag.equals("iconupon") && (String) fallback.upon == null) {
							fallback.upon = (String) CollectionsKt.firstOrNull(MutableFallback.collectValidSources(attributes));
						}
						break;
					case 109250890:
						if (tag.equals("scale")) {
							Iterator iterator = attributes.iterator();
							Object candidate;
							do {
								if (!iterator.hasNext()) {
									candidate = null;
									break;
								}
								candidate = iterator.next();
							} while (!Intrinsics.areEqual(((Pair) candidate).getFirst(), "factor"));
							Pair factorAttr = (Pair) candidate;
							if (factorAttr != null) {
								String factorValue = (String) factorAttr.getSecond();
								if (factorValue != null) {
									String raw = StringsKt.trim(factorValue).toString();
									if (raw != null) {
										Float parsedFactor;
										try {
											// toFloatOrNull screens the text first, so text like
											// "abc" yields null instead of throwing. The catch
											// covers any parse failure that remains.
											if (StringsKt.toFloatOrNull(raw) != null) {
												parsedFactor = Float.parseFloat(raw);
											} else {
												parsedFactor = null;
											}
										} catch (NumberFormatException ignored) {
											parsedFactor = null;
										}
										if (parsedFactor != null) {
											float factor = parsedFactor.floatValue();
											// Factors outside 0.01..2.0 are ignored.
											if (factor >= 0.01F && factor <= 2.0F) {
												scale = parsedFactor;
												parsed = scale;
											}
											// Inside the range check, "1.5" sets the scale, while
											// "3" or "0" leave the previous scale unchanged.
											if (parsed != null) {
												fallback.scale = scale.floatValue();
											}
										}
									}
								}
							}
						}
						break;
					default:
						break;
				}

				return result;
			}

			// Kind 16: shows a banner only when the captured message is null. The third field
			// feeds both the banner's title and body lambdas, and the context feeds its action.
			case 16: {
				String message = (String) first;
				Context ctx = (Context) second;
				String avatarUrl = (String) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					if (message == null) {
						composer.startReplaceGroup(-1912538169);
						ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(1713206222, true, new LabelLambda(avatarUrl, (byte) 4), composer, 54);
						ComposableLambda bodyContent = ComposableLambdaKt.rememberComposableLambda(1297879405, true, new MessageLambda(avatarUrl, (byte) 5), composer, 54);
						boolean ctxChanged = composer.changedInstance(ctx);
						Object shareCallback = composer.rememberedValue();
						// The ViewLinkAction is rebuilt only when the context instance changes.
						if (ctxChanged || shareCallback == emptyMarker) {
							shareCallback = new ViewLinkAction(ctx, (byte) 9);
							composer.updateRememberedValue(shareCallback);
						}
						ComposeHelpers.Banner(titleContent, bodyContent, (Function0) shareCallback, null, false, null, 0L, 0L, null, composer, 54);
						composer.endReplaceGroup();
					} else {
						// A non-null message still emits an empty keyed group, so switching states
						// does not shift later slots.
						composer.startReplaceGroup(841096274);
						composer.endReplaceGroup();
					}
				} else {
					composer.skipToGroupEnd();
				}
				return result;
			}

			// Kind 17: shows an app's icon at 56 dp. An installed app gets a loaded bitmap, and
			// otherwise a grid placeholder icon is shown.
			case 17: {
				InstalledInfo installed = (InstalledInfo) first;
				AppEntry entry = (AppEntry) second;
				Context context = (Context) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					int sizePx = LayoutValues.roundToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 56.0F);
					if (installed != null) {
						composer.startReplaceGroup(1923243001);
						// For package "pkg" at version code 12, the key is "pkg-app:pkg:12" with
						// the "pack-app:" prefix, that is "pack-app:pkg:12". A new version code
						// therefore gets a new cache entry.
						String cacheKey = "pack-app:" + entry.packageName + ":" + installed.versionCode;
						// The packs' revision (IconPackManager's counter) is read too, so a rebuilt pack's icon reloads.
						boolean invalid = composer.changed(IconPackManager.revision.getIntValue()) | composer.changedInstance(context) | composer.changedInstance(entry) | composer.changed(sizePx);
						Object loader = composer.rememberedValue();
						if (invalid || loader == emptyMarker) {
							loader = new IconLoader(context, entry, sizePx, (byte) 0);
							composer.updateRememberedValue(loader);
						}

						ContactComposables.LoadBitmapImage(cacheKey, 56.0F, null, null, (Function0) loader, composer, 0, 12);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(1923250076);
						// The placeholder needs no loader and no pixel size, although sizePx is
						// still computed above.
						ContactComposables.ResourceIcon(R.drawable.ic_grid_view, null, composer, 0, 2);
						composer.endReplaceGroup();
					}
				} else {
					composer.skipToGroupEnd();
				}

				return result;
			}

			// Kind 18: shows an app's label as plain text.
			case 18: {
				PackRecord custom = (PackRecord) first;
				InstalledInfo installed = (InstalledInfo) second;
				AppEntry entry = (AppEntry) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					String label;
					// Label precedence is the app's pack record name, then the installed label,
					// then the package name. A record with a null name falls through.
					if (custom == null || (label = custom.appName) == null) {
						// Reached when there is no pack record or its name is null.
						if (installed != null) {
							label = installed.label;
						} else {
							label = entry.packageName;
						}
					}

					MaterialText.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
				} else {
					composer.skipToGroupEnd();
				}

				return result;
			}

			// Kind 19: asks the activity to render one IconItem with the captured callback and
			// fixed changed flags.
			case 19: {
				IconPickerActivity activity = (IconPickerActivity) first;
				IconItem args = (IconItem) second;
				Function2 callback = (Function2) third;
				Composer composer = (Composer) param1;
				((Integer) param2).getClass();
				int stability = IconPickerActivity.$stable;
				activity.renderItem(args, callback, composer, RecomposeScopeImplKt.updateChangedFlags(513));
				return result;
			}

			// Kinds 20 to 26 delegate to the private methods, which read the same captured fields (kind 27,
			// a copy of foundation's semantics scroll step, stands in ComposableKindLambdaCopies).
			case 20:
				// Kind 20 returns a LibraryRef rather than Unit. Its caller receives that copy as
				// the lambda's result.
				return buildGroupState(param1, param2);

			case 21:
				return composeLabel(param1, param2);

			case 22:
				return composeAppIcon(param1, param2);

			case 23:
				return composeSearchField(param1, param2);

			case 24:
				return composeTitleSection(param1, param2);

			case 25:
				return composeRowContent(param1, param2);

			case 26:
				return composeTitle(param1, param2);

			// Kind 28 and every kind without its own case run here. The fields must then be a
			// List, a Function0 and a Function1, or the casts fail.
			case 28:
			default: {
				List items = (List) first;
				Function0 onAdd = (Function0) second;
				Function1 transformer = (Function1) third;
				Composer composer = (Composer) param1;
				((Integer) param2).getClass();
				// Passes the item list, the add action and the transformer through with fixed
				// changed flags. The incoming flags are only unboxed.
				SupportComposables.kindPicker(items, onAdd, transformer, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return result;
			}

		}
	}
}
