/*
 * Adapts four composable bodies to one Function2 that takes a Composer and changed flags. One
 * animates the visibility of stored content, one shows a button with a remembered click action,
 * one shows a text button with a remembered dispatch action, and one gathers tooltip state. invoke
 * reads kind and casts the stored slots back to the types its branch expects. Branches 1 and 2
 * rebuild their action only when a keyed argument changes.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonShapes;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonDefaults;import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

/**
 * Composable lambda with four shapes picked by kind. Each constructor puts its arguments into
 * label and arg1 to arg5 in a different order. Every case in invoke must cast the slots in its own
 * constructor's order, or it fails with ClassCastException. Kind 3 (the default), a copy of
 * material3's tooltip box lambda that no file builds, stands in ComposeLambda3Copies; kind 2 now
 * also takes any other value.
 */
public final class ComposeLambda3 implements Function2 {
    /**
     * Set only by the constructor used and never changed, it selects the branch in invoke; values
     * other than 0 and 1 run the same branch as 2.
     */
    public final byte kind;
    /**
     * label and arg1 to arg5 are untyped slots whose contents depend on the constructor: label
     * holds text in kinds 0 to 2 but the tooltip scope in kind 3.
     */
    public final Object label;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * Kind 0 only forwards its stored arguments to Compose's AnimatedVisibility (its restart block).
     */
    public ComposeLambda3(androidx.compose.animation.core.MutableTransitionState flaggedState, Modifier modifierParam, androidx.compose.animation.EnterTransition springParam, androidx.compose.animation.ExitTransition tweenParam, String text, ComposableLambda bodyContent, int idx) {
        this.kind = (byte) 0;

        this.arg1 = flaggedState;
        this.arg2 = modifierParam;
        this.arg3 = springParam;
        this.arg4 = tweenParam;
        this.label = text;
        this.arg5 = bodyContent;
    }

    /**
     * Kind 1 stores the text in label and the snackbar host state in arg5; all six values are
     * later handed to MessageAction.
     */
    public ComposeLambda3(String contentDescription, CoroutineScope coroutineScope, Context context, Resources hostResources, MutableIntState snackbarState, SnackbarHostState categories) {
        this.kind = (byte) 1;

        this.label = contentDescription;
        this.arg1 = coroutineScope;
        this.arg2 = context;
        this.arg3 = hostResources;
        this.arg4 = snackbarState;
        this.arg5 = categories;
    }

    /**
     * Kind 2 stores the String parameter in label and the three MutableState values in arg1, arg4
     * and arg5.
     */
    public ComposeLambda3(MutableState snackbarState, CoroutineScope coroutineScope, Context context, MutableState menuVisible, String hostResources, MutableState stateParam) {
        this.kind = (byte) 2;

        this.arg1 = snackbarState;
        this.arg2 = coroutineScope;
        this.arg3 = context;
        this.arg4 = menuVisible;
        this.label = hostResources;
        this.arg5 = stateParam;
    }

    /**
     * Kind 3 stores the tooltip scope in label and the content lambda in arg5.
     */
    public ComposeLambda3(MutableState manager, androidx.compose.runtime.State positions, androidx.compose.runtime.State channel, ValueHolder2 bodyContent, ComposableLambda content, androidx.compose.material3.TooltipScopeImpl categories) {
        this.kind = (byte) 3;

        this.arg1 = manager;
        this.arg2 = positions;
        this.arg3 = channel;
        this.arg4 = bodyContent;
        this.arg5 = content;
        this.label = categories;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        byte kind = this.kind;
        // Composer's empty sentinel, which rememberedValue returns when nothing has been
        // remembered in the current slot yet.
        Object emptyRow = Composer.Companion.getEmpty();
        final Object unit = Unit.INSTANCE;
        switch (kind) {
            case (byte) 0: {
                ComposableLambda content = (ComposableLambda) this.arg5;
                androidx.compose.animation.core.MutableTransitionState state = (androidx.compose.animation.core.MutableTransitionState) this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                androidx.compose.animation.EnterTransition enter = (androidx.compose.animation.EnterTransition) this.arg3;
                androidx.compose.animation.ExitTransition exit = (androidx.compose.animation.ExitTransition) this.arg4;
                String text = (String) this.label;
                Composer composer0 = (Composer) composer;
                ((Integer) changedFlags).getClass();
                // The incoming flags are only checked for null, and a fixed mask goes through
                // updateChangedFlags instead; the final 0 means no parameter takes its default.
                androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(
                        state,
                        modifier,
                        enter,
                        exit,
                        text,
                        (kotlin.jvm.functions.Function3) content,
                        composer0,
                        RecomposeScopeImplKt.updateChangedFlags(1572871),
                        0);
                return unit;
            }
            case (byte) 1: {
                String text = (String) this.label;
                CoroutineScope coroutineScope = (CoroutineScope) this.arg1;
                Context innerContext = (Context) this.arg2;
                Resources hostResources = (Resources) this.arg3;
                MutableIntState snackbarState = (MutableIntState) this.arg4;
                SnackbarHostState factory = (SnackbarHostState) this.arg5;
                Composer composer3 = (Composer) composer;
                int intValue = (Integer) changedFlags;
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping. A skipped call jumps to the end of its group, so the previous
                // output stays.
                if (composer3.shouldExecute((intValue & 3) != 2, (intValue & 1))) {
                    PaddingValues paddingValuesImpl2 = ButtonDefaults.INSTANCE.getContentPadding();
                    androidx.compose.material3.ButtonShapes style = ButtonDefaults.INSTANCE.shapes(composer3, 6);

                    // Only a change to the text, scope or context rebuilds the action. New
                    // resources, int state or snackbar host state on their own keep the remembered
                    // MessageAction with the values it was built with.
                    boolean validationFlag = composer3.changed(text) | composer3.changedInstance(coroutineScope) | composer3.changedInstance(innerContext);
                    Object payload = composer3.rememberedValue();
                    // The action is built on the first composition, when the slot still holds the
                    // empty sentinel, or after a keyed change, and is stored with
                    // updateRememberedValue for the next pass.
                    if ((validationFlag || payload == emptyRow)) {
                        MessageAction obj = new MessageAction(text, coroutineScope, innerContext, hostResources, snackbarState, factory);
                        composer3.updateRememberedValue(obj);
                        payload = obj;
                    }
                    // material3's Button in its ButtonShapes form (content slot 9, defaults mask 508).
                    androidx.compose.material3.ButtonKt.Button((Function0) (FunctionReferenceImpl) payload, style, null, false, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableSlots.RESTORE_ACCOUNT_LABEL, composer3, 805306368, 508);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case (byte) 2:
            default: {
                Object obj2;
                MutableState manager = (MutableState) this.arg1;
                CoroutineScope scope = (CoroutineScope) this.arg2;
                Context context2 = (Context) this.arg3;
                MutableState cropState = (MutableState) this.arg4;
                String text = (String) this.label;
                MutableState dialogState = (MutableState) this.arg5;
                Composer composerImpl = (Composer) composer;
                int intValue = (Integer) changedFlags;
                // Same skip rule as kind 1.
                if (composerImpl.shouldExecute((intValue & 3) != 2, (intValue & 1))) {
                    PaddingValues paddingValuesImpl2 = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonShapes style = ButtonDefaults.INSTANCE.shapes(composerImpl, 6);

                    // The keys are the manager, scope, context, crop state and text, so a change
                    // to dialogState alone keeps the old DispatchLambda.
                    boolean dirty = composerImpl.changed(manager) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(context2) | composerImpl.changed(cropState) | composerImpl.changed(text);
                    obj2 = composerImpl.rememberedValue();
                    if ((dirty || obj2 == emptyRow)) {
                        // DispatchLambda takes its arguments in a different order from the slots,
                        // with dialogState fourth; kind 5 selects its behaviour.
                        DispatchLambda dispatchLambda = new DispatchLambda(
                                text,
                                manager,
                                scope,
                                dialogState,
                                context2,
                                cropState,
                                (byte) 5);
                        composerImpl.updateRememberedValue(dispatchLambda);
                        obj2 = dispatchLambda;
                    }
                    // TextButton gets the same argument layout as kind 1's Button, with a fixed
                    // label content, and the remembered action becomes its onClick.
                    ButtonKt.TextButton(
                            (Function0) obj2,
                            style,
                            (Modifier) null,
                            false,
                            null,
                            null, null, null, null, (Function3) ComposableConstants.labelContent, composerImpl,
                            805306368, 508);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
