/*
 * Collects static helpers for a Compose screen that lists library updates, offers and prompts,
 * plus geometry, key-event, clamping, interpolation, float-packing and byte-comparison utilities,
 * and an abstract base for lazy-layout interval lookups. rememberUpdateViewState gathers produced
 * state and remembered callbacks into a Choices value, and showUpdateSummary turns a Choices into
 * lazy-list sections. UpdateBanner, OfferCard and PromptCard each map their inputs onto
 * UpdateCard, which draws an image through NoticeRowLambda. Every composable here computes dirty
 * bits from its changed flags, skips its body when nothing changed, and hands the restart scope a
 * lambda that calls it again. createBackupShareIntent writes a backup archive into the cache
 * directory and returns an explicit VIEW intent that carries it to a companion package.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.collections.IntIterator;

import kotlin.ranges.RangesKt;

import kotlin.ranges.IntRange;

import androidx.compose.runtime.State;
import kotlin.Triple;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.io.CloseableKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.BreakIterator;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import moe.dratenix.hometint.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ComposeUtils {
    /**
     * Declared volatile, so a Pair stored by one thread is seen by later reads on other threads
     * without locking.
     */
    public static volatile Pair defaultScale;

    /**
     * A detached node yields Rect.Zero. clipBounds is used only when inRoot is false, where
     * bounds are taken relative to the root coordinator.
     */
    public static final Rect selectRenderable(Modifier.Node node, boolean inRoot, boolean clipBounds) {
        if (!node.getNode().isAttached()) {
            return Rect.Companion.getZero();
        }
        if (!inRoot) {
            LayoutCoordinates coordinator = LayoutValues.requireCoordinator(node, 8);
            return LayoutCoordinatesKt.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, clipBounds);
        }
        return LayoutCoordinatesKt.boundsInRoot(LayoutValues.requireCoordinator(node, 8));
    }

    public static final long packDoubleToLong(double value) {
        // The double is narrowed to float before packing, so precision beyond float is lost. The
        // high word is 1 and the low word holds the raw float bits, as in packFloatWithBits.
        return packFloatWithBits((float) value, 4294967296L);
    }

    public static final long packIntToLong(int value) {
        // The int is widened to float, so magnitudes above 2^24 may round to a nearby float before
        // packing. For example, 3 becomes 3.0f, whose raw bits fill the low word.
        return packFloatWithBits(value, 4294967296L);
    }

    /**
     * Any throwable, checked or not, is rethrown unchanged through sneakyThrow. That lets
     * IOExceptions from the file steps escape without a throws clause.
     */
    public static Intent createBackupShareIntent(Context context) {
        try {
            Object signatureMatch;
            try {
                // checkSignatures returns 0 only when the two packages' signatures compare equal.
                // Any other result makes signatureMatch false.
                signatureMatch = context.getPackageManager().checkSignatures(context.getPackageName(), "example.hometint.noroot")
                        == 0;
            } catch (Throwable e) {
                // A failed check, for example when the other package is not installed and the call
                // throws, is kept as a Result.Failure. The next lines read it as false, so it ends
                // in the SecurityException below.
                signatureMatch = new Result.Failure(e);
            }
            Boolean fallback = Boolean.FALSE;
            if (!(Boolean) (signatureMatch instanceof Result.Failure ? fallback : signatureMatch)) {
                throw new SecurityException("example.hometint.noroot isn't signed with HomeTint's key");
            }
            // The move directory is removed and recreated on every call. The cache therefore holds
            // only the archive written by this call, under a fixed file name.
            File directory = new File(context.getCacheDir(), "shared/move");
            FilesKt.deleteRecursively(directory);
            directory.mkdirs();
            File backupFile = new File(directory, "hometint-backup.zip");
            // The archive is written and closed before a URI is built, so the receiver never reads
            // a partly written file.
            FileOutputStream stream = new FileOutputStream(backupFile);
            try {
                BackupArchive.writeBackup(stream);
            } catch (Throwable e) {
                // On a write failure, closeFinally closes the stream while keeping the original
                // throwable as the primary error, and the error then propagates.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            stream.close();
            // FileProvider.getUriForFile builds a content URI under the authority formed from the
            // package name plus ".files". It throws IllegalArgumentException if the file lies
            // outside the paths configured for that provider.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", backupFile);
            // The component is named explicitly, so only the companion package can receive the
            // intent. The data type marks the payload as a zip archive.
            Intent intent = new Intent("android.intent.action.VIEW")
                    .setComponent(new ComponentName("example.hometint.noroot", "moe.dratenix.hometint.app.ui.MoveIn"))
                    .setDataAndType(uri, "application/zip").addFlags(872415233);
            return intent;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Compose's invalidateSemantics: the node's semantics are read again. */
    public static final void disposeComposition(androidx.compose.ui.node.SemanticsModifierNode node) {
        androidx.compose.ui.node.SemanticsModifierNodeKt.invalidateSemantics(node);
    }

    public static final boolean isPhysicalKeyboardEvent(KeyEvent event) {
        InputDevice device = event.getDevice();
        if (device == null) {
            return false;
        }
        // Returns true only when the device is present, is not virtual, reports keyboard type 2,
        // and does not have flag bit 2 set on the event. isCanceledEvent tests that same bit.
        return !device.isVirtual() && device.getKeyboardType() == 2 && (event.getFlags() & 2) != 2;
    }

    public static final boolean isCanceledEvent(KeyEvent event) {
        // Tests only bit value 2 of the event flags. An event whose flags are 3 returns true, and
        // one whose flags are 4 returns false.
        return (event.getFlags() & 2) == 2;
    }

    public static final float lerpFloat(float start, float stop, float fraction) {
        // Computed as a weighted sum, so for finite inputs a fraction of 0 gives start and a
        // fraction of 1 gives stop. Fractions outside 0..1 extrapolate, for example start 0, stop
        // 10, fraction 1.5 gives 15.
        return fraction * stop + (1.0F - fraction) * start;
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // The difference is scaled in double and Math.round rounds halves up. For start 10, stop
        // 20 and fraction 0.25 the steps are 10 * 0.25 = 2.5, which rounds to 3, giving 13. A
        // negative span such as 20 to 10 at 0.25 gives 20 + round(-2.5) = 20 - 2 = 18.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Adds up to three sections to the lazy list in call order: updates, an optional rating
     * section, then recently updated. Their position in the list follows the order of these calls.
     */
    public static final void showUpdateSummary(androidx.compose.foundation.lazy.LazyListScope scope, Choices choices, Resources resources) {
        List updates = choices.updates;
        List offers = choices.offers;
        String title = resources.getString(R.string.update_available);
        int size = updates.size();
        // The first section holds both updates and offers, so its count is their sum. With 2
        // updates and 3 offers, 5 items are shown under one title.
        int count = offers.size() + size;
        UpdateKeyLambda keys = new UpdateKeyLambda(updates, offers, (byte) 0);
        ScreenContentLambda2 items = new ScreenContentLambda2(updates, choices, offers, (byte) 9);
        ContactComposables.ContactSection(scope, title, count, keys, "updates", ComposableLambdaKt.composableLambdaInstance(573064946, true, items));
        LibraryRef rating = choices.ratingPrompt;
        // The rating section is added only when the Choices carries a rating prompt, and then it
        // has exactly one item and no title.
        if (rating != null) {
            RatingLambda ratingKey = new RatingLambda(rating, (byte) 5);
            ComposeSwitchLambda ratingContent = new ComposeSwitchLambda(rating, choices, (byte) 7);
            ContactComposables.ContactSection(scope, null, 1, ratingKey, "rating", ComposableLambdaKt.composableLambdaInstance(2092559593, true, ratingContent));
        }
        String recentTitle = resources.getString(R.string.recently_updated);
        int recentCount = choices.recentlyUpdated.size();
        ObfuscatedDispatcher recentKeys = new ObfuscatedDispatcher((Object) choices, (byte) 23);
        ComposeBlockDispatcher recentContent = new ComposeBlockDispatcher(choices, (byte) 7);
        ContactComposables.ContactSection(scope, recentTitle, recentCount, recentKeys, "updated",
                ComposableLambdaKt.composableLambdaInstance(-466667557, true, recentContent));
    }

    /**
     * Wraps block in a FlowProducerLambda and pairs it with transform in a FlowSpec. Nothing runs
     * until the returned spec is used.
     */
    public static final FlowSpec produceStateFlow(ComposeLambda block, Function1 transform) {
        FlowProducerLambda producer = new FlowProducerLambda(block, (byte) 0);
        return new FlowSpec(producer, transform, (byte) 28);
    }

    public static final long packFloatWithBits(float value, long bits) {
        // The float's raw bits are masked to 32 bits before the OR, so a negative float cannot
        // sign-extend into the high word. For value 1.0f (raw 0x3F800000) and bits 4294967296, the
        // result is 0x13F800000.
        return bits | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    /**
     * Remembered slots are matched by position, so each rememberedValue call must happen in the
     * same order on every composition. Adding, removing or reordering one of these blocks shifts
     * every later slot onto the wrong value.
     */
    public static final Choices rememberUpdateViewState(androidx.compose.material3.SnackbarHostState snackbars, String packageName, String category,
            Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
        Object scopeValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (scopeValue == empty) {
            // The coroutine scope is created once and is tied to this composition. Work launched
            // through it by the load action is cancelled when the composition leaves.
            scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scopeValue);
        }
        CoroutineScope scope = (CoroutineScope) scopeValue;
        // Both producers below are keyed on these counters. Any change to the theme revision, the
        // resume count or the update queue value restarts the matching producer.
        int revision = ThemeRepository.lock.getIntValue();
        int refresh = ((Number) composer.consume(UndoKeys.RESUME_COUNT)).intValue();
        int updateCount = LibraryUpdates.updateQueue.getIntValue();
        Object ratingTickValue = composer.rememberedValue();
        if (ratingTickValue == empty) {
            ratingTickValue = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(ratingTickValue);
        }
        MutableState ratingTick = (MutableState) ratingTickValue;
        Integer revisionKey = revision;
        Integer refreshKey = refresh;
        Integer ratingKey = ((Number) ratingTick.getValue()).intValue();
        boolean contextChanged = composer.changedInstance(context);
        Object labelProducer = composer.rememberedValue();
        if (contextChanged || labelProducer == empty) {
            labelProducer = new LabelProvider(packageName, context, null, (byte) 3);
            composer.updateRememberedValue(labelProducer);
        }
        // The rating prompt is produced again when the theme revision, the refresh counter or
        // ratingTick changes. The rate action (DispatchFunction3 kind 24) and InstallerLambda both
        // receive ratingTick.
        State ratingState = SnapshotStateKt.produceState(null, revisionKey, refreshKey, ratingKey,
                (Function2) labelProducer, composer, 6);
        List emptyList;
        // Until the list producer first sets a value, the screen sees three empty lists rather
        // than null, so callers can size sections without a null check.
        Triple initial = new Triple(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Integer listRevisionKey = revision;
        Integer listRefreshKey = refresh;
        Integer updateKey = updateCount;
        boolean contextChangedForLists = composer.changedInstance(context);
        Object listProducer = composer.rememberedValue();
        if (contextChangedForLists || listProducer == empty) {
            listProducer = new ContextFactory(context, null, (byte) 9);
            composer.updateRememberedValue(listProducer);
        }
        // The producer captures only context, which is why context is its only remember key. The
        // restart keys are passed separately to produceState.
        State listState = SnapshotStateKt.produceState(initial, listRevisionKey, listRefreshKey, updateKey,
                (Function2) listProducer, composer, 0);
        Object messageValue = composer.rememberedValue();
        if (messageValue == empty) {
            messageValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(messageValue);
        }
        MutableState message = (MutableState) messageValue;
        Locale locale = resources.getConfiguration().getLocales().get(0);
        Context applicationContext = context.getApplicationContext();
        // The pending job's name is read from state, so a change to it recomposes this function
        // and reaches the LaunchedEffect key.
        String storeName = (String) LibraryUpdates.pendingJob.getValue();
        boolean storeChanged = composer.changed(storeName) | composer.changed(category) | composer.changedInstance(resources);
        Object storeEffect = composer.rememberedValue();
        if (storeChanged || storeEffect == empty) {
            IconPickerTask runner = new IconPickerTask(storeName, resources, category, null, (byte) 6);
            composer.updateRememberedValue(runner);
            storeEffect = runner;
        }
        // The effect restarts only when storeName changes. A runner rebuilt because only category
        // or resources changed does not start a new run by itself.
        EffectsKt.LaunchedEffect(storeName, (Function2) storeEffect, composer, 0);
        Triple lists = (Triple) listState.getValue();
        List updates = (List) lists.getFirst();
        List offers = (List) lists.getSecond();
        List recent = (List) lists.getThird();
        String messageText = (String) message.getValue();
        // The load action captures every one of these values, and each is part of its remember
        // key. A change to any of them builds a fresh lambda, so it never keeps an outdated locale
        // or scope.
        boolean loadChanged = composer.changedInstance(context) | composer.changedInstance(scope)
                | composer.changedInstance(resources) | composer.changed(category) | composer.changed(locale);
        Object loadAction = composer.rememberedValue();
        if (loadChanged || loadAction == empty) {
            LoadPackageLambda load = new LoadPackageLambda(context, packageName, scope, message, snackbars, resources, locale,
                    category);
            composer.updateRememberedValue(load);
            loadAction = load;
        }
        Function1 onLoad = (Function1) (Function1) loadAction;
        boolean firstResourceChanged = composer.changed(category) | composer.changedInstance(resources);
        Object firstResourceAction = composer.rememberedValue();
        if (firstResourceChanged || firstResourceAction == empty) {
            firstResourceAction = new ResourceLambda(resources, category, (byte) 0);
            composer.updateRememberedValue(firstResourceAction);
        }
        Function1 onFirstResource = (Function1) (Function1) firstResourceAction;
        boolean handlerChanged = composer.changedInstance(context);
        Object handlerAction = composer.rememberedValue();
        if (handlerChanged || handlerAction == empty) {
            handlerAction = new ActionHandler(context, (byte) 1);
            composer.updateRememberedValue(handlerAction);
        }
        Function1 onAction = (Function1) handlerAction;
        boolean appChanged = composer.changedInstance(applicationContext) | composer.changed(category);
        Object appAction = composer.rememberedValue();
        if (appChanged || appAction == empty) {
            appAction = new AppLambda(applicationContext, category);
            composer.updateRememberedValue(appAction);
        }
        Function1 onApp = (Function1) appAction;
        boolean packageChanged = composer.changedInstance(context);
        Object packageAction = composer.rememberedValue();
        if (packageChanged || packageAction == empty) {
            packageAction = new AppLambda(context, packageName, (byte) 3);
            composer.updateRememberedValue(packageAction);
        }
        Function1 onPackage = (Function1) packageAction;
        boolean secondResourceChanged = composer.changed(category) | composer.changedInstance(resources);
        Object secondResourceAction = composer.rememberedValue();
        if (secondResourceChanged || secondResourceAction == empty) {
            secondResourceAction = new ResourceLambda(resources, category, (byte) 1);
            composer.updateRememberedValue(secondResourceAction);
        }
        Function1 onSecondResource = (Function1) (Function1) secondResourceAction;
        // This value is null until the rating producer sets one, and showUpdateSummary then omits
        // the rating section.
        LibraryRef ratingPrompt = (LibraryRef) ratingState.getValue();
        boolean pageChanged = composer.changedInstance(context) | composer.changed(locale);
        Object pageAction = composer.rememberedValue();
        if (pageChanged || pageAction == empty) {
            pageAction = new DispatchFunction3(context, locale, ratingTick, (byte) 24);
            composer.updateRememberedValue(pageAction);
        }
        Function1 onPage = (Function1) pageAction;
        boolean installerChanged = composer.changedInstance(context);
        Object installerAction = composer.rememberedValue();
        if (installerChanged || installerAction == empty) {
            installerAction = new InstallerLambda((byte) 0, ratingTick, context);
            composer.updateRememberedValue(installerAction);
        }
        Function1 onInstaller = (Function1) installerAction;
        // The returned Choices is rebuilt on each composition, but the callbacks inside it are the
        // remembered instances. They stay the same object while their keys are unchanged.
        return new Choices(updates, offers, recent, messageText, onLoad, onFirstResource, onAction, onApp, onPackage,
                onSecondResource, ratingPrompt, onPage, onInstaller);
    }

    public static final void UpdateBanner(Choice group, boolean expanded, androidx.compose.material3.ListItemShapes content, Function0 onView,
            Function0 onUndo, Composer composer, int changed) {
        composer.startRestartGroup(984606868);
        int dirty;
        // Each parameter owns a three-bit slot in changed. A zero slot means the caller does not
        // know, so the value is compared here and the result is recorded as 4 if it changed or 2
        // if it is the same. Bit 8 selects identity comparison for group.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(group) : composer.changedInstance(group)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onView) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onUndo) ? 16384 : 8192;
        }
        // The mask keeps bit 0 and the low bit of each of the five slots. If every parameter
        // compared the same, the masked value is 0x2492, so the body is skipped unless bit 0
        // forces it.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Locale locale = ((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getConfiguration().getLocales().get(0);
            ThemeRepository repository = ThemeRepository.INSTANCE;
            // Linear scan for the first configured library whose libraryId equals the group's. The
            // candidate is null if no library matches.
            Iterator iterator = ThemeRepository.config.libraries.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((LibraryRef) candidate).libraryId, group.libraryId));
            LibraryRef entry = (LibraryRef) candidate;
            String message;
            // The from/to message is used only when both strings are non-empty. An empty from or
            // to falls back to the auto_updated string.
            if (group.from.length() > 0 && group.to.length() > 0) {
                composer.startReplaceGroup(1314405327);
                message = StringResources_androidKt.stringResource(R.string.auto_updated_from_to,
                        new Object[]{group.from, group.to}, composer, 0);
                composer.endReplaceGroup();
            } else {
                message = StringFormat.formatWithIndex(composer, 1314407385, R.string.auto_updated, composer, false);
            }
            String title;
            LibraryRef fallback;
            // The title falls back to the label of the library the update record holds when the
            // config's libraries have no entry of this id.
            if (entry != null) {
                title = entry.localizedName(locale);
                // An entry whose localizedName is null for this locale also falls back to the
                // update record's library.
                if (title == null) {
                    fallback = group.request.library;
                    title = fallback.localizedName(locale);
                }
            } else {
                fallback = group.request.library;
                title = fallback.localizedName(locale);
            }
            // Flags are moved into UpdateCard's slots: content from bits 7-9 to 13-15, expanded to
            // 22-24, and onView to 25-27. onUndo goes into the second int. The constant 0x180030
            // fills the slots of the literal "done" and false, so UpdateCard does not compare
            // them.
            UpdateCard(entry, "done", title, message, content, StringResources_androidKt.stringResource(R.string.view_changes, composer, 0), false,
                    expanded, onView, StringResources_androidKt.stringResource(R.string.undo, composer, 0), onUndo, composer,
                    dirty << 15 & 0xe000000 | (0x180030 | dirty << 6 & 0xe000 | dirty << 18 & 0x1c00000),
                    dirty >> 12 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda calls this
        // function again with the same arguments and original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateBannerLambda(group, expanded, content, onView, onUndo, changed, (byte) 1));
        }
    }

    public static final void putUndoAction(String key, String text, Function1 undo) {
        Object registryScope = ActionRegistry.scope;
        TextLambda message = new TextLambda(text, (byte) 27);
        // The undo label and the undo action come together. Without an undo action, the request
        // has no action label, and the boolean passed is true.
        Integer actionLabel = undo != null ? Integer.valueOf(R.string.undo) : null;
        EventRequest action = new EventRequest(message, actionLabel, undo, null, null, undo == null, 56);
        ActionRegistry.requests.put(key, action);
    }

    public static final void NoticeRow(LibraryRef info, String kind, Composer composer, int changed) {
        composer.startRestartGroup(-1990264165);
        // Unlike the other composables, both parameters are always compared, whatever the caller's
        // changed bits say. info takes the first slot and kind the second.
        int dirty = (composer.changed(info) ? 4 : 2) | changed | (composer.changed(kind) ? 32 : 16);
        boolean unchanged = false;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The image size is 56 converted with the local Density, and it takes part in the
            // loader's remember key, so a density change rebuilds the loader.
            int sizePx = LayoutValues.roundToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 56.0F);
            String version = null;
            LibrarySource source;
            String url;
            // A library made from an icon pack names the pack's package: its image is the pack app's icon.
            if (info != null && (source = info.source) != null) {
                url = source.packName;
            } else {
                url = null;
            }
            String iconKey;
            String id;
            if (info != null) {
                id = info.id;
                iconKey = info.cover;
                version = info.version;
            } else {
                iconKey = null;
                id = null;
            }
            // The cache key joins kind, id, pack name, cover and version with colons. A change to
            // any of them yields a new key and so a separately cached image.
            StringBuilder builder = StringFormat.concatFive("notice:", kind, ":", id, ":");
            StringFormat.appendAll(builder, url, ":", iconKey, ":");
            String cacheKey = builder.append(version).toString();
            // The loader is rebuilt when info changed (slot value 4), or when the pack name,
            // context or pixel size differ from the last composition.
            boolean invalid = ((dirty & 0xe) == 4 ? true : unchanged) | composer.changed(url) | composer.changedInstance(context)
                    | composer.changed(sizePx);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new NoticeLambda(info, url, context, sizePx, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            ContactComposables.cachedImage(cacheKey, 56.0F, null, null, (Function0) remembered, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NoticeRowLambda(info, kind, changed));
        }
    }

    public static final void UpdateCard(LibraryRef info, String kind, String title, String message, androidx.compose.material3.ListItemShapes content,
            String confirmLabel, boolean pending, boolean expanded, Function0 onConfirm, String dismissLabel,
            Function0 onDismiss, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-438583320);
        int changedFlag = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(info) : composer.changedInstance(info)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(kind) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(message) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(content) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(confirmLabel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(pending) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(expanded) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changed(dismissLabel) ? 536870912 : 268435456;
        }
        // onDismiss is the eleventh parameter, so it takes the first slot of the second flags int,
        // using the same 2/4 encoding.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composer.changedInstance(onDismiss) ? 2 : changedFlag) : changed1;
        // The body runs if any of the ten slots in dirty is not "same", if onDismiss is not
        // "same", or if bit 0 forces it.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            androidx.compose.material3.CardColors colors = androidx.compose.material3.CardDefaults.INSTANCE.cardColors(composer, 6);
            androidx.compose.material3.CardElevation elevation = StateCalls.cardElevation(composer, 0);
            // The semantics lambda has no remember keys, so one instance is created per call site
            // and reused on every recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new AliasLambda((byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            // The card receives three remembered composable lambdas: one draws the notice image
            // for info and kind, one shows the message with the pending state and both actions,
            // and one shows the title. Their fixed keys keep each lambda instance stable across
            // recompositions.
            CardLayout.card(content, SemanticsModifierKt.semantics(Modifier.Companion, false, semantics), false,
                    ComposableLambdaKt.rememberComposableLambda(-1681572269, true, new NoticeRowLambda(info, kind, (byte) 2), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1339195798, true, new UpdateLambda(message, pending, onConfirm, expanded, onDismiss, confirmLabel, dismissLabel), composer, 54),
                    colors, elevation, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-987363992, true, new LabelLambda(title, (byte) 4), composer, 54), composer,
                    dirty >> 12 & 0xe | 0x180c00, 1588);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateCardLambda(info, kind, title, message, content, confirmLabel, pending, expanded, onConfirm,
                    dismissLabel, onDismiss, changed, changed1));
        }
    }

    public static final void OfferCard(PendingUpdate offer, boolean pending, boolean expanded, androidx.compose.material3.ListItemShapes content,
            Function0 onUpdate, Function0 onIgnore, Composer composer, int changed) {
        // offer.library is read before the restart group opens, so a null offer throws before any
        // group is started.
        LibraryRef info = offer.library;
        composer.startRestartGroup(-1049588414);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offer) : composer.changedInstance(offer)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(pending) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(content) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onUpdate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onIgnore) ? 131072 : 65536;
        }
        // Same skip rule as UpdateBanner but over six slots: 0x12492 means all six compared the
        // same.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Locale locale = ((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getConfiguration().getLocales().get(0);
            String currentVersion = info.version;
            String message = offer.version;
            // The message defaults to the offer's version. When the installed version is non-empty
            // and differs, it becomes a change string. For installed 1.2 and offered 1.3 the
            // message shows both versions; for an empty or equal installed version it is just 1.3.
            if (info.version.length() != 0 && !Intrinsics.areEqual(currentVersion, message)) {
                composer.startReplaceGroup(662860705);
                message = StringResources_androidKt.stringResource(R.string.value_change, new Object[]{currentVersion, message}, composer, 0);
            } else {
                composer.startReplaceGroup(662860233);
            }
            composer.endReplaceGroup();
            String title = info.localizedName(locale);
            String updateLabel = StringResources_androidKt.stringResource(R.string.update, composer, 0);
            String ignoreLabel = StringResources_androidKt.stringResource(R.string.ignore, composer, 0);
            int shifted = dirty << 15;
            // The pending, expanded, content and onUpdate slots are shifted into UpdateCard's
            // positions, and onIgnore goes to the second int. The offer's own slot is not passed,
            // so UpdateCard compares info itself.
            UpdateCard(info, "offer", title, message, content, updateLabel, pending, expanded, onUpdate, ignoreLabel, onIgnore,
                    composer,
                    dirty << 12 & 0xe000000 | (0x30 | dirty << 3 & 0xe000 | shifted & 0x380000 | shifted & 0x1c00000),
                    dirty >> 15 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OfferLambda(offer, pending, expanded, content, onUpdate, onIgnore, changed, (byte) 1));
        }
    }

    public static final void PromptCard(PromptInfo prompt, boolean pending, boolean expanded, androidx.compose.material3.ListItemShapes content,
            Function0 onPreview, Function0 onIgnore, Composer composer, int changed) {
        composer.startRestartGroup(596016033);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(prompt) : composer.changedInstance(prompt)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(pending) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(content) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPreview) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onIgnore) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object[] arguments = new Object[2];
            Locale locale = ((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getConfiguration().getLocales().get(0);
            // The count of changed icons selects the plural form and is also its first format
            // argument. The source's localized label is the second. With 3 changed icons, the
            // plural form for 3 is used.
            int size = prompt.changedIcons.size();
            LibraryRef info = prompt.info;
            String title = info.localizedName(locale);
            arguments[0] = size;
            arguments[1] = prompt.source.getLabel(locale);
            String message = StringResources_androidKt.pluralStringResource(R.plurals.source_icons_changed, size, arguments, composer, 0);
            String previewLabel = StringResources_androidKt.stringResource(R.string.preview_and_update, composer, 0);
            String ignoreLabel = StringResources_androidKt.stringResource(R.string.ignore, composer, 0);
            int shifted = dirty << 15;
            // Uses the same flag remapping as OfferCard, with the literal "prompt" in the kind
            // slot.
            UpdateCard(info, "prompt", title, message, content, previewLabel, pending, expanded, onPreview, ignoreLabel, onIgnore,
                    composer,
                    0x30 | dirty << 3 & 0xe000 | 0x380000 & shifted | shifted & 0x1c00000 | dirty << 12 & 0xe000000,
                    dirty >> 15 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OfferLambda(prompt, pending, expanded, content, onPreview, onIgnore, changed, (byte) 2));
        }
    }

    public static float coerceInFloat(float value, float minimum, float maximum) {
        // An empty range throws before the value is looked at. Equal bounds are allowed and return
        // that bound for any non-NaN value.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        // A NaN value fails both comparisons and is returned unchanged.
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static int coerceInInt(int value, int minimum, int maximum) {
        // For example, 15 in 0..10 gives 10, -3 gives 0, and 7 stays 7.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static long coerceInLong(long value, long minimum, long maximum) {
        // Same rule as the int version. Bounds equal to the value return it unchanged.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static final long coerceOffsetIn(long offset, Rect bounds) {
        // The offset packs x as float bits in the high 32 bits and y in the low 32 bits, the same
        // layout this method returns.
        int xBits = (int) (offset >> 32);
        float x = Float.intBitsToFloat(xBits);
        float clampedX = bounds.getLeft();
        // Written as negated comparisons, so a NaN coordinate passes both tests and is kept as NaN
        // rather than clamped.
        if (!(x < clampedX)) {
            float xAgain = Float.intBitsToFloat(xBits);
            clampedX = bounds.getRight();
            if (!(xAgain > clampedX)) {
                clampedX = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (offset & 0xffffffffL);
        float y = Float.intBitsToFloat(yBits);
        float clampedY = bounds.getTop();
        if (!(y < clampedY)) {
            float yAgain = Float.intBitsToFloat(yBits);
            clampedY = bounds.getBottom();
            if (!(yAgain > clampedY)) {
                clampedY = Float.intBitsToFloat(yBits);
            }
        }
        // The y bits are masked before the OR so a negative y cannot overwrite x. For x 150 in
        // bounds 0..100 and y 20 in bounds 0..50, the result packs 100 and 20.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
    }

    public static final boolean bytesMatchMasked(byte[] first, byte[] second, int from, int to, int mask) {
        IntRange range = RangesKt.until(from, to);
        // An empty range, such as from equal to to, returns false without touching either array.
        if (!((Object) range instanceof Collection) || !((Collection) (Object) range).isEmpty()) {
            Iterator iterator = range.iterator();
            int index;
            do {
                IntIterator spanIterator = (IntIterator) iterator;
                if (!spanIterator.hasNext()) {
                    return false;
                }
                index = spanIterator.nextInt();
            } while (((first[index] ^ second[index]) & mask) == 0);
            return true;
        }
        return false;
    }

    /**
     * Converts the global index to one local to its interval before calling its content-type function.
     */
    public final Object getItemContent(int index) {
        androidx.compose.foundation.lazy.layout.IntervalList.Interval slice = getIntervals().get(index);
        // The interval found holds the global index. For an interval starting at 5, index 7
        // becomes local index 2.
        int localIndex = index - slice.getStartIndex();
        return ((androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval) slice.getValue()).getType().invoke(localIndex);
    }

    /**
     * Keys are looked up with the index local to its interval. A missing key function, or one
     * returning null, falls back to the default lazy-layout key of the global index.
     */
    public final Object getItemKey(int index) {
        androidx.compose.foundation.lazy.layout.IntervalList.Interval slice = getIntervals().get(index);
        // Key functions see the same local index as the content-type function, so a key of 0 can
        // repeat across intervals. The fallback uses the global index instead.
        int localIndex = index - slice.getStartIndex();
        Function1 key = ((androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval) slice.getValue()).getKey();
        if (key != null) {
            Object itemKey = key.invoke(localIndex);
            if (itemKey != null) {
                return itemKey;
            }
        }
        return androidx.compose.foundation.lazy.layout.Lazy_androidKt.getDefaultLazyLayoutKey(index);
    }

    /**
     * Both item lookups depend on this list covering every index they are asked for.
     */
    public abstract androidx.compose.foundation.lazy.layout.IntervalList getIntervals();

    public abstract Object getSource();

    /**
     * T is inferred as RuntimeException at the call site, so any throwable, checked ones included,
     * is thrown without being declared or wrapped. The method never returns; its return type only
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
