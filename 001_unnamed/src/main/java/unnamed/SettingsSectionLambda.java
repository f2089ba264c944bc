/*
 * Renders one row of a settings list in Jetpack Compose: invoke receives the row index, the item's
 * ListItemShapes, the Composer and the change flags, and the kind fixed at construction picks
 * which list's rows it draws. Each case widens the incoming flags with its own change checks and
 * asks the composer whether to run. It then either skips to the group end or emits rows through
 * ContactComposables, Scaffold, ListRows, OptionPickers or SettingRows. Click and change handlers
 * live in the composer's remembered slots, so a handler object is rebuilt only when the captured
 * values it reads change.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.ListItemShapes;

import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Alignment;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.List;
import java.util.Locale;

import moe.dratenix.hometint.R;

// Item content for the settings lists; kind selects which list the captured values belong to.
public final class SettingsSectionLambda implements Function4 {
    /**
     * Chooses the case of invoke: 0 to 6 each have their own case, and every other byte value,
     * negative ones included, falls to the default toggle list.
     */
    public final byte kind;
    /**
     * The captured objects are cast per case, so their types depend on kind, and a mismatch fails
     * with ClassCastException on the first invoke. stateOne is a List of row keys for kinds 0, 3
     * and 6, Resources for 1, a CoroutineScope for 2 and a MutableState otherwise.
     */
    public final Object stateOne;
    /**
     * Gallery in kind 1, a String in 2 and 3, AccountInfo in 4, a TextFieldState in 5, a
     * MutableState in 6 and the default case, and a value passed uncast to ViewLinkAction in 0.
     */
    public final Object stateTwo;
    /**
     * Holds a Context only in kinds 0 and 1; it is a String in 2 and 4, ReportActions in 3 and a
     * MutableState in 5, 6 and the default case.
     */
    public final Object context;
    /**
     * ImageRepository in kind 0, SnackbarHostState in 2, a String in 4, and a MutableState in
     * every other kind.
     */
    public final Object stateThree;

    /**
     * Stores the captures unchecked; kind comes last among the arguments although it is the first
     * field.
     */
    public SettingsSectionLambda(Object stateOne, Object stateTwo, Object context, Object stateThree, byte kind) {
        this.kind = kind;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.context = context;
        this.stateThree = stateThree;
    }

    @Override
    public final Object invoke(Object position, Object modifierObj, Object composerObj, Object changedObj) {
        Object contextRef = this.context;
        Object stateOne = this.stateOne;
        byte kind = this.kind;
        // Sentinel that rememberedValue returns for a slot never filled, so each handler below is
        // created on first composition even when no input reports a change.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object stateThree = this.stateThree;
        Object stateTwo = this.stateTwo;
        switch (kind) {
            case 0:
                int index = (Integer) position;
                ListItemShapes modifier = (ListItemShapes) modifierObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                // Throws NullPointerException for a null ListItemShapes before anything is
                // emitted; the other cases do the same.
                modifier.getClass();
                // Bits 1–2 describe the index; when the caller left them unset the composer
                // compares the index itself, adding 4 for changed or 2 for same. Example: caller
                // flags 0 with an unchanged index and a changed modifier end as 2 | 32 = 34.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(index) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(modifier) ? 32 : 16;
                }
                // Runs the row body unless the masked flags say the tracked inputs are unchanged
                // and recomposition is not forced through bit 0; otherwise skipToGroupEnd keeps
                // what was emitted last time.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // Row key from the list in stateOne; an index past its end throws
                    // IndexOutOfBoundsException. Any key other than source and translation, null
                    // included, shows the licence row.
                    String key = (String) ((List) stateOne).get(index);
                    boolean areEqual = Intrinsics.areEqual(key, "source");
                    if (areEqual) {
                        // Each branch opens its own replace group with a distinct key, so when a
                        // row's key switches, the composer replaces the group instead of handing
                        // one branch's remembered handler to another.
                        composer.startReplaceGroup(-900142887);
                        String sourceTitle = StringResources_androidKt.stringResource(R.string.source_code, composer, 0);
                        // The handler captures stateTwo and the Context, so it is rebuilt when
                        // either instance changes and otherwise reused from the remembered slot.
                        boolean invalidate = composer.changedInstance(stateTwo) | composer.changedInstance((Context) contextRef);
                        Object callback = composer.rememberedValue();
                        if (invalidate || callback == empty) {
                            callback = new ViewLinkAction(stateTwo, (Context) contextRef, (byte) 0);
                            composer.updateRememberedValue(callback);
                        }
                        // The modifier's change bits sit at bits 4–6, set above with 16 or 32;
                        // shifting by 6 moves them to bits 10–12, which the 7168 mask keeps, so
                        // ContactField gets them for its fourth argument, the modifier.
                        ContactComposables.ContactField(Integer.valueOf(R.drawable.ic_code), sourceTitle, "https://repo.example/example-user/example-app", modifier, null, false, (Function0) callback, composer, (flags << 6) & 7168 | 384, 48);
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(key, "translation")) {
                        composer.startReplaceGroup(-2134009284);
                        // Reads the Configuration through the composition local, so a
                        // configuration change recomposes this row; only the first locale of the
                        // list is used.
                        LocaleList locales = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales();
                        Locale locale = locales.get(0);
                        String stringResource = StringResources_androidKt.stringResource(R.string.edition_lsposed, composer, 0);
                        String translationTitle = StringResources_androidKt.stringResource(R.string.about_translation, composer, 0);
                        // The handler also captures the edition string and the locale, so a new
                        // locale or a changed resource string yields a new UiAction.
                        boolean invalidate2 = composer.changed(stringResource) | composer.changed(locale) | composer.changedInstance(stateTwo) | composer.changedInstance((Context) contextRef);
                        Object callback2 = composer.rememberedValue();
                        if (invalidate2 || callback2 == empty) {
                            callback2 = new UiAction(stringResource, locale, stateTwo, (Context) contextRef);
                            composer.updateRememberedValue(callback2);
                        }
                        // The summary names the language in that same language; for example
                        // Locale.GERMAN displays as Deutsch.
                        ContactComposables.ContactField(Integer.valueOf(R.drawable.ic_language), translationTitle, locale.getDisplayName(locale), modifier, null, false, (Function0) callback2, composer, (flags << 6) & 7168, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-900076551);
                        String licenseTitle = StringResources_androidKt.stringResource(R.string.license, composer, 0);
                        String licenseSummary = StringResources_androidKt.stringResource(R.string.license_summary, composer, 0);
                        // Only the ImageRepository is captured here, so the licence handler is
                        // rebuilt only when that instance changes.
                        boolean invalidate3 = composer.changedInstance((ImageRepository) stateThree);
                        Object callback3 = composer.rememberedValue();
                        if (invalidate3 || callback3 == empty) {
                            callback3 = new NavigationAction((ImageRepository) stateThree, (byte) 0);
                            composer.updateRememberedValue(callback3);
                        }
                        ContactComposables.ContactField(Integer.valueOf(R.drawable.ic_gavel), licenseTitle, licenseSummary, modifier, null, false, (Function0) callback3, composer, (flags << 6) & 7168, 48);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Kind 1 draws the icon previews; the lambdas passed to Scaffold are remembered under
            // fixed keys and updated with the current captures each time the row runs.
            case 1:
                int index2 = (Integer) position;
                ListItemShapes modifier2 = (ListItemShapes) modifierObj;
                Composer composer2 = (Composer) composerObj;
                int flags2 = (Integer) changedObj;
                modifier2.getClass();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(index2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.changed(modifier2) ? 32 : 16;
                }
                if (composer2.shouldExecute((flags2 & 147) != 146, flags2 & 1)) {
                    // In kind 1 stateOne is Resources. The icon size is read in pixels on every
                    // execution and handed to AppIconPreview.
                    Resources resources = (Resources) stateOne;
                    int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.list_icon);
                    // Index 0 shows the icon the launcher shows now, its source (HideIconContent)
                    // as the supporting text; every other index the app's own icon, with fixed
                    // texts.
                    if (index2 != 0) {
                        composer2.startReplaceGroup(-1511197511);
                        Alignment.Vertical rememberInsets = ContactComposables.rememberInsets(composer2);
                        ListItemColors currentTextStyle = ContactComposables.currentTextStyle(composer2);
                        // Scaffold takes the modifier first, so (flags2 >> 3) & 14 moves the
                        // modifier's bits 4–6 down to bits 1–3. Headline and supporting text here
                        // are fixed SettingsComposables contents.
                        Scaffold.scaffold(modifier2, null, false, ComposableLambdaKt.rememberComposableLambda(1494705404, true, new AppIconPreview((byte) 1, dimensionPixelSize, (Gallery) stateTwo, (Context) contextRef), composer2, 54), null, SettingsComposables.previewOriginalSupporting, rememberInsets, currentTextStyle, null, null, SettingsComposables.previewOriginalHeadline, composer2, (flags2 >> 3) & 14 | 1575936, 1590);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1511885897);
                        Alignment.Vertical rememberInsets2 = ContactComposables.rememberInsets(composer2);
                        ListItemColors currentTextStyle2 = ContactComposables.currentTextStyle(composer2);
                        Gallery gallery = (Gallery) stateTwo;
                        // Unlike the other index, the supporting text is a HideIconContent lambda
                        // built from stateThree and the Context rather than fixed content.
                        Scaffold.scaffold(modifier2, null, false, ComposableLambdaKt.rememberComposableLambda(1376918309, true, new AppIconPreview((byte) 0, dimensionPixelSize, gallery, (Context) contextRef), composer2, 54), null, ComposableLambdaKt.rememberComposableLambda(213314920, true, new HideIconContent((byte) 0, (MutableState) stateThree, (Context) contextRef), composer2, 54), rememberInsets2, currentTextStyle2, null, null, SettingsComposables.previewCurrentHeadline, composer2, (flags2 >> 3) & 14 | 1575936, 1590);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Kind 2 draws a single reset row and never reads position, so only the modifier is
            // checked and the 145 mask leaves the index bits out.
            case 2:
                ListItemShapes modifier3 = (ListItemShapes) modifierObj;
                Composer composer3 = (Composer) composerObj;
                int flags3 = (Integer) changedObj;
                modifier3.getClass();
                if ((flags3 & 48) == 0) {
                    flags3 |= composer3.changed(modifier3) ? 32 : 16;
                }
                if (composer3.shouldExecute((flags3 & 145) != 144, flags3 & 1)) {
                    Integer valueOf = Integer.valueOf(R.drawable.ic_reset_settings);
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.reset_chain, composer3, 0);
                    // The reset handler is keyed on the scope and both strings, which
                    // ResetChainAction receives along with the SnackbarHostState from stateThree.
                    boolean invalidate4 = composer3.changedInstance((CoroutineScope) stateOne) | composer3.changed((String) stateTwo) | composer3.changed((String) contextRef);
                    Object callback4 = composer3.rememberedValue();
                    if (invalidate4 || callback4 == empty) {
                        ResetChainAction resetChainAction = new ResetChainAction((CoroutineScope) stateOne, (SnackbarHostState) stateThree, (String) stateTwo, (String) contextRef, (byte) 1);
                        composer3.updateRememberedValue(resetChainAction);
                        callback4 = resetChainAction;
                    }
                    // null is passed as the summary; the modifier's flags are forwarded the same
                    // way as in kind 0.
                    ContactComposables.ContactField(valueOf, stringResource2, null, modifier3, null, false, (Function0) callback4, composer3, (flags3 << 6) & 7168 | 384, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                int index4 = (Integer) position;
                ListItemShapes modifier4 = (ListItemShapes) modifierObj;
                Composer composer4 = (Composer) composerObj;
                int flags4 = (Integer) changedObj;
                modifier4.getClass();
                if ((flags4 & 6) == 0) {
                    flags4 |= composer4.changed(index4) ? 4 : 2;
                }
                if ((flags4 & 48) == 0) {
                    flags4 |= composer4.changed(modifier4) ? 32 : 16;
                }
                if (composer4.shouldExecute((flags4 & 147) != 146, flags4 & 1)) {
                    // In the account list the key sign_out gives the sign-out row, and any other
                    // key, null included, the delete-account row.
                    Object str = ((List) stateOne).get(index4);
                    if (Intrinsics.areEqual(str, "sign_out")) {
                        composer4.startReplaceGroup(523197622);
                        String signOutTitle = StringResources_androidKt.stringResource(R.string.community_sign_out, composer4, 0);
                        // stateTwo is the format argument of the signed-in-as string.
                        String signedInAs = StringResources_androidKt.stringResource(R.string.community_signed_in_as, new Object[]{(String) stateTwo}, composer4, 0);
                        // The account's actions are the community's ReportActions: signing out asks
                        // first (its onAsk opens the confirm).
                        boolean invalidate5 = composer4.changedInstance((ReportActions) contextRef);
                        Object callback5 = composer4.rememberedValue();
                        if (invalidate5 || callback5 == empty) {
                            // The field is read once per ReportActions instance, and that object
                            // is kept as the click handler.
                            callback5 = ((ReportActions) contextRef).onAsk;
                            composer4.updateRememberedValue(callback5);
                        }
                        ContactComposables.ContactField(Integer.valueOf(R.drawable.ic_logout), signOutTitle, signedInAs, modifier4, null, false, (Function0) callback5, composer4, (flags4 << 6) & 7168, 48);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(523566584);
                        Alignment.Vertical rememberInsets3 = ContactComposables.rememberInsets(composer4);
                        ListItemColors currentTextStyle3 = ContactComposables.currentTextStyle(composer4);
                        boolean invalidate6 = composer4.changed((MutableState) stateThree);
                        Object callback6 = composer4.rememberedValue();
                        if (invalidate6 || callback6 == empty) {
                            // The StateLambda over stateThree is the sheet's click handler; it is
                            // rebuilt only when the composer sees stateThree change.
                            callback6 = new StateLambda((MutableState) stateThree, (byte) 21);
                            composer4.updateRememberedValue(callback6);
                        }
                        // ScaffoldSheet takes the modifier second, so flags4 & 112 passes its bits
                        // 4–6 through unshifted.
                        ListRows.ScaffoldSheet((Function0) callback6, modifier4, null, false, SettingsComposables.deleteAccountLeading, null, null, rememberInsets3, currentTextStyle3, null, null, SettingsComposables.deleteAccountHeadline, composer4, flags4 & 112 | 24576, 30444);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                // Kind 4 is a single account row; like kind 2 it ignores position and checks only
                // the modifier.
                ListItemShapes modifier5 = (ListItemShapes) modifierObj;
                Composer composer5 = (Composer) composerObj;
                int flags5 = (Integer) changedObj;
                modifier5.getClass();
                if ((flags5 & 48) == 0) {
                    flags5 |= composer5.changed(modifier5) ? 32 : 16;
                }
                if (composer5.shouldExecute((flags5 & 145) != 144, flags5 & 1)) {
                    Alignment.Vertical rememberInsets4 = ContactComposables.rememberInsets(composer5);
                    ListItemColors currentTextStyle4 = ContactComposables.currentTextStyle(composer5);
                    boolean invalidate7 = composer5.changed((MutableState) stateOne);
                    Object callback7 = composer5.rememberedValue();
                    if (invalidate7 || callback7 == empty) {
                        callback7 = new StateLambda((MutableState) stateOne, (byte) 18);
                        composer5.updateRememberedValue(callback7);
                    }
                    // The leading lambda gets the AccountInfo and both strings, the supporting
                    // lambda only the AccountInfo and stateThree; both are remembered composable
                    // lambdas that receive current captures whenever the row runs.
                    Scaffold.clickableItem((Function0) callback7, modifier5, null, false, ComposableLambdaKt.rememberComposableLambda(-1829619455, true, new ComposableKindLambda((AccountInfo) stateTwo, (String) contextRef, (String) stateThree, (byte) 5), composer5, 54), null, ComposableLambdaKt.rememberComposableLambda(2112437534, true, new ContentLambda3((AccountInfo) stateTwo, (String) stateThree, (byte) 20), composer5, 54), rememberInsets4, currentTextStyle4, null, null, SettingsComposables.accountNameHeadline, composer5, flags5 & 112 | 12607488, 30316);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                int index6 = (Integer) position;
                ListItemShapes modifier6 = (ListItemShapes) modifierObj;
                Composer composer6 = (Composer) composerObj;
                int flags6 = (Integer) changedObj;
                modifier6.getClass();
                if ((flags6 & 6) == 0) {
                    flags6 |= composer6.changed(index6) ? 4 : 2;
                }
                if ((flags6 & 48) == 0) {
                    flags6 |= composer6.changed(modifier6) ? 32 : 16;
                }
                if (composer6.shouldExecute((flags6 & 147) != 146, flags6 & 1)) {
                    // Index 0 renders the licence row (a tap opens its picker) and index 1 the
                    // homepage field. Every index from 2 upward renders the shape picker.
                    if (index6 != 0) {
                        if (index6 != 1) {
                            composer6.startReplaceGroup(693432961);
                            String shapeTitle = StringResources_androidKt.stringResource(R.string.color_shape, composer6, 0);
                            // Two options, each pairing an IconShape with its label; the picker
                            // shows the value held in contextRef and reports a choice to a
                            // StateChangeLambda over that same state.
                            Pair[] shapeOptions = new Pair[2];
                            shapeOptions[0] = new Pair(IconShape.KEEP, StringResources_androidKt.stringResource(R.string.shape_keep, composer6, 0));
                            shapeOptions[1] = new Pair(IconShape.SYSTEM, StringResources_androidKt.stringResource(R.string.shape_system, composer6, 0));
                            List shapeList = CollectionsKt.listOf(shapeOptions);
                            IconShape shape = (IconShape) ((MutableState) contextRef).getValue();
                            boolean invalidateShape = composer6.changed(contextRef);
                            Object shapeCallback = composer6.rememberedValue();
                            if (invalidateShape || shapeCallback == empty) {
                                shapeCallback = new StateChangeLambda((MutableState) contextRef, (byte) 10);
                                composer6.updateRememberedValue(shapeCallback);
                            }
                            OptionPickers.display(shapeTitle, modifier6, shapeList, shape, null, null, (Function1) shapeCallback, composer6, flags6 & 112, 48);
                            composer6.endReplaceGroup();
                        } else {
                            composer6.startReplaceGroup(693424317);
                            String homepageLabel = StringResources_androidKt.stringResource(R.string.library_homepage, composer6, 0);
                            String homepageError = StringResources_androidKt.stringResource(R.string.homepage_invalid, composer6, 0);
                            // This validator captures nothing, so it is created once on first
                            // composition and kept as long as the slot lives.
                            Object homepageCallback = composer6.rememberedValue();
                            if (homepageCallback == empty) {
                                homepageCallback = new ActionLambda((byte) 22);
                                composer6.updateRememberedValue(homepageCallback);
                            }
                            // validatedTextField takes the modifier third, so the shift by 3 and
                            // the 896 mask move bits 4–6 to bits 7–9.
                            SettingRows.validatedTextField(homepageLabel, (TextFieldState) stateTwo, modifier6, 5, homepageError, null, (Function1) homepageCallback, composer6, (flags6 << 3) & 896 | 1575936, 32);
                            composer6.endReplaceGroup();
                        }
                    } else {
                        composer6.startReplaceGroup(20908366);
                        Alignment.Vertical rememberInsets5 = ContactComposables.rememberInsets(composer6);
                        ListItemColors currentTextStyle5 = ContactComposables.currentTextStyle(composer6);
                        // The row's tap goes to a SwitchLambda over stateOne, and its trailing
                        // content is an AccessoryLambda over stateThree.
                        boolean invalidate8 = composer6.changed(stateOne);
                        Object callback8 = composer6.rememberedValue();
                        if (invalidate8 || callback8 == empty) {
                            callback8 = new SwitchLambda((MutableState) stateOne, (byte) 28);
                            composer6.updateRememberedValue(callback8);
                        }
                        Scaffold.clickableItem((Function0) callback8, modifier6, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(2127083712, true, new AccessoryLambda((MutableState) stateThree, (byte) 12), composer6, 54), rememberInsets5, currentTextStyle5, null, null, SettingsComposables.licenseHeadline, composer6, flags6 & 112 | 12582912, 30332);
                        composer6.endReplaceGroup();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                int index7 = (Integer) position;
                ListItemShapes modifier7 = (ListItemShapes) modifierObj;
                Composer composer7 = (Composer) composerObj;
                int flags7 = (Integer) changedObj;
                modifier7.getClass();
                if ((flags7 & 6) == 0) {
                    flags7 |= composer7.changed(index7) ? 4 : 2;
                }
                if ((flags7 & 48) == 0) {
                    flags7 |= composer7.changed(modifier7) ? 32 : 16;
                }
                if (composer7.shouldExecute((flags7 & 147) != 146, flags7 & 1)) {
                    // The keys style and auto pick their rows; every other key, null included,
                    // shows the hide-icon toggle.
                    String key2 = (String) ((List) stateOne).get(index7);
                    if (Intrinsics.areEqual(key2, "style")) {
                        composer7.startReplaceGroup(-382164058);
                        String styleTitle = StringResources_androidKt.stringResource(R.string.pack_style, composer7, 0);
                        Pair[] styleOptions = new Pair[2];
                        styleOptions[0] = new Pair(DisplayStyle.MONET, StringResources_androidKt.stringResource(R.string.section_mono, composer7, 0));
                        styleOptions[1] = new Pair(DisplayStyle.COLOR, StringResources_androidKt.stringResource(R.string.section_color, composer7, 0));
                        List styleList = CollectionsKt.listOf(styleOptions);
                        // The current style comes from stateTwo, and a choice is written back
                        // through a StateChangeLambda on that same state, so the picker always
                        // shows what the state holds.
                        DisplayStyle style = (DisplayStyle) ((MutableState) stateTwo).getValue();
                        boolean invalidateStyle = composer7.changed(stateTwo);
                        Object styleCallback = composer7.rememberedValue();
                        if (invalidateStyle || styleCallback == empty) {
                            styleCallback = new StateChangeLambda((MutableState) stateTwo, (byte) 20);
                            composer7.updateRememberedValue(styleCallback);
                        }
                        OptionPickers.display(styleTitle, modifier7, styleList, style, null, null, (Function1) styleCallback, composer7, flags7 & 112, 48);
                        composer7.endReplaceGroup();
                    } else if (Intrinsics.areEqual(key2, "auto")) {
                        composer7.startReplaceGroup(-382154681);
                        String autoUpdateTitle = StringResources_androidKt.stringResource(R.string.pack_auto_update, composer7, 0);
                        // The toggle value is unboxed from the MutableState, so a null Boolean
                        // there throws NullPointerException.
                        boolean booleanValue = ((Boolean) ((MutableState) contextRef).getValue()).booleanValue();
                        boolean invalidate9 = composer7.changed(contextRef);
                        Object callback9 = composer7.rememberedValue();
                        if (invalidate9 || callback9 == empty) {
                            callback9 = new StateChangeLambda((MutableState) contextRef, (byte) 21);
                            composer7.updateRememberedValue(callback9);
                        }
                        // ToggleItem takes the modifier third, hence the same shift and mask as
                        // the homepage field.
                        SettingRows.ToggleItem(autoUpdateTitle, booleanValue, modifier7, (Function1) callback9, composer7, (flags7 << 3) & 896);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-382148284);
                        String hideIconTitle = StringResources_androidKt.stringResource(R.string.hide_icon, composer7, 0);
                        boolean booleanValue2 = ((Boolean) ((MutableState) stateThree).getValue()).booleanValue();
                        boolean invalidate10 = composer7.changed(stateThree);
                        Object callback10 = composer7.rememberedValue();
                        if (invalidate10 || callback10 == empty) {
                            callback10 = new StateChangeLambda((MutableState) stateThree, (byte) 22);
                            composer7.updateRememberedValue(callback10);
                        }
                        SettingRows.ToggleItem(hideIconTitle, booleanValue2, modifier7, (Function1) callback10, composer7, (flags7 << 3) & 896);
                        composer7.endReplaceGroup();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            default:
                // Rows are chosen by index alone, with no key list: index 0 toggles stateOne, 1
                // stateTwo, 2 the context field and any index from 3 up stateThree, each through
                // its own StateChangeLambda.
                int index8 = (Integer) position;
                ListItemShapes modifier8 = (ListItemShapes) modifierObj;
                Composer composer8 = (Composer) composerObj;
                int flags8 = (Integer) changedObj;
                modifier8.getClass();
                if ((flags8 & 6) == 0) {
                    flags8 |= composer8.changed(index8) ? 4 : 2;
                }
                if ((flags8 & 48) == 0) {
                    flags8 |= composer8.changed(modifier8) ? 32 : 16;
                }
                if (composer8.shouldExecute((flags8 & 147) != 146, flags8 & 1)) {
                    if (index8 != 0) {
                        if (index8 != 1) {
                            if (index8 != 2) {
                                // Every index past 2 renders this toggle, so a list longer than
                                // four rows repeats it.
                                composer8.startReplaceGroup(-1266890423);
                                String guideTitle = StringResources_androidKt.stringResource(R.string.pack_page_guide, composer8, 0);
                                boolean booleanValue3 = ((Boolean) ((MutableState) stateThree).getValue()).booleanValue();
                                boolean invalidate11 = composer8.changed(stateThree);
                                Object callback11 = composer8.rememberedValue();
                                if (invalidate11 || callback11 == empty) {
                                    callback11 = new StateChangeLambda((MutableState) stateThree, (byte) 19);
                                    composer8.updateRememberedValue(callback11);
                                }
                                SettingRows.ToggleItem(guideTitle, booleanValue3, modifier8, (Function1) callback11, composer8, (flags8 << 3) & 896);
                                composer8.endReplaceGroup();
                            } else {
                                composer8.startReplaceGroup(-1266893847);
                                String aboutTitle = StringResources_androidKt.stringResource(R.string.pack_page_about, composer8, 0);
                                boolean booleanValue4 = ((Boolean) ((MutableState) contextRef).getValue()).booleanValue();
                                boolean invalidate12 = composer8.changed((MutableState) contextRef);
                                Object callback12 = composer8.rememberedValue();
                                if (invalidate12 || callback12 == empty) {
                                    callback12 = new StateChangeLambda((MutableState) contextRef, (byte) 18);
                                    composer8.updateRememberedValue(callback12);
                                }
                                SettingRows.ToggleItem(aboutTitle, booleanValue4, modifier8, (Function1) callback12, composer8, (flags8 << 3) & 896);
                                composer8.endReplaceGroup();
                            }
                        } else {
                            composer8.startReplaceGroup(-1266897361);
                            String previewTitle = StringResources_androidKt.stringResource(R.string.pack_page_preview, composer8, 0);
                            boolean booleanValue5 = ((Boolean) ((MutableState) stateTwo).getValue()).booleanValue();
                            boolean invalidate13 = composer8.changed(stateTwo);
                            Object callback13 = composer8.rememberedValue();
                            if (invalidate13 || callback13 == empty) {
                                callback13 = new StateChangeLambda((MutableState) stateTwo, (byte) 17);
                                composer8.updateRememberedValue(callback13);
                            }
                            SettingRows.ToggleItem(previewTitle, booleanValue5, modifier8, (Function1) callback13, composer8, (flags8 << 3) & 896);
                            composer8.endReplaceGroup();
                        }
                    } else {
                        composer8.startReplaceGroup(-1266900602);
                        String showTitle = StringResources_androidKt.stringResource(R.string.pack_page_show, composer8, 0);
                        boolean booleanValue6 = ((Boolean) ((MutableState) stateOne).getValue()).booleanValue();
                        boolean invalidate14 = composer8.changed(stateOne);
                        Object callback14 = composer8.rememberedValue();
                        if (invalidate14 || callback14 == empty) {
                            callback14 = new StateChangeLambda((MutableState) stateOne, (byte) 16);
                            composer8.updateRememberedValue(callback14);
                        }
                        SettingRows.ToggleItem(showTitle, booleanValue6, modifier8, (Function1) callback14, composer8, (flags8 << 3) & 896);
                        composer8.endReplaceGroup();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
        }
    }
}
