/*
 * Packs many single-argument lambdas into one Function1 class, choosing the body by the kind byte
 * set at construction. Kinds 0 to 4 are the shared constants: a no-op, a key-event test for copy
 * or cut, a color turned into a four-float vector, a number cast for its type check only, and a
 * color built from a Boolean or Integer. Higher kinds read from the current composition locals:
 * the Android context, the image vector and resource id caches, the view and its window, or one
 * service from the value stored under ViewLocals.localView.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

public final class CompositionLocalGetter implements Function1 {
    /**
     * Shared instances exist only for kinds 0 to 4; any other kind needs its own instance.
     */
    public static final CompositionLocalGetter ZERO = new CompositionLocalGetter((byte) 0);
    public static final CompositionLocalGetter CLIPBOARD_ACTION = new CompositionLocalGetter((byte) 1);
    public static final CompositionLocalGetter DRAG_OFFSET = new CompositionLocalGetter((byte) 2);
    public static final CompositionLocalGetter NULL_NUMBER = new CompositionLocalGetter((byte) 3);
    public static final CompositionLocalGetter PACKED_LONG = new CompositionLocalGetter((byte) 4);
    /**
     * Selects the case in invoke; any value not listed, 29 or higher, falls to the default case.
     */
    public final byte kind;

    public CompositionLocalGetter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object $this$get) {
        switch (this.kind) {
            case 0:
                d72 it = (d72) $this$get;
                // Kind 0 only casts its argument and returns Unit.
                return Unit.INSTANCE;
            case 1:
                KeyEventHolder it2 = (KeyEventHolder) $this$get;
                KeyEvent keyEvent = it2.nativeEvent;
                // The native key event is mapped to a command, and the boxed result is true only
                // for copy or cut.
                KeyAction action = WidgetDefaults.keyMapping.commandFor(keyEvent);
                return action == KeyAction.COPY || action == KeyAction.CUT;
            case 2:
                long it3 = ColorValue.unbox($this$get);
                // The color is converted into ColorSpaceRegistry.vectorSpace before its channels
                // are read, so the vector holds components in that space rather than the source
                // space.
                long packedColor = Color.convert(it3, ColorSpaceRegistry.vectorSpace);
                float red = Color.redOf(packedColor);
                float green = Color.greenOf(packedColor);
                float blue = Color.blueOf(packedColor);
                float alpha = Color.alphaOf(packedColor);
                // ColorVector4 takes alpha first, then red, green and blue.
                return new ColorVector4(alpha, red, green, blue);
            case 3:
                ((Number) $this$get).intValue();
                return null;
            case 4:
                // Boolean.FALSE gives black with all four channels zero, packed in the fallback
                // space. Any other argument must be an Integer, whose bits go into the upper 32
                // bits of the long; e.g. 5 becomes 5L << 32 with the lower half zero. Boolean.TRUE
                // or any other non-Integer throws ClassCastException.
                Color it5 = Intrinsics.areEqual($this$get, Boolean.FALSE) ? ColorValue.box(ColorLerp.packArgb(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.fallbackSpace)) : ColorValue.box(((long) ((Integer) $this$get).intValue()) << 32);
                return it5;
            case 5:
                CompositionLocalAccessorScope it6 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey = AnimationDefaults.defaultSpec;
                // Kinds 5 to 9 read the value under AnimationDefaults.defaultSpec and treat it as
                // the view.
                View view = (p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it6, localKey);
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        return context;
                    }
                }
                // A missing view or context is reported by name. If reportMissing returns, throw
                // null raises a NullPointerException, so this case never returns null.
                LocalErrors.reportMissing("LocalContext");
                throw null;
            case 6:
                CompositionLocalAccessorScope it7 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey2 = AnimationDefaults.defaultSpec;
                p6 owner = (p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it7, localKey2);
                if (owner != null) {
                    ViewContextHolder composeViewContext = owner.getComposeViewContext();
                    if (composeViewContext != null) {
                        // Kinds 6 and 7 take a cache from the view's compose context and fail the
                        // same way when either the view or that context is absent.
                        return composeViewContext.imageVectorCache;
                    }
                }
                LocalErrors.reportMissing("LocalImageVectorCache");
                throw null;
            case 7:
                CompositionLocalAccessorScope it8 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey3 = AnimationDefaults.defaultSpec;
                p6 owner2 = (p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it8, localKey3);
                if (owner2 != null) {
                    ViewContextHolder composeViewContext2 = owner2.getComposeViewContext();
                    if (composeViewContext2 != null) {
                        return composeViewContext2.resourceIdCache;
                    }
                }
                LocalErrors.reportMissing("LocalResourceIdCache");
                throw null;
            case 8:
                CompositionLocalAccessorScope it9 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey4 = AnimationDefaults.defaultSpec;
                p6 androidComposeView = (p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it9, localKey4);
                if (androidComposeView == null) {
                    LocalErrors.reportMissing("LocalView");
                    throw null;
                }
                // Unlike kind 9, a missing view here is an error rather than a null result.
                return androidComposeView;
            case 9:
                CompositionLocalAccessorScope it10 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey5 = AnimationDefaults.defaultSpec;
                p6 androidComposeView2 = (p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it10, localKey5);
                // Kind 9 is the only lookup here that may return null, which it does when no view
                // is present.
                return androidComposeView2 != null ? androidComposeView2.getWindow$androidx_compose_ui_ui() : null;
            case 10:
                CompositionLocalAccessorScope it11 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey6 = ViewLocals.localView;
                // Kinds 10 and up read ViewLocals.localView and call one getter on it with no null
                // check, so an absent value throws NullPointerException.
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it11, localKey6)).getInputModeManager_2();
            case 11:
                CompositionLocalAccessorScope it12 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey7 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it12, localKey7)).getLayoutDirection_2();
            case 12:
                CompositionLocalAccessorScope it13 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey8 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it13, localKey8)).getLocaleList();
            case 13:
                CompositionLocalAccessorScope it14 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey9 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it14, localKey9)).getTextToolbar();
            case 14:
                CompositionLocalAccessorScope it15 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey10 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it15, localKey10)).getViewConfiguration();
            case 15:
                CompositionLocalAccessorScope it16 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey11 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it16, localKey11)).getWindowInfo();
            case 16:
                CompositionLocalAccessorScope it17 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey12 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it17, localKey12)).getTaskDispatchers();
            case 17:
                CompositionLocalAccessorScope it18 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey13 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it18, localKey13)).getAutofillTree();
            case 18:
                CompositionLocalAccessorScope it19 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey14 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it19, localKey14)).getClipboardManager();
            case 19:
                CompositionLocalAccessorScope it20 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey15 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it20, localKey15)).getClipboard();
            case 20:
                CompositionLocalAccessorScope it21 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey16 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it21, localKey16)).getGraphicsContext();
            case 21:
                CompositionLocalAccessorScope it22 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey17 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it22, localKey17)).getDensity();
            case 22:
                CompositionLocalAccessorScope it23 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey18 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it23, localKey18)).getFocusOwner();
            case 23:
                CompositionLocalAccessorScope it24 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey19 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it24, localKey19)).getFontLoader();
            case 24:
                CompositionLocalAccessorScope it25 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey20 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it25, localKey20)).getFontFamilyResolver();
            case 25:
                CompositionLocalAccessorScope it26 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey21 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it26, localKey21)).getHapticFeedBack();
            case 26:
                CompositionLocalAccessorScope it27 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey22 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it27, localKey22)).getAccessibilityManager();
            case 27:
                CompositionLocalAccessorScope it28 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey23 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it28, localKey23)).getAutofill();
            case 28:
                CompositionLocalAccessorScope it29 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey24 = ViewLocals.localView;
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it29, localKey24)).getAutofillManager();
            default:
                CompositionLocalAccessorScope it30 = (CompositionLocalAccessorScope) $this$get;
                ProvidableCompositionLocal localKey25 = ViewLocals.localView;
                // Kind 29 and any other unlisted value return the text input service.
                return ((p6) CompositionLocalConsumerModifierNodeKt.currentValueOf(it30, localKey25)).getTextInputService();
        }
    }
}
