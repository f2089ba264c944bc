/*
 * Implements a single Kotlin one-argument function whose body is picked by the kind byte, so one
 * class serves ten unrelated callbacks. Each constructor fills six untyped fields, and invoke
 * casts them back to whatever the chosen branch expects before acting on its argument. The
 * branches cover an activity result that applies an icon rule, Compose popup, box placement and
 * draw-scope work, lazy-list screens for library statistics and release notes, writing a theme
 * pack's icons and clock, calendar and fallback images through a writer function, building
 * icon-pack XML children, and merging an updated library into a configuration. No state is shared
 * between instances, and the fields are final, so each instance always runs the same branch on the
 * same captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.activity.result.ActivityResult;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.Density;
import kotlin.math.MathKt;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Triple;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Ref;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.Rules;

/**
 * Shared callback body; {@link #kind} selects which of the actions runs.
 */
public final class MultiActionTask implements Function1 {
    public final byte kind;
    /**
     * Like the other five Object fields, its type and meaning depend on kind; invoke casts it per
     * branch, so storing the wrong type for a kind fails with a ClassCastException only when
     * invoke runs.
     */
    public final Object quaternary;
    public final Object secondary;
    public final Object label;
    public final Object primary;
    public final Object tertiary;
    public final Object extra;

    /**
     * General constructor: stores each argument in the field of the same name, so the caller must
     * place values where the chosen branch will cast them.
     */
    public MultiActionTask(Object primary, Object secondary, Object tertiary, Object label, Object quaternary, Object extra, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.label = label;
        this.quaternary = quaternary;
        this.extra = extra;
    }

    /**
     * Same as the first general constructor but takes the label first as a String; both assign all
     * seven fields, and which one is used only changes argument order.
     */
    public MultiActionTask(String label, Object primary, Object secondary, Object tertiary, Object quaternary, Object extra, byte kind) {
        this.kind = kind;
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.extra = extra;
    }

    /**
     * Builds the kind 1 callback for an activity result: the scope launches the rule work, the
     * rule may be null (scale then defaults to 1.0), and the extra text is handed to applyRule.
     */
    public MultiActionTask(CoroutineScope primary, ThemeFileManager secondary, AppRule tertiary, SnackbarHostState quaternary, String label, String extra) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.label = label;
        this.extra = extra;
    }

    /**
     * Builds the kind 3 draw callback; the density and direction to draw with go into tertiary and
     * quaternary, while the ones to restore afterwards go into extra and label respectively.
     */
    public MultiActionTask(Function1 primary, ContentDrawScope secondary, Density tertiary, LayoutDirection quaternary, Density extra, LayoutDirection label) {
        this.kind = 3;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.extra = extra;
        this.label = label;
    }

    /**
     * Builds the kind 8 configuration merge; the two ObjectRefs are written by invoke as outputs,
     * so the caller reads them after the config update has run.
     */
    public MultiActionTask(ImportResult primary, String label, List secondary, Ref.ObjectRef tertiary, Ref.ObjectRef quaternary, PackExtras extra) {
        this.kind = 8;
        this.primary = primary;
        this.label = label;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.extra = extra;
    }

    /**
     * Returns Unit for every branch except kind 0, which returns a TaskRunner, and kind 8, which
     * returns the possibly updated Config; kind 6 can also return null after its no-such-element
     * call.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // compose-ui's Popup effect: its PopupLayout is added to the window (show) before
                // its parameters are set.
                androidx.compose.ui.window.PopupLayout hostedView = (androidx.compose.ui.window.PopupLayout) this.primary;
                hostedView.show();
                hostedView.updateParameters((Function0) this.secondary, (androidx.compose.ui.window.PopupProperties) this.tertiary, (String) this.label, (LayoutDirection) this.quaternary, (Density) this.extra);
                return new TaskRunner(hostedView, (byte) 2);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.primary;
                ThemeFileManager themeFileManager = (ThemeFileManager) this.secondary;
                AppRule appRule = (AppRule) this.tertiary;
                SnackbarHostState messageHost = (SnackbarHostState) this.quaternary;
                String labelText = (String) this.label;
                String extraText = (String) this.extra;
                ActivityResult activityResult = (ActivityResult) obj;
                Intent intent = activityResult.getData();
                // A result code of -1 is Activity.RESULT_OK; a cancelled result or one without
                // data does nothing.
                if (activityResult.getResultCode() == -1 && intent != null) {
                    String stringExtra = intent.getStringExtra("file");
                    if (stringExtra != null) {
                        Rules.Kind ruleKind = Rules.Kind.FILE;
                        // A picked file keeps the scale of the rule it replaces, so an icon scaled
                        // to 0.8 stays at 0.8; with no current rule it starts at 1.0.
                        float scale = appRule != null ? appRule.scale : 1.0f;
                        String library = intent.getStringExtra("library");
                        String name = intent.getStringExtra("name");
                        IconOrigin origin = new IconOrigin("library", null, null, library, name, 6);
                        AppRule fileRule = new AppRule(ruleKind, stringExtra, null, scale, origin);
                        // applyRule is a suspend function: it runs in the picker's scope, with the
                        // "saved" text the package branch below hands on too.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launched, continuation) -> themeFileManager.applyRule(fileRule, extraText, (kotlin.coroutines.Continuation) continuation));
                    }
                    // The pack and package checks do not depend on the file branch, so an intent
                    // carrying several of these extras launches one coroutine for each.
                    String pack = intent.getStringExtra("pack");
                    String drawable = intent.getStringExtra("drawable");
                    // Both the pack and the drawable name are needed; a pack without a drawable is
                    // ignored.
                    if (pack != null && drawable != null) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsActionLambda(themeFileManager, pack, drawable, scope, messageHost, labelText, null));
                    }
                    String pkg = intent.getStringExtra("pkg");
                    if (pkg != null) {
                        // A redrawn icon (the picker's redraw mode hands its package): a redraw
                        // rule (no mode, the current rule's scale), applied as above.
                        AppRule pkgRule = new AppRule(Rules.Kind.REDRAW, pkg, null, appRule != null ? appRule.scale : 1.0f, (IconOrigin) null);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launched, continuation) -> themeFileManager.applyRule(pkgRule, extraText, (kotlin.coroutines.Continuation) continuation));
                    }
                }
                return unit;
            }
            case 2: {
                // Each placeable pairs with the measurable at the same index in the list, so the
                // list must hold at least as many entries as the array.
                Placeable[] layoutBoxArr = (Placeable[]) this.primary;
                List list = (List) this.secondary;
                MeasureScope measureScope = (MeasureScope) this.tertiary;
                // foundation's BoxMeasurePolicy.measure, several children: each placeable is
                // placed in the box (its width and height in the two IntRefs) by its measurable's
                // alignment or the policy's. The policy, its alignment and BoxKt.placeInBox are
                // not public, so they are reached by name.
                Ref.IntRef firstSize = (Ref.IntRef) this.label;
                Ref.IntRef secondSize = (Ref.IntRef) this.quaternary;
                Object measurePolicy = this.extra;
                Placeable.PlacementScope placer = (Placeable.PlacementScope) obj;
                try {
                    java.lang.reflect.Field alignmentField = measurePolicy.getClass().getDeclaredField("alignment");
                    alignmentField.setAccessible(true);
                    androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment) alignmentField.get(measurePolicy);
                    // placeInBox is looked up once per placement pass, before the loop, and is
                    // static, so it is invoked with a null receiver.
                    java.lang.reflect.Method placeInBox = androidx.compose.foundation.layout.BoxKt.class.getDeclaredMethod("placeInBox", Placeable.PlacementScope.class, Placeable.class, androidx.compose.ui.layout.Measurable.class, LayoutDirection.class, int.class, int.class, androidx.compose.ui.Alignment.class);
                    placeInBox.setAccessible(true);
                    int index = 0;
                    for (Placeable layoutBox : layoutBoxArr) {
                        placeInBox.invoke(null, placer, layoutBox, list.get(index), measureScope.getLayoutDirection(), firstSize.element, secondSize.element, alignment);
                        index++;
                    }
                } catch (ReflectiveOperationException e) {
                    // Any lookup or invocation failure, such as a renamed field or method, is
                    // rethrown unchecked so the layout pass fails instead of silently skipping
                    // children.
                    throw new IllegalStateException(e);
                }
                return unit;
            }
            case 3: {
                Function1 drawBlock = (Function1) this.primary;
                ContentDrawScope drawTarget = (ContentDrawScope) this.secondary;
                Density scaleInfo = (Density) this.tertiary;
                LayoutDirection direction = (LayoutDirection) this.quaternary;
                Density previousDensity = (Density) this.extra;
                LayoutDirection previousDirection = (LayoutDirection) this.label;
                DrawScope drawingScope = (DrawScope) obj;
                // The density and layout direction are swapped on the shared draw context before
                // the block runs, so the block measures with the new values; the finally branch
                // puts the captured previous values back even if the block throws.
                DrawContext drawContext = drawingScope.getDrawContext();
                drawContext.setDensity(scaleInfo);
                drawContext.setLayoutDirection(direction);
                try {
                    drawBlock.invoke(drawTarget);
                } finally {
                    // restore the previous drawing state
                    DrawContext restored = drawingScope.getDrawContext();
                    restored.setDensity(previousDensity);
                    restored.setLayoutDirection(previousDirection);
                }
                return unit;
            }
            case 4: {
                String str = (String) this.label;
                CoroutineScope scope = (CoroutineScope) this.primary;
                Context context = (Context) this.secondary;
                Resources resources = (Resources) this.tertiary;
                SnackbarHostState messageHost = (SnackbarHostState) this.quaternary;
                androidx.compose.runtime.MutableIntState viewState = (androidx.compose.runtime.MutableIntState) this.extra;
                Uri uri = (Uri) obj;
                // Both the label and the Uri must be present; a null Uri from the result launcher
                // leaves the screen unchanged.
                if (str != null && uri != null) {
                    // The export's coroutine is DocumentHandler's (CommunityDialogs.kt: this kind
                    // under its name there).
                    new DocumentHandler(str, scope, context, resources, messageHost, viewState, (byte) 4).invoke(uri);
                }
                return unit;
            }
            case 5: {
                String labelText = (String) this.label;
                MutableState statsState = (MutableState) this.primary;
                MutableState loadingState = (MutableState) this.secondary;
                androidx.compose.runtime.MutableIntState viewState = (androidx.compose.runtime.MutableIntState) this.tertiary;
                Context context = (Context) this.quaternary;
                String extraText = (String) this.extra;
                LazyListScope lazyListScope = (LazyListScope) obj;
                StatsInfo stats = (StatsInfo) statsState.getValue();
                // Three states: statistics not yet loaded shows a loading item, loaded but with no
                // libraries shows the empty notice, otherwise the period header and one row per
                // library follow.
                if (stats == null) {
                    BoundAction loader = new BoundAction(loadingState, viewState, (byte) 2);
                    lazyListScope.item(null, "loading", (Function3) ComposableLambdaKt.composableLambdaInstance(-426518244, true, loader));
                } else {
                    ArrayList arrayList = stats.libraryStats;
                    if (arrayList.isEmpty()) {
                        // The libraries list's empty notice, as the community screen shows it.
                        lazyListScope.item(null, "empty", LibraryDetailsScreen.messageItem(context.getString(R.string.libraries_empty)));
                    } else {
                        Pair[] periodArray = new Pair[2];
                        periodArray[0] = new Pair(7, R.string.stats_last_7);
                        periodArray[1] = new Pair(30, R.string.stats_last_30);
                        List periods = CollectionsKt.listOf(periodArray);
                        // One item more than the two periods, so three items are emitted under the
                        // periods content type.
                        int count = periods.size() + 1;
                        ComposeSwitchLambda periodSelector = new ComposeSwitchLambda(periods, stats, (byte) 5);
                        ContactComposables.itemsDefault(lazyListScope, null, count, null, "periods", ComposableLambdaKt.composableLambdaInstance(-442772720, true, periodSelector), 4);
                        // Rows are sorted with the order of kind 12, and the selector of kind 13
                        // gives each sorted row its key, so keys stay tied to rows after sorting.
                        List sorted = CollectionsKt.sortedWith(arrayList, new IconOrder((byte) 12));
                        int size = sorted.size();
                        ListItemSelector itemSelector = new ListItemSelector(sorted, (byte) 13);
                        ScreenContentLambda2 row = new ScreenContentLambda2((byte) 5, context, sorted, extraText);
                        ContactComposables.items(lazyListScope, labelText, size, itemSelector, "libraries", ComposableLambdaKt.composableLambdaInstance(1964703623, true, row));
                    }
                }
                return unit;
            }
            case 6: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.primary;
                Ref.IntRef writtenCount = (Ref.IntRef) this.secondary;
                Function1 progress = (Function1) this.tertiary;
                ArrayList previews = (ArrayList) this.label;
                PackExtras themeData = (PackExtras) this.quaternary;
                Context context = (Context) this.extra;
                Function2 writer = (Function2) obj;
                // For each package with a known target file name, writes the first of its icons
                // that can be loaded; packages without a target name or without any readable icon
                // are skipped.
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String packageName = (String) entry.getKey();
                    Iterable entries = (List) entry.getValue();
                    String targetName = HomeTintPacker.targetName(packageName);
                    if (targetName != null) {
                        // first entry whose icon can be read
                        Pair found = null;
                        for (Object item : entries) {
                            LibraryIcon candidate = (LibraryIcon) item;
                            byte[] candidateBytes = ThemeExporter.loadIconBytes(context, candidate.file, candidate.color);
                            if (candidateBytes != null) {
                                found = new Pair(candidate, candidateBytes);
                                break;
                            }
                        }
                        if (found != null) {
                            LibraryIcon changelogEntry = (LibraryIcon) found.getFirst();
                            byte[] bytes = (byte[]) found.getSecond();
                            // The writer returns whether the entry was written; only successful
                            // writes count, add previews or write color layers.
                            if ((Boolean) writer.invoke(targetName, bytes)) {
                                int written = writtenCount.element + 1;
                                writtenCount.element = written;
                                // Progress is reported only on every tenth write, for example
                                // after 10 and 20 icons but not after 15, and with the running
                                // total.
                                if (written % 10 == 0) {
                                    progress.invoke(written);
                                }
                                // At most 24 previews are kept, each decoded sampled to 192; a
                                // failed decode is skipped but still counted as written.
                                if (previews.size() < 24) {
                                    Bitmap preview = LibraryStore.decodeSampled(192, bytes);
                                    if (preview != null) {
                                        previews.add(preview);
                                    }
                                }
                                if (changelogEntry.color) {
                                    // Color icons also get their layer images, named from the
                                    // target without its .png suffix, so "clock.png" gives the
                                    // base "clock".
                                    ThemeExporter.writeLayerImages(themeData, changelogEntry.file, kotlin.text.StringsKt.removeSuffix(targetName, (CharSequence) ".png"), writer);
                                }
                            }
                        }
                    }
                }
                // Fallback images, clocks, calendars and special icons are only written when at
                // least one icon was written and extras exist; otherwise the branch ends with
                // Unit.
                if (writtenCount.element > 0 && themeData != null) {
                    Fallback background = themeData.fallback;
                    if (background != null) {
                        // At most the first 32 background names are read; names that fail to load
                        // are dropped, so numbering later counts only loaded ones.
                        Iterable names = CollectionsKt.take(background.backs, 32);
                        ArrayList backs = new ArrayList<>();
                        for (String name : (Iterable<String>) names) {
                            Bitmap loaded = ThemeRepository.loadBitmap(name);
                            if (loaded != null) {
                                backs.add(loaded);
                            }
                        }
                        String maskName = background.mask;
                        Bitmap mask;
                        if (maskName != null) {
                            mask = ThemeRepository.loadBitmap(maskName);
                        } else {
                            mask = null;
                        }
                        String uponName = background.upon;
                        Bitmap upon;
                        if (uponName != null) {
                            upon = ThemeRepository.loadBitmap(uponName);
                        } else {
                            upon = null;
                        }
                        // The output size follows the first back, else the mask, else the upon
                        // image, and is clamped to 192..512: a 100 px back gives 192, a 1024 px
                        // back gives 512, and no image at all gives 192.
                        Bitmap sizing = (Bitmap) CollectionsKt.firstOrNull(backs);
                        if (sizing == null) {
                            if (mask == null) {
                                sizing = upon;
                            } else {
                                sizing = mask;
                            }
                        }
                        int max = Math.max(sizing != null ? sizing.getWidth() : 0, 192);
                        if (max > 512) {
                            max = 512;
                        }
                        float scale = background.scale;
                        float side = max;
                        // The inner square is the scale times the side, less one, kept within
                        // 1..max: with max 192 and scale 0.8, round(153.6) is 154, inner is 153
                        // and offset is (192 - 153) / 2 = 19.
                        int inner = kotlin.ranges.RangesKt.coerceIn(MathKt.roundToInt(scale * side) - 1, 1, max);
                        int offset = (max - inner) / 2;
                        Bitmap maskBitmap = Bitmap.createBitmap(max, max, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(maskBitmap);
                        if (mask != null) {
                            // The mask is stretched over the whole square, then the four CLEAR
                            // rectangles wipe everything outside the offset..offset+inner band,
                            // 19..172 in the example above.
                            canvas.drawBitmap(BitmapUtil.normalize(mask), null, new RectF(0.0F, 0.0F, side, side), new Paint(2));
                            Paint paint = new Paint();
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                            // clear everything outside the scaled inner square
                            float start = offset;
                            float end = offset + inner;
                            canvas.drawRect(0.0F, 0.0F, side, start, paint);
                            canvas.drawRect(0.0F, end, side, side, paint);
                            canvas.drawRect(0.0F, 0.0F, start, side, paint);
                            canvas.drawRect(end, 0.0F, side, side, paint);
                        } else {
                            // Without a mask image, an opaque black square (-16777216 is
                            // 0xFF000000) covering the inner area serves as the mask on a
                            // transparent canvas.
                            float start = offset;
                            float end = offset + inner;
                            Paint paint = new Paint();
                            paint.setColor(-16777216);
                            canvas.drawRect(start, start, end, end, paint);
                        }
                        // Every loaded back is scaled to the common size before encoding, so all
                        // backgrounds, mask and border share one square size.
                        ArrayList backBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(backs, 10));
                        for (Object item : backs) {
                            Bitmap back = (Bitmap) item;
                            backBytes.add(ThemeRepository.toPngBytes(BitmapUtil.scaleBitmap(back, max)));
                        }
                        byte[] maskBytes = ThemeRepository.toPngBytes(maskBitmap);
                        Bitmap border;
                        // Without an upon image an empty transparent bitmap of the same size is
                        // written as the border, so icon_border.png is always present when a
                        // fallback exists.
                        if (upon != null) {
                            border = BitmapUtil.scaleBitmap(upon, max);
                        } else {
                            border = Bitmap.createBitmap(max, max, Bitmap.Config.ARGB_8888);
                        }
                        byte[] borderBytes = ThemeRepository.toPngBytes(border);
                        int index = 0;
                        for (Object item : backBytes) {
                            int number = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            byte[] data = (byte[]) item;
                            // Backgrounds are numbered from 1 with two digits, as
                            // icon_background_01.png, icon_background_02.png, and Locale.ROOT
                            // keeps the digits ASCII in any locale.
                            writer.invoke(String.format(Locale.ROOT, "icon_background_%02d.png",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1)), data);
                            index = number;
                        }
                        writer.invoke("icon_mask.png", maskBytes);
                        writer.invoke("icon_border.png", borderBytes);
                    }
                    // Clock and calendar keys are reduced to the text after their last slash, or
                    // the whole key if it has none, and each resulting folder is written once.
                    HashSet clockDirs = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) (Set) themeData.clocks.entrySet()) {
                        String key = (String) entry.getKey();
                        ClockState clock = (ClockState) entry.getValue();
                        String dir = kotlin.text.StringsKt.substringAfterLast(key, '/', key);
                        if (!clockDirs.contains(dir)) {
                            Iterable layers = clock.layers;
                            int minute = clock.minute;
                            ArrayList frames = new ArrayList<>();
                            // Layers whose file fails to load are dropped; each kept layer carries
                            // its role so hands can be found by role.
                            for (ClockFrame frame : (Iterable<ClockFrame>) layers) {
                                Bitmap frameBitmap = ThemeRepository.loadBitmap(frame.file);
                                Pair framePair;
                                if (frameBitmap != null) {
                                    framePair = new Pair(frame.role, frameBitmap);
                                } else {
                                    framePair = null;
                                }
                                if (framePair != null) {
                                    frames.add(framePair);
                                }
                            }
                            ArrayList hands = new ArrayList<>();
                            // For each entry in the hand-file table, the first loaded layer with
                            // that role becomes that hand's image, paired with its output file
                            // name.
                            for (Map.Entry handEntry : (Set<Map.Entry>) ThemeExporter.handFiles.entrySet()) {
                                ClockHand hand = (ClockHand) handEntry.getKey();
                                String fileName = (String) handEntry.getValue();
                                Pair match = null;
                                for (Object item : frames) {
                                    if (((Pair) item).getFirst() == hand) {
                                        match = (Pair) item;
                                        break;
                                    }
                                }
                                Triple handTriple;
                                if (match != null) {
                                    handTriple = new Triple(hand, fileName, match.getSecond());
                                } else {
                                    handTriple = null;
                                }
                                if (handTriple != null) {
                                    hands.add(handTriple);
                                }
                            }
                            // A clock with no hand layer writes nothing and its folder is not
                            // marked done, so a later key with the same folder can still be tried.
                            if (hands.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = frames.iterator();
                            if (iterator.hasNext()) {
                                Pair firstFrame = (Pair) iterator.next();
                                // The dial and hands are drawn on a square whose side is the
                                // largest width or height of any loaded layer.
                                int max = Math.max(((Bitmap) firstFrame.getSecond()).getWidth(), ((Bitmap) firstFrame.getSecond()).getHeight());
                                while (iterator.hasNext()) {
                                    Pair nextFrame = (Pair) iterator.next();
                                    int frameSize = Math.max(((Bitmap) nextFrame.getSecond()).getWidth(), ((Bitmap) nextFrame.getSecond()).getHeight());
                                    if (max < frameSize) {
                                        max = frameSize;
                                    }
                                }
                                // every layer that is not a hand belongs to the dial
                                ArrayList dialLayers = new ArrayList<>();
                                for (Object item : frames) {
                                    ClockHand part = (ClockHand) ((Pair) item).getFirst();
                                    // Dial layers are stacked in order, each stretched to the full
                                    // square with filtering, and written as the folder's
                                    // ic_deskclock_dial.png.
                                    if (part != ClockHand.HOUR && part != ClockHand.MINUTE && part != ClockHand.SECOND) {
                                        dialLayers.add(item);
                                    }
                                }
                                if (!dialLayers.isEmpty()) {
                                    Bitmap dial = Bitmap.createBitmap(max, max, Bitmap.Config.ARGB_8888);
                                    Canvas dialCanvas = new Canvas(dial);
                                    Paint paint = new Paint(2);
                                    for (Object item : dialLayers) {
                                        Bitmap layer = (Bitmap) ((Pair) item).getSecond();
                                        float side = max;
                                        dialCanvas.drawBitmap(layer, null, new RectF(0.0F, 0.0F, side, side), paint);
                                    }
                                    String dialPath = StringFormat.concatThree("dynamic_icons/", dir, "/ic_deskclock_dial.png");
                                    writer.invoke(dialPath, ThemeRepository.toPngBytes(dial));
                                }
                                for (Object item : hands) {
                                    Triple valueTriple = (Triple) item;
                                    ClockHand clockHand = (ClockHand) valueTriple.getFirst();
                                    String fileName = (String) valueTriple.getSecond();
                                    Bitmap handBitmap = (Bitmap) valueTriple.getThird();
                                    int ordinal = clockHand.ordinal();
                                    // rotation in degrees for the clock's preset time
                                    float angle = ordinal != 2 ? (ordinal != 3 ? (float) clock.second : minute) * 6.0F
                                            : clock.hour * 30.0F + minute / 2.0F;
                                    String handPath = HashCombiner.concat5("dynamic_icons/", dir, "/", fileName, ".png");
                                    // A hand that is not already the square size is stretched to
                                    // it, so every hand shares the dial's size and centre.
                                    if (handBitmap.getWidth() != max || handBitmap.getHeight() != max) {
                                        Bitmap scaled = Bitmap.createBitmap(max, max, Bitmap.Config.ARGB_8888);
                                        Canvas scaledCanvas = new Canvas(scaled);
                                        float side = max;
                                        scaledCanvas.drawBitmap(handBitmap, null, new RectF(0.0F, 0.0F, side, side), new Paint(2));
                                        handBitmap = scaled;
                                    }
                                    int rotatedSize = Math.max(handBitmap.getWidth(), handBitmap.getHeight());
                                    Bitmap rotated = Bitmap.createBitmap(rotatedSize, rotatedSize, Bitmap.Config.ARGB_8888);
                                    Canvas rotatedCanvas = new Canvas(rotated);
                                    float center = rotatedSize / 2.0F;
                                    // The canvas is turned by the negative angle about its centre
                                    // before drawing, so the hand is stored turned back from the
                                    // preset time.
                                    rotatedCanvas.rotate(-angle, center, center);
                                    rotatedCanvas.drawBitmap(handBitmap, (rotatedSize - handBitmap.getWidth()) / 2.0F,
                                            (rotatedSize - handBitmap.getHeight()) / 2.0F, new Paint(3));
                                    // the farthest opaque column from the centre decides the crop width
                                    int[] row = new int[rotatedSize];
                                    int extent = 0;
                                    for (int y = 0; y < rotatedSize; y++) {
                                        rotated.getPixels(row, 0, rotatedSize, 0, y, rotatedSize, 1);
                                        for (int x = 0; x < rotatedSize; x++) {
                                            if (Color.alpha(row[x]) != 0) {
                                                // For each opaque pixel this is twice the distance
                                                // of its centre from the middle column; with size
                                                // 100, an opaque pixel in column 60 gives |121 -
                                                // 100| = 21.
                                                extent = Math.max(extent, Math.abs((x << 1) + 1 - rotatedSize));
                                            }
                                        }
                                    }
                                    extent += 2;
                                    // Two pixels of margin are added and the width rounded down to
                                    // even and kept in 2..size: 21 + 2 = 23 gives 22, so columns
                                    // 39 to 60 are kept; a fully transparent hand gives width 2.
                                    int width = kotlin.ranges.RangesKt.coerceIn(extent / 2 << 1, 2, rotatedSize);
                                    Bitmap cropped = Bitmap.createBitmap(rotated, (rotatedSize - width) / 2, 0, width, rotatedSize);
                                    writer.invoke(handPath, ThemeRepository.toPngBytes(cropped));
                                }
                                // Only after its dial and hands are written is the folder marked,
                                // so duplicate keys mapping to the same folder are skipped.
                                clockDirs.add(dir);
                                continue;
                            }
                            CoroutineErrors.noSuchElement();
                            return null;
                        }
                    }
                    HashSet calendarDirs = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) (Set) themeData.dateBackgrounds.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        String dir = kotlin.text.StringsKt.substringAfterLast(key, '/', key);
                        if (!calendarDirs.contains(dir)) {
                            // A calendar folder is marked done only when reading succeeded and the
                            // writer accepted the file, so a failed write lets a later key for the
                            // same folder retry.
                            byte[] bytes = ThemeExporter.readBytes(value);
                            if (bytes != null && (Boolean) writer.invoke("dynamic_icons/" + dir + "/calendar_background.png", bytes)) {
                                calendarDirs.add(dir);
                            }
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) (Set) themeData.special.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        // Only keys matching the special pattern are exported; among their
                        // candidates, sorted by the order of kind 15, the first that reads is
                        // written under the key plus .png.
                        if (IconPackLoader2.specialPattern.matches2(key)) {
                            // first readable icon in sorted order
                            byte[] bytes = null;
                            for (Object item : CollectionsKt.sortedWith(value, new IconOrder((byte) 15))) {
                                String name = (String) item;
                                bytes = ThemeExporter.readIcon(context, name, ConfigJsonCodec.adaptiveFor(name));
                                if (bytes != null) {
                                    break;
                                }
                            }
                            if (bytes != null) {
                                writer.invoke(key.concat(".png"), bytes);
                            }
                        }
                    }
                    return unit;
                }
                return unit;
            }
            case 7: {
                MutableFallback iconDecor = (MutableFallback) this.primary;
                ArrayList items = (ArrayList) this.secondary;
                ArrayList calendars = (ArrayList) this.tertiary;
                ArrayList components = (ArrayList) this.label;
                ArrayList clocks = (ArrayList) this.quaternary;
                Function1 aliasResolver = (Function1) this.extra;
                XmlElement xmlElement = (XmlElement) obj;
                ArrayList children = xmlElement.children;
                // Without decor none of iconback, iconmask, iconupon or scale is added; with
                // decor, scale is always written while the three image tags depend on their
                // values.
                if (iconDecor != null) {
                    if (!iconDecor.sources.isEmpty()) {
                        xmlElement.addChild(new ElementFiller(iconDecor, (byte) 9), "iconback");
                    }
                    String mask = (String) iconDecor.mask;
                    if (mask != null) {
                        XmlElement maskElement = new XmlElement("iconmask");
                        maskElement.addRawStringAttribute("img1", mask);
                        children.add(maskElement);
                    }
                    String upon = (String) iconDecor.upon;
                    if (upon != null) {
                        XmlElement uponElement = new XmlElement("iconupon");
                        uponElement.addRawStringAttribute("img1", upon);
                        children.add(uponElement);
                    }
                    XmlElement scaleElement = new XmlElement("scale");
                    String scaleText = String.valueOf(iconDecor.scale);
                    // The float goes through its String form so 0.85f gives "0.85" rather than its
                    // longer binary expansion; then four decimals HALF_UP, trailing zeros removed
                    // and no exponent, so 1.0 gives "1" and 0.123456 gives "0.1235".
                    String factor = new BigDecimal(scaleText).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros()
                            .toPlainString();
                    scaleElement.addRawStringAttribute("factor", factor);
                    children.add(scaleElement);
                }
                // Children follow a fixed order: decor tags, then the triple items, calendars,
                // plain component items and finally dynamic clocks.
                for (Object item : items) {
                    Triple valueTriple = (Triple) item;
                    String first = (String) valueTriple.getFirst();
                    String second = (String) valueTriple.getSecond();
                    String third = (String) valueTriple.getThird();
                    xmlElement.addChild(new ActionDispatcher2(first, second, third, aliasResolver, (byte) 6), "item");
                }
                for (Object item : calendars) {
                    Pair pair = (Pair) item;
                    String component = (String) pair.getFirst();
                    String prefix = (String) pair.getSecond();
                    XmlElement calendarElement = new XmlElement("calendar");
                    calendarElement.addRawStringAttribute("component", "ComponentInfo{" + component + "}");
                    calendarElement.addRawStringAttribute("prefix", prefix);
                    children.add(calendarElement);
                }
                for (Object item : components) {
                    Pair pair = (Pair) item;
                    String component = (String) pair.getFirst();
                    String drawable = (String) pair.getSecond();
                    XmlElement itemElement = new XmlElement("item");
                    itemElement.addRawStringAttribute("component", component);
                    itemElement.addRawStringAttribute("drawable", drawable);
                    children.add(itemElement);
                }
                for (Object item : clocks) {
                    ClockTag widgetConfig = (ClockTag) item;
                    xmlElement.addChild(new ElementFiller(widgetConfig, (byte) 10), "dynamic-clock");
                }
                return unit;
            }
            case 8: {
                ImportResult importResult = (ImportResult) this.primary;
                String libPkg = (String) this.label;
                List newEntries = (List) this.secondary;
                Ref.ObjectRef mergedRef = (Ref.ObjectRef) this.tertiary;
                Ref.ObjectRef requestRef = (Ref.ObjectRef) this.quaternary;
                PackExtras themeData = (PackExtras) this.extra;
                Config builder = (Config) obj;
                Map colorRules = builder.colorRules;
                Map appRules = builder.rules;
                Iterable libraries = builder.libraries;
                LibraryRef ek = null;
                // Finds the configured library whose id equals the package; if none matches, the
                // config is returned unchanged and neither output reference is set.
                for (Object item : libraries) {
                    if (Intrinsics.areEqual(((LibraryRef) item).id, libPkg)) {
                        ek = (LibraryRef) item;
                        break;
                    }
                }
                if (ek != null) {
                    // The loader turns the package and the current entry into the incoming entry;
                    // later choices mix fields from the current and incoming entries.
                    LibraryRef ek2 = (LibraryRef) importResult.loader.invoke(libPkg, ek);
                    boolean detach = importResult.detach;
                    boolean preferIncoming = importResult.backup;
                    String installedVersion = ek2.version;
                    // A library renamed locally keeps its own title and filtered translations
                    // unless the import prefers incoming data.
                    boolean keepLocal = ek.renamed && !preferIncoming;
                    String id = ek.id;
                    boolean enabledBefore = ek.enabled;
                    // An enabled library stays enabled unless it had no icons and the incoming one
                    // has some: previous count 0 and incoming 5 disables it, while counts 0 and 0
                    // or 3 and 5 keep it enabled.
                    boolean enabled = enabledBefore && (ek.count != 0 || ek2.count <= 0);
                    boolean visible = ek.saved;
                    // The current shape is kept only when incoming data is not preferred and the
                    // library was enabled; otherwise the incoming shape is used.
                    IconShape style = (!preferIncoming && enabledBefore ? ek : ek2).shape;
                    String title = (keepLocal ? ek : ek2).name;
                    Map translations = ek2.translations;
                    if (keepLocal) {
                        // Each translation is copied and only those with a non-null description
                        // are kept, in their original order.
                        LinkedHashMap copied = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(translations.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) translations.entrySet()) {
                            copied.put(entry.getKey(), Translation.copy((Translation) entry.getValue(), 2));
                        }
                        AbstractMap filtered = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) copied.entrySet()) {
                            if (((Translation) entry.getValue()).description != null) {
                                filtered.put(entry.getKey(), entry.getValue());
                            }
                        }
                        translations = filtered;
                    }
                    String incomingDescription = ek2.community;
                    // Incoming description and version name win when present; a null incoming
                    // value falls back to the current one.
                    String description = incomingDescription == null ? ek.community : incomingDescription;
                    String incomingVersionName = ek2.libId;
                    String versionName = incomingVersionName == null ? ek.libId : incomingVersionName;
                    LibrarySource source;
                    // Detaching drops the source entirely; otherwise the incoming source is used,
                    // falling back to the current one.
                    if (detach) {
                        source = null;
                    } else {
                        LibrarySource incomingSource = ek2.source;
                        source = incomingSource == null ? ek.source : incomingSource;
                    }
                    boolean beta = ek.autoUpdate;
                    String pendingVersion = ek.ignored;
                    if (pendingVersion != null) {
                        // drop a pending update that is not newer than the installed version
                        Number comparison = VersionUtil.compareVersions(pendingVersion, installedVersion);
                        // A pending version not newer than the installed one is dropped: pending
                        // 1.2 with installed 1.3 gives a comparison of at most 0; if the versions
                        // cannot be compared, only an exact string match drops it.
                        if (comparison != null ? comparison.intValue() <= 0 : pendingVersion.equals(installedVersion)) {
                            pendingVersion = null;
                        }
                    } else {
                        pendingVersion = null;
                    }
                    LibraryRef merged = LibraryRef.copyWith(ek2, id, title, enabled, 0, 0, visible, null, null, null, 0, null, style,
                            translations, null, null, description, versionName, source, keepLocal, beta, pendingVersion,
                            ek.skip, null, 4220888);
                    List sections = importResult.sections;
                    Map updatedAppRules = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(appRules.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) appRules.entrySet()) {
                        String ruleKey = (String) entry.getKey();
                        AppRule appRule = (AppRule) entry.getValue();
                        IconOrigin iconOrigin = appRule.origin;
                        // Only file rules whose origin is a library of this package are remapped;
                        // each is looked up in the entry list and, when a matching entry exists in
                        // the new sections, gets that entry's file and name.
                        if (appRule.kind == Rules.Kind.FILE && Intrinsics.areEqual(iconOrigin != null ? iconOrigin.kind : null, "library")
                                && Intrinsics.areEqual(iconOrigin.libraryName, libPkg)) {
                            LibraryIcon oldEntry = LibraryStore.findEntry(newEntries, ruleKey, appRule.arg, false);
                            if (oldEntry != null) {
                                LibraryIcon match = LibraryStore.findMatchingEntry(sections, oldEntry);
                                if (match != null) {
                                    appRule = AppRule.copyWith(appRule, match.file, null, 0.0F, IconOrigin.copy(iconOrigin, null, match.name, 15), 13);
                                }
                            }
                        }
                        updatedAppRules.put(ruleKey, appRule);
                    }
                    Map updatedColorRules = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(colorRules.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) colorRules.entrySet()) {
                        String ruleKey = (String) entry.getKey();
                        ColorRule colorRule = (ColorRule) entry.getValue();
                        // Color rules from a library are remapped the same way by their file;
                        // rules without a file or without a match are kept as they were.
                        if (Intrinsics.areEqual(colorRule.from, "library")) {
                            String colorSource = colorRule.file;
                            if (colorSource != null) {
                                LibraryIcon oldEntry = LibraryStore.findEntry(newEntries, ruleKey, colorSource, true);
                                if (oldEntry != null) {
                                    LibraryIcon match = LibraryStore.findMatchingEntry(sections, oldEntry);
                                    if (match != null) {
                                        colorRule = ColorRule.copy(colorRule, match.file, null, 14);
                                    }
                                }
                            }
                        }
                        updatedColorRules.put(ruleKey, colorRule);
                    }
                    Config updated = Config.copy(builder, null, 0.0F, null, false, updatedAppRules, null, null, updatedColorRules, false, 367);
                    mergedRef.element = merged;
                    // The diffs compare the original rule maps with the rewritten ones, so the
                    // commit request holds only rules that changed.
                    LinkedHashMap appRuleChanges = LibraryStore.diffMaps(appRules, updated.rules);
                    LinkedHashMap colorRuleChanges = LibraryStore.diffMaps(colorRules, updated.colorRules);
                    requestRef.element = new CommitRequest(ek, newEntries, appRuleChanges, colorRuleChanges, null, themeData);
                    ArrayList replaced = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(libraries, 10));
                    // The merged entry replaces every library with this id, keeping list order,
                    // and the result is returned as the new config.
                    for (LibraryRef library : (Iterable<LibraryRef>) libraries) {
                        if (Intrinsics.areEqual(library.id, libPkg)) {
                            library = merged;
                        }
                        replaced.add(library);
                    }
                    builder = Config.copy(updated, null, 0.0F, null, false, null, replaced, null, null, false, 479);
                }
                return builder;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.primary;
                MutableState firstState = (MutableState) this.secondary;
                Context context = (Context) this.tertiary;
                MutableState secondState = (MutableState) this.label;
                MutableState thirdState = (MutableState) this.quaternary;
                MutableState fourthState = (MutableState) this.extra;
                Uri uri = (Uri) obj;
                // A null Uri does nothing; otherwise the work runs in the scope's coroutine, with
                // the four states handed to it.
                if (uri != null) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsActionLambda(firstState, context, uri, secondState, thirdState, fourthState, null, (byte) 17));
                }
                return unit;
            }
            default: {
                Float progressValue = (Float) this.primary;
                Release release = (Release) this.secondary;
                Context context = (Context) this.tertiary;
                Locale locale = (Locale) this.label;
                Resources resources = (Resources) this.quaternary;
                MutableState changesState = (MutableState) this.extra;
                LazyListScope lazyListScope = (LazyListScope) obj;
                List keys = CollectionsKt.createListBuilder();
                keys.add("version");
                // The page row is added only when the release has a non-empty page, so the header
                // has one or two items.
                if (release.page.length() > 0) {
                    keys.add("page");
                }
                List builtKeys = CollectionsKt.build(keys);
                int count = builtKeys.size();
                ListItemSelector keyProvider = new ListItemSelector(builtKeys, (byte) 17);
                PackKeyScreenLambda releaseHeader = new PackKeyScreenLambda(builtKeys, context, release, locale, resources, lazyListScope);
                ContactComposables.items(lazyListScope, null, count, keyProvider, "release", ComposableLambdaKt.composableLambdaInstance(719079182, true, releaseHeader));
                UpdateState updateInfo = (UpdateState) UpdateManager.state.getValue();
                String statusText = (String) UpdateManager.loadingState.getValue();
                // The status row appears when any of progress, update state or status text is
                // present, and shows all three together.
                if (progressValue != null || updateInfo != null || statusText != null) {
                    ScreenContentLambda2 row = new ScreenContentLambda2(progressValue, statusText, updateInfo, (byte) 11);
                    ContactComposables.itemsDefault(lazyListScope, null, 1, null, "state", ComposableLambdaKt.composableLambdaInstance(1056702870, true, row), 4);
                }
                Object fallback = changesState.getValue();
                // A null value means changes are still loading; a failed result shows one notice
                // item, and a success lists each changelog entry.
                if (fallback == null) {
                    lazyListScope.item(null, "loading", (Function3) ComposableConstants.LOADING);
                } else {
                    Object result = Results.unbox(fallback);
                    if (result instanceof Result.Failure) {
                        lazyListScope.item("changes_failed", "notice", (Function3) ComposableLambdaKt.composableLambdaInstance(-1376210182, false, new ComposeContentSwitch((byte) 13)));
                    } else {
                        kotlin.ResultKt.throwOnFailure(result);
                        Iterator iterator = ((Iterable) result).iterator();
                        while (iterator.hasNext()) {
                            ChangelogEntry changelog = (ChangelogEntry) iterator.next();
                            String string = resources.getString(R.string.version_value, changelog.version);
                            int size = changelog.paragraphs.size();
                            // Each version's items are keyed with a "v:" prefix, so version 2.1
                            // gives "v:2.1" and its paragraph count sets the number of items.
                            String key = HashCombiner.concat2("v:", changelog.version);
                            ComposeBlockDispatcher changelogItem = new ComposeBlockDispatcher(changelog, (byte) 11);
                            ContactComposables.itemsDefault(lazyListScope, string, size, null, key, ComposableLambdaKt.composableLambdaInstance(-1376210181, true, changelogItem), 4);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
