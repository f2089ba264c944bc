/*
 * Supplies Compose content for the icon picker and an import screen, choosing behaviour by a byte
 * kind fixed at construction. Nine generic Object slots hold whatever the chosen constructor
 * passes, and invoke casts them back in the same order. Kind 0 draws an app bar with search and
 * the expanded search bar. Kind 1 forwards to the import-package section. Kind 2 lays out a column
 * holding the app bar, an optional navigation icon and extra content, then adds the expanded
 * search bar.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.AppBarWithSearchColors;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import android.net.Uri;

import moe.dratenix.hometint.app.ui.IconPickerActivity;

/**
 * The slot names fit only kind 1 (context, uri, packageName and so on). Kinds 0 and 2 store
 * search-bar state, colours, lambdas and state cells in the same slots, so invoke's casts must
 * match the constructor that filled them.
 */
public final class IconPickerComposable implements Function2 {
    public final byte kind;
    public final Object context;
    public final Object uri;
    public final Object packageName;
    public final Object label;
    public final Object source;
    public final Object id;
    public final Object tag;
    public final Object title;
    public final Object callback;

    /**
     * Kind 0 puts the activity in id, the text field state in tag, a composable lambda in title
     * and a MutableState in callback.
     */
    public IconPickerComposable(SearchBarState expandState, ComposableLambda composableLambda2, AppBarWithSearchColors composableStyle, SearchBarScrollBehavior animationRunner, SearchBarColors coloredShapeKey, IconPickerActivity iconPickerActivity, TextFieldState textFieldState2, Function2 composeLambda, MutableState stateCell) {
        this.kind = (byte) 0;
        this.context = expandState;
        this.uri = composableLambda2;
        this.packageName = composableStyle;
        this.label = animationRunner;
        this.source = coloredShapeKey;
        this.id = iconPickerActivity;
        this.tag = textFieldState2;
        this.title = composeLambda;
        this.callback = stateCell;
    }

    /**
     * Kind 2 puts a NavigationAction in id and lambdas in title and callback. Kind 0 keeps an
     * activity, a ComposeLambda and a MutableState there.
     */
    public IconPickerComposable(SearchBarState expandState, ComposableLambda composableLambda2, SearchBarColors coloredShapeKey, NavigationAction navigationAction, AppBarWithSearchColors composableStyle, SearchBarScrollBehavior animationRunner, ComposableLambda composableLambda22, TextFieldState textFieldState2, ComposableLambda composableLambda23) {
        this.kind = (byte) 2;
        this.context = expandState;
        this.uri = composableLambda2;
        this.source = coloredShapeKey;
        this.id = navigationAction;
        this.packageName = composableStyle;
        this.label = animationRunner;
        this.title = composableLambda22;
        this.tag = textFieldState2;
        this.callback = composableLambda23;
    }

    /**
     * Kind 1 stores an ImageRepository, a Uri, six strings and a Function0. The trailing int is
     * not kept.
     */
    public IconPickerComposable(ImageRepository actionTarget, Uri uri, String str, String str2, String str3, String str4, String str5, String str6, Function0 callback, int i) {
        this.kind = (byte) 1;
        this.context = actionTarget;
        this.uri = uri;
        this.packageName = str;
        this.label = str2;
        this.source = str3;
        this.id = str4;
        this.tag = str5;
        this.title = str6;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue;
        Composer composer2;
        switch (this.kind) {
            case 0:
                // Each cast reverses the slot assignment of the kind-0 constructor, so reordering
                // either side breaks the other.
                SearchBarState expandState = (SearchBarState) this.context;
                ComposableLambda composableLambda2 = (ComposableLambda) this.uri;
                AppBarWithSearchColors composableStyle = (AppBarWithSearchColors) this.packageName;
                SearchBarScrollBehavior animationRunner = (SearchBarScrollBehavior) this.label;
                SearchBarColors coloredShapeKey = (SearchBarColors) this.source;
                IconPickerActivity iconPickerActivity = (IconPickerActivity) this.id;
                TextFieldState textFieldState2 = (TextFieldState) this.tag;
                Function2 composeLambda = (Function2) this.title;
                MutableState stateCell = (MutableState) this.callback;
                composer2 = (Composer) obj;
                iIntValue = ((Integer) obj2).intValue();
                int i = IconPickerActivity.$stable;
                // The body runs only if the changed flags in obj2 call for it. Otherwise
                // skipToGroupEnd keeps the previous output.
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The app bar comes before the expanded search bar, and both take the same
                    // expandState and input field (composableLambda2).
                    SearchBars.appBarWithSearch(expandState, (Function2) composableLambda2, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2040863990, true, new IconPickerContent(iconPickerActivity), composer2, 54), null, null, composableStyle, null, null, animationRunner, composer2, 3120);
                    // The expanded bar's content is a remembered lambda holding the text field
                    // state, the activity, the title lambda and the state cell, built as
                    // ComposeContentLambda kind 10.
                    SearchBars.expandedSearchBar(expandState, (Function2) composableLambda2, coloredShapeKey, (Function2) ComposableLambdaKt.rememberComposableLambda(1690520309, true, new ComposeContentLambda(textFieldState2, iconPickerActivity, composeLambda, stateCell, (byte) 10), composer2, 54), composer2, 3120);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 ignores obj2 and passes the ten stored values to ImportPackageSection
                // with the flags updateChangedFlags(9) yields.
                ComposeHelpers.ImportPackageSection((ImageRepository) this.context, (Uri) this.uri, (String) this.packageName, (String) this.label, (String) this.source, (String) this.id, (String) this.tag, (String) this.title, (Function0) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                // Kind 2 reads id as a nullable NavigationAction and title and callback as
                // composable lambdas, following the second constructor.
                SearchBarState expandState2 = (SearchBarState) this.context;
                ComposableLambda composableLambda22 = (ComposableLambda) this.uri;
                SearchBarColors coloredShapeKey2 = (SearchBarColors) this.source;
                NavigationAction navigationAction = (NavigationAction) this.id;
                AppBarWithSearchColors composableStyle2 = (AppBarWithSearchColors) this.packageName;
                SearchBarScrollBehavior animationRunner2 = (SearchBarScrollBehavior) this.label;
                ComposableLambda composableLambda23 = (ComposableLambda) this.title;
                TextFieldState textFieldState22 = (TextFieldState) this.tag;
                ComposableLambda composableLambda25 = (ComposableLambda) this.callback;
                composer2 = (Composer) obj;
                iIntValue = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The column stacks children from the top and uses BitmapUtil.START as its
                    // horizontal alignment.
                    MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), BitmapUtil.START, composer2, 0);
                    // The 64-bit composite key hash is folded to an int here and later set on the
                    // node.
                    int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap densityCurrentDensity = composer2.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    // Emit the column node and apply its properties
                    composer2.startReusableNode();
                    // On first composition the node is created. On later ones the existing node is
                    // reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, composition locals and key hash are set before reconcile,
                    // and the modifier is set after it.
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, layoutPolicy);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, densityCurrentDensity);
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(iHashCode));
                    ComposerFns.reconcile(composer2);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer2, resolvedModifier);
                    androidx.compose.material3.SearchBarDefaults localScope = androidx.compose.material3.SearchBarDefaults.INSTANCE;
                    // These insets are passed to the app bar below.
                    androidx.compose.foundation.layout.WindowInsets contentScopeCurrent = localScope.getWindowInsets(composer2, 6);
                    ComposableLambda composableLambda24 = null;
                    // The two branches use different group keys so their slot-table groups stay
                    // apart. A non-null action is dropped when ComposeState.isReady reports false.
                    if (navigationAction == null) {
                        composer2.startReplaceableGroup(2113848547);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(2113848548);
                        if (!ComposeState.isReady(composer2)) {
                            navigationAction = null;
                        }
                        composer2.endReplaceGroup();
                    }
                    // With no action, the navigation-icon lambda stays null. Otherwise it is a
                    // remembered ComposableScreenLambda of kind 14 wrapping the action.
                    if (navigationAction == null) {
                        composer2.startReplaceableGroup(2113872789);
                    } else {
                        composer2.startReplaceableGroup(2113872790);
                        composableLambda24 = ComposableLambdaKt.rememberComposableLambda(54354462, true, new ComposableScreenLambda(navigationAction, (byte) 14), composer2, 54);
                    }
                    composer2.endReplaceGroup();
                    // The app bar is the column's first child, so it sits above any extra content.
                    SearchBars.appBarWithSearch(expandState2, (Function2) composableLambda22, null, (Function2) composableLambda24, null, null, composableStyle2, null, contentScopeCurrent, animationRunner2, composer2, 48);
                    if (composableLambda23 == null) {
                        composer2.startReplaceableGroup(2113957233);
                    } else {
                        composer2.startReplaceableGroup(-763091824);
                        // The optional title lambda is drawn inside the column, below the app bar,
                        // with changed flags 0.
                        composableLambda23.invoke(composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    // This closes the node started above. Every group started above has a
                    // matching end.
                    composer2.endNode();
                    // The expanded search bar is composed after endNode, so it sits outside the
                    // column. Its content wraps the text field state and the callback lambda in
                    // ComposeBlockLambda kind 24.
                    SearchBars.expandedSearchBar(expandState2, (Function2) composableLambda22, coloredShapeKey2, (Function2) ComposableLambdaKt.rememberComposableLambda(-230767901, true, new ComposeBlockLambda(textFieldState22, composableLambda25, (byte) 24), composer2, 54), composer2, 3120);
                } else {
                    // If the changed flags allow skipping, all kind-2 content keeps its previous
                    // output.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
