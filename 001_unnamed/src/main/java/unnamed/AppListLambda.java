/*
 * One Function2 serves four jobs, and kind picks the job. Kind 0 filters the app catalog by a
 * search query and renders the matches as a lazy column, or a no-match message. Kind 1 renders one
 * app icon under a cache key. Kind 3 emits a top-start Box node holding one of two header
 * composables. Every other kind, including 5, forwards a selection-handle drag. The composable
 * branches start with shouldExecute and skip their group when nothing changed. They rebuild
 * remembered helpers only when an input they depend on changes.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.text.StringsKt;
import androidx.compose.runtime.State;
import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import moe.dratenix.hometint.R;

/**
 * One two-argument callback whose behaviour is picked by kind. Each typed constructor fixes kind
 * and decides what first to fourth hold, and invoke casts them back. A mismatched kind fails with
 * ClassCastException. Kinds 2 and 4 (material3's own lambdas: FloatingActionButtonMenu's restart,
 * Surface's content) stand in AppListLambdaCopies, out of the build.
 */
public final class AppListLambda implements Function2 {
    /**
     * Kind is fixed at construction and read once per invoke. The typed constructors set 3 or 5,
     * and the general constructor takes any value.
     */
    public final byte kind;
    /**
     * The meaning of first to fourth depends on kind. Kind 0 holds the query TextFieldState, the
     * open callback, the ListSpec and the catalog State. Kind 1 holds Resources, the ResolvedIcon,
     * the Context and the AppList. Kind 3 holds two header lambdas and two animation specs.
     */
    public final Object first;
    /**
     * Flag is read by every branch. Kind 0 passes it to the list items, kind 1 uses it to choose
     * between the native icon path and the catalog icon path, kind 3 uses it to show the header,
     * and default passes it to the drag handler.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind 3. Either header lambda may be null, and the branch picks its layout from which of
     * them are present.
     */
    public AppListLambda(ComposableLambda first, ComposableLambda second, boolean flag, FiniteAnimationSpec third, FiniteAnimationSpec fourth) {
        this.kind = (byte) 3;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The composable branches cast obj to Composer and obj2 to the changed-flags Integer. Default
     * instead reads them as a PointerInputChange and an Offset.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        // These locals are read before the switch. Only kind 3 uses factory, to create the layout
        // node while inserting.
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        boolean flag = this.flag;
        Modifier baseModifier = Modifier.Companion;
        // The composer's empty sentinel marks a slot with nothing remembered yet. Comparing
        // against it forces the first build of each remembered helper.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.text.input.TextFieldState query = (androidx.compose.foundation.text.input.TextFieldState) first;
                    Function1 onOpen = (Function1) second;
                    ListSpec handler = (ListSpec) third;
                    State catalogState = (State) fourth;
                    Composer gw = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The first argument is true unless the low two bits of the flags equal 2. For
                    // example, flags 2 gives false and flags 3 gives true. When shouldExecute
                    // returns false, the whole group is skipped.
                    if (gw.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The query is trimmed first, so a query of only spaces counts as empty.
                        String s = StringsKt.trim((CharSequence) query.getText().toString()).toString();
                        AppList catalog = (AppList) catalogState.getValue();
                        List list;
                        // Filtering runs only when the query is non-empty and the catalog has
                        // loaded. In every other case the list is EmptyList.
                        if (s.length() != 0 && catalog != null) {
                            ArrayList apps = catalog.apps;
                            ArrayList matches = new ArrayList<>();
                            int size = apps.size();
                            int index = 0;
                            // The loop walks apps by index, so matches keep catalog order. The
                            // third argument true makes the match ignore case, so the query "cam"
                            // keeps an app labelled "Camera".
                            while (index < size) {
                                Object item = apps.get(index);
                                index++;
                                ResolvedIcon entry = (ResolvedIcon) item;
                                // keep apps whose label or package name contains the query
                                if (!StringsKt.contains(entry.info.label, s, true) && !StringsKt.contains(entry.info.packageName(), s, true)) {
                                    continue;
                                }
                                matches.add(item);
                            }
                            list = matches;
                        } else {
                            list = EmptyList.INSTANCE;
                        }
                        // The message needs a real query, a loaded catalog and no matches. An
                        // empty query or a null catalog goes to the list branch instead, which
                        // renders an empty column.
                        if (s.length() > 0 && catalog != null && list.isEmpty()) {
                            // The two branches use different replace-group keys, so switching
                            // between the message and the list replaces the group rather than
                            // reusing its slots.
                            gw.startReplaceGroup(686369159);
                            MessageText.show(0, 0, gw, StringResources_androidKt.stringResource(R.string.no_matching_apps, gw, 0));
                            gw.endReplaceGroup();
                        } else {
                            gw.startReplaceGroup(686371659);
                            float padding = StateFactory.horizontalPadding(gw);
                            // Horizontal padding comes from StateFactory, with a fixed 8 above and
                            // below.
                            androidx.compose.foundation.layout.PaddingValues contentPadding = ModifierPadding.paddingValues(padding, 8.0F);
                            // The item builder is rebuilt when the list, the catalog, flag, onOpen
                            // or the handler changes, or when nothing is remembered yet. Otherwise
                            // the stored builder is reused.
                            boolean changed = gw.changedInstance(list) | gw.changedInstance(catalog);
                            boolean flag1 = this.flag;
                            boolean changed1 = changed | gw.changed(flag1) | gw.changed(onOpen) | gw.changedInstance(handler);
                            Object remembered = gw.rememberedValue();
                            if (changed1 || remembered == empty) {
                                AppListItems items = new AppListItems((byte) 0, list, catalog, onOpen, handler, flag1);
                                gw.updateRememberedValue(items);
                                remembered = items;
                            }
                            // The remembered builder becomes the column's item content, with the
                            // padding computed above.
                            LazyLists.column(null, null, contentPadding, null, null, null, false, null, null, (Function1) remembered, gw, 0, 1019);
                            gw.endReplaceGroup();
                        }
                    } else {
                        // Skipping keeps the previous output of this group unchanged.
                        gw.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Resources resources = (Resources) first;
                    ResolvedIcon xgVar = (ResolvedIcon) second;
                    Gallery info = xgVar.info;
                    Context context = (Context) third;
                    AppList catalog = (AppList) fourth;
                    Composer gw2 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (gw2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The icon size is a pixel dimension. Each loader checks it for change, so
                        // a new size rebuilds both loaders.
                        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.list_icon);
                        boolean isLargeScale = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(gw2, 0);
                        // Flag selects the key prefix and the loader pair. With info.key() "a.b"
                        // in dark theme, the native key is "native:a.b:true". With generation 4
                        // and a light theme, the catalog key is "app:a.b:4:false".
                        if (flag) {
                            gw2.startReplaceGroup(-1017111139);
                            // The cache key includes the app key and whether the theme is dark,
                            // so icons drawn in dark colours are cached apart from light ones.
                            String json = "native:" + info.key() + ":" + isLargeScale;
                            // The IconLoader ignores the dark-theme value, so a theme switch keeps
                            // it and rebuilds only the second helper. Each rememberedValue call
                            // reads the next slot, so these two calls must stay in this order.
                            boolean changed = gw2.changedInstance(context) | gw2.changedInstance(xgVar) | gw2.changed(dimensionPixelSize);
                            Object loader = gw2.rememberedValue();
                            if (changed || loader == empty) {
                                loader = new IconLoader(context, xgVar, dimensionPixelSize, (byte) 0);
                                gw2.updateRememberedValue(loader);
                            }
                            Function0 defaults2 = (Function0) loader;
                            boolean ze2 = gw2.changedInstance(context) | gw2.changedInstance(xgVar) | gw2.changed(dimensionPixelSize) | gw2.changed(isLargeScale);
                            Object N3 = gw2.rememberedValue();
                            if (ze2 || N3 == empty) {
                                N3 = new MonoResolver(context, xgVar, dimensionPixelSize, isLargeScale);
                                gw2.updateRememberedValue(N3);
                            }
                            // Both paths pass the key, a size of 56 and the two remembered
                            // helpers.
                            ContactComposables.LoadBitmapImage(json, 56.0F, defaults2, null, (Function0) N3, gw2, 0, 8);
                            gw2.endReplaceGroup();
                        } else {
                            gw2.startReplaceGroup(-1016822064);
                            // catalog.generation in the key makes a new catalog revision load fresh
                            // icons instead of reusing cached ones.
                            String key = "app:" + info.key() + ":" + catalog.generation + ":" + isLargeScale;
                            boolean changed = gw2.changedInstance(context) | gw2.changedInstance(xgVar) | gw2.changed(dimensionPixelSize);
                            Object loader = gw2.rememberedValue();
                            if (changed || loader == empty) {
                                loader = new IconLoader(context, xgVar, dimensionPixelSize, (byte) 1);
                                gw2.updateRememberedValue(loader);
                            }
                            Function0 defaults2 = (Function0) loader;
                            // The catalog helper also depends on the catalog instance, so a new
                            // AppList rebuilds it even when the icon is unchanged.
                            boolean ze_ = gw2.changedInstance(context) | gw2.changedInstance(xgVar) | gw2.changedInstance(catalog) | gw2.changed(dimensionPixelSize) | gw2.changed(isLargeScale);
                            Object N5 = gw2.rememberedValue();
                            if (ze_ || N5 == empty) {
                                CatalogIconLoader af2 = new CatalogIconLoader(context, xgVar, catalog, dimensionPixelSize, isLargeScale);
                                gw2.updateRememberedValue(af2);
                                N5 = af2;
                            }
                            ContactComposables.LoadBitmapImage(key, 56.0F, defaults2, null, (Function0) N5, gw2, 0, 8);
                            gw2.endReplaceGroup();
                        }
                    } else {
                        gw2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ComposableLambda composableLambda3 = (ComposableLambda) first;
                    ComposableLambda composableLambda23 = (ComposableLambda) second;
                    FiniteAnimationSpec sizeSpec = (FiniteAnimationSpec) third;
                    FiniteAnimationSpec fadeSpec = (FiniteAnimationSpec) fourth;
                    Composer gw4 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (gw4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The Box policy uses top-start alignment and does not propagate minimum
                        // constraints.
                        androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        // The composite key hash is a long. Long.hashCode folds it to the int the
                        // node setter takes.
                        int hashCode = Long.hashCode(gw4.getCompositeKeyHashCode());
                        CompositionLocalMap locals = gw4.getCurrentCompositionLocalMap();
                        Modifier C2 = ComposedModifierKt.materializeModifier(gw4, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        // The node is emitted in a fixed order: start the node, create it when
                        // inserting or reuse it otherwise, apply the setters, then emit children
                        // and end the node. Setters need a current node, and endNode closes this
                        // start.
                        gw4.startReusableNode();
                        if (gw4.getInserting()) {
                            gw4.createNode(factory);
                        } else {
                            gw4.useNode();
                        }
                        ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), gw4, policy);
                        ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), gw4, locals);
                        Integer valueOf2 = hashCode;
                        ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), gw4, valueOf2);
                        ComposerFns.reconcile(gw4);
                        ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), gw4, C2);
                        // With first null, second is always shown in a Surface. With first present
                        // and second null, first fades and resizes in and out as flag changes.
                        // With both present, flag picks first or second, and the swap is not
                        // animated.
                        if (composableLambda3 != null) {
                            gw4.startReplaceGroup(2071863838);
                            boolean flag1 = this.flag;
                            if (composableLambda23 == null) {
                                gw4.startReplaceGroup(2071911857);
                                // The enter and exit transitions share the size spec and the fade
                                // spec, so showing and hiding run with the same timing.
                                AnimatedVisibilityKt.AnimatedVisibility(flag1, null, VisibilityTransitions.expandFadeIn(sizeSpec, fadeSpec),
                                        VisibilityTransitions.shrinkFadeOut(sizeSpec, fadeSpec), null,
                                        (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-111286510, true, new HeaderSlot(composableLambda3, (byte) 0), gw4, 54), gw4, 196608, 18);
                                gw4.endReplaceGroup();
                            } else if (flag1) {
                                gw4.startReplaceGroup(2072812686);
                                Surfaces.wrap(ComposableLambdaKt.rememberComposableLambda(1721620195, true, new HeaderSlot(composableLambda3, (byte) 1), gw4, 54), gw4, 6);
                                gw4.endReplaceGroup();
                            } else {
                                gw4.startReplaceGroup(2072933462);
                                Surfaces.wrap(ComposableLambdaKt.rememberComposableLambda(-1356709693, true, new HeaderSlot(composableLambda23, (byte) 2), gw4, 54), gw4, 6);
                                gw4.endReplaceGroup();
                            }
                            gw4.endReplaceGroup();
                        } else {
                            gw4.startReplaceGroup(2073076341);
                            Surfaces.wrap(ComposableLambdaKt.rememberComposableLambda(-271126914, true, new HeaderSlot(composableLambda23, (byte) 3), gw4, 54), gw4, 6);
                            gw4.endReplaceGroup();
                        }
                        gw4.endNode();
                    } else {
                        gw4.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    kotlin.jvm.internal.Ref.LongRef dragTotal = (kotlin.jvm.internal.Ref.LongRef) first;
                    androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState handleState = (androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState) second;
                    androidx.compose.foundation.text.Handle handleType = (androidx.compose.foundation.text.Handle) third;
                    kotlin.jvm.internal.Ref.LongRef startOffset = (kotlin.jvm.internal.Ref.LongRef) fourth;
                    androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                    // In this branch the arguments are a pointer change and a drag Offset rather
                    // than a Composer and flags. The composer locals hoisted above are not used
                    // here.
                    androidx.compose.ui.geometry.Offset delta = (androidx.compose.ui.geometry.Offset) obj2;
                    // foundation's selection handle drag (TextFieldSelectionState's
                    // detectSelectionHandleDragGestures onDrag, private to the library): the deltas add
                    // up in dragTotal, the handle sits at start offset plus that total, and the dragged
                    // handle moves its end of the selection.
                    LibraryInternals.call("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState",
                            "detectSelectionHandleDragGestures$lambda$3", dragTotal, handleState, handleType, startOffset, this.flag, change, delta);
                    return unit;
                }
        }
    }

    /**
     * General constructor. Its argument order differs from the fields: kind comes first and flag
     * comes last. The objects passed must match the casts in the chosen kind's branch.
     */
    public AppListLambda(byte kind, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Sets kind 5, which has no case of its own and so runs the default drag branch.
     */
    public AppListLambda(kotlin.jvm.internal.Ref.LongRef first, androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState second, androidx.compose.foundation.text.Handle third, kotlin.jvm.internal.Ref.LongRef fourth, boolean flag) {
        this.kind = (byte) 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

}
