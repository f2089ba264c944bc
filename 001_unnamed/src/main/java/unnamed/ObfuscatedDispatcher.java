/*
 * Serves as a single Function1 type for many unrelated callbacks: the kind fixed at construction
 * picks a branch, and target is the captured value that branch works on. Some branches set
 * graphics-layer properties, some write attributes into an XmlElement, and some return an edited
 * copy of a Config. Two feed a drag delta into a lazy grid or list state and return the part
 * consumed. Several branches reach private library members by name through LibraryInternals.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.ObjectList;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.unit.IntSize;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.app.Dialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Runs one of several small actions chosen by kind, applied to target and the argument p. Each
 * kind casts target and p to its own types, so a kind paired with the wrong target throws
 * ClassCastException in run. Kinds 4, 8, 16, 17, 18, 28 and the default (29), copies of library
 * lambdas that no program file builds, stand in the "Copies" file beside this one; any kind without
 * a branch throws.
 */
public final class ObfuscatedDispatcher implements Function1 {
    public final byte kind;
    public final Object target;

    /**
     * Stores kind and target unchecked; the branch chosen by kind decides what type target must
     * have.
     */
    public ObfuscatedDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Fixes the kind at 27, whose branch calls release(null) on the handle; the binder argument is
     * not stored.
     */
    public ObfuscatedDispatcher(ReleaseHandle releaseHandle, Binder2 binder) {
        this.kind = (byte) 27;
        this.target = releaseHandle;
    }

    @Override
    public final Object invoke(Object p) {
        Object result;
        switch (this.kind) {
            case 0:
                // The target is a one-argument lambda (ByteLimit is the shrunk name of such lambdas;
                // its `check` is `invoke`).
                Function1 byteLimit = (Function1) this.target;
                IntSize packedOffset = (IntSize) p;
                // The high 32 bits of packed go to the lambda.
                byteLimit.invoke(Integer.valueOf((int) (packedOffset.getPackedValue() >> 32)));
                // Keeps the low 32 bits and zeroes the high half. For example, 0x0000000500000007
                // hands on 5 and returns 0x0000000000000007.
                return LayoutValues.intOffset(((0 & 4294967295L) << 32) | (((int) (packedOffset.getPackedValue() & 4294967295L)) & 4294967295L));
            case 1:
                // A graphics layer's alpha from an animated float state (FloatAnimation's valueState
                // is the infinite transition's animation state, as in FloatStateHolder), as kind 3
                // does from an Animatable.
                androidx.compose.runtime.State floatAnimation = (androidx.compose.runtime.State) this.target;
                ((GraphicsLayerScope) p).setAlpha(((Number) floatAnimation.getValue()).floatValue());
                result = Unit.INSTANCE;
                break;
            case 2:
                // A graphics layer, as kinds 1 and 3 (DrawScope is GraphicsLayerScope, Brush the
                // layer's Shape, the state's size its density): a 6 dp shadow, the shape, clipped.
                androidx.compose.ui.graphics.Shape brush = (androidx.compose.ui.graphics.Shape) this.target;
                GraphicsLayerScope drawScope = (GraphicsLayerScope) p;
                // The elevation is six times the density, set before the shape and the clip flag.
                drawScope.setShadowElevation(drawScope.getDensity() * 6.0f);
                drawScope.setShape(brush);
                drawScope.setClip(true);
                result = Unit.INSTANCE;
                break;
            case 3:
                Animatable floatSource = (Animatable) this.target;
                ((GraphicsLayerScope) p).setAlpha(((Number) floatSource.getValue()).floatValue());
                result = Unit.INSTANCE;
                break;
            case 5:
                androidx.compose.ui.text.font.FontFamily.Resolver reducer = (androidx.compose.ui.text.font.FontFamily.Resolver) this.target;
                androidx.compose.ui.text.font.TypefaceRequest reducerState = (androidx.compose.ui.text.font.TypefaceRequest) p;
                // The font resolver's default typeface: the request resolved again with a null
                // font family and its weight, style and synthesis kept. Only the typeface is returned.
                return UiToolkit.defaultTypeface(reducer, reducerState.getFontWeight(), (Integer) LibraryInternals.field(reducerState, "fontStyle"), (Integer) LibraryInternals.field(reducerState, "fontSynthesis"));
            case 6:
                // compose-ui's GlobalSnapshotManager write observer: its `sent` flag is static, so it
                // is shared by every kind-6 instance, not held per target.
                kotlinx.coroutines.channels.SendChannel lifecycle = (kotlinx.coroutines.channels.SendChannel) this.target;
                // Only the first caller to claim the flag sends
                if (((java.util.concurrent.atomic.AtomicBoolean) LibraryInternals.call("androidx.compose.ui.platform.GlobalSnapshotManager", "access$getSent$p")).compareAndSet(false, true)) {
                    Results.trySend(lifecycle, Unit.INSTANCE);
                }
                result = Unit.INSTANCE;
                break;
            case 7:
                androidx.compose.ui.platform.GraphicsLayerOwnerLayer modifier2 = (androidx.compose.ui.platform.GraphicsLayerOwnerLayer) this.target;
                androidx.compose.ui.graphics.drawscope.DrawScope actionContext = (androidx.compose.ui.graphics.drawscope.DrawScope) p;
                androidx.compose.ui.graphics.Canvas canvas = actionContext.getDrawContext().getCanvas();
                // The layer's drawBlock is private and read by name on each call. When it is null
                // nothing is drawn; otherwise it receives this draw's canvas and graphics layer.
                Function2 function2 = (Function2) LibraryInternals.field(modifier2, "drawBlock");
                if (function2 != null) {
                    function2.invoke(canvas, actionContext.getDrawContext().getGraphicsLayer());
                }
                result = Unit.INSTANCE;
                break;
            case 9:
                MutableFallback mutableFallback = (MutableFallback) this.target;
                XmlElement svgElement = (XmlElement) p;
                svgElement.getClass();
                ArrayList sources = mutableFallback.sources;
                int sourceCount = sources.size();
                int i5 = 0;
                // Each source string becomes an attribute named img1, img2 and so on, numbered
                // from 1 in list order: sources a and b give img1 = a and img2 = b, and an empty
                // list adds none.
                for (int position = 0; position < sourceCount; position++) {
                    Object next = sources.get(position);
                    int i6 = i5 + 1;
                    // i5 goes negative only once the count overflows int, and that case throws
                    // before anything is written.
                    if (i5 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    svgElement.addRawStringAttribute("img" + i6, (String) next);
                    i5 = i6;
                }
                result = Unit.INSTANCE;
                break;
            case 10:
                ClockTag widgetConfig = (ClockTag) this.target;
                XmlElement layerElement = (XmlElement) p;
                layerElement.getClass();
                // The attribute names differ from the tag's fields: hourIndex is written as
                // hourLayerIndex and hour as defaultHour, with the minute and second pairs named
                // the same way.
                layerElement.addRawStringAttribute("drawable", widgetConfig.drawable);
                layerElement.addRawIntAttribute("hourLayerIndex", widgetConfig.hourIndex);
                layerElement.addRawIntAttribute("minuteLayerIndex", widgetConfig.minuteIndex);
                layerElement.addRawIntAttribute("secondLayerIndex", widgetConfig.secondIndex);
                layerElement.addRawIntAttribute("defaultHour", widgetConfig.hour);
                layerElement.addRawIntAttribute("defaultMinute", widgetConfig.minute);
                layerElement.addRawIntAttribute("defaultSecond", widgetConfig.second);
                result = Unit.INSTANCE;
                break;
            case 11:
                // compose-ui's InputMethodSession (package-private): a connection it handed out
                // was closed.
                Object observerRegistry2 = this.target;
                androidx.compose.ui.text.input.NullableInputConnectionWrapper session = (androidx.compose.ui.text.input.NullableInputConnectionWrapper) p;
                // The connection's delegate is closed and cleared even when it is not in the
                // session's list.
                session.disposeDelegate();
                androidx.compose.runtime.collection.MutableVector objectList2 = (androidx.compose.runtime.collection.MutableVector) LibraryInternals.field(observerRegistry2, "connections");
                Object[] objArr2 = objectList2.content;
                int i7 = objectList2.getSize();
                int i8 = 0;
                // A linear search compares each weak reference's referent with the connection. A
                // cleared reference yields null and never matches, and -1 means no entry held this
                // connection.
                while (true) {
                    if (i8 >= i7) {
                        i8 = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((java.lang.ref.WeakReference) objArr2[i8]).get(), session)) {
                        break;
                    }
                    i8++;
                }
                if (i8 >= 0) {
                    objectList2.removeAt(i8);
                }
                // The session's all-closed callback fires whenever the list is empty afterwards,
                // including when nothing was removed.
                if (objectList2.getSize() == 0) {
                    ((Function0) LibraryInternals.field(observerRegistry2, "onAllConnectionsClosed")).invoke();
                }
                result = Unit.INSTANCE;
                break;
            case 12:
                ThemeOverride themeOverride = (ThemeOverride) this.target;
                Config config = (Config) p;
                config.getClass();
                Map map = config.rules;
                // Each override edits a copy of config's map: a null value removes the key, and
                // any other value adds or replaces it. Rules a = X, b = Y with overrides a = null,
                // c = Z give b = Y, c = Z.
                Map linkedHashMap = new LinkedHashMap(map);
                for (Object obj3 : themeOverride.rules.entrySet()) {
                    String str = (String) ((Map.Entry) obj3).getKey();
                    AppRule appRule = (AppRule) ((Map.Entry) obj3).getValue();
                    if (appRule == null) {
                        linkedHashMap.remove(str);
                    } else {
                        linkedHashMap.put(str, appRule);
                    }
                }
                Map map2 = config.colorRules;
                Map linkedHashMap2 = new LinkedHashMap(map2);
                // Color rules merge by the same rule, where null removes and anything else
                // overwrites.
                for (Object obj4 : themeOverride.colorRules.entrySet()) {
                    String str2 = (String) ((Map.Entry) obj4).getKey();
                    ColorRule colorRule = (ColorRule) ((Map.Entry) obj4).getValue();
                    if (colorRule == null) {
                        linkedHashMap2.remove(str2);
                    } else {
                        linkedHashMap2.put(str2, colorRule);
                    }
                }
                // Only the two merged maps are new; config's own maps were copied before editing,
                // so they are left as they were.
                result = Config.copy(config, null, 0.0f, null, false, linkedHashMap, null, null, linkedHashMap2, false, 367);
                break;
            case 13:
                JSONObject jSONObject = (JSONObject) this.target;
                String str3 = (String) p;
                str3.getClass();
                // A missing key and an explicit JSON null both give null. Other values come back
                // through optString as text, so a stored 5 returns "5".
                if (!jSONObject.has(str3) || jSONObject.isNull(str3)) {
                    return null;
                }
                return jSONObject.optString(str3);
            case 14:
                // Hands the index on to the target lambda (`Selector.select` is a Function1's invoke).
                return ((Function1) this.target).invoke((Integer) p);
            case 15:
                // foundation's LazyGridState scroll (its ScrollableState's onScroll; the pending
                // scroll, the approach result, the prefetch scope and strategy, the placement
                // invalidator and the remeasurement are private).
                androidx.compose.foundation.lazy.grid.LazyGridState dragState = (androidx.compose.foundation.lazy.grid.LazyGridState) this.target;
                kotlin.Lazy provider = (kotlin.Lazy) LibraryInternals.field(dragState, "prefetchScope$delegate");
                boolean z2 = dragState.getPrefetchingEnabled$androidx_compose_foundation_foundation();
                // The drag delta is negated on entry and the consumed amount is negated again on
                // return, so the state works in the opposite sign to p.
                float floatValue = -((Float) p).floatValue();
                // At an edge that cannot move in the delta's direction nothing is consumed, and
                // -0.0 is returned before the pending scroll is touched; a zero delta passes on.
                if (floatValue < 0.0f && !dragState.getCanScrollBackward() || floatValue > 0.0f && !dragState.getCanScrollForward()) {
                    return -0.0f;
                }
                // The pending scroll must be within half a pixel on entry; otherwise the drag is
                // refused through Preconditions2.throwIllegalState.
                if (!(Math.abs(dragState.getScrollToBeConsumed$androidx_compose_foundation_foundation()) <= 0.5f)) {
                    Preconditions2.throwIllegalState("entered drag with non-zero pending scroll");
                }
                LibraryInternals.setField(dragState, "scrollToBeConsumed", dragState.getScrollToBeConsumed$androidx_compose_foundation_foundation() + floatValue);
                // Totals of half a pixel or less wait for later drags. Larger ones are rounded to
                // whole pixels for the shift, so pending 3.6 shifts by 4.
                if (Math.abs(dragState.getScrollToBeConsumed$androidx_compose_foundation_foundation()) > 0.5f) {
                    float f = dragState.getScrollToBeConsumed$androidx_compose_foundation_foundation();
                    int round = MathKt.roundToInt(f);
                    androidx.compose.foundation.lazy.grid.LazyGridMeasureResult textLayoutLine = null;
                    // The current measure result is shifted without measuring; null means the
                    // shift cannot be done that way.
                    androidx.compose.foundation.lazy.grid.LazyGridMeasureResult shiftBy = ((androidx.compose.foundation.lazy.grid.LazyGridMeasureResult) dragState.getLayoutInfoState$androidx_compose_foundation_foundation().getValue()).copyWithScrollDeltaWithoutRemeasure(round, !dragState.getHasLookaheadOccurred$androidx_compose_foundation_foundation());
                    if (shiftBy != null) {
                        androidx.compose.foundation.lazy.grid.LazyGridMeasureResult textLayoutLine2 = dragState.getApproachLayoutInfo$androidx_compose_foundation_foundation();
                        // When an approach result exists it must shift too; if it cannot, the whole
                        // shift is dropped and handled as a failure below.
                        if (textLayoutLine2 != null) {
                            androidx.compose.foundation.lazy.grid.LazyGridMeasureResult shiftBy2 = textLayoutLine2.copyWithScrollDeltaWithoutRemeasure(round, true);
                            if (shiftBy2 != null) {
                                LibraryInternals.setField(dragState, "approachLayoutInfo", shiftBy2);
                                textLayoutLine = shiftBy;
                            }
                        } else {
                            textLayoutLine = shiftBy;
                        }
                    }
                    if (textLayoutLine != null) {
                        // The shifted result is applied, and the placement invalidator is set so
                        // items are placed again at their new offsets.
                        dragState.applyMeasureResult$androidx_compose_foundation_foundation(textLayoutLine, dragState.getHasLookaheadOccurred$androidx_compose_foundation_foundation(), true);
                        ((androidx.compose.runtime.MutableState) LibraryInternals.field(dragState, "placementScopeInvalidator")).setValue(Unit.INSTANCE);
                        // This is how much of the accumulated scroll the update used up, measured
                        // as the fall in the pending scroll.
                        float f2 = f - dragState.getScrollToBeConsumed$androidx_compose_foundation_foundation();
                        androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy callback = (androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy) LibraryInternals.invoke(dragState, "getPrefetchStrategy");
                        // The strategy is told about the scroll only when prefetching is enabled
                        // and a strategy exists.
                        if (callback != null && z2) {
                            callback.onScroll((androidx.compose.foundation.lazy.grid.LazyGridPrefetchScope) provider.getValue(), f2, textLayoutLine);
                        }
                    } else {
                        // Without a cheap shift the grid is measured again.
                        androidx.compose.ui.layout.Remeasurement job = (androidx.compose.ui.layout.Remeasurement) LibraryInternals.field(dragState, "remeasurement");
                        if (job != null) {
                            job.forceRemeasure();
                        }
                        // After the forced remeasure, the consumed part is again the fall in the
                        // pending scroll, and the strategy receives the fresh layout info.
                        float f3 = f - dragState.getScrollToBeConsumed$androidx_compose_foundation_foundation();
                        androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo currentLine = dragState.getLayoutInfo();
                        androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy callback2 = (androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy) LibraryInternals.invoke(dragState, "getPrefetchStrategy");
                        if (callback2 != null && z2) {
                            callback2.onScroll((androidx.compose.foundation.lazy.grid.LazyGridPrefetchScope) provider.getValue(), f3, currentLine);
                        }
                    }
                }
                // When at most half a pixel is left, the whole delta counts as consumed and the
                // remainder stays pending. Otherwise the leftover is taken out and pending is
                // reset: p 10 gives delta -10, and with -3 left, -10 - (-3) = -7, so 7 is
                // returned.
                if (Math.abs(dragState.getScrollToBeConsumed$androidx_compose_foundation_foundation()) <= 0.5f) {
                    return -floatValue;
                }
                floatValue -= dragState.getScrollToBeConsumed$androidx_compose_foundation_foundation();
                LibraryInternals.setField(dragState, "scrollToBeConsumed", 0.0f);
                return -floatValue;
            case 19:
                // foundation's LazyListState scroll (its ScrollableState's onScroll; the pending
                // scroll, the approach result, the prefetch scope and strategy, the placement
                // invalidator and the remeasurement are private).
                androidx.compose.foundation.lazy.LazyListState dragStateFloat = (androidx.compose.foundation.lazy.LazyListState) this.target;
                // Unlike the grid's lazily created scope, the list's prefetch scope is a plain
                // field, read once per call.
                androidx.compose.foundation.lazy.LazyListPrefetchScope lazyItemInfoAdapter = (androidx.compose.foundation.lazy.LazyListPrefetchScope) LibraryInternals.field(dragStateFloat, "prefetchScope");
                boolean z3 = dragStateFloat.getPrefetchingEnabled$androidx_compose_foundation_foundation();
                // Same steps as kind 15, but over a list, and it asks for high-priority prefetch first.
                float floatValue2 = -((Float) p).floatValue();
                if (floatValue2 < 0.0f && !dragStateFloat.getCanScrollBackward() || floatValue2 > 0.0f && !dragStateFloat.getCanScrollForward()) {
                    return -0.0f;
                }
                if (!(Math.abs(dragStateFloat.getScrollToBeConsumed$androidx_compose_foundation_foundation()) <= 0.5f)) {
                    Preconditions2.throwIllegalState("entered drag with non-zero pending scroll");
                }
                // The flag is set to true before the delta is added and is not cleared in this
                // branch.
                LibraryInternals.setField(dragStateFloat, "executeRequestsInHighPriorityMode", true);
                LibraryInternals.setField(dragStateFloat, "scrollToBeConsumed", dragStateFloat.getScrollToBeConsumed$androidx_compose_foundation_foundation() + floatValue2);
                if (Math.abs(dragStateFloat.getScrollToBeConsumed$androidx_compose_foundation_foundation()) > 0.5f) {
                    float f4 = dragStateFloat.getScrollToBeConsumed$androidx_compose_foundation_foundation();
                    // Math.round rounds half up: pending 2.5 shifts by 3, and pending -2.5 by -2.
                    int round2 = Math.round(f4);
                    androidx.compose.foundation.lazy.LazyListMeasureResult page = null;
                    androidx.compose.foundation.lazy.LazyListMeasureResult shiftBy3 = ((androidx.compose.foundation.lazy.LazyListMeasureResult) dragStateFloat.getLayoutInfoState$androidx_compose_foundation_foundation().getValue()).copyWithScrollDeltaWithoutRemeasure(round2, !dragStateFloat.getHasLookaheadOccurred$androidx_compose_foundation_foundation());
                    if (shiftBy3 != null) {
                        androidx.compose.foundation.lazy.LazyListMeasureResult page2 = dragStateFloat.getApproachLayoutInfo$androidx_compose_foundation_foundation();
                        if (page2 != null) {
                            androidx.compose.foundation.lazy.LazyListMeasureResult shiftBy4 = page2.copyWithScrollDeltaWithoutRemeasure(round2, true);
                            if (shiftBy4 != null) {
                                LibraryInternals.setField(dragStateFloat, "approachLayoutInfo", shiftBy4);
                                page = shiftBy3;
                            }
                        } else {
                            page = shiftBy3;
                        }
                    }
                    if (page != null) {
                        dragStateFloat.applyMeasureResult$androidx_compose_foundation_foundation(page, dragStateFloat.getHasLookaheadOccurred$androidx_compose_foundation_foundation(), true);
                        ((androidx.compose.runtime.MutableState) LibraryInternals.field(dragStateFloat, "placementScopeInvalidator")).setValue(Unit.INSTANCE);
                        float f6 = f4 - dragStateFloat.getScrollToBeConsumed$androidx_compose_foundation_foundation();
                        androidx.compose.foundation.lazy.LazyListPrefetchStrategy painter = (androidx.compose.foundation.lazy.LazyListPrefetchStrategy) LibraryInternals.invoke(dragStateFloat, "getPrefetchStrategy");
                        if (painter != null && z3) {
                            painter.onScroll(lazyItemInfoAdapter, f6, page);
                        }
                    } else {
                        // Without a cheap shift the list is measured again.
                        androidx.compose.ui.layout.Remeasurement job2 = (androidx.compose.ui.layout.Remeasurement) LibraryInternals.field(dragStateFloat, "remeasurement");
                        if (job2 != null) {
                            job2.forceRemeasure();
                        }
                        float f7 = f4 - dragStateFloat.getScrollToBeConsumed$androidx_compose_foundation_foundation();
                        androidx.compose.foundation.lazy.LazyListLayoutInfo currentPage = dragStateFloat.getLayoutInfo();
                        androidx.compose.foundation.lazy.LazyListPrefetchStrategy painter2 = (androidx.compose.foundation.lazy.LazyListPrefetchStrategy) LibraryInternals.invoke(dragStateFloat, "getPrefetchStrategy");
                        if (painter2 != null && z3) {
                            painter2.onScroll(lazyItemInfoAdapter, f7, currentPage);
                        }
                    }
                }
                // This is the grid's leftover rule written as one condition: pending scroll beyond
                // half a pixel is subtracted from the delta and then reset to 0.
                if (!(Math.abs(dragStateFloat.getScrollToBeConsumed$androidx_compose_foundation_foundation()) <= 0.5f)) {
                    floatValue2 -= dragStateFloat.getScrollToBeConsumed$androidx_compose_foundation_foundation();
                    LibraryInternals.setField(dragStateFloat, "scrollToBeConsumed", 0.0f);
                }
                return -floatValue2;
            case 20:
                // The target is an optional predicate lambda (`Predicate.test` is a Function1's
                // invoke); a null predicate accepts every value.
                Function1 predicate = (Function1) this.target;
                return predicate != null ? predicate.invoke(p) : Boolean.TRUE;
            case 21:
                CommitRequest request = (CommitRequest) this.target;
                Config config2 = (Config) p;
                config2.getClass();
                List list = config2.libraries;
                // If no library in the list matches the request's id, config is returned unchanged.
                if (list == null || !list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    do {
                        if (!it2.hasNext()) {
                            return config2;
                        }
                    } while (!Intrinsics.areEqual(((LibraryRef) it2.next()).libraryId, request.library.libraryId));
                    // Each request entry pairs a new value with an expected one. It applies only
                    // when the config still holds the expected value, and a null new value removes
                    // the key. Current a = X with a = (Y, X) becomes Y, while a = (Y, Z) leaves X.
                    Map map3 = config2.rules;
                    Map linkedHashMap3 = new LinkedHashMap(map3);
                    LibraryRef library = request.library;
                    for (Object obj5 : request.rules.entrySet()) {
                        String str4 = (String) ((Map.Entry) obj5).getKey();
                        Pair pair2 = (Pair) ((Map.Entry) obj5).getValue();
                        if (Intrinsics.areEqual(linkedHashMap3.get(str4), pair2.getSecond())) {
                            Object obj6 = pair2.getFirst();
                            if (obj6 == null) {
                                linkedHashMap3.remove(str4);
                            } else {
                                linkedHashMap3.put(str4, obj6);
                            }
                        }
                    }
                    // Color rules follow the same compare-then-set rule.
                    Map map4 = config2.colorRules;
                    Map linkedHashMap4 = new LinkedHashMap(map4);
                    for (Object obj7 : request.colorRules.entrySet()) {
                        String str5 = (String) ((Map.Entry) obj7).getKey();
                        Pair pair22 = (Pair) ((Map.Entry) obj7).getValue();
                        if (Intrinsics.areEqual(linkedHashMap4.get(str5), pair22.getSecond())) {
                            Object obj8 = pair22.getFirst();
                            if (obj8 == null) {
                                linkedHashMap4.remove(str5);
                            } else {
                                linkedHashMap4.put(str5, obj8);
                            }
                        }
                    }
                    ArrayList mergedLibraries = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    // The matching library entry is replaced by the request's in place, and list order
                    // is kept.
                    for (Object libraryItem : list) {
                        LibraryRef libraryRef = (LibraryRef) libraryItem;
                        if (Intrinsics.areEqual(libraryRef.libraryId, library.libraryId)) {
                            libraryRef = library;
                        }
                        mergedLibraries.add(libraryRef);
                    }
                    // The edited rules, the library list and the color rules go into the copy
                    // together, so a match changes all three in one result.
                    config2 = Config.copy(config2, null, 0.0f, null, false, linkedHashMap3, mergedLibraries, null, linkedHashMap4, false, 335);
                }
                return config2;
            case 22:
                File file = (File) this.target;
                String str6 = (String) p;
                str6.getClass();
                // The theme name gets the .hwt suffix inside the themes directory, so dark becomes
                // dark.hwt there. A successful move stamps the current time as last modified. A
                // failed move deletes the source file instead and leaves the destination as it
                // was.
                File file2 = new File(ThemeRepository.themesDir(), str6.concat(".hwt"));
                if (file.renameTo(file2)) {
                    file2.setLastModified(System.currentTimeMillis());
                } else {
                    file.delete();
                }
                result = Unit.INSTANCE;
                break;
            case 23:
                Choices choices = (Choices) this.target;
                int intValue = ((Integer) p).intValue();
                List list2 = choices.recentlyUpdated;
                // This gives "libraryId:timestamp" for the chosen item, and an out-of-range index throws.
                return ((Choice) list2.get(intValue)).libraryId + ":" + ((Choice) list2.get(intValue)).timestamp;
            case 24:
                Choice choice = (Choice) this.target;
                Config config3 = (Config) p;
                config3.getClass();
                Iterable iterable = config3.libraries;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Every entry with the chosen id is rewritten, the rest are kept, and the list
                // order stays the same.
                for (Object obj9 : iterable) {
                    LibraryRef libraryRef2 = (LibraryRef) obj9;
                    if (Intrinsics.areEqual(libraryRef2.libraryId, choice.libraryId)) {
                        // The mask 7340031 leaves only the ignored slot taken from the arguments,
                        // so every other field of the entry is kept: the undone update's version
                        // is ignored from now on.
                        libraryRef2 = LibraryRef.copyWith(libraryRef2, null, null, false, 0, 0, false, null, null, null, 0, null, null, null, null,
                                null, null, null, null, false, false, choice.to, null, null, 7340031);
                    }
                    arrayList.add(libraryRef2);
                }
                // The rebuilt list goes into the copy; config's own list is not edited.
                result = Config.copy(config3, null, 0.0f, null, false, null, arrayList, null, null, false, 479);
                break;
            case 25:
                Config2 activityConfig = (Config2) this.target;
                XmlElement activityElement = (XmlElement) p;
                activityElement.getClass();
                // The activity name is always written and exported is always true. Target
                // activity, enabled, theme and exclude-from-recents are written only when
                // non-null, with the theme set as a resource id.
                activityElement.addAndroidStringAttribute(ManifestAttributes.nameKey, activityConfig.name);
                String str7 = activityConfig.targetActivity;
                if (str7 != null) {
                    activityElement.addAndroidStringAttribute(ManifestAttributes.targetActivityKey, str7);
                }
                activityElement.addAndroidBooleanAttribute(ManifestAttributes.exportedKey, true);
                Boolean bool = activityConfig.enabled;
                if (bool != null) {
                    activityElement.addAndroidBooleanAttribute(ManifestAttributes.enabledKey, bool.booleanValue());
                }
                Number number = activityConfig.theme;
                if (number != null) {
                    activityElement.setResourceId(ManifestAttributes.themeKey, number.intValue());
                }
                Boolean bool2 = activityConfig.excludeFromRecents;
                if (bool2 != null) {
                    activityElement.addAndroidBooleanAttribute(ManifestAttributes.excludeFromRecentsKey, bool2.booleanValue());
                }
                // Each intent filter becomes its own intent-filter child, written by a
                // FilterWriter of kind 0, in list order.
                for (Object filter : activityConfig.intentFilters) {
                    activityElement.addChild(new FilterWriter((ListPair) filter, (byte) 0), "intent-filter");
                }
                result = Unit.INSTANCE;
                break;
            case 26:
                // compose-ui's DialogWrapper (package-private), a ComponentDialog.
                Dialog dialog = (androidx.activity.ComponentDialog) this.target;
                // The dialog is shown before the handle is built, and the returned TaskRunner of
                // kind 12 wraps that same dialog.
                dialog.show();
                return new TaskRunner(dialog, (byte) 12);
            case 27:
                ((ReleaseHandle) this.target).release(null);
                result = Unit.INSTANCE;
                break;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
        return result;
    }
}
