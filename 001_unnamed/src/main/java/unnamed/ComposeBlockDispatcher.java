package unnamed;

import kotlin.text.StringsKt;

import androidx.compose.ui.geometry.Rect;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ListItemColors;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.graphics.Typeface;

import java.util.Arrays;
import java.util.List;

import moe.dratenix.hometint.R;

/**
 * One QuadFunction whose body is chosen by variant. captured is cast to a different type in each
 * case, so a mismatched pair throws ClassCastException. Any variant other than 0 to 10 runs the
 * default body.
 */
public final class ComposeBlockDispatcher implements Function4 {
    public final byte variant;
    public final Object captured;

    public ComposeBlockDispatcher(Object obj, byte b) {
        this.variant = b;
        this.captured = obj;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every case returns Unit. Kinds 1 and 10, copies of library lambdas that no file builds, stand in
        // ComposeBlockDispatcherCopies.
        switch (this.variant) {
            case 0: {
                ImageRepository repository = (ImageRepository) this.captured;
                int index = ((Integer) obj).intValue();
                androidx.compose.material3.ListItemShapes bundle = (androidx.compose.material3.ListItemShapes) obj2;
                Composer composerImpl = (Composer) obj3;
                int n = ((Integer) obj4).intValue();
                // getClass() throws NullPointerException for a null bundle, so a null argument
                // fails before any composer call.
                bundle.getClass();
                int changed = n;
                // Bits 1 to 2 (mask 6) belong to index. If the caller left them zero, they are set
                // to 4 when composerImpl.d(index) is true and to 2 otherwise.
                if ((n & 6) == 0) {
                    changed |= (!composerImpl.changed(index) ? 2 : 4);
                }
                // Bits 4 to 5 (mask 48) do the same for bundle, giving 32 or 16 from
                // composerImpl.f(bundle).
                if ((n & 48) == 0) {
                    changed |= (!composerImpl.changed(bundle) ? 16 : 32);
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7. The second argument is false only when they
                // read exactly 146 (2 + 16 + 128).
                if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
                    LicenseEntry aboutEntry = (LicenseEntry) AboutScreenSupport.licenses.get(index);
                    String concat = StringsKt.removeSuffix(StringsKt.substringAfter(aboutEntry.name, " (", ""), ")");
                    // An empty result becomes null before it goes into the list.
                    if (concat.length() == 0) {
                        concat = null;
                    }
                    List strings = Arrays.asList(new String[]{concat, aboutEntry.author});
                    strings.getClass();
                    // A result of -1 means no " (" was found, and the whole label is used.
                    // Otherwise only the text before it is used.
                    int parenIndex = StringsKt.indexOf(aboutEntry.name, " (", 0, false);
                    String input;
                    if (parenIndex != -1) {
                        input = aboutEntry.name.substring(0, parenIndex);
                    } else {
                        input = aboutEntry.name;
                    }
                    // The bitwise | runs both h() and f() every time. With || the f() call would
                    // be skipped once h() returned true.
                    boolean entryChanged = composerImpl.changedInstance(repository) | composerImpl.changed(aboutEntry);
                    Object valueAt = composerImpl.rememberedValue();
                    // A new AboutEntryCallback is built and stored only when an input changed or
                    // N() yields Composer.Companion.getEmpty(). Otherwise the earlier instance is reused.
                    if (entryChanged || valueAt == Composer.Companion.getEmpty()) {
                        valueAt = new AboutEntryCallback(repository, aboutEntry, (byte) 0);
                        composerImpl.updateRememberedValue(valueAt);
                    }
                    // changed << 6 & 7168 moves the bundle bits up: 16 becomes 1024 and 32 becomes
                    // 2048.
                    ContactComposables.ContactField(null, input, CollectionsKt.joinToString(CollectionsKt.filterNotNull(strings), " \u00b7 ", "", "", -1, "...", null), bundle, null, false, (Function0) valueAt, composerImpl, changed << 6 & 7168 | 6, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String key = (String) this.captured;
                ((Integer) obj).intValue();
                androidx.compose.material3.ListItemShapes bundle = (androidx.compose.material3.ListItemShapes) obj2;
                Composer composerImpl = (Composer) obj3;
                int n = ((Integer) obj4).intValue();
                bundle.getClass();
                // Only bundle is tracked here, in bits 4 to 5. The Integer argument is unboxed and
                // then discarded.
                if ((n & 48) == 0) {
                    n |= (!composerImpl.changed(bundle) ? 16 : 32);
                }
                // Mask 0x91 keeps bits 0, 4 and 7, and 144 is 16 + 128.
                if (!composerImpl.shouldExecute((n & 0x91) != 144, n & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    ListItemColors textStyle = ContactComposables.currentTextStyle(composerImpl);
                    Alignment.Vertical intBinaryOp = ContactComposables.rememberInsets(composerImpl);
                    // n >> 3 & 0xE shifts the bundle bits down into bits 1 to 3: 32 becomes 4 and
                    // 16 becomes 2.
                    ListRows.ScaffoldBody(bundle, null, false, ComposableLambdaKt.rememberComposableLambda(-1884914791, true, new LabelLambda(key, (byte) 4), composerImpl, 54), null, null, intBinaryOp, textStyle, null, null, ComposableLambdaKt.rememberComposableLambda(-1259512402, true, new TextLambda(key, (byte) 10), composerImpl, 54), composerImpl, n >> 3 & 0xE | 0xC00, 1654);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SelectionState2 selectionState = (SelectionState2) this.captured;
                ((Integer) obj).intValue();
                androidx.compose.material3.ListItemShapes bundle = (androidx.compose.material3.ListItemShapes) obj2;
                Composer composerImpl = (Composer) obj3;
                int n = ((Integer) obj4).intValue();
                bundle.getClass();
                if ((n & 48) == 0) {
                    n |= (!composerImpl.changed(bundle) ? 16 : 32);
                }
                if (composerImpl.shouldExecute((n & 0x91) != 144, n & 1)) {
                    Alignment.Vertical intBinaryOp = ContactComposables.rememberInsets(composerImpl);
                    // The control is enabled only while selectionState is not selected.
                    boolean enabled = !selectionState.signedIn;
                    ListItemColors textStyle = ContactComposables.currentTextStyle(composerImpl);
                    // The row's click (the state's sign-in callback) is remembered anew only when
                    // selectionState changed or nothing is remembered yet.
                    boolean stateChanged = composerImpl.changedInstance(selectionState);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (stateChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = selectionState.callback;
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // n & 0x70 passes the bundle bits through unshifted.
                    ListRows.ScaffoldSheet((Function0) rememberedValue, bundle, null, enabled, ComposableSlots.SIGN_IN_LEADING, ComposableLambdaKt.rememberComposableLambda(1259233668, true, new SelectionLambda(selectionState, (byte) 0), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(-1411513790, true, new SelectionLambda(selectionState, (byte) 1), composerImpl, 54), intBinaryOp, textStyle, null, null, ComposableSlots.SIGN_IN_HEADLINE, composerImpl, n & 0x70 | 0xC36000, 30276);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState choice = (MutableState) this.captured;
                ((Integer) obj).intValue();
                androidx.compose.material3.ListItemShapes bundle = (androidx.compose.material3.ListItemShapes) obj2;
                Composer composerImpl = (Composer) obj3;
                int n = ((Integer) obj4).intValue();
                bundle.getClass();
                int changed = n;
                if ((n & 48) == 0) {
                    changed |= (!composerImpl.changed(bundle) ? 16 : 32);
                }
                if (composerImpl.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    String name = StringResources_androidKt.stringResource(R.string.library_content, composerImpl, 0);
                    // The options are listed in the fixed order mono, color, both.
                    kotlin.Pair[] margin = new kotlin.Pair[3];
                    String margin_left = StringResources_androidKt.stringResource(R.string.section_mono, composerImpl, 0);
                    margin[0] = new kotlin.Pair(PackColorMode.MONO, margin_left);
                    String margin_right = StringResources_androidKt.stringResource(R.string.section_color, composerImpl, 0);
                    margin[1] = new kotlin.Pair(PackColorMode.COLOR, margin_right);
                    String padding = StringResources_androidKt.stringResource(R.string.content_both, composerImpl, 0);
                    margin[2] = new kotlin.Pair(PackColorMode.BOTH, padding);
                    List options = CollectionsKt.listOf(margin);
                    PackColorMode selection = (PackColorMode) choice.getValue();
                    boolean choiceChanged = composerImpl.changed(choice);
                    Object callback = composerImpl.rememberedValue();
                    if (choiceChanged || callback == Composer.Companion.getEmpty()) {
                        callback = new SelectionLambda(choice, (byte) 9);
                        composerImpl.updateRememberedValue(callback);
                    }
                    // changed & 112 keeps the bundle bits at their original position.
                    OptionPickers.display(name, bundle, (List) options, selection, null, null, (Function1) callback, composerImpl, changed & 112, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableLambda content = (ComposableLambda) this.captured;
                androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) obj3;
                int n = ((Integer) obj4).intValue();
                int changed = n;
                // Only the scope argument (bits 1 to 2) is tracked, and the Integer is discarded.
                // Mask 0x83 below compares bits 0, 1 and 7 with 130.
                if ((n & 6) == 0) {
                    changed |= (!composerImpl.changed(scope) ? 2 : 4);
                }
                if (composerImpl.shouldExecute((changed & 0x83) != 130, changed & 1)) {
                    // changed & 14 forwards only the scope bits.
                    content.invoke(scope, composerImpl, Integer.valueOf(changed & 14));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function3 listState = (Function3) this.captured;
                androidx.compose.foundation.lazy.LazyItemScope flowHolder = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) obj3;
                int n = ((Integer) obj4).intValue();
                int changed = n;
                // The bit handling is the same as in case 5, with flowHolder in place of scope.
                if ((n & 6) == 0) {
                    changed |= (!composerImpl.changed(flowHolder) ? 2 : 4);
                }
                if (composerImpl.shouldExecute((changed & 0x83) != 130, changed & 1)) {
                    listState.invoke(flowHolder, composerImpl, (changed & 14));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Choices linkRequest = (Choices) this.captured;
                int metadata = ((Integer) obj).intValue();
                androidx.compose.material3.ListItemShapes bundle = (androidx.compose.material3.ListItemShapes) obj2;
                Composer composerImpl = (Composer) obj3;
                int n = ((Integer) obj4).intValue();
                bundle.getClass();
                int changed = n;
                if ((n & 6) == 0) {
                    changed |= (!composerImpl.changed(metadata) ? 2 : 4);
                }
                if ((n & 48) == 0) {
                    changed |= (!composerImpl.changed(bundle) ? 16 : 32);
                }
                if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
                    Choice fileBrowserRequest = (Choice) linkRequest.recentlyUpdated.get(metadata);
                    MutableState iconPackSaveState = HomeTintInstaller.isRunning;
                    // viewType is true only while HomeTintInstaller.isInstalling() returns false.
                    boolean viewType = !HomeTintInstaller.isInstalling();
                    // Both callbacks are keyed on the same pair and differ only in the variant
                    // byte, 0 or 1. The | evaluates both h() calls every time.
                    boolean firstChanged = composerImpl.changedInstance(linkRequest) | composerImpl.changedInstance(fileBrowserRequest);
                    Object callback2 = composerImpl.rememberedValue();
                    if (firstChanged || callback2 == Composer.Companion.getEmpty()) {
                        callback2 = new ActionDispatcher4(linkRequest, fileBrowserRequest, (byte) 0);
                        composerImpl.updateRememberedValue(callback2);
                    }
                    boolean secondChanged = composerImpl.changedInstance(linkRequest) | composerImpl.changedInstance(fileBrowserRequest);
                    Object callback3 = composerImpl.rememberedValue();
                    if (secondChanged || callback3 == Composer.Companion.getEmpty()) {
                        callback3 = new ActionDispatcher4(linkRequest, fileBrowserRequest, (byte) 1);
                        composerImpl.updateRememberedValue(callback3);
                    }
                    // changed << 3 & 896 lifts the bundle bits: 16 becomes 128 and 32 becomes 256.
                    // The 8 is OR-ed in as a constant.
                    ComposeUtils.UpdateBanner(fileBrowserRequest, viewType, bundle, (Function0) callback2, (Function0) callback3, composerImpl, (changed << 3 & 896 | 8));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FetchSpec repoStatus = (FetchSpec) this.captured;
                ((Integer) obj).intValue();
                androidx.compose.material3.ListItemShapes bundle = (androidx.compose.material3.ListItemShapes) obj2;
                Composer composerImpl = (Composer) obj3;
                int n = ((Integer) obj4).intValue();
                bundle.getClass();
                int changed = n;
                if ((n & 48) == 0) {
                    changed |= (!composerImpl.changed(bundle) ? 16 : 32);
                }
                if (composerImpl.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    // changed & 112 forwards the bundle bits unchanged.
                    HomeScreens.statusBanner(repoStatus, bundle, composerImpl, (changed & 112));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.foundation.text.input.TextFieldState fieldState = (androidx.compose.foundation.text.input.TextFieldState) this.captured;
                ((Integer) obj).intValue();
                androidx.compose.material3.ListItemShapes bundle = (androidx.compose.material3.ListItemShapes) obj2;
                Composer composerImpl = (Composer) obj3;
                int n = ((Integer) obj4).intValue();
                bundle.getClass();
                int changed = n;
                if ((n & 48) == 0) {
                    changed |= (!composerImpl.changed(bundle) ? 16 : 32);
                }
                if (composerImpl.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    String request = StringResources_androidKt.stringResource(R.string.pack_request_email, composerImpl, 0);
                    String symbolMap = StringResources_androidKt.stringResource(R.string.email_invalid, composerImpl, 0);
                    Object resId = composerImpl.rememberedValue();
                    // The EmailCallback compares no inputs, so it is created once and reused on
                    // every later call.
                    if (resId == Composer.Companion.getEmpty()) {
                        resId = new EmailCallback((byte) 24);
                        composerImpl.updateRememberedValue(resId);
                    }
                    // changed << 3 & 896 moves the bundle bits to 128 or 256, and 0x180C00 is
                    // added as a fixed set on top.
                    SettingRows.validatedTextField(request, fieldState, bundle, 6, symbolMap, null, (Function1) resId, composerImpl, (changed << 3 & 896 | 0x180C00), 32);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ChangelogEntry entry = (ChangelogEntry) this.captured;
                int entryIndex = ((Integer) obj).intValue();
                androidx.compose.material3.ListItemShapes bundle = (androidx.compose.material3.ListItemShapes) obj2;
                Composer composerImpl = (Composer) obj3;
                int n = ((Integer) obj4).intValue();
                bundle.getClass();
                int changed = n;
                // The bit layout is the same as in case 0: the index sits in bits 1 to 2 and the
                // bundle in bits 4 to 5.
                if ((n & 0x6) == 0x0) {
                    changed |= (!composerImpl.changed(entryIndex) ? 2 : 4);
                }
                if ((n & 0x30) == 0x0) {
                    changed |= (!composerImpl.changed(bundle) ? 16 : 32);
                }
                if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 0x1)) {
                    // changed >> 3 & 0xE moves only the bundle bits down to 2 or 4. The index bits
                    // are dropped.
                    ListRows.ScaffoldBody(bundle, null, false, null, null, null, ContactComposables.rememberInsets(composerImpl), ContactComposables.currentTextStyle(composerImpl), null, null, ComposableLambdaKt.rememberComposableLambda(-185476997, true, new ChangelogLambda((byte) 3, entryIndex, entry), composerImpl, 54), composerImpl, changed >> 3 & 0xE, 1662);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
