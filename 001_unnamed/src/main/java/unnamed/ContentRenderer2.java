/*
 * Holds the arguments of one ComposeHelpers.Panel call so it can be run as a two-argument
 * function: invoke takes a Composer and a boxed Integer, passes every stored field to Panel, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer2 implements Function2 {
    public final Modifier navigator;
    public final DragStateFloat stateHolder;
    public final PaddingValues scope;
    public final ItemState clock;
    public final HorizontalBias resources;
    public final ad0 density;
    public final boolean animated;
    public final y7 focusManager;
    public final DelegatingMeasurer dialogState;
    public final Function1 onAction;
    /**
     * The constructor narrows defaultFlags to short, so only its low 16 bits are kept and passed
     * to Panel as the last argument.
     */
    public final short flags;

    public ContentRenderer2(Modifier navController, DragStateFloat state, PaddingValues contentPadding, ItemState appsState, HorizontalBias bottomSheetState, ad0 scrollBehavior, boolean animateSelection, y7 focusManager, DelegatingMeasurer dialogState, Function1 onAction, int changed, int defaultFlags) {
        this.navigator = navController;
        this.stateHolder = state;
        this.scope = contentPadding;
        this.clock = appsState;
        this.resources = bottomSheetState;
        this.density = scrollBehavior;
        this.animated = animateSelection;
        this.focusManager = focusManager;
        this.dialogState = dialogState;
        this.onAction = onAction;
        this.flags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object navController, Object changed) {
        // The casts check the argument types. A non-Composer first argument or a non-Integer
        // second argument throws ClassCastException, and a null second argument throws
        // NullPointerException on getClass.
        Composer composer = (Composer) navController;
        ((Integer) changed).getClass();
        // Panel gets updateChangedFlags(1), not the value passed to invoke, so the caller's
        // changed bits never reach it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeHelpers.Panel(this.navigator, this.stateHolder, this.scope, this.clock, this.resources, this.density, this.animated, this.focusManager, this.dialogState, this.onAction, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
