/*
 * Two callbacks share this class, chosen by the constructor used. Kind 0 clears firstState and,
 * when the captured label is non-null, launches a ResourceUpdateTask in the captured scope with
 * the input string and the captured context, counter, resources and snackbar host. Kind 1 runs as
 * a placement block: it picks a target of 1 or 0 from the menu item ruler and keeps an Animatable
 * in each of firstState and secondState moving toward that target with its own spec. It places the
 * box through an alpha layer only while the second Animatable's value is non-zero. Both kinds
 * return Unit.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.internal.FloatCompanionObject;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;

/**
 * kind is fixed by the constructor used. Kind 0 starts a resource update for an input string, and
 * kind 1 places a box while fading it. The fields mean different things for each kind. Kind 0 is
 * the community screen's name dialog save (the name the dialog hands on, saved on the source as the
 * account's display name); kind 1 material3's FAB menu item placement.
 */
public final class ThemeUpdateLambda implements Function1 {
    public final byte kind;
    public final Object subject;
    public final MutableState firstState;
    public final CoroutineScope scope;
    public final Object primary;
    public final MutableState secondState;
    public final Object secondary;
    public final Object extra;

    /**
     * In the kind 0 constructor, the scope, context, snackbar host, resources and counter fill the
     * shared fields, with the counter stored in secondState and the resources in secondary.
     */
    public ThemeUpdateLambda(MutableState firstState, String subject, CoroutineScope scope, Context primary, androidx.compose.material3.SnackbarHostState extra, Resources secondary, MutableIntState secondState) {
        this.kind = 0;
        this.subject = subject;
        this.scope = scope;
        this.firstState = firstState;
        this.primary = primary;
        this.secondState = secondState;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object secondary = this.secondary;
        MutableState secondState = this.secondState;
        Object primary = this.primary;
        MutableState firstState = this.firstState;
        Object subject = this.subject;
        switch (id) {
            case 0:
                {
                    String label = (String) subject;
                    Context context = (Context) primary;
                    MutableIntState counter = (MutableIntState) secondState;
                    Resources resources = (Resources) secondary;
                    androidx.compose.material3.SnackbarHostState inspector = (androidx.compose.material3.SnackbarHostState) extra;
                    String input = (String) obj;
                    input.getClass();
                    // firstState is cleared on every call, whether or not an update is launched.
                    firstState.setValue(null);
                    // A null label launches nothing, though the input is still null-checked above.
                    if (label != null) {
                        CoroutineScope scope = this.scope;
                        // launch returns at once, so the update runs in the scope after this call
                        // has returned Unit.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResourceUpdateTask(context, label, input, counter, resources, scope, inspector, null));
                    }
                    return unit;
                }
            default:
                {
                    Placeable layoutBox = (Placeable) subject;
                    FiniteAnimationSpec firstSpec = (FiniteAnimationSpec) primary;
                    FiniteAnimationSpec secondSpec = (FiniteAnimationSpec) secondary;
                    MutableState visibleState = (MutableState) extra;
                    Placeable.PlacementScope placer = (Placeable.PlacementScope) obj;
                    // This is the Float converter for any Animatable created below.
                    TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                    float target;
                    // The target is 1 when the menu's item ruler (material3's private MenuItemRuler)
                    // gives 0 or less, otherwise 0.
                    if (placer.current(FabMenuMotion.menuItemRuler(), Float.POSITIVE_INFINITY) <= 0.0F) {
                        target = 1.0F;
                    } else {
                        target = 0.0F;
                    }
                    Animatable floatSource = (Animatable) firstState.getValue();
                    CoroutineScope coroutineScope = this.scope;
                    // An existing Animatable is reused and animated only when its target differs,
                    // so placement passes with an unchanged target start nothing; a target of 1
                    // followed by a new target of 1 launches no animation.
                    if (floatSource != null) {
                        if (((Number) floatSource.getTargetValue()).floatValue() != target) {
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FabMenuMotion.animateTo(floatSource, target, firstSpec));
                        }
                    } else {
                        Float boxed = target;
                        // A new Animatable starts at the target itself, so the first placement
                        // shows the end state without animating.
                        floatSource = new Animatable(boxed, converter, null, "Animatable");
                    }
                    // The Animatable is stored back so the next placement pass finds it.
                    firstState.setValue(floatSource);
                    Animatable floatSource2 = (Animatable) secondState.getValue();
                    if (floatSource2 != null) {
                        if (((Number) floatSource2.getTargetValue()).floatValue() != target) {
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FabMenuMotion.animateTo(floatSource2, target, secondSpec));
                        }
                    } else {
                        Float boxed = target;
                        floatSource2 = new Animatable(boxed, converter, null, "Animatable");
                    }
                    secondState.setValue(floatSource2);
                    // Visibility follows the second Animatable's current value, not its target, so
                    // while it fades toward 0 the box keeps being placed until the value reaches
                    // exactly 0.
                    visibleState.setValue(!(((Number) floatSource2.getValue()).floatValue() == 0.0F));
                    if ((Boolean) visibleState.getValue()) {
                        // The layer's alpha comes only from the second Animatable.
                        placer.placeWithLayer(layoutBox, 0, 0, 0.0f, FabMenuMotion.alphaLayer(floatSource2));
                    }
                    return unit;
                }
        }
    }

    /**
     * In the kind 1 constructor, the two animation specs go to primary and secondary, and the
     * visibility state goes to extra.
     */
    public ThemeUpdateLambda(Placeable subject, MutableState firstState, CoroutineScope scope, FiniteAnimationSpec primary, MutableState secondState, FiniteAnimationSpec secondary, MutableState extra) {
        this.kind = 1;
        this.subject = subject;
        this.firstState = firstState;
        this.scope = scope;
        this.primary = primary;
        this.secondState = secondState;
        this.secondary = secondary;
        this.extra = extra;
    }
}
