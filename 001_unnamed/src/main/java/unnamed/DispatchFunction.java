/*
 * Applies one of several unrelated one-argument operations, chosen by the byte stored at
 * construction: formatting removal messages from Resources, producing edited Config copies,
 * styling graphics layers and drawing, and rewriting semantics text or link annotations. Both
 * fields are final and set once, so an instance always performs the same case, and invoke only
 * reads them. Each case casts target and the argument to its own types, so a mismatch surfaces as
 * a ClassCastException at call time.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntSize;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.ClipDescription;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.autofill.AutofillValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import moe.dratenix.hometint.R;

/**
 * One Transformer2 for many unrelated one-argument functions. $arity picks the case, and target is
 * cast to the type that case expects, so the byte given at construction must fit the target's
 * type. Cases 2, 3, 5 to 9, 13 to 16, 21 to 24, 27, 28 and the old default, copies of library
 * lambdas that no file builds, stand in DispatchFunctionCopies.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Case selector read by invoke; values without a case below fall through to the final return.
     */
    public final byte $arity;
    /**
     * Captured value for the chosen case, cast inside invoke to that case's expected type.
     */
    public final Object target;

    public DispatchFunction(Object obj, byte by) {
        $arity = by;
        target = obj;
    }

    /**
     * Always builds case 22 (in DispatchFunctionCopies). The second argument is not kept.
     */
    public DispatchFunction(DispatchFunction dispatchFunction, ReflectiveMapFunction reflectiveMapFunction) {
        $arity = (byte) 22;
        target = dispatchFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Result for any selector not handled in the switch.
        boolean z = true;
        Object result = null;
        Object obj2 = this.target;
        switch (this.$arity) {
            case 0: {
                Resources resources = (Resources) obj;
                // These getClass calls act as null checks: a null argument or target throws
                // NullPointerException here instead of later.
                resources.getClass();
                ConditionItem conditionItem = (ConditionItem) obj2;
                conditionItem.getClass();
                TempFilePattern tempFilePattern = SocialLinkValidator.USERNAME_REGEX;
                // The removed item is shown as the handle that SocialLinkValidator derives from
                // its kind and value, inserted into the support_removed string.
                String str = resources.getString(R.string.support_removed, SocialLinkValidator.toDisplayHandle(conditionItem.kind, conditionItem.value));
                str.getClass();
                return str;
            }
            case 1: {
                Resources resources2 = (Resources) obj;
                resources2.getClass();
                // Same message as case 0, but filled with the entry's label as it stands.
                String str = resources2.getString(R.string.support_removed, new Object[]{((TaggedEntry) obj2).label});
                str.getClass();
                return str;
            }
            // Only SnapshotMutableState is accepted. For a null value, transform is skipped and the
            // holder carries a null result.
            case 4: {
                Saver spec = (Saver) obj2;
                MutableState mutableState = (MutableState) obj;
                if (mutableState instanceof SnapshotMutableState) {
                    SnapshotMutableState observableState = (SnapshotMutableState) mutableState;
                    if (observableState.getValue() != null) {
                        Object value = observableState.getValue();
                        value.getClass();
                        result = spec.restore(value);
                    }
                    androidx.compose.runtime.SnapshotMutationPolicy record = observableState.getPolicy();
                    record.getClass();
                    result = SnapshotStateKt.mutableStateOf(result, record);
                } else {
                    CoroutineErrors.failWith("Failed requirement.");
                }
                return result;
            }
            case 10: {
                kotlin.jvm.functions.Function0 supplier = (kotlin.jvm.functions.Function0) obj2;
                ((List) obj).add((Float) supplier.invoke());
                return true;
            }
            case 11: {
                ThemeScope ruleSet = (ThemeScope) obj2;
                Config config = (Config) obj;
                config.getClass();
                // The result comes from Config.copy with the target ThemeScope as its only
                // non-default value besides the config itself.
                return Config.copy(config, null, 0.0F, null, false, null, null, ruleSet, null, false, 447);
            }
            case 12: {
                androidx.compose.ui.draw.ShadowGraphicsLayerElement drawSpec = (androidx.compose.ui.draw.ShadowGraphicsLayerElement) obj2;
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                // A shadow: elevation 3dp in pixels, the spec's shape and clip, black ambient and
                // spot colours.
                layerScope.setShadowElevation(layerScope.getDensity() * 3.0F);
                layerScope.setShape(drawSpec.getShape());
                layerScope.setClip(drawSpec.getClip());
                GraphicsLayers.setAmbientShadowColor(layerScope, -72057594037927936L);
                GraphicsLayers.setSpotShadowColor(layerScope, -72057594037927936L);
                return Unit.INSTANCE;
            }
            case 17: {
                LibraryAdd libraryAdd = (LibraryAdd) obj2;
                // libraryAdd supplies both the entry to insert and its wanted position.
                LibraryRef libraryRef = libraryAdd.library;
                Config config2 = (Config) obj;
                config2.getClass();
                List list = config2.libraries;
                search: {
                    // An empty list skips the search and goes straight to insertion; otherwise the
                    // loop stops at the first entry with the same libraryId.
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        do {
                            if (!it.hasNext()) {
                                break search;
                            }
                        } while (!Intrinsics.areEqual(((LibraryRef) it.next()).libraryId, libraryRef.libraryId));
                        // Already present: leave the config unchanged
                        return config2;
                    }
                }
                ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList(list);
                int index = libraryAdd.index;
                int size = mutableList.size();
                // The index is clamped to the end: with three libraries and index 5, the new entry
                // lands at position 3. A negative index makes ArrayList.add throw
                // IndexOutOfBoundsException.
                mutableList.add(index > size ? size : index, libraryRef);
                // The copied list, not the original, goes into the new Config.
                return Config.copy(config2, null, 0.0F, null, false, null, mutableList, null, null, false, 479);
            }
            case 18: {
                Function2 function = (Function2) obj2;
                androidx.compose.animation.core.TwoWayConverter converter = ContactComposables.VALUE_CONVERTER;
                androidx.compose.animation.core.AnimationScope valueHolder = (androidx.compose.animation.core.AnimationScope) obj;
                // The function receives the animation's current value and its velocity, turned
                // back from vector form by VALUE_CONVERTER.
                function.invoke(valueHolder.getValue(), converter.getConvertFromVector().invoke(valueHolder.getVelocityVector()));
                return Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) obj2;
                ((Float) obj).getClass();
                // The argument is ignored, and the result is always 56 dp in pixels.
                return LayoutValues.toPx(density, 56.0F);
            }
            case 20: {
                Drawable drawable = (Drawable) obj2;
                androidx.compose.ui.graphics.drawscope.DrawScope actionContext = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                androidx.compose.ui.graphics.Canvas canvas = actionContext.getDrawContext().getCanvas();
                // The draw size is packed in one long: the upper 32 bits hold the width's float
                // bits and the lower 32 bits the height's. Each is truncated to int, so a 120.7 by
                // 48.2 area gives bounds from 0,0 to 120,48.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (DrawScopeCalls.getSize(actionContext) >> 32)),
                        (int) Float.intBitsToFloat((int) (DrawScopeCalls.getSize(actionContext) & 4294967295L)));
                // The Drawable draws straight onto the platform canvas behind the Compose canvas.
                drawable.draw(androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 25: {
                CharSequence charSequence = (CharSequence) obj2;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                AnnotatedString parsedText = null;
                if (charSequence instanceof AnnotatedString) {
                    parsedText = (AnnotatedString) charSequence;
                }
                // A plain CharSequence is wrapped as an AnnotatedString with no spans; an
                // AnnotatedString is used as is, keeping its styles.
                AnnotatedString text = parsedText == null ? new AnnotatedString(charSequence.toString(), CollectionsKt.emptyList()) : parsedText;
                // The text property is set to a one-element list holding this text.
                receiver.set(SemanticsProperties.INSTANCE.getText(), CollectionsKt.listOf(text));
                return Unit.INSTANCE;
            }
            case 26: {
                TextLinkStyles edit = (TextLinkStyles) obj2;
                AnnotatedString.Range selectionState = (AnnotatedString.Range) obj;
                LinkAnnotation span = (LinkAnnotation) selectionState.getItem();
                // The styles are attached only to a link with no styles yet. Otherwise the range
                // is returned unchanged.
                if (span instanceof LinkAnnotation.Url) {
                    LinkAnnotation.Url plainSpan = (LinkAnnotation.Url) span;
                    if (plainSpan.getStyles() == null) {
                        // Only the styles change; URL, listener, range and tag are carried over.
                        return selectionState.copy(new LinkAnnotation.Url(plainSpan.getUrl(), edit, plainSpan.getLinkInteractionListener()), selectionState.getStart(), selectionState.getEnd(), selectionState.getTag());
                    }
                }
                if (span instanceof LinkAnnotation.Clickable) {
                    LinkAnnotation.Clickable actionSpan = (LinkAnnotation.Clickable) span;
                    if (actionSpan.getStyles() == null) {
                        return selectionState.copy(new LinkAnnotation.Clickable(actionSpan.getTag(), edit, actionSpan.getLinkInteractionListener()), selectionState.getStart(), selectionState.getEnd(), selectionState.getTag());
                    }
                }
                // Reached for already-styled links and for link kinds other than Url and
                // Clickable.
                return selectionState;
            }
        }
        // Any selector not matched above returns true without using target or the argument.
        return z;
    }
}
