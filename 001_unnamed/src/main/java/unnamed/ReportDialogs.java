/*
 * Composables and helpers for community features: an avatar drawn from a bitmap cache or as
 * initials, a consent dialog that loads server info first, guideline text with clickable links,
 * and error, report, selector, progress and text-entry dialogs, plus a mapper from failures to
 * messages and two remember-style builders of flow state. Each of the eight restartable
 * composables opens a restart group, folds per-parameter change flags into a dirty mask, runs or
 * skips its body, and registers a restart lambda that holds its arguments. The two server-backed
 * dialogs load through produceState, keyed on an id and a remembered reload counter that is handed
 * to the dialog content. Callbacks are cached in composer slots and rebuilt only when what they
 * capture changes. The two remember functions tie launched effects, saveable flags and
 * ReportDialog together, and return small holder objects.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import moe.dratenix.hometint.R;

/**
 * Every member is static, so the class only groups these composables and constants.
 */
public abstract class ReportDialogs {
    /**
     * Reasons offered when reporting an avatar. Each entry pairs a key string with the string
     * resource id of its label, in display order: inappropriate, avatar, other.
     */
    public static final List avatarReportReasons;
    public static final float iconSize;
    /**
     * Default reason list of ReportForm. It has four key and label-resource pairs and ends with
     * other, the key ReportForm checks when it requires written details.
     */
    public static final List reportReasons;

    static {
        // Each Pair boxes the resource id. The inappropriate id is read once into i, so both lists
        // use the same label resource for that key.
        Pair pair = new Pair("copyright", Integer.valueOf(R.string.reason_copyright));
        int i = R.string.reason_inappropriate;
        reportReasons = CollectionsKt.listOf(pair, new Pair("inappropriate", Integer.valueOf(i)), new Pair("broken", Integer.valueOf(R.string.reason_broken)), new Pair("other", Integer.valueOf(R.string.reason_other)));
        avatarReportReasons = CollectionsKt.listOf(new Pair("inappropriate", Integer.valueOf(i)), new Pair("avatar", Integer.valueOf(R.string.reason_avatar)), new Pair("other", Integer.valueOf(R.string.reason_other)));
        // The int 40 is widened to 40.0f; no density or unit conversion happens here.
        iconSize = 40;
    }

    /**
     * Draws a circular avatar of the given size. It uses a loaded or cached bitmap when there is
     * one, and otherwise an initials avatar built from username. Bit 8 of defaults means textStyle
     * was omitted, and the theme's titleMedium is used instead. Bit 0x10 means source was omitted,
     * and the community default source, remembered per source change, is used.
     */
    public static final void ShowAvatar(String username, String avatarUrl, float size, TextStyle textStyle, String source, Composer composer, int changed, int defaults) {
        // getClass() only forces a NullPointerException when username is null; avatarUrl and
        // source may legitimately be null.
        username.getClass();
        composer.startRestartGroup(-107246291);
        // Each parameter owns three bits of the mask, starting at bit 1: username uses bits 1–3,
        // avatarUrl 4–6 and size 7–9. The lower value (2, 16, 128) means unchanged and the higher
        // one (4, 32, 256) means changed; the caller's flags are ORed in.
        int dirty = (composer.changed(username) ? 4 : 2) | changed | (composer.changed(avatarUrl) ? 32 : 16) | (composer.changed(size) ? 256 : 128);
        int styleFlag;
        TextStyle style;
        // When textStyle was omitted, its slot is recorded as unchanged (1024), because the value
        // actually used comes from the theme inside the defaults block.
        if ((defaults & 8) == 0) {
            style = textStyle;
            if (composer.changed(textStyle)) {
                styleFlag = 2048;
            } else {
                styleFlag = 1024;
            }
        } else {
            style = textStyle;
            styleFlag = 1024;
        }
        dirty |= styleFlag;
        int sourceDefault = defaults & 0x10;
        String src;
        // An omitted source gets 0x6000, both low bits of its slot, which Compose reads as a
        // static value, so it never counts as a change.
        if (sourceDefault != 0) {
            dirty |= 0x6000;
            src = source;
        } else if ((changed & 0x6000) == 0) {
            src = source;
            dirty |= composer.changed(source) ? 16384 : 8192;
        } else {
            src = source;
        }
        // 0x2493 keeps bit 0 and the unchanged bit of each of the five slots. 9362 is all five
        // unchanged with bit 0 clear, the only mask that passes false as the first argument.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 of changed, with defaults still valid, marks a skip-restart: the defaults were
            // computed earlier and live in the slot table, so only the style slot's flags are
            // cleared and nothing is recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if ((defaults & 8) != 0) {
                    // The typography lookup is itself a composable read, which is why the default
                    // is resolved between startDefaults and endDefaults.
                    style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                    dirty &= ~0x1c00;
                }
                if (sourceDefault != 0) {
                    // An omitted source becomes null here, which lets the remembered default below
                    // take its place.
                    src = null;
                }
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // size is converted to whole pixels with the current density. That pixel count, not
            // size itself, keys the cache lookup, the loader and produceState.
            int sizePx = LayoutValues.roundToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), size);
            // Slot 4 holds source, and 16384 there means the caller reported source as changed, so
            // the default source has to be worked out again.
            int sourceChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object defaultSource = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The default source is computed only on first composition or after a source change,
            // since it needs a call with the Context.
            if (sourceChanged != 0 || defaultSource == empty) {
                // With no explicit source and community features disabled, the slot stores null,
                // and resolvedSource stays null unless src is set.
                if (src == null && UiSettings.isCommunityEnabled()) {
                    defaultSource = CommunityApi.getDefaultSource(context);
                } else {
                    defaultSource = null;
                }
                composer.updateRememberedValue(defaultSource);
            }
            String resolvedSource = (String) defaultSource;
            // An explicit source always wins over the remembered default.
            if (src != null) {
                resolvedSource = src;
            }
            // Start from an already cached bitmap of the same size, if any
            androidx.compose.ui.graphics.ImageBitmap cached;
            if (avatarUrl != null) {
                // Example: avatarUrl "a.png" at 40 px gives the key "avatar:a.png:40", so the same
                // image at another pixel size is a separate cache entry.
                String key = "avatar:" + avatarUrl + ":" + sizePx;
                // The bitmap cache AvatarBitmapLoader fills under the same "avatar:…:size" keys.
                Bitmap bitmap = Thumbnailer.holder.get(key);
                // A cache hit becomes produceState's initial value, so the image is drawn on the
                // first frame instead of the initials showing while the loader runs.
                if (bitmap != null) {
                    cached = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                } else {
                    cached = null;
                }
            } else {
                cached = null;
            }
            Integer sizeKey = sizePx;
            int avatarFlag = dirty & 0x70;
            // The loader is rebuilt when the url's slot reports changed (32), or when the resolved
            // source, pixel size or context instance differ from the stored ones.
            boolean invalid = avatarFlag == 32 | composer.changed(resolvedSource) | composer.changed(sizePx) | composer.changedInstance(context);
            Object loader = composer.rememberedValue();
            if (invalid || loader == empty) {
                loader = new AvatarBitmapLoader(sizePx, null, context, avatarUrl, resolvedSource);
                composer.updateRememberedValue(loader);
            }
            // produceState restarts its producer when avatarUrl, sizeKey or resolvedSource change.
            // avatarFlag is the url's slot flags, which line up with produceState's first key
            // slot. The value stays at cached, possibly null, until the producer sets one.
            androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) SnapshotStateKt.produceState(cached, avatarUrl, sizeKey, resolvedSource, (Function2) loader, composer, avatarFlag).getValue();
            if (image != null) {
                composer.startReplaceGroup(482306682);
                // The box is sized first and then clipped to a circle, and semantics are added
                // outside the clip, so the bitmap never draws past the round frame.
                Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(ModifierSizes.size(Modifier.Companion, size), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                Object semanticsBlock = composer.rememberedValue();
                // The semantics block captures nothing from this call, so it is created once and
                // kept for the life of the slot.
                if (semanticsBlock == empty) {
                    semanticsBlock = new ActionLambda((byte) 6);
                    composer.updateRememberedValue(semanticsBlock);
                }
                ImageBitmaps.croppedImage(image, null, SemanticsModifierKt.semantics(clipped, false, (Function1) semanticsBlock), composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(15563497);
                int shifted = dirty >> 3;
                // The flags are remapped to initialsAvatar's three slots. username stays in 0xe,
                // while the 3-bit shift moves size from bits 7–9 to 4–6 and style from 10–12 to
                // 7–9. For example, a changed size (256) becomes 32.
                MiscComposables.initialsAvatar(username, size, style, composer, dirty & 0xe | shifted & 0x70 | shifted & 0x380, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda
        // re-calls ShowAvatar with the resolved style, the possibly nulled source and the original
        // flags and defaults.
        if (scope != null) {
            scope.updateScope(new ShowAvatarRestart(username, avatarUrl, size, style, src, changed, defaults));
        }
    }

    /**
     * Loads server info for extensionId, then either calls onSubmit with the server's policies
     * string on its own, when consent for that string was stored, or shows a consent alert.
     * Nothing is drawn while the load is pending. After a failed load serverInfo is null, consent
     * counts as absent, and the alert is still shown.
     */
    public static final void ReportDialog(String extensionId, boolean shown, Function0 onDismiss, Function1 onSubmit, Composer composer, int changed) {
        extensionId.getClass();
        onDismiss.getClass();
        onSubmit.getClass();
        composer.startRestartGroup(-1292548350);
        // Slot 0 (extensionId) is compared only if the caller left it uncertain. Slot 1 (shown) is
        // forced static with 0x30, so it never counts as changed. onDismiss and onSubmit are
        // compared by instance.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(extensionId) ? 4 : 2) : changed) | 0x30 | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onSubmit) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the unchanged bit of the four slots; 1170 means all four are
        // unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object reloadSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (reloadSlot == empty) {
                // A reload counter starting at 0. As a produceState key, any new value triggers a
                // refetch. It uses plain remember, so unlike the saveable flag it starts again at
                // 0 after recreation.
                reloadSlot = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(reloadSlot);
            }
            MutableState reloadKey = (MutableState) reloadSlot;
            Integer reloadValue = ((Number) reloadKey.getValue()).intValue();
            // A slot 0 value of 4 means the caller reported extensionId as changed, so the loader
            // is rebuilt to capture the new id.
            int idChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object loader = composer.rememberedValue();
            if (idChanged != 0 || loader == empty) {
                loader = new CommunityLoadTask(extensionId, null, (byte) 13);
                composer.updateRememberedValue(loader);
            }
            // dirty << 3 & 0x70 moves extensionId's flags from slot 0 into produceState's slot 1,
            // its first key, and 6 marks the null initial value as static. For example, a changed
            // id (4) becomes 32.
            State result = SnapshotStateKt.produceState(null, extensionId, reloadValue, (Function2) loader, composer, dirty << 3 & 0x70 | 6);
            Result value = (Result) result.getValue();
            ServerInfo serverInfo;
            if (value != null) {
                // The instanceof check turns a Failure value into null before the cast, so the
                // cast never sees a failure object.
                Object outcome = Results.getOrNull(value);
                serverInfo = (ServerInfo) (outcome instanceof Result.Failure ? null : outcome);
            } else {
                serverInfo = null;
            }
            Object[] inputs = new Object[0];
            Object detailsInit = composer.rememberedValue();
            if (detailsInit == empty) {
                // A saveable flag starting at false. It is handed to both the confirm and the text
                // slots and survives recreation, unlike the reload counter.
                detailsInit = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(detailsInit);
            }
            MutableState details = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) detailsInit, composer, 48);
            // This second read of the same State within one composition sees the same value as the
            // first.
            Result current = (Result) result.getValue();
            boolean consented;
            // Consent is looked up only after a successful load; a pending or failed load counts
            // as not consented. The check uses the server's policies string, or an empty string
            // when serverInfo is null.
            if (current != null && !Results.failed(current)) {
                String name;
                if (serverInfo != null) {
                    name = serverInfo.policies;
                } else {
                    name = null;
                }
                consented = CommunityApi.hasConsent(context, extensionId, name == null ? "" : name);
            } else {
                consented = false;
            }
            Boolean consentKey = consented;
            // The effect is rebuilt when consent flips, when onSubmit's slot reports changed
            // (2048), or when serverInfo is a different instance.
            boolean invalid = composer.changed(consented) | (dirty & 0x1c00) == 2048 | composer.changedInstance(serverInfo);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                // Consent given before for this version: go on at once, with the version.
                final boolean consentGiven = consented;
                final ServerInfo consentServer = serverInfo;
                effect = (Function2) (effectScope, continuation) -> {
                    if (consentGiven) {
                        onSubmit.invoke(consentServer != null ? consentServer.policies : "");
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(effect);
            }
            // Keyed on the consent value alone, the effect runs on first composition and again
            // each time consent flips. When consent is false it returns without calling onSubmit.
            EffectsKt.LaunchedEffect(consentKey, (Function2) effect, composer, 0);
            // Nothing to ask while loading or once consent was already given
            if (consented || (Result) result.getValue() == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DialogRestartLambda(extensionId, onDismiss, onSubmit, changed, (byte) 0));
                    return;
                }
                return;
            }
            // dirty >> 6 & 0xe moves onDismiss from slot 2 (bits 7–9) into slot 0, the alert's
            // first parameter; for example, a changed onDismiss (256) becomes 4. The confirm slot
            // gets serverInfo, onSubmit, the saved flag and the load result, and the text slot
            // also gets extensionId and the reload counter.
            Dialogs.alert(onDismiss, ComposableLambdaKt.rememberComposableLambda(1027401546, true, new ComposeContentLambda(serverInfo, onSubmit, details, (MutableState) result), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(592895948, true, new ComposableScreenLambda(onDismiss, (byte) 4), composer, 54), null,
                    // The consent is what signing in to the community asks first: the dialog is titled so.
                    ComposableLambdaKt.rememberComposableLambda(592895949, true, new TitleLambda(StringResources_androidKt.stringResource(R.string.community_sign_in, composer, 0), (byte) 19), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(2088621199, true, new CommunityContentLambda(serverInfo, extensionId, details, (MutableState) result, reloadKey), composer, 54), null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
            shown = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReportDialogRestart(extensionId, shown, onDismiss, onSubmit, changed));
        }
    }

    /**
     * Renders textRes as an annotated string in which the rules and privacy markers become
     * clickable links, each built by HelpLinkAction for extensionId, and the rest stays plain
     * text. The parameter order differs from the flag order: slot 0 is extensionId and slot 1 is
     * textRes.
     */
    public static final void CommunityGuidelines(int textRes, int changed, Composer composer, String extensionId) {
        extensionId.getClass();
        composer.startRestartGroup(-1117978773);
        // The same skip test as elsewhere, for two slots: 0x13 keeps bit 0 and both unchanged
        // bits, and 18 means both are unchanged.
        int dirty = (composer.changed(extensionId) ? 4 : 2) | changed | (composer.changed(textRes) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Links are underlined in the theme's primary colour (MaterialColors token 25).
            TextLinkStyles linkStyles = new TextLinkStyles(SpanStyles.of(MaterialColors.colorAt(25, composer),
                    TextDecoration.Companion.getUnderline()), null, null, null);
            String rules = StringResources_androidKt.stringResource(R.string.community_rules, composer, 0);
            String privacy = StringResources_androidKt.stringResource(R.string.community_privacy, composer, 0);
            String text = StringResources_androidKt.stringResource(textRes, new Object[]{"", ""}, composer, 0);
            composer.startReplaceGroup(-635759958);
            // A new builder is made on each composition. The replace groups around the loop keep
            // the slot table aligned whatever number of parts the text splits into.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            composer.startReplaceGroup(-635759003);
            // Split the text around its placeholders, keeping the separators as parts
            Pattern pattern = Pattern.compile("");
            Matcher matcher = pattern.matcher(text);
            List<String> parts;
            // With no match, the whole text is the single part. Otherwise each match closes a
            // piece and the text after the last match is the final piece, so the matched text
            // itself is not added. For example, splitting "a#b" on "#" gives [a, b], and a text
            // ending in a match gives a trailing empty piece.
            if (!matcher.find()) {
                parts = CollectionsKt.listOf(text.toString());
            } else {
                ArrayList<String> pieces = new ArrayList<>(10);
                int start = 0;
                do {
                    pieces.add(text.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                pieces.add(text.subSequence(start, text.length()).toString());
                parts = pieces;
            }
            // Each part is tested against the markers in order, and a part that matches neither is
            // appended as plain text.
            for (String part : parts) {
                boolean isRules = Intrinsics.areEqual(part, "");
                Object empty = Composer.Companion.getEmpty();
                if (isRules) {
                    composer.startReplaceGroup(-749459125);
                    // The action is rebuilt when the builder or context instance changes, or when
                    // extensionId's slot reports changed (4).
                    boolean invalid = composer.changedInstance(builder) | composer.changedInstance(context) | (dirty & 0xe) == 4;
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new HelpLinkAction(builder, context, extensionId, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    HelpLinkAction rulesAction = (HelpLinkAction) action;
                    // pushLink opens a link span and returns its index. Calling pop(index) in
                    // finally closes the span even if append throws, so the link covers exactly
                    // the rules text and none of the text appended after it.
                    int index = builder.pushLink(new LinkAnnotation.Clickable("rules", linkStyles, rulesAction));
                    try {
                        builder.append(rules);
                    } finally {
                        builder.pop(index);
                    }
                    composer.endReplaceGroup();
                } else if (Intrinsics.areEqual(part, "")) {
                    composer.startReplaceGroup(-749450640);
                    boolean invalid = composer.changedInstance(builder) | composer.changedInstance(context) | (dirty & 0xe) == 4;
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new HelpLinkAction(builder, context, extensionId, (byte) 2);
                        composer.updateRememberedValue(action);
                    }
                    HelpLinkAction privacyAction = (HelpLinkAction) action;
                    // As with rules, the span is opened and closed around the privacy text alone,
                    // with its own link tag and action kind.
                    int index = builder.pushLink(new LinkAnnotation.Clickable("privacy", linkStyles, privacyAction));
                    try {
                        builder.append(privacy);
                    } finally {
                        builder.pop(index);
                    }
                    composer.endReplaceGroup();
                } else {
                    // The empty group keeps the group count of this branch equal to that of the
                    // link branches.
                    composer.startReplaceGroup(-749442357);
                    composer.endReplaceGroup();
                    builder.append(part);
                }
            }
            composer.endReplaceGroup();
            AnnotatedString annotated = builder.toAnnotatedString();
            composer.endReplaceGroup();
            MaterialText.annotatedText(annotated, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives extensionId, textRes and the caller's flags so this call can be
            // re-run on its own.
            scope.updateScope(new ModeDispatcher(extensionId, textRes, changed, (byte) 0));
        }
    }

    /**
     * An alert titled with the given title. Its text slot shows data loaded for itemId through
     * CommunityLoadTask and holds the reload counter, and its confirm slot wraps onRetry together
     * with a saveable confirmation holder that starts at null. itemId is not null-checked, unlike
     * the other three reference parameters.
     */
    public static final void ShowErrorDialog(String itemId, String title, Function0 onDismiss, Function1 onRetry, Composer composer, int changed) {
        title.getClass();
        onDismiss.getClass();
        onRetry.getClass();
        composer.startRestartGroup(1904930171);
        // There are four slots: itemId, title, onDismiss and onRetry. The 0x493/1170 test below
        // skips the body only when all four are unchanged.
        int dirty = changed | (composer.changed(itemId) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onRetry) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Resources are read from the composition, so after a configuration change the text
            // slot receives the current resources.
            Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            Object reloadSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (reloadSlot == empty) {
                reloadSlot = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(reloadSlot);
            }
            MutableState reloadKey = (MutableState) reloadSlot;
            Integer reloadValue = ((Number) reloadKey.getValue()).intValue();
            // The loader is rebuilt when the context instance changes or itemId's slot reports
            // changed. It captures neither title nor the callbacks, so those never rebuild it.
            boolean invalid = composer.changedInstance(context) | (dirty & 0xe) == 4;
            Object loader = composer.rememberedValue();
            if (invalid || loader == empty) {
                loader = new CommunityLoadTask(context, itemId, null, (byte) 1);
                composer.updateRememberedValue(loader);
            }
            // Keys are itemId and the reload counter, with itemId's flags shifted into
            // produceState's first key slot the same way as in ReportDialog.
            State result = SnapshotStateKt.produceState(null, itemId, reloadValue, (Function2) loader, composer, dirty << 3 & 0x70 | 6);
            Object[] inputs = new Object[0];
            Object confirmInit = composer.rememberedValue();
            if (confirmInit == empty) {
                confirmInit = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(confirmInit);
            }
            // A saveable holder starting at null, shared by the confirm and text slots so that
            // both read and write the same value.
            MutableState confirmState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) confirmInit, composer, 48);
            // The dismiss button receives onDismiss through ComposableScreenLambda kind 2, and the
            // flag shift moves onDismiss's slot into the alert's first slot.
            Dialogs.alert(onDismiss, ComposableLambdaKt.rememberComposableLambda(-2006213693, true, new ContentLambda3(onRetry, confirmState, (byte) 23), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1340701637, true, new ComposableScreenLambda(onDismiss, (byte) 2), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(392649671, true, new TitleLambda(title, (byte) 20), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-81376312, true, new ComposeContentLambda((MutableState) result, resources, reloadKey, confirmState), composer, 54), null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeContentLambda kind 6 acts as the restart here, carrying the four arguments
            // and the caller's flags.
            scope.updateScope(new ComposeContentLambda(itemId, title, onDismiss, onRetry, changed, (byte) 6));
        }
    }

    /**
     * A report alert titled with extensionName. Its text slot gets the reasons, the details field
     * and the selection, and its confirm slot gets onSubmit, the processed details and the
     * selected key. Bit 2 of defaults means the reason list was omitted, in which case
     * reportReasons is used.
     */
    public static final void ReportForm(String extensionName, List list, Function0 onDismiss, Function2 onSubmit, Composer composer, int changed, int defaults) {
        onDismiss.getClass();
        onSubmit.getClass();
        composer.startRestartGroup(-888876963);
        // extensionName is compared but not null-checked; only the two callbacks are checked.
        int dirty = changed | (composer.changed(extensionName) ? 4 : 2);
        int listFlag;
        List reasons;
        if ((defaults & 2) == 0) {
            reasons = list;
            if (composer.changed(list)) {
                listFlag = 32;
            } else {
                listFlag = 16;
            }
        } else {
            reasons = list;
            listFlag = 16;
        }
        int dirty1 = dirty | listFlag | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onSubmit) ? 2048 : 1024);
        if (composer.shouldExecute((dirty1 & 0x493) != 1170, dirty1 & 1)) {
            composer.startDefaults();
            // On a skip-restart with valid defaults, the default list is not assigned again and
            // only its slot flags are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty1 &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                dirty1 &= ~0x70;
                reasons = ReportDialogs.reportReasons;
            }
            composer.endDefaults();
            Object[] inputs = new Object[0];
            Object selectedInit = composer.rememberedValue();
            if (selectedInit == Composer.Companion.getEmpty()) {
                selectedInit = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedInit);
            }
            // The selected reason key, null until one is picked. It is saveable, so a
            // configuration change keeps the choice.
            MutableState selected = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) selectedInit, composer, 48);
            TextFieldState detailsState = TextStates.rememberTextState(null, composer, 0);
            // The raw field text goes through condenseAndTruncate with a limit of 500 before any
            // check, so both the emptiness test and the confirm slot see the processed text, not
            // the field contents.
            String details = InputSanitizer.condenseAndTruncate(500, detailsState.getText().toString(), true);
            // "other" needs a written reason before it can be sent
            boolean missingDetails;
            // Example: the reason "other" with details that come out empty sets missingDetails.
            // Any other reason, or no reason yet (null), leaves it false.
            if (Intrinsics.areEqual((String) selected.getValue(), "other") && details.length() == 0) {
                missingDetails = true;
            } else {
                missingDetails = false;
            }
            // missingDetails is handed to both slots, so the confirm action and the field can
            // react to the same value. The confirm slot captures the processed string, while the
            // text slot captures the field state itself.
            Dialogs.alert(onDismiss, ComposableLambdaKt.rememberComposableLambda(175625381, true, new ThemeScreenContent(missingDetails, onSubmit, details, selected, (byte) 4), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1037458983, true, new ComposableScreenLambda(onDismiss, (byte) 0), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(1899292585, true, new TitleLambda(extensionName, (byte) 19), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1964757910, true, new ThemeScreenContent(missingDetails, detailsState, reasons, selected, (byte) 0), composer, 54), null, 0L, 0L, 0L, 0L, null, composer,
                    dirty1 >> 6 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart holds the resolved reasons list together with the original defaults
            // mask.
            scope.updateScope(new ReportFormRestart(extensionName, reasons, onDismiss, onSubmit, changed, defaults, (byte) 0));
        }
    }

    /**
     * An alert listing options, with the selection starting at initial, and closing it calls
     * onAppeal. The text slot gets options, onClose, the selection, detail and onSubmitAppeal; the
     * confirm slot gets initial, onSubmitReport and the selection. options and the four callbacks
     * are null-checked, while initial and detail may be null.
     */
    public static final void ReportSelector(List options, String initial, String detail, Function0 onAppeal, Function0 onClose, Function1 onSubmitAppeal, Function1 onSubmitReport, Composer composer, int changed) {
        options.getClass();
        onAppeal.getClass();
        onClose.getClass();
        onSubmitAppeal.getClass();
        onSubmitReport.getClass();
        composer.startRestartGroup(-1393064849);
        // There are seven slots, one per parameter in order. The 0x92493/599186 test skips the
        // body only when all seven are unchanged.
        int dirty = changed | (composer.changed(options) ? 4 : 2) | (composer.changed(initial) ? 32 : 16) | (composer.changed(detail) ? 256 : 128) | (composer.changedInstance(onAppeal) ? 2048 : 1024)
                | (composer.changedInstance(onClose) ? 16384 : 8192) | (composer.changedInstance(onSubmitAppeal) ? 131072 : 65536) | (composer.changedInstance(onSubmitReport) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Object[] inputs = new Object[0];
            // A slot 1 value of 32 means initial changed, so the initializer lambda is rebuilt to
            // capture the new value.
            int initialChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object selectionInit = composer.rememberedValue();
            if (initialChanged != 0 || selectionInit == Composer.Companion.getEmpty()) {
                // The selection starts at the current value.
                selectionInit = (Function0) () -> SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionInit);
            }
            // rememberSaveable has no inputs here, so it calls the initializer only when no value
            // is stored or restored; a later change of initial leaves an existing selection
            // unchanged.
            MutableState selection = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) selectionInit, composer, 0);
            // dirty >> 9 & 0xe moves onAppeal from slot 3 (bits 10–12) into the alert's first
            // slot; for example, a changed onAppeal (2048) becomes 4.
            Dialogs.alert(onAppeal, ComposableLambdaKt.rememberComposableLambda(1552683815, true, new ComposableKindLambda(initial, onSubmitReport, selection, (byte) 8), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(629516389, true, new ComposableScreenLambda(onAppeal, (byte) 1), composer, 54), null,
                    // The dialog lists the communities to choose from: its title names them.
                    ComposableLambdaKt.rememberComposableLambda(-1393064850, true, new TitleLambda(StringResources_androidKt.stringResource(R.string.community_source, composer, 0), (byte) 20), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1392248898, true, new CommunityContentLambda(options, onClose, selection, detail, onSubmitAppeal), composer, 54), null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 9 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectorRestart(options, initial, detail, onAppeal, onClose, onSubmitAppeal, onSubmitReport, changed));
        }
    }

    /**
     * A small-shaped surface in the given colours, showing name through TitleLambda kind 23. The
     * two colours arrive as the packed longs that Compose uses to store Color values.
     */
    public static final void ShowProgress(String name, long color, long contentColor, Composer composer, int changed) {
        name.getClass();
        composer.startRestartGroup(-1563362597);
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changed(contentColor) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getSmall();
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1253201184, true, new TitleLambda(name, (byte) 23), composer, 54);
            // dirty << 3 moves color from slot 1 to the surface's slot 2 (0x380) and contentColor
            // from slot 2 to slot 3 (0x1c00); for example, a changed color (32) becomes 256.
            int shifted = dirty << 3;
            Surfaces.surface(null, shape, color, contentColor, 0.0F, 0.0F, (kotlin.jvm.functions.Function2) content, composer, shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 113);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowProgressRestart(name, color, contentColor, changed));
        }
    }

    /**
     * A text-entry alert: the field gets initialText through a setup task, validate checks its
     * text on every composition, edits go to onTextChange, and the confirm button uses onConfirm.
     * Defaults bits 8, 0x10, 0x20, 0x40, 0x80 and 0x100 mark hint, primaryFlag, secondaryFlag,
     * notice, busy and onTextChange as omitted. These then become null, false, false, null, false
     * and a remembered no-op.
     */
    public static final void ReportSheet(String title, String initialText, String confirmLabel, String hint, boolean primaryFlag, boolean secondaryFlag, String notice, boolean busy,
            Function1 onTextChange, Function1 validate, Function0 onClose, Function1 onConfirm, Composer composer, int changed, int defaults) {
        title.getClass();
        initialText.getClass();
        confirmLabel.getClass();
        validate.getClass();
        onClose.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(875906625);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        // initialText's slot is compared only when the caller left it uncertain, while
        // confirmLabel is always compared.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changed(initialText) ? 32 : 16) : dirty) | (composer.changed(confirmLabel) ? 256 : 128);
        int hintDefault = defaults & 8;
        int dirty2;
        String hintValue;
        if (hintDefault != 0) {
            // Omitted parameters get both low bits of their slot (static), so they never count as
            // changed: 0xc00 for hint, then 0x6000, 0x30000, 0x180000, 0xc00000 and 0x6000000 for
            // the other five.
            dirty2 = dirty1 | 0xc00;
            hintValue = hint;
        } else {
            hintValue = hint;
            dirty2 = dirty1 | (composer.changed(hint) ? 2048 : 1024);
        }
        int primaryDefault = defaults & 0x10;
        if (primaryDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changed(primaryFlag) ? 16384 : 8192;
        }
        int secondaryDefault = defaults & 0x20;
        if (secondaryDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty2 |= composer.changed(secondaryFlag) ? 131072 : 65536;
        }
        int noticeDefault = defaults & 0x40;
        int dirty3;
        String noticeValue;
        if (noticeDefault != 0) {
            dirty3 = dirty2 | 0x180000;
            noticeValue = notice;
        } else {
            noticeValue = notice;
            dirty3 = dirty2 | (composer.changed(notice) ? 1048576 : 524288);
        }
        int busyDefault = defaults & 0x80;
        if (busyDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty3 |= composer.changed(busy) ? 8388608 : 4194304;
        }
        int textChangeDefault = defaults & 0x100;
        int dirty4;
        if (textChangeDefault != 0) {
            dirty4 = dirty3 | 0x6000000;
        } else {
            dirty4 = dirty3 | (composer.changedInstance(onTextChange) ? 67108864 : 33554432);
        }
        // validate sits in slot 9 (bits 28–30), and its flags come from the caller when already
        // set.
        if ((changed & 0x30000000) == 0) {
            dirty4 |= composer.changedInstance(validate) ? 536870912 : 268435456;
        }
        // A second mask is needed because the first int holds only ten slots. Here onClose is slot
        // 0 and onConfirm is slot 1.
        int dirtyHigh = (composer.changedInstance(onClose) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16);
        Function1 textChange;
        // The first argument is false only when all ten slots of dirty4 and both slots of
        // dirtyHigh are marked unchanged.
        if (composer.shouldExecute((dirty4 & 0x12492493) != 306783378 || (dirtyHigh & 0x13) != 18, dirty4 & 1)) {
            // Defaults are applied only in the executing branch. A skipped call keeps the values
            // it was given, and those are what the restart lambda stores.
            if (hintDefault != 0) {
                hintValue = null;
            }
            if (primaryDefault != 0) {
                primaryFlag = false;
            }
            if (secondaryDefault != 0) {
                secondaryFlag = false;
            }
            if (noticeDefault != 0) {
                noticeValue = null;
            }
            if (busyDefault != 0) {
                busy = false;
            }
            Object empty = Composer.Companion.getEmpty();
            if (textChangeDefault != 0) {
                // The no-op callback is created once and kept in its slot for later compositions.
                Object noOp = composer.rememberedValue();
                if (noOp == empty) {
                    noOp = new ActionLambda((byte) 5);
                    composer.updateRememberedValue(noOp);
                }
                textChange = (Function1) noOp;
            } else {
                textChange = onTextChange;
            }
            // The field state is created without text, and initialText is handed to SetFlagTask
            // rather than to this call.
            TextFieldState textState = TextStates.rememberTextState(null, composer, 0);
            Object[] inputs = new Object[0];
            Object initializedInit = composer.rememberedValue();
            if (initializedInit == empty) {
                initializedInit = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(initializedInit);
            }
            // A saveable flag starting at false, handed to both the setup and the notify tasks, so
            // its value outlives recreation.
            MutableState initialized = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) initializedInit, composer, 48);
            // The setup task is rebuilt when the flag holder or field state changes, or when
            // initialText's slot reports changed (32).
            boolean setupInvalid = composer.changed(initialized) | composer.changed(textState) | (dirty4 & 0x70) == 32;
            Object setup = composer.rememberedValue();
            if (setupInvalid || setup == empty) {
                setup = new SetFlagTask(textState, initialText, initialized, null, (byte) 0);
                composer.updateRememberedValue(setup);
            }
            // Keyed on Unit, so this effect starts once when the sheet enters composition, and
            // later changes of initialText do not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) setup, composer, 0);
            // Reading the field text here subscribes this call to edits, so each edit recomposes
            // the sheet.
            String currentText = textState.getText().toString();
            // validate runs on every composition with the current text. Its result goes to both
            // the confirm slot and the text slot.
            String error = (String) validate.invoke(currentText);
            // 0xe000000 holds onTextChange's slot (bits 25–27), and 67108864 there means the
            // caller reported it changed.
            boolean notifyInvalid = composer.changed(initialized) | (dirty4 & 0xe000000) == 67108864 | composer.changed(currentText);
            Object notify = composer.rememberedValue();
            if (notifyInvalid || notify == empty) {
                notify = new IconPickerTask(textChange, currentText, initialized, null, (byte) 1);
                composer.updateRememberedValue(notify);
            }
            // Keyed on the current text, so every edit cancels the running task and starts a new
            // one with the new text.
            EffectsKt.LaunchedEffect(currentText, (Function2) notify, composer, 0);
            // The sheet can't be dismissed while busy
            boolean dismissable = !busy;
            // Kotlin's DialogProperties(dismissOnBackPress, dismissOnClickOutside), the platform width kept.
            androidx.compose.ui.window.DialogProperties properties = new androidx.compose.ui.window.DialogProperties(dismissable, dismissable, true);
            // The callback is rebuilt when busy (slot 7, bits 22–24, changed value 8388608) or
            // onClose (slot 0 of dirtyHigh, changed value 4) changes, so it always captures the
            // current pair.
            int dismissChanged = ((dirty4 & 0x1c00000) == 8388608 ? 1 : 0) | ((dirtyHigh & 0xe) == 4 ? 1 : 0);
            Object dismiss = composer.rememberedValue();
            if (dismissChanged != 0 || dismiss == empty) {
                dismiss = new ConditionalCallback(busy, onClose, (byte) 0);
                composer.updateRememberedValue(dismiss);
            }
            // The alert's own dismiss request goes through the remembered ConditionalCallback,
            // while the dismiss button receives onClose directly.
            Dialogs.alert((Function0) dismiss, ComposableLambdaKt.rememberComposableLambda(1283437705, true, new ComposableKindLambda(error, onConfirm, confirmLabel, (byte) 9), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-797145973, true, new ComposableScreenLambda(onClose, (byte) 3), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(1417237645, true, new TitleLambda(title, (byte) 21), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(376945806, true, reportSheetBody(noticeValue, secondaryFlag, error, currentText, hintValue, primaryFlag, onConfirm, textState), composer, 54), null, 0L, 0L, 0L, 0L, properties, composer, 1772592,
                    0, 8084);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the caller's callback is kept, so the restart lambda stores what was
            // passed in.
            textChange = onTextChange;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReportSheetRestart(title, initialText, confirmLabel, hintValue, primaryFlag, secondaryFlag, noticeValue, busy, textChange, validate, onClose, onConfirm, changed, defaults));
        }
    }

    /**
     * Maps a failure to a localized message. A SizeLimitException and known ApiException codes get
     * specific strings, an unknown code gets err_server, and any other throwable, including null,
     * gets community_unavailable.
     */
    public static final String errorMessage(Resources resources, Throwable error) {
        resources.getClass();
        int messageRes;
        if (error instanceof SizeLimitException) {
            messageRes = R.string.community_mismatch;
        } else if (error instanceof ApiException) {
            // Java's String switch compares with equals and throws NullPointerException on a null
            // code. Example: "expired" gives community_sign_in_failed, as do login_mismatch,
            // update_required, login_denied and login_github.
            switch (((ApiException) error).code) {
                case "version_not_higher":
                    messageRes = R.string.err_version_not_higher;
                    break;
                case "login_mismatch":
                    messageRes = R.string.community_sign_in_failed;
                    break;
                case "appeal_closed":
                    messageRes = R.string.mod_appeal_closed;
                    break;
                case "rate_limited":
                    messageRes = R.string.err_rate_limited;
                    break;
                case "repo_not_found":
                    messageRes = R.string.err_repo_not_found;
                    break;
                case "repo_not_yours":
                    messageRes = R.string.err_repo_not_yours;
                    break;
                case "banned":
                    messageRes = R.string.err_banned;
                    break;
                case "not_downloaded":
                    messageRes = R.string.err_not_downloaded;
                    break;
                case "expired":
                    messageRes = R.string.community_sign_in_failed;
                    break;
                case "already_admin":
                    messageRes = R.string.err_already_admin;
                    break;
                case "update_required":
                    messageRes = R.string.community_sign_in_failed;
                    break;
                case "bad_address":
                    messageRes = R.string.support_address_invalid;
                    break;
                case "too_long":
                    messageRes = R.string.err_too_long;
                    break;
                case "signed_out":
                    messageRes = R.string.err_signed_out;
                    break;
                case "elsewhere":
                    messageRes = R.string.community_sign_in_elsewhere;
                    break;
                case "repo_private":
                    messageRes = R.string.err_repo_private;
                    break;
                case "too_large":
                    messageRes = R.string.err_too_large;
                    break;
                case "avatar_locked":
                    messageRes = R.string.err_avatar_locked;
                    break;
                case "no_license":
                    messageRes = R.string.err_no_license;
                    break;
                case "login_denied":
                    messageRes = R.string.community_sign_in_failed;
                    break;
                case "login_github":
                    messageRes = R.string.community_sign_in_failed;
                    break;
                case "already_appealed":
                    messageRes = R.string.err_already_appealed;
                    break;
                case "taken_down":
                    messageRes = R.string.err_taken_down;
                    break;
                case "admin_reauth":
                    messageRes = R.string.err_admin_reauth;
                    break;
                case "repo_linked":
                    messageRes = R.string.err_repo_linked;
                    break;
                case "self":
                    messageRes = R.string.err_self;
                    break;
                case "owner":
                    messageRes = R.string.err_owner;
                    break;
                case "quota":
                    messageRes = R.string.err_quota;
                    break;
                case "no_release":
                    messageRes = R.string.err_no_release;
                    break;
                case "github_unavailable":
                    messageRes = R.string.err_github_unavailable;
                    break;
                case "no_icons":
                    messageRes = R.string.import_no_icons;
                    break;
                case "bad_contact":
                    messageRes = R.string.contact_invalid;
                    break;
                case "region_unsupported":
                    messageRes = R.string.err_region_unsupported;
                    break;
                case "duplicate":
                    messageRes = R.string.err_duplicate;
                    break;
                case "unsafe_paths":
                    messageRes = R.string.unsafe_zip;
                    break;
                case "no_library_asset":
                    messageRes = R.string.err_no_library_asset;
                    break;
                case "not_a_zip":
                    messageRes = R.string.import_failed;
                    break;
                case "not_found":
                    messageRes = R.string.err_not_found;
                    break;
                case "not_owner":
                    messageRes = R.string.err_not_owner;
                    break;
                case "account_deleting":
                    messageRes = R.string.err_account_deleting;
                    break;
                case "private_used_up":
                    messageRes = R.string.err_private_used_up;
                    break;
                case "own_library":
                    messageRes = R.string.err_own_library;
                    break;
                case "bad_email":
                    messageRes = R.string.err_bad_email;
                    break;
                case "bad_image":
                    messageRes = R.string.support_image_failed;
                    break;
                // no_info and no_name both map to err_incomplete.
                case "no_info":
                    messageRes = R.string.err_incomplete;
                    break;
                case "no_name":
                    messageRes = R.string.err_incomplete;
                    break;
                case "bad_link":
                    messageRes = R.string.homepage_invalid;
                    break;
                default:
                    messageRes = R.string.err_server;
                    break;
            }
        } else {
            messageRes = R.string.community_unavailable;
        }
        // getString throws Resources.NotFoundException if the id is absent from the app's
        // resources.
        String message = resources.getString(messageRes);
        message.getClass();
        return message;
    }

    /**
     * Builds the state behind a report flow for extensionId: saveable holders for a pending value,
     * a picked value, a source and the dialog flag, plus an unsaved submitting flag. Two launched
     * effects drive loading and picking, and ReportDialog is shown while the dialog flag is set
     * and an id is present. The returned ReportState carries whether anything is in progress and
     * the action that opens the flow. A new ReportState object is made on every call.
     */
    public static final ReportState rememberReportState(String extensionId, Function1 onSubmit, Function1 onIconResult, Composer composer, int changed) {
        onSubmit.getClass();
        onIconResult.getClass();
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object[] inputs = new Object[0];
        Object pendingInit = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (pendingInit == empty) {
            pendingInit = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(pendingInit);
        }
        MutableState pending = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) pendingInit, composer, 48);
        Object[] inputs1 = new Object[0];
        Object pickedInit = composer.rememberedValue();
        if (pickedInit == empty) {
            pickedInit = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(pickedInit);
        }
        MutableState pickedCell = (MutableState) RememberSaveableKt.rememberSaveable(inputs1, (Function0) pickedInit, composer, 48);
        Object[] inputs2 = new Object[0];
        Object sourceInit = composer.rememberedValue();
        if (sourceInit == empty) {
            sourceInit = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(sourceInit);
        }
        MutableState sourceCell = (MutableState) RememberSaveableKt.rememberSaveable(inputs2, (Function0) sourceInit, composer, 48);
        Object submittingSlot = composer.rememberedValue();
        if (submittingSlot == empty) {
            submittingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(submittingSlot);
        }
        // Plain remember, so after recreation submitting starts again at false while the saveable
        // flags keep their values.
        MutableState submitting = (MutableState) submittingSlot;
        Object[] inputs3 = new Object[0];
        Object dialogInit = composer.rememberedValue();
        if (dialogInit == empty) {
            dialogInit = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(dialogInit);
        }
        MutableState dialogShown = (MutableState) RememberSaveableKt.rememberSaveable(inputs3, (Function0) dialogInit, composer, 48);
        String pendingValue = (String) pending.getValue();
        int idFlag = changed & 0xe;
        // Caller flags for extensionId decide the checks below. 0 (uncertain) gives idBits 6, so
        // the composer is asked. 2 (same) gives 4, which means no change. 4 (different) passes the
        // (changed & 6) == 4 test. 6 (static) gives 0, which never counts as changed.
        int idBits = idFlag ^ 6;
        boolean idInvalid = (idBits > 4 && composer.changed(extensionId) || (changed & 6) == 4) | composer.changed(pending);
        boolean resultChanged;
        // The same test for onIconResult in slot 2. (changed & 0x380) ^ 0x180 above 256 means
        // uncertain, so the composer is asked, and a slot value of 256 means the caller reported
        // it changed.
        if (((changed & 0x380 ^ 0x180) <= 256 || !composer.changed(onIconResult)) && (changed & 0x180) != 256) {
            resultChanged = false;
        } else {
            resultChanged = true;
        }
        // onSubmit is compared directly, without using caller flags.
        boolean loadInvalid = idInvalid | resultChanged | composer.changed(onSubmit);
        Object load = composer.rememberedValue();
        if (loadInvalid || load == empty) {
            load = new ReportLoadTask(extensionId, onIconResult, onSubmit, pending, null, (byte) 4);
            composer.updateRememberedValue(load);
        }
        // Keyed on extensionId alone, so only a new id restarts the load. When the callbacks or
        // pending change, the task is replaced in its slot, but a running effect keeps the task it
        // started with.
        EffectsKt.LaunchedEffect(extensionId, (Function2) load, composer, 0);
        boolean pickInvalid = composer.changed(pendingValue) | (idBits > 4 && composer.changed(extensionId) || (changed & 6) == 4) | composer.changed(sourceCell) | composer.changed(pickedCell)
                | composer.changedInstance(context) | composer.changed(pending) | composer.changed(onSubmit);
        Object pick = composer.rememberedValue();
        if (pickInvalid || pick == empty) {
            PickerLambda picker = new PickerLambda(pendingValue, extensionId, onSubmit, sourceCell, pickedCell, context, pending, null);
            composer.updateRememberedValue(picker);
            pick = picker;
        }
        // Keyed on pendingValue and extensionId, so setting or clearing the pending value cancels
        // the picker and starts it again.
        EffectsKt.LaunchedEffect(pendingValue, extensionId, (Function2) pick, composer, 0);
        // The dialog needs both the saved flag and a non-null id; with a null id nothing is drawn
        // even when the flag is set.
        if ((Boolean) dialogShown.getValue() && extensionId != null) {
            composer.startReplaceGroup(2107812447);
            boolean shownChanged = composer.changed(dialogShown);
            Object hide = composer.rememberedValue();
            if (shownChanged || hide == empty) {
                hide = (Function0) () -> {
                    dialogShown.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(hide);
            }
            Function0 onHide = (Function0) hide;
            boolean submitInvalid = composer.changed(dialogShown) | composer.changedInstance(context) | (idBits > 4 && composer.changed(extensionId) || (changed & 6) == 4) | composer.changed(pending)
                    | composer.changed(pickedCell) | composer.changed(sourceCell) | composer.changed(onSubmit);
            Object submit = composer.rememberedValue();
            if (submitInvalid || submit == empty) {
                ReportStateLambda submitAction = new ReportStateLambda(context, extensionId, dialogShown, submitting, pending, onSubmit, pickedCell, sourceCell);
                composer.updateRememberedValue(submitAction);
                submit = submitAction;
            }
            // idFlag passes extensionId's caller flags straight through as ReportDialog's slot 0,
            // and the shown argument is a fixed false.
            ReportDialog(extensionId, false, onHide, (Function1) submit, composer, idFlag);
            composer.endReplaceGroup();
        } else {
            // An empty group in the other branch keeps the group structure the same in both cases.
            composer.startReplaceGroup(917829218);
            composer.endReplaceGroup();
        }
        // Example: no pending value, not submitting and the dialog hidden gives false; any one of
        // the three being set gives true.
        boolean active = pendingValue != null || (Boolean) submitting.getValue() || (Boolean) dialogShown.getValue();
        boolean openInvalid = (idBits > 4 && composer.changed(extensionId) || (changed & 6) == 4) | composer.changed(pending) | composer.changed(dialogShown);
        Object open = composer.rememberedValue();
        if (openInvalid || open == empty) {
            // The action is rebuilt when the id or either saveable holder changes. submitting is
            // the same remembered holder on every composition, so it is not checked.
            open = new OpenReportLambda(extensionId, submitting, pending, dialogShown, (byte) 4);
            composer.updateRememberedValue(open);
        }
        Function0 onOpen = (Function0) open;
        onOpen.getClass();
        ReportState state = new ReportState();
        state.active = active;
        state.onOpen = onOpen;
        return state;
    }

    /**
     * Builds the actions of a confirm-then-run flow: a coroutine scope tied to this composition,
     * an unsaved message holder and a saveable confirm flag. While the flag is set and an id is
     * present, an alert with the shared confirm title and text is shown. It returns whether a
     * message is present, an action built from the id, message and flag, and an action that starts
     * the background task.
     */
    public static final ReportActions rememberReportActions(String extensionId, SnackbarHostState snackbar, Function0 onContinue, Composer composer) {
        snackbar.getClass();
        onContinue.getClass();
        // The application context is taken instead of the composition's context, and this is the
        // context the confirm button and the task capture.
        Context context = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        Object scopeSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (scopeSlot == empty) {
            // Created once per slot, the scope is cancelled when this call leaves the composition,
            // and any coroutine launched in it is cancelled too.
            scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scopeSlot);
        }
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
        Object messageSlot = composer.rememberedValue();
        if (messageSlot == empty) {
            messageSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(messageSlot);
        }
        MutableState message = (MutableState) messageSlot;
        Object[] inputs = new Object[0];
        Object confirmInit = composer.rememberedValue();
        if (confirmInit == empty) {
            confirmInit = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(confirmInit);
        }
        MutableState confirmShown = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) confirmInit, composer, 48);
        // rememberUpdatedState keeps the newest onContinue in a State. The confirm button and the
        // task are not rebuilt when onContinue changes, yet they still reach the latest one.
        androidx.compose.runtime.State latestContinue = SnapshotStateKt.rememberUpdatedState(onContinue, composer, 0);
        if ((Boolean) confirmShown.getValue() && extensionId != null) {
            composer.startReplaceGroup(-1019264673);
            boolean shownChanged = composer.changed(confirmShown);
            Object hide = composer.rememberedValue();
            if (shownChanged || hide == empty) {
                hide = (Function0) () -> {
                    confirmShown.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(hide);
            }
            Function0 onHide = (Function0) hide;
            // The confirm button captures the flag, scope, context, the updated onContinue, the id
            // and the message holder.
            ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-674351719, true, new OffsetLambda(confirmShown, scope, context, latestContinue, extensionId, message), composer, 54);
            // The dismiss button hides the dialog (onHide), as the review editor's does (ComposableScreenLambda kind 13).
            ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(-1214781225, true, new ComposableScreenLambda(onHide, (byte) 13), composer, 54);
            ComposableLambda title = Dialogs.actionConfirmTitle;
            ComposableLambda text = Dialogs.actionConfirmText;
            Dialogs.alert(onHide, confirmButton, null, dismissButton, null, title, text, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1018621764);
            composer.endReplaceGroup();
        }
        // Reading the holder here subscribes this call, so setting or clearing the message
        // recomposes it.
        boolean hasMessage = (String) message.getValue() != null;
        boolean dismissInvalid = composer.changed(extensionId) | composer.changed(confirmShown);
        Object dismiss = composer.rememberedValue();
        if (dismissInvalid || dismiss == empty) {
            dismiss = new DismissLambda(extensionId, message, confirmShown, (byte) 8);
            composer.updateRememberedValue(dismiss);
        }
        Function0 onDismiss = (Function0) dismiss;
        // The start action is rebuilt only for a new extensionId. Its other captures are the
        // remembered scope, the message holder, the context and the updated-state wrapper.
        boolean idChanged = composer.changed(extensionId);
        Object start = composer.rememberedValue();
        if (idChanged || start == empty) {
            BackgroundTask3 task = new BackgroundTask3(extensionId, scope, message, context, latestContinue, (byte) 2);
            composer.updateRememberedValue(task);
            start = task;
        }
        Function0 onStart = (Function0) start;
        return new ReportActions(hasMessage, onDismiss, onStart);
    }

    /**
     * The report sheet's text slot: ReportSheets.reportSheetBody over the sheet's notice, lines, the
     * value its check gave, its text, hint, confirm action and field state.
     */
    private static Function2 reportSheetBody(String notice, boolean multiLine, Object value, String text, String hint,
            boolean hintIsError, Function1 onConfirm, TextFieldState state) {
        // The lambda checks its own flags: (changed & 3) == 2 means unchanged with no forced run,
        // and only then is the body skipped. It passes 0 as flags, so ReportSheets.reportSheetBody
        // compares every argument itself.
        return (Function2) (bodyComposer, bodyChanged) -> {
            Composer composer = (Composer) bodyComposer;
            int changed = (Integer) bodyChanged;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ReportSheets.reportSheetBody(notice, multiLine, value, text, hint, hintIsError, onConfirm, state, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }
}
