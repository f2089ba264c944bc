/*
 * Holds two Compose list-row bodies behind one four-argument lambda, chosen by kind. Kind 0 builds
 * a key row inside a Box node: a sheet row whose click and long press act on an expanded flag, and
 * a dropdown menu whose items depend on whether a key pair is stored. Kind 1 draws one
 * release-info row per index: a summary of test label, date and size for the "version" entry, or
 * else a link row to the release page. Each callback is remembered in the composer's slots and
 * rebuilt only when the values it captures change.
 */
package unnamed;

import kotlin.Triple;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.material3.ListItemShapes;

import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;
import android.text.format.Formatter;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import moe.dratenix.hometint.R;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PackKeyScreenLambda implements Function4 {
    /**
     * 0 for the key row and 1 for the release rows; it decides how the five shared Object fields
     * are cast.
     */
    public final byte kind;
    /**
     * keyState through dateState hold, in order, the expanded flag, key pair, action holder,
     * import callback and key id for kind 0, and the history list, Release, Locale, Resources and
     * list scope for kind 1.
     */
    public final Object keyState;
    public final Object versionState;
    public final Object localeState;
    public final Object resourcesState;
    public final Context context;
    public final Object dateState;

    public PackKeyScreenLambda(MutableState expandedState, MutableState keyPairState, MutableState actionState, Function0 callback, Context context, String keyId) {
        this.kind = 0;
        this.keyState = expandedState;
        this.versionState = keyPairState;
        this.localeState = actionState;
        this.resourcesState = callback;
        this.context = context;
        this.dateState = keyId;
    }

    public PackKeyScreenLambda(List historyList, Context context, Release release, Locale locale, Resources resources, androidx.compose.foundation.lazy.LazyListScope listScope) {
        this.kind = 1;
        this.keyState = historyList;
        this.context = context;
        this.versionState = release;
        this.localeState = locale;
        this.resourcesState = resources;
        this.dateState = listScope;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object indexArg, Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Sentinel returned by rememberedValue for an empty slot; each check against it builds a
        // callback only on first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object dateState = this.dateState;
        Object resourcesState = this.resourcesState;
        Object localeState = this.localeState;
        Object versionState = this.versionState;
        Context context = this.context;
        Object keyState = this.keyState;
        switch (kind) {
            case 0: {
                MutableState expandedState = (MutableState) keyState;
                MutableState keyPairState = (MutableState) versionState;
                MutableState actionState = (MutableState) localeState;
                Function0 callback = (Function0) resourcesState;
                String keyId = (String) dateState;
                ((Integer) indexArg).getClass();
                // The section hands each row its segmented shapes (ContactSection), as kind 1 reads.
                ListItemShapes modifier = (ListItemShapes) scopeArg;
                Composer composer = (Composer) composerArg;
                // Kind 0 null-checks the index but never reads it; changed is the only mask it
                // uses.
                int changed = ((Integer) changedArg).intValue();
                modifier.getClass();
                // Bits 4-6 carry the shapes' state; when the caller left them unset the composer
                // decides, 32 if the shapes changed and 16 if not, e.g. changed 0 becomes 16.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(modifier) ? 32 : 16;
                }
                // 145 keeps bits 0, 4 and 7, and the row counts as changed unless they read
                // exactly 144; e.g. 16 from the step above gives true, so the body runs, while 144
                // leaves the choice to shouldExecute with bit 0.
                if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
                    // A top-start Box node wraps the row and the menu; its policy, locals and key
                    // hash are written before reconcile and the modifier after, and endNode closes
                    // it after the menu.
                    androidx.compose.ui.layout.MeasurePolicy painterRef = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // On first insertion a new node is created; on recomposition the existing node
                    // is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painterRef);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, density);
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    ComposerFns.reconcile(composer);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, resolvedModifier);
                    ListItemColors clip = ContactComposables.resolveClip(composer);
                    Alignment.Vertical size = ContactComposables.resolveSize(composer);
                    // Remembered with no keys, so these flag actions are built once per slot and
                    // keep the first expandedState.
                    Object effectSetter = composer.rememberedValue();
                    if (effectSetter == emptyMarker) {
                        effectSetter = new FlagAction(expandedState, (byte) 20);
                        composer.updateRememberedValue(effectSetter);
                    }
                    // The long-press action becomes a modifier passed into the row.
                    Modifier effectModifier = LongPress.rememberLongPress((Function0) effectSetter, composer, 0);
                    Object clickSetter = composer.rememberedValue();
                    if (clickSetter == emptyMarker) {
                        clickSetter = new FlagAction(expandedState, (byte) 22);
                        composer.updateRememberedValue(clickSetter);
                    }
                    // The row gets the click action, the shapes, the long-press modifier and two
                    // slot lambdas bound to keyPairState; changed & 112 forwards the shapes' bits
                    // unchanged, since the shapes sit at the same parameter position in both
                    // masks.
                    ListRows.ScaffoldSheet((Function0) clickSetter, modifier, effectModifier, false, ComposableSlots.KEY_ICON, null, ComposableLambdaKt.rememberComposableLambda(1436752502, true, new LambdaHolder(keyPairState, (byte) 19), composer, 54), size, clip, null, null, ComposableLambdaKt.rememberComposableLambda(-1282485109, true, new LambdaHolder(keyPairState, (byte) 20), composer, 54), composer, (changed & 112) | 12607494, 30312);
                    // This replace group holds all item building; each optional item has its own
                    // keyed group, with an empty group on the other branch, so the slot layout
                    // stays aligned when the key pair appears or disappears.
                    composer.startReplaceGroup(587416250);
                    List menuItems = CollectionsKt.createListBuilder();
                    // Export is added only when a key pair is stored and generate only when none
                    // is, so exactly one of the two appears.
                    if (((CertificateKeyPair) keyPairState.getValue()) != null) {
                        composer.startReplaceGroup(-523109619);
                        Integer exportLabel = R.string.pack_key_export;
                        Integer exportIcon = R.drawable.ic_download;
                        boolean exportChanged = composer.changed(actionState);
                        Object exportAction = composer.rememberedValue();
                        // Rebuilt when actionState changes, so the callback always holds the
                        // current holder. It opens the key's password dialog in its mode, "export"
                        // here and "generate" below (ActionDispatcher2 kind 8 and PackTaskCoroutine
                        // kind 2 take the password it asks for).
                        if (exportChanged || exportAction == emptyMarker) {
                            exportAction = new StateSetter((byte) 17, actionState, "export");
                            composer.updateRememberedValue(exportAction);
                        }
                        StringFormat.addItem(exportLabel, exportIcon, (Function0) exportAction, menuItems);
                    } else {
                        composer.startReplaceGroup(963553643);
                    }
                    composer.endReplaceGroup();
                    if (((CertificateKeyPair) keyPairState.getValue()) == null) {
                        composer.startReplaceGroup(-523105556);
                        Integer generateLabel = R.string.pack_key_generate;
                        Integer generateIcon = R.drawable.ic_add;
                        boolean generateChanged = composer.changed(actionState);
                        Object generateAction = composer.rememberedValue();
                        if (generateChanged || generateAction == emptyMarker) {
                            generateAction = new StateSetter((byte) 18, actionState, "generate");
                            composer.updateRememberedValue(generateAction);
                        }
                        StringFormat.addItem(generateLabel, generateIcon, (Function0) generateAction, menuItems);
                    } else {
                        composer.startReplaceGroup(963678635);
                    }
                    composer.endReplaceGroup();
                    Integer importLabel = R.string.pack_key_import;
                    Integer importIcon = R.drawable.ic_file_open;
                    // changedInstance compares the callback by identity, so a new callback object
                    // rebuilds the import action.
                    boolean callbackChanged = composer.changedInstance(callback);
                    Object importAction = composer.rememberedValue();
                    if (callbackChanged || importAction == emptyMarker) {
                        importAction = new ImportAction(callback, (byte) 0);
                        composer.updateRememberedValue(importAction);
                    }
                    Function0 importCallback = (Function0) importAction;
                    // Import is always present and is added directly as a Triple of label, icon
                    // and action; with a key pair the list reads export, import, remove, and
                    // without one generate, import.
                    menuItems.add(new Triple(importLabel, importIcon, importCallback));
                    if (((CertificateKeyPair) keyPairState.getValue()) != null) {
                        composer.startReplaceGroup(-523094662);
                        Integer removeLabel = R.string.pack_key_remove;
                        Integer removeIcon = R.drawable.ic_delete;
                        // The non-short-circuit | makes both changed checks run every time, so
                        // each keeps its slot in the composer.
                        boolean removeChanged = composer.changedInstance(context) | composer.changed(keyId);
                        Object removeAction = composer.rememberedValue();
                        if (removeChanged || removeAction == emptyMarker) {
                            // The remove action captures the context and the key id, so a change
                            // in either rebuilds it.
                            removeAction = new CommunityLinkAction(context, keyId, (byte) 6);
                            composer.updateRememberedValue(removeAction);
                        }
                        StringFormat.addItem(removeLabel, removeIcon, (Function0) removeAction, menuItems);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(964245067);
                        composer.endReplaceGroup();
                    }
                    // build turns the builder into the finished list that the menu lambda
                    // captures.
                    List copiedItems = CollectionsKt.build(menuItems);
                    composer.endReplaceGroup();
                    // The menu shows from the current expanded flag, with a third flag action on
                    // the same state passed as its second argument.
                    boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                    Object menuSetter = composer.rememberedValue();
                    if (menuSetter == emptyMarker) {
                        menuSetter = new FlagAction(expandedState, (byte) 21);
                        composer.updateRememberedValue(menuSetter);
                    }
                    Menus.dropdownMenu(expanded, (Function0) menuSetter, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1514520683, true, new ComposeItemsLambda(copiedItems, expandedState, (byte) 4), composer, 54), composer, 196656);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                List historyList = (List) keyState;
                Release release = (Release) versionState;
                Locale locale = (Locale) localeState;
                Resources resources = (Resources) resourcesState;
                // The index selects the history entry; an index outside the list makes List.get
                // throw.
                int index = ((Integer) indexArg).intValue();
                ListItemShapes modifier = (ListItemShapes) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                modifier.getClass();
                int flags = changed;
                // Bits 1-3 track the index and bits 4-6 the shapes; each unset field is filled in
                // by the composer with the changed bit (4 or 32) or the same bit (2 or 16).
                if ((changed & 6) == 0) {
                    flags |= composer.changed(index) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                // 147 keeps bits 0, 1, 4 and 7; e.g. an unchanged index and unchanged shapes give
                // 18, which is not 146, so the body runs.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // Only an entry equal to "version" gets the summary row; every other entry
                    // shows the release page link.
                    if (Intrinsics.areEqual(historyList.get(index), "version")) {
                        composer.startReplaceGroup(-1208878931);
                        long sizeBytes = release.size;
                        long timestamp = release.published;
                        String sizeText = Formatter.formatShortFileSize(context, sizeBytes);
                        String testLabel = null;
                        String dateText;
                        // A timestamp of 0 or less gives no date, so the size stands alone.
                        if (timestamp > 0) {
                            // Style 2 is DateFormat.MEDIUM, formatted for the given locale.
                            dateText = DateFormat.getDateInstance(2, locale).format(new Date(timestamp));
                        } else {
                            dateText = null;
                        }
                        // The test label is always looked up but kept only for test releases.
                        String string = resources.getString(R.string.app_update_test_version);
                        if (release.test) {
                            testLabel = string;
                        }
                        if (dateText != null) {
                            // With a date, value_detail merges date and size into one text that
                            // replaces the size; a null result keeps the plain size.
                            String string2 = resources.getString(R.string.value_detail, dateText, sizeText);
                            if (string2 != null) {
                                sizeText = string2;
                            }
                        }
                        // A null test label drops out in filterNotNull; e.g. a dated non-test
                        // release yields just the merged date and size, and an undated test
                        // release yields label, separator, size.
                        List list = Arrays.asList(testLabel, sizeText);
                        list.getClass();
                        // The present parts, joined with the separator value_detail uses.
                        String summary = CollectionsKt.joinToString(CollectionsKt.filterNotNull(list), " · ", "", "", -1, "...", null);
                        Alignment.Vertical size = ContactComposables.resolveSize(composer);
                        ListItemColors clip = ContactComposables.resolveClip(composer);
                        // flags >> 3 & 14 moves the shapes' bits 4-6 down to bits 1-3, their slot
                        // as ScaffoldBody's first parameter, e.g. 32 becomes 4; the two remembered
                        // lambdas capture the summary and the release.
                        ListRows.ScaffoldBody(modifier, null, false, ComposableSlots.RELEASE_ICON, null, ComposableLambdaKt.rememberComposableLambda(1565159233, true, new StringContent(summary, (byte) 17), composer, 54), size, clip, null, null, ComposableLambdaKt.rememberComposableLambda(-1649506925, true, new ReleaseNotesAction(release, (byte) 1), composer, 54), composer, (flags >> 3 & 14) | 1575936, 1590);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1207935012);
                        Integer linkIcon = R.drawable.ic_link;
                        String releasePageLabel = StringResources_androidKt.stringResource(R.string.app_update_release_page, composer, 0);
                        String urlText = StringsKt.removePrefix(release.page, "https://");
                        // The page opens through the composition's UriHandler (the sixth slot is the list scope).
                        androidx.compose.ui.platform.UriHandler linkOpener = (androidx.compose.ui.platform.UriHandler) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
                        // | rather than || keeps all three changedInstance checks running, and a
                        // new handler, context or release rebuilds the open action.
                        boolean instancesChanged = composer.changedInstance(linkOpener) | composer.changedInstance(context) | composer.changedInstance(release);
                        Object openAction = composer.rememberedValue();
                        if (instancesChanged || openAction == emptyMarker) {
                            openAction = new ReleaseAction(linkOpener, context, release);
                            composer.updateRememberedValue(openAction);
                        }
                        // (flags << 6) & 7168 moves the shapes' bits 4-6 up to bits 10-12, their
                        // slot as itemRow's fourth parameter, e.g. 32 becomes 2048.
                        ContactComposables.itemRow(linkIcon, releasePageLabel, urlText, modifier, null, false, (Function0) openAction, composer, (flags << 6) & 7168, 48);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
