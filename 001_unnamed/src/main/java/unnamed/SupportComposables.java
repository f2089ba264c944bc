/*
 * Compose UI for a list of support entries, plus saveImage, which writes a Bitmap as a PNG through
 * MediaStore. supportSection adds rows to a lazy list, and each row is drawn by linkItem with a
 * tap action that depends on the entry's kind. linkViewer shows a bottom sheet; once an index into
 * the list is selected, it opens an alert with that entry's rendered image. linkEditor builds a
 * TaggedEntry from its text fields or a picked image, and kindPicker limits the kinds it offers by
 * what the list already holds. Each composable folds argument changes into a flag word, skips its
 * body when nothing changed, and registers a lambda that re-runs it with the same arguments.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.collections.SetsKt;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.text.CharsKt;
import kotlin.io.CloseableKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Alignment;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import moe.dratenix.hometint.R;

/**
 * Holds only static members; the two keyword sets are shared by every linkLabel call.
 */
public abstract class SupportComposables {
    /**
     * linkLabel compares these against the title after lowercasing it with Locale.ROOT and
     * removing every whitespace character, so entries must be lowercase and unspaced. For example,
     * "Ali Pay" reduces to "alipay" and matches.
     */
    public static final Set alipayKeywords = SetsKt.setOf(new String[]{"alipay", "支付宝", "支付寶", "アリペイ", "알리페이"});
    /**
     * Matched the same way as alipayKeywords, and checked only when that set misses; "WeChat Pay"
     * reduces to "wechatpay".
     */
    public static final Set wechatKeywords = SetsKt.setOf(new String[]{"wechatpay", "weixinpay", "微信支付", "微信收款", "ウィーチャットペイ", "위챗페이"});


    /**
     * Draws two strings inside a BoxWithConstraints centred by wrapContentSize on transform. Only
     * str is null-checked, and the content lambda receives both strings.
     */
    public static final void labeledText(final String str, final String str2, Modifier transform, Composer composer, int i) {
        str.getClass();
        composer.startRestartGroup(1383717084);
        // Each parameter gets a three-bit field in the flag word, where the higher value means
        // changed: 4 or 2 for str, 32 or 16 for str2, 256 or 128 for transform.
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        // If the caller already filled transform's field (the 384 mask), that value is kept
        // instead of being compared again.
        if ((i & 384) == 0) {
            i2 |= composer.changed(transform) ? 256 : 128;
        }
        // 147 is bit 0 plus the low "unchanged" bit of each of the three fields (1|2|16|128). The
        // first argument is false only when the masked value is exactly 146, meaning all three
        // read unchanged.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // foundation-layout's BoxWithConstraints, centred; propagateMinConstraints takes its default.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.wrapContentSize(transform, androidx.compose.ui.Alignment.Companion.getCenter(), false), BitmapUtil.defaultValue, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-756006458, true, new ComposableSwitchLambda(str, str2, (byte) 19), composer, 54), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime can restart this call later; RowRecompose captures
        // the original arguments and flags for that restart.
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new RowRecompose(str, str2, transform, i));
        }
    }

    /**
     * Dialog for a new entry (link null) or an existing one of the given kind. The confirm lambda
     * receives the built entry or null, together with the original link, onSave and busy. resolver
     * may be omitted.
     */
    public static final void linkEditor(final EntryKind kind, final TaggedEntry link, Function2 resolver, final Function0 onDismiss, final Function1 onSave, Composer composer, int i, int i2) {
        EntryKind qr = kind;
        // Only the two callbacks are null-checked; link may be null, and then every field starts
        // empty.
        onDismiss.getClass();
        onSave.getClass();
        composer.startRestartGroup(-309496686);
        int i3 = i | (composer.changed(kind.ordinal()) ? 4 : 2) | (composer.changed(link) ? 32 : 16);
        Function2 resolver2 = resolver;
        // Bit 4 of i2 marks resolver as omitted: its field is set to 384 (static), and its value
        // becomes null before use.
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else {
            i3 |= composer.changed(resolver) ? 256 : 128;
        }
        i3 |= (composer.changedInstance(onDismiss) ? 2048 : 1024) | (composer.changedInstance(onSave) ? 16384 : 8192);
        // 9363 masks bit 0 and the "unchanged" bit of each of the five fields. A masked value of
        // 9362 (2|16|128|1024|8192) means none changed, which allows the skip.
        if (composer.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            if ((i2 & 4) != 0) {
                resolver2 = null;
            }
            // The context comes from the composition local and is captured by both the image
            // loader and the preview producer.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeSlot = composer.rememberedValue();
            Object sentinel2 = Composer.Companion.getEmpty();
            // A slot that still holds Composer.Companion.getEmpty() has not been filled yet. The value is
            // created once and stored back with i0.
            if (scopeSlot == sentinel2) {
                // The scope is created when this call enters composition, tied to its lifetime,
                // and handed to LoadAction.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            final CoroutineScope serviceScope = (CoroutineScope) scopeSlot;
            // Direct kinds take their value from a picked image rather than from typed text, which
            // is why their value field starts empty below.
            final boolean isDirect = (qr == EntryKind.CODE || qr == EntryKind.QR);
            TextFieldState titleField = TextStates.rememberTextState(link == null ? "" : link.label, composer, 0);
            TextFieldState valueField = TextStates.rememberTextState(isDirect ? "" : link == null ? "" : link.value, composer, 0);
            int i4 = i3 & 112;
            Object primarySlot = composer.rememberedValue();
            // i4 == 32 means link changed; the LinkStates factories (kinds 0 and 1, for the
            // primary and scanned strings) are rebuilt then or when the slot is unfilled.
            if (i4 == 32 || primarySlot == sentinel2) {
                primarySlot = new LinkStates(link, (byte) 0);
                composer.updateRememberedValue(primarySlot);
            }
            final MutableState primaryValue = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) primarySlot, composer, 0);
            Object scannedSlot = composer.rememberedValue();
            if (i4 == 32 || scannedSlot == sentinel2) {
                scannedSlot = new LinkStates(link, (byte) 1);
                composer.updateRememberedValue(scannedSlot);
            }
            final MutableState scannedValue = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) scannedSlot, composer, 0);
            Object busySlot = composer.rememberedValue();
            // busy starts false and is shared by the image loader, the confirm lambda and
            // EditorContent.
            if (busySlot == sentinel2) {
                busySlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(busySlot);
            }
            MutableState busy = (MutableState) busySlot;
            Object[] objArr = new Object[0];
            Object pickSlot = composer.rememberedValue();
            if (pickSlot == sentinel2) {
                // Starts null and is saved across configuration changes; both LoadAction and
                // EditorContent receive it.
                pickSlot = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pickSlot);
            }
            final MutableState pickState = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Function0) pickSlot, composer, 48);
            // The picture picker (images only), as the other picture picks launch it.
            androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia contract = new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
            // The result callback is rebuilt whenever any captured object changes, so a picked
            // image always writes into the current states rather than stale ones.
            boolean changed = composer.changedInstance(serviceScope) | composer.changedInstance(context) | composer.changed(pickState) | composer.changed(scannedValue) | composer.changed(primaryValue);
            Object launchSlot = composer.rememberedValue();
            if (changed || launchSlot == sentinel2) {
                launchSlot = new LoadAction(serviceScope, busy, context, pickState, scannedValue, primaryValue, (byte) 9);
                composer.updateRememberedValue(launchSlot);
            }
            final ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) launchSlot, composer, 0);
            // Keying produceState on the current primary string restarts the preview producer each
            // time that string changes.
            String value = (String) primaryValue.getValue();
            // (i3 & 896) == 256 is true when resolver was reported changed; together with the
            // primary state and context, it decides whether the producer is rebuilt.
            boolean previewChanged = composer.changed(primaryValue) | composer.changedInstance(context) | (i3 & 896) == 256;
            Object previewSlot = composer.rememberedValue();
            if (previewChanged || previewSlot == sentinel2) {
                previewSlot = new ThemeActionContinuation(primaryValue, context, resolver2, null, (byte) 10);
                composer.updateRememberedValue(previewSlot);
            }
            // preview starts null until the ThemeActionContinuation producer, given primaryValue,
            // context and the possibly null resolver, supplies a value.
            MutableState preview = (MutableState) SnapshotStateKt.produceState(null, value, (Function2) previewSlot, composer, 6);
            TempFilePattern idPattern = PackSupport.idPattern;
            // The title goes through InputSanitizer.condenseAndTruncate with a limit of 40; an
            // empty result blocks building an entry below.
            final String sanitize = InputSanitizer.condenseAndTruncate(40, titleField.getText().toString(), false);
            // The typed value with its surrounding whitespace removed; only the non-direct
            // branches read it.
            String obj = StringsKt.trim(valueField.getText().toString()).toString();
            String normalized;
            // Ordinals 0 and 3, which kindLabel also labels alike, use the scanned string when
            // present and otherwise the primary one. Ordinal 1 goes through PackSupport.sanitize
            // and ordinal 2 through normalizeHttpsUrl; the checks below treat a null from either
            // as rejected input.
            switch (kind.ordinal()) {
                case 0:
                case 3:
                    normalized = (String) scannedValue.getValue();
                    if (normalized == null) {
                        normalized = (String) primaryValue.getValue();
                    }
                    break;
                case 1:
                    normalized = PackSupport.sanitize(obj);
                    break;
                case 2:
                    TempFilePattern pattern = InputSanitizer.textValidator;
                    normalized = InputSanitizer.normalizeHttpsUrl(obj);
                    break;
                default:
                    CoroutineErrors.unreachable();
                    return;
            }
            // Direct links become QR when a scanned image is present, otherwise plain codes.
            EntryKind contactKind = isDirect ? ((String) scannedValue.getValue() == null ? EntryKind.CODE : EntryKind.QR) : kind;
            // An entry exists only with a non-null value and a non-empty sanitized title. For
            // example, a valid page URL with a title that sanitizes to "" yields null.
            TaggedEntry composerName = (normalized == null || sanitize.length() <= 0) ? null : new TaggedEntry(contactKind, sanitize, normalized);

            // True when a typed address or page was rejected by its normalizer; direct kinds never
            // set it, because they have no typed value.
            final boolean hasDanglingUnmatchedLinkHandle = !isDirect && obj.length() > 0 && normalized == null;

            Object focusSlot = composer.rememberedValue();
            if (focusSlot == sentinel2) {
                // Remembered once, so the effect and EditorContent refer to the same requester.
                focusSlot = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            final androidx.compose.ui.focus.FocusRequester focus = (androidx.compose.ui.focus.FocusRequester) focusSlot;
            Object effectSlot = composer.rememberedValue();
            // Stored once. Because it is keyed on Unit.INSTANCE, it runs when this call enters
            // composition, not on each recomposition.
            if (effectSlot == sentinel2) {
                // Once the dialog shows, its field takes the focus.
                effectSlot = (kotlin.jvm.functions.Function2) (effectScope, continuation) -> {
                    FocusRequests.requestFocus(focus);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(effectSlot);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (kotlin.jvm.functions.Function2) effectSlot, composer, 0);
            // The alert receives four things: onDismiss; a lambda holding the built entry, the
            // link, onSave and busy; a lambda wrapping onDismiss; and EditorContent with all field
            // state. (i3 >> 9) & 14 moves onDismiss's flag bits into the callee's first field, so
            // 2048 (changed) becomes 4.
            Dialogs.alert(onDismiss, ComposableLambdaKt.rememberComposableLambda(1209547594, true, new ComposeContentLambda(composerName, link, onSave, busy, (byte) 26), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(669118088, true, new ComposableScreenLambda(onDismiss, (byte) 16), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(128688582, true, new SupportFieldValidator(kind, (byte) 0), composer, 54), ComposableLambdaKt.rememberComposableLambda(2005957477, true, new EditorContent(focus, titleField, isDirect, hasDanglingUnmatchedLinkHandle, kind, valueField, sanitize, launcher, scannedValue, busy, preview, primaryValue, pickState), composer, 54), null, 0L, 0L, 0L,
                    0L, null, composer, ((i3 >> 9) & 14) | 1772592, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            // resolver2 is passed together with the unchanged i2, so a defaulted resolver is still
            // null on restart and bit 4 still applies the same default.
            s.updateScope(new EditorRecompose(kind, link, resolver2, onDismiss, onSave, i, i2));
        }
    }

    /**
     * Bottom sheet listing entries through ListContent; a selected index opens an alert for that
     * entry, whose image comes from renderer. All five arguments are null-checked.
     */
    public static final void linkViewer(final String str, final List list, Function2 renderer, final Function0 onDismiss, final Function1 onMessage, Composer composer, int i) {
        str.getClass();
        list.getClass();
        renderer.getClass();
        onDismiss.getClass();
        onMessage.getClass();
        composer.startRestartGroup(457005450);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(list) ? 32 : 16) | (composer.changed(renderer) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024) | (composer.changedInstance(onMessage) ? 16384 : 8192);
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object indexSlot = composer.rememberedValue();
            Object sentinel = Composer.Companion.getEmpty();
            if (indexSlot == sentinel) {
                indexSlot = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(indexSlot);
            }
            // The selected index is null while no entry is open; it is saveable, so an open entry
            // survives configuration changes.
            final MutableState selectedIndex = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) indexSlot, composer, 48);
            // (i2 >> 9) & 14 moves onDismiss's bits into the sheet's first field. ListContent gets
            // selectedIndex along with str, list and onMessage.
            StateFactory.bottomSheet(onDismiss, null, null, 0.0f, false, null, 0L, 0L, 0L, null, null, null, ComposableLambdaKt.rememberComposableLambda(601161964, true, new ListContent(str, list, onMessage, selectedIndex, (byte) 6), composer, 54), composer, (i2 >> 9) & 14);
            Integer index = (Integer) selectedIndex.getValue();
            // getOrNull guards against stale indexes: index 5 into a three-entry list yields null,
            // and no alert opens.
            TaggedEntry composerName = (index == null ? null : (TaggedEntry) CollectionsKt.getOrNull(list, index.intValue()));
            if (composerName != null) {
                // Distinct replace-group keys keep the two branches' remembered slots apart; the
                // empty else group keeps the group structure matching.
                composer.startReplaceGroup(-395777061);
                Object scopeSlot = composer.rememberedValue();
                if (scopeSlot == sentinel) {
                    scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(scopeSlot);
                }
                // The scope is remembered inside this branch, so closing the alert removes it from
                // composition, and reopening the alert creates a fresh one.
                final CoroutineScope serviceScope = (CoroutineScope) scopeSlot;
                // Here only QR entries count as image entries, unlike the editor, where CODE
                // counts as well; QrRenderTask receives this flag.
                final boolean isDirect = (composerName.kind == EntryKind.QR);
                final String str2 = composerName.value;
                // (i2 & 896) == 256 means renderer changed; the render task is rebuilt then, or
                // when the entry or the flag changes.
                boolean changed = composer.changed(isDirect) | composer.changedInstance(composerName) | (i2 & 896) == 256;
                Object imageSlot = composer.rememberedValue();
                if (changed || imageSlot == sentinel) {
                    imageSlot = new QrRenderTask(isDirect, composerName, renderer, null);
                    composer.updateRememberedValue(imageSlot);
                }
                // The image starts null and is produced again whenever the entry's value string
                // changes.
                MutableState qrImage = (MutableState) SnapshotStateKt.produceState(null, str2, (Function2) imageSlot, composer, 6);
                // Both messages are resolved during composition, because stringResource needs the
                // composer, and are then handed to ViewerActions as plain strings.
                final String savedMessage = StringResources_androidKt.stringResource(R.string.image_saved, composer, 0);
                final String failedMessage = StringResources_androidKt.stringResource(R.string.support_image_failed, composer, 0);
                final String str3 = linkLabel(composerName, composer);

                boolean f = composer.changed(selectedIndex);
                Object clearSlot = composer.rememberedValue();
                if (f || clearSlot == sentinel) {
                    // Closing the alert clears the index, so the next composition takes the empty
                    // branch and the alert disappears.
                    clearSlot = (Function0) () -> {
                        selectedIndex.setValue(null);
                        return kotlin.Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(clearSlot);
                }
                // ViewerActions gets the scope, onMessage, the image state, context, label and
                // both messages. CloseActions gets selectedIndex, and the content lambda gets the
                // flag, entry, label and image.
                Dialogs.alert((Function0) clearSlot, ComposableLambdaKt.rememberComposableLambda(168813911, true, new ViewerActions(serviceScope, onMessage, qrImage, context, str3, savedMessage, failedMessage), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(836195801, true, new CloseActions(selectedIndex, (byte) 24), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(1503577691, true, new StringContent(str3, (byte) 14), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(-310215012, true, new ThemeScreenContent(isDirect, composerName, str3, qrImage, (byte) 1), composer, 54),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-394057832);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ViewerRecompose(str, list, renderer, onDismiss, onMessage, i));
        }
    }

    /**
     * One row of the section, shaped by cardRenderer, whose look depends on the kind ordinal; link
     * and the callbacks are not null-checked here.
     */
    public static final void linkItem(final TaggedEntry link, final ListItemShapes cardRenderer, final Function1 onMessage, final Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(-896324413);
        int i2 = i | (composer.changed(link) ? 4 : 2) | (composer.changed(cardRenderer) ? 32 : 16) | (composer.changedInstance(onMessage) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final String copiedMessage = StringResources_androidKt.stringResource(R.string.copied, composer, 0);
            // i3 == 4 below means link changed.
            int i3 = i2 & 14;
            String label = linkLabel(link, composer);
            switch (link.kind.ordinal()) {
                case 1: {
                    composer.startReplaceGroup(-588264951);
                    ListItemColors colors = ContactComposables.colors(composer);
                    Alignment.Vertical elevation = ContactComposables.elevation(composer);
                    // The click action is a BackgroundTask3 holding context, label, entry,
                    // onMessage and the copied message; (i2 & 896) == 256 marks onMessage as
                    // changed, which is one of the triggers for rebuilding it.
                    boolean changed = composer.changedInstance(context) | composer.changed(label) | i3 == 4 | (i2 & 896) == 256 | composer.changed(copiedMessage);
                    Object clickSlot = composer.rememberedValue();
                    if (changed || clickSlot == Composer.Companion.getEmpty()) {
                        BackgroundTask3 n = new BackgroundTask3(context, label, link, onMessage, copiedMessage, (byte) 11);
                        composer.updateRememberedValue(n);
                        clickSlot = n;
                    }
                    // A clickable row of the section (ListRows.ScaffoldSheet, the same twelve slots; its
                    // alignment comes before its colours): the support icon, the code under its label. The
                    // headline is a plain slot (StringContent kind 14; kind 13, the card's column content, takes a scope).
                    ListRows.ScaffoldSheet((Function0) clickSlot, cardRenderer, null, false, ComposableSlots.SUPPORT_ICON, null,
                            ComposableLambdaKt.rememberComposableLambda(1187704756, true, new LinkIcon(link, (byte) 0), composer, 54), elevation, colors,
                            null, null, ComposableLambdaKt.rememberComposableLambda(-531678337, true, new StringContent(label, (byte) 14), composer, 54), composer,
                            (i2 & 112) | 12607488, 30316);
                    composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(1920674903);
                    Integer integer = R.drawable.ic_volunteer_activism;
                    // The subtitle is the host of the stored URL; getHost returns null for a value
                    // without a host, and the row then gets null.
                    String host = Uri.parse(link.value).getHost();
                    // Only a change of context or link invalidates the open action.
                    boolean changed = composer.changedInstance(context) | i3 == 4;
                    Object openSlot = composer.rememberedValue();
                    if (changed || openSlot == Composer.Companion.getEmpty()) {
                        // A tap opens the page.
                        openSlot = (Function0) () -> {
                            Snackbars.openUrl(context, link.value);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(openSlot);
                    }
                    // (i2 << 6) & 7168 moves cardRenderer's bits into the row's fourth field, so
                    // 32 (changed) becomes 2048.
                    ContactComposables.row(integer, label, host, cardRenderer, null, false, (Function0) openSlot, composer, (i2 << 6) & 7168, 48);
                    composer.endReplaceGroup();
                    break;
                }
                case 0:
                case 3:
                    composer.startReplaceGroup(1920682313);
                    // Ordinals 0 and 3 show a QR icon with no subtitle and pass taps to onClick.
                    // (i2 << 9) & 3670016 moves onClick's bits into the row's seventh field, so
                    // 2048 becomes 1048576; 384 marks the null third argument as static.
                    ContactComposables.row(R.drawable.ic_qr_code, label, null, cardRenderer, null, false, onClick, composer, ((i2 << 6) & 7168) | 384 | ((i2 << 9) & 3670016), 48);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(1920674246);
                    composer.endReplaceGroup();
                    CoroutineErrors.unreachable();
                    return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ComposeContentLambda(link, cardRenderer, onMessage, onClick, i, (byte) 27));
        }
    }

    /**
     * Choice dialog for adding an entry; which options it offers depends on how many CODE entries
     * the list already has.
     */
    public static final void kindPicker(final List list, final Function0 onDismiss, final Function1 onPick, Composer composer, int i) {
        list.getClass();
        onDismiss.getClass();
        onPick.getClass();
        composer.startRestartGroup(1721294475);
        int i2 = i | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onPick) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            int count = 0;
            for (Object composerName : list) {
                // Counts CODE entries; the negative check fires only if the int count wraps past
                // Integer.MAX_VALUE.
                if (((TaggedEntry) composerName).kind == EntryKind.CODE && (count = count + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            composer.startReplaceGroup(601592204);
            // QR is never offered directly; CODE is hidden once four codes exist.
            ArrayList arrayList = new ArrayList();
            kotlin.enums.EnumEntries entries = EntryKind.entries;
            entries.getClass();
            java.util.Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                EntryKind kind = (EntryKind) next;
                if (kind != EntryKind.QR && (kind != EntryKind.CODE || count < 4)) {
                    arrayList.add(next);
                }
            }
            // Each remaining kind is paired with its kindLabel text, in the same order.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Object next2 : arrayList) {
                EntryKind kind = (EntryKind) next2;
                arrayList2.add(new Pair(kind, kindLabel(kind, composer)));
            }
            composer.endReplaceGroup();
            // The one-choice dialog (ListLoader.showChoiceDialog: the same seven slots).
            ListLoader.showChoiceDialog(StringResources_androidKt.stringResource(R.string.support_add, composer, 0), arrayList2, null, StringResources_androidKt.stringResource(R.string.add, composer, 0), onDismiss, null, onPick, composer, ((i2 << 9) & 57344) | 384 | ((i2 << 12) & 3670016), 32);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new PickerRecompose(list, onDismiss, onPick, i, (byte) 28));
        }
    }

    /**
     * Writes bitmap as a PNG into Pictures/HomeTint through MediaStore and returns true only after
     * the pending flag is cleared. Every failure after a successful insert deletes the new row and
     * returns false.
     */
    public static final boolean saveImage(Context context, Bitmap bitmap, String fileName) {
        Context context2 = context;
        Bitmap bitmap2 = bitmap;
        context2.getClass();
        fileName.getClass();
        ContentResolver contentResolver = context.getContentResolver();
        boolean z = true;

        // Characters other than letters, digits and " -_()" become underscores.
        ArrayList arrayList = new ArrayList(fileName.length());
        for (int i2 = 0; i2 < fileName.length(); i2 += 1) {
            char charAt = fileName.charAt(i2);
            // For example, "Pay: Me/1" becomes "Pay_ Me_1". Character.isLetterOrDigit also keeps
            // non-Latin letters, such as CJK titles.
            if (!Character.isLetterOrDigit(charAt) && !StringsKt.contains(" -_()", charAt, false)) {
                charAt = '_';
            }
            arrayList.add(Character.valueOf(charAt));
        }

        // The characters are joined with no separator and no limit, then outer spaces are trimmed;
        // a name that trims to nothing, such as "" or "   ", falls back to "HomeTint".
        String obj = StringsKt.trim(CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null)).toString();
        if (obj.length() != 0) {
            z = false;
        }
        if (z) {
            obj = "HomeTint";
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", obj + ".png");
        contentValues.put("mime_type", "image/png");
        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/HomeTint");
        // is_pending 1 keeps the item hidden from other apps while its bytes are written; it is
        // cleared only after a successful close.
        contentValues.put("is_pending", 1);

        // A null Uri means no row was created, so false is returned without any cleanup.
        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (insert != null) {
            try {
                OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                if (openOutputStream != null) {
                    try {
                        // If compress throws, closeFinally closes the stream, and the rethrow
                        // reaches the outer catch, which deletes the row.
                        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(openOutputStream, th);
                        throw th;
                    }

                    // The stream is closed before is_pending is cleared, so the file is complete
                    // when it becomes visible; a failure in either step deletes the row.
                    try {
                        openOutputStream.close();
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("is_pending", 0);
                        contentResolver.update(insert, contentValues2, null, null);
                        return true;
                    } catch (Exception unused) {
                        contentResolver.delete(insert, null, null);
                        return false;
                    }
                } else {
                    // A null stream is turned into an exception so that the outer catch performs
                    // the deletion.
                    throw new IllegalStateException("no stream");
                }
            } catch (Exception unused) {
            }
            // Reached only through the outer catch, because the success path and the inner failure
            // path both return first.
            contentResolver.delete(insert, null, null);
        }

        return false;
    }

    /**
     * Adds the section to scope under the key "support" with a computed item count; bit 8 of i
     * marks z as omitted and defaults it to true. Three links give 4 items, while eight or more
     * give exactly the list size.
     */
    public static void supportSection(LazyListScope scope, String str, List list, boolean z, Function1 onItemClick, Function1 onItemAction, Function0 onAdd, int i) {
        z = (i & 8) != 0 ? true : z;
        list.getClass();
        // One extra row is reserved while fewer than eight links exist.
        ContactComposables.ContactSectionWithDefaults(scope, str, (list.size() < 8 ? 1 : 0) + list.size(), null, "support", ComposableLambdaKt.composableLambdaInstance(124526557, true, new SectionItems(list, onItemClick, z, onAdd, onItemAction, (byte) 1)), 4);
    }

    /** The same section under the name the pack editor calls it by (PackDetailsContent's sources). */
    public static void editableItems(LazyListScope scope, String str, List list, boolean z, Function1 onItemClick, Function1 onItemAction, Function0 onAdd, int i) {
        supportSection(scope, str, list, z, onItemClick, onItemAction, onAdd, i);
    }

    /**
     * Maps the ordinal to a string resource: ordinals 0 and 3 share support_kind_code, 1 uses
     * support_kind_address and 2 uses support_kind_page. Any other ordinal returns null after
     * CoroutineErrors.unreachable.
     */
    public static final String kindLabel(EntryKind contactKind, Composer composer) {
        int resId;
        contactKind.getClass();
        switch (contactKind.ordinal()) {
            case 0:
                resId = R.string.support_kind_code;
                break;
            case 1:
                resId = R.string.support_kind_address;
                break;
            case 2:
                resId = R.string.support_kind_page;
                break;
            case 3:
                resId = R.string.support_kind_code;
                break;
            default:
                CoroutineErrors.unreachable();
                return null;
        }
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    // Codes titled with a known payment app name get that app's localized label.
    public static final String linkLabel(TaggedEntry link, Composer composer) {
        String title = link.label;
        // The group wraps the optional resource lookups so the slot layout stays consistent
        // whichever branch runs; the no-match branch opens an empty group of its own.
        composer.startReplaceGroup(1949794642);
        // Only CODE and QR titles are checked; other kinds return link.label unchanged.
        if (link.kind == EntryKind.CODE || link.kind == EntryKind.QR) {
            // Locale.ROOT makes the lowercasing independent of the device locale, for example of
            // Turkish dotted and dotless i rules.
            Locale root = Locale.ROOT;

            root.getClass();
            String lowerCase = title.toLowerCase(root);
            lowerCase.getClass();
            // Whitespace is dropped anywhere in the title, so "微信 支付" reduces to "微信支付" and
            // matches.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < lowerCase.length(); i++) {
                char charAt = lowerCase.charAt(i);
                if (!CharsKt.isWhitespace(charAt)) {
                    sb.append(charAt);
                }
            }
            String sb2 = sb.toString();
            // alipayKeywords is checked first; a match replaces the user's title entirely with the
            // localized app name.
            if (alipayKeywords.contains(sb2)) {
                title = StringFormat.formatWithIndex(composer, 1146918741, R.string.pay_alipay, composer, false);
            } else if (!wechatKeywords.contains(sb2)) {
                composer.startReplaceGroup(1146922583);
                composer.endReplaceGroup();
            } else {
                title = StringFormat.formatWithIndex(composer, 1146920885, R.string.pay_wechat, composer, false);
            }
        }
        composer.endReplaceGroup();
        return title;
    }
}
