/*
 * Builds one of several pieces of the app's community and library UI, chosen by the kind byte: a
 * selectable server list with remove buttons, a consent panel with an age checkbox, a titled
 * option list, an install confirmation dialog, a position-tracking box, a review card with badges
 * and a reply, and two delegating dialogs. One further kind is not UI at all and returns a
 * pack-info value. Each constructor fixes the kind and puts its arguments into the five generic
 * slots. invoke casts those slots back to the types its branch expects, so the slot a constructor
 * writes and the branch that reads it must agree. For the composable kinds, invoke receives the
 * Composer and the changed-flag mask and emits layout nodes directly; kind 5 instead takes a
 * String key and returns something other than Unit.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Color;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import moe.dratenix.hometint.R;

/**
 * Instances are immutable: each constructor writes kind and the slots it uses exactly once. The
 * int flags arguments of the kind 4 and kind 8 constructors are not kept.
 */
public final class CommunityContentLambda implements Function2 {
   /**
    * Holds 0 to 8 for the numbered branches of render. Kind 9 (the old default branch and the
    * ContentTransition constructor) stands in CommunityContentLambdaCopies.
    */
   public final byte kind;
   /**
    * The five slots are untyped and named by position only. Which value sits in which slot differs
    * per kind: kind 1 keeps the terms link in fifth, and kind 6 keeps the click callback in third.
    * Read the matching constructor before changing a branch.
    */
   public final Object first;
   public final Object second;
   public final Object fourth;
   public final Object third;
   public final Object fifth;

   // Runs the composable body selected by kind with the captured values.
   @Override
   public final Object invoke(Object arg, Object otherArg) {
      // All slots are copied to locals up front so each branch can cast them without reading the
      // fields again.
      byte index = this.kind;
      Modifier.Companion defaults = Modifier.Companion;
      // Composer.Empty is the sentinel rememberedValue returns when nothing has been stored in the
      // current slot yet. Every remember block below compares against it to decide whether to
      // build its lambda.
      Object rules = Composer.Companion.getEmpty();
      // This node factory is handed to createNode whenever a layout node has to be inserted rather
      // than reused.
      Function0 setter = ComposeUiNode.Companion.getConstructor();
      Object second = this.second;
      Object fifth = this.fifth;
      Unit unit = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object first = this.first;
      // A kind outside 0 to 8 matches no case, falls past the switch and returns Unit without
      // emitting anything.
      switch (index) {
         // Kind 0: a full-height scrolling column with one radio row per server URL, followed by a
         // footer button.
         case 0:
            {
               Function2 icon = ComposeUiNode.Companion.getSetModifier();
               Function2 icon2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
               Function2 icon3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               Function2 icon4 = ComposeUiNode.Companion.getSetMeasurePolicy();
               List servers = (List) first;
               Function0 onButtonClick = (Function0) third;
               MutableState selected = (MutableState) second;
               String defaultServer = (String) fifth;
               Function1 onRemove = (Function1) fourth;
               Composer composer = (Composer) arg;
               int changed = (Integer) otherArg;
               androidx.compose.ui.Alignment.Horizontal start = BitmapUtil.START;
               Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
               // The body runs when the low two bits of the changed mask are not 2 (a caller
               // reporting unchanged inputs) or when the composer cannot skip. For example,
               // changed = 2 makes the first argument false, so an idle recomposition goes to
               // skipToGroupEnd and the earlier nodes stay as they were.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // The scroll state is remembered from position 0, so the list keeps its offset
                  // across recompositions but starts at the top the first time.
                  Modifier scrolled = ScrollKt.verticalScroll(SizeKt.fillMaxSize(defaults, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                  int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrolled);
                  // Node emission follows a fixed order: start a reusable node, create it when
                  // inserting or reuse the existing one, then set the measure policy, composition
                  // locals, composite key hash and modifier. The matching endNode comes after the
                  // footer button; dropping or reordering either end unbalances the composer's
                  // node stack.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(setter);
                  } else {
                     composer.useNode();
                  }

                  ComposerFns.set(icon4, composer, columnPolicy);
                  ComposerFns.set(icon3, composer, locals);
                  StringFormat.drawAndBind(hash, composer, icon2, composer);
                  ComposerFns.set(icon, composer, materialized);
                  // The loop sits in its own replace group because the number of rows follows the
                  // list size. With an empty list the group stays empty and only the button is
                  // shown.
                  composer.startReplaceGroup(-2011783417);
                  // The list is iterated as strings, so a non-String element fails the cast here.
                  for (String server : (Iterable<String>) servers) {
                     // Each row spans the full width and is at least 56 dp tall.
                     Modifier rowHeight = ModifierSizes.minHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 56.0F);
                     // Selection is decided by string equality with the value held in the selected
                     // state. A URL listed twice would therefore mark every copy as selected.
                     boolean isSelected = Intrinsics.areEqual(server, (String) selected.getValue());
                     int role = 3;
                     // The row's click handler is remembered per row slot and rebuilt only when
                     // the state object or the server string changes. On the first composition the
                     // slot holds the Empty sentinel, so the StateSetter is built from the state
                     // and this server.
                     boolean changedSelect = composer.changed(selected) | composer.changed(server);
                     Object onSelect = composer.rememberedValue();
                     if (changedSelect || onSelect == rules) {
                        onSelect = new StateSetter((byte) 1, selected, server);
                        composer.updateRememberedValue(onSelect);
                     }

                     // The whole row is the selectable target, marked with isSelected and role 3,
                     // so the radio button inside needs no handler of its own.
                     Modifier rowModifier = ClickModifiers.selectable(rowHeight, isSelected, false, role, (Function0) onSelect, 10);
                     androidx.compose.ui.Alignment.Vertical centerVertically = BitmapUtil.CENTER_VERTICALLY;
                     MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 48);
                     int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                     Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(setter);
                     } else {
                        composer.useNode();
                     }

                     ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                     ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                     StringFormat.drawAndBind(rowHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                     ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                     // The radio button gets a null click handler, leaving input to the selectable
                     // row. Its checked value is recomputed from the state rather than taken from
                     // isSelected, which gives the same result.
                     androidx.compose.material3.RadioButtonKt.RadioButton(Intrinsics.areEqual(server, (String) selected.getValue()), null, null, false, null, null, composer, 48, 60);
                     // Weight 1 with fill lets the text column take whatever width the radio
                     // button and remove button leave, with 12 dp before it.
                     Modifier weighted = ModifierPadding.padding(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
                     MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                     int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                     Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(setter);
                     } else {
                        composer.useNode();
                     }

                     ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, textPolicy);
                     ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, textLocals);
                     StringFormat.drawAndBind(textHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                     ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, textMaterialized);
                     String host = StringsKt.removeSuffix(StringsKt.removePrefix(server, "https://"), "/");
                     ProvidableCompositionLocal themeKey = MaterialLocals.getLocalTheme();
                     // The host uses the theme's bodyLarge style, read from the theme composition
                     // local.
                     MaterialText.text(host, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyLarge(), composer, 0, 0, 4094);
                     // Servers other than the default get a second, smaller line in a scheme
                     // colour. The empty else group with its own key keeps the group structure
                     // aligned when a row switches between the two cases.
                     if (!server.equals(defaultServer)) {
                        composer.startReplaceGroup(492860983);
                        String thirdParty = StringResources_androidKt.stringResource(R.string.community_third_party, composer, 0);
                        TextStyle bodyMedium = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyMedium();
                        // The third-party label uses bodyMedium and a colour that colorOf takes
                        // from the current scheme.
                        MaterialText.text(thirdParty, null, MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme(), 18), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 4090);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(493034924);
                        composer.endReplaceGroup();
                     }

                     // Closes the text column; the row stays open so the remove button lands to
                     // its right.
                     composer.endNode();
                     // The remove button appears only for servers other than the default, so the
                     // default entry can never be removed from this list. Its click handler is
                     // remembered per onRemove and server and built as a FileCommitTask from both.
                     if (!server.equals(defaultServer)) {
                        composer.startReplaceGroup(-1273410909);
                        boolean changedRemove = composer.changed(onRemove) | composer.changed(server);
                        Object removeAction = composer.rememberedValue();
                        if (changedRemove || removeAction == rules) {
                           removeAction = new FileCommitTask(onRemove, server, (byte) 0);
                           composer.updateRememberedValue(removeAction);
                        }

                        Function0 onRemoveClick = (Function0) removeAction;
                        // material3's icon button with the remove mark; modifier, colours, interaction
                        // source and shape keep their defaults (mask 2 | 8 | 16 | 32).
                        androidx.compose.material3.IconButtonKt.IconButton(onRemoveClick, null, true, null, null, null, (kotlin.jvm.functions.Function2) ComposableConstants.ROW_ACTION_ICON, composer, 1572864, 58);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(-1273165854);
                        composer.endReplaceGroup();
                     }

                     // Closes the row node opened for this server.
                     composer.endNode();
                  }

                  // Ends the loop's replace group; the footer button follows inside the same
                  // scrolling column.
                  composer.endReplaceGroup();
                  PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
                  // material3's filled button; only the colours and the label are given (default mask:
                  // modifier, enabled, shape, elevation, border, padding and interaction source).
                  ButtonKt.Button(onButtonClick, null, true, null, ButtonDefaults.INSTANCE.buttonColors(composer, 6), null, null, null, null, (Function3) ComposableConstants.FOOTER_BUTTON_LABEL, composer, 805306368, 494);
                  composer.endNode();
               } else {
                  // On a skipped recomposition the composer jumps over this group and keeps what
                  // it emitted last time.
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         // Kind 1: the consent panel, a scrolling column of body text, a server status area, the
         // terms link and an age confirmation row.
         case 1:
            {
               // Slot mapping for this kind: serverInfo in first, the terms link in fifth, the age
               // flag in second, the status in third and the reload counter in fourth.
               ServerInfo serverInfo = (ServerInfo) first;
               String termsLink = (String) fifth;
               MutableState ageConfirmed = (MutableState) second;
               MutableState statusState = (MutableState) third;
               MutableState dialogState = (MutableState) fourth;
               Composer composer = (Composer) arg;
               int changed = (Integer) otherArg;
               Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
               androidx.compose.ui.Alignment.Vertical centerVertically = BitmapUtil.CENTER_VERTICALLY;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  ScrollState scroll = ScrollKt.rememberScrollState(0, composer, 0, 1);
                  Modifier.Companion base = Modifier.Companion;
                  Modifier scrolled = ScrollKt.verticalScroll(base, scroll, true, null, false);
                  // Children are spaced 16 dp apart and aligned to the start. Unlike kind 0, the
                  // column scrolls but does not fill the screen.
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedBy.of(16.0F), BitmapUtil.START, composer, 0);
                  int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrolled);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(setter);
                  } else {
                     composer.useNode();
                  }

                  Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  ComposerFns.set(setPolicy, composer, columnPolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  ComposerFns.set(setLocals, composer, locals);
                  Integer hashValue = hash;
                  Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  ComposerFns.set(setHash, composer, hashValue);
                  // Here the key hash is set through ComposerFns.set followed by reconcile, where
                  // other nodes use drawAndBind. In both patterns the hash step comes after the
                  // locals and before the modifier.
                  ComposerFns.reconcile(composer);
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  ComposerFns.set(setModifier, composer, materialized);
                  MaterialText.text(StringResources_androidKt.stringResource(R.string.community_consent_body, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                  // The status area has four outcomes. A null status shows a 24 dp loading
                  // indicator, and a failed status shows an error row with a retry button. A
                  // present serverInfo shows either the unsupported-region message or the operator
                  // details. Otherwise nothing is emitted.
                  if ((Result) statusState.getValue() == null) {
                     composer.startReplaceGroup(-2106501866);
                     LoadingIndicators.loadingIndicator(ModifierSizes.size(base, 24.0F), composer, 0);
                     composer.endReplaceGroup();
                  } else {
                     Object status = statusState.getValue();
                     // The error row is chosen when Results.failed reports the stored status as a
                     // failure; a successful status falls through to the serverInfo checks.
                     if (status != null && Results.failed(status)) {
                        composer.startReplaceGroup(-2106496383);
                        // The error row centres its children horizontally and vertically.
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(center, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                           composer.createNode(setter);
                        } else {
                           composer.useNode();
                        }

                        ComposerFns.set(setPolicy, composer, rowPolicy);
                        ComposerFns.set(setLocals, composer, rowLocals);
                        StringFormat.drawAndBind(rowHash, composer, setHash, composer);
                        ComposerFns.set(setModifier, composer, rowModifier);
                        String unavailable = StringResources_androidKt.stringResource(R.string.community_unavailable, composer, 0);
                        // The unavailable message uses a scheme colour chosen by colorOf and a
                        // weight of 1, which pushes the retry button to the row's end.
                        long errorColor = MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getColorScheme(), 1);
                        MaterialText.text(unavailable, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8184);
                        PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
                        ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
                        Object onStatusClick = composer.rememberedValue();
                        // This handler is remembered with no keys, so it is built once for the
                        // slot and keeps the dialogState it captured first.
                        if (onStatusClick == rules) {
                           // The retry button counts the reload key up, which loads the server again.
                           onStatusClick = (Function0) () -> {
                              // Example: a counter at 2 becomes 3. The value is read as a Number,
                              // so the state must hold a numeric value or the cast fails.
                              dialogState.setValue(((Number) dialogState.getValue()).intValue() + 1);
                              return Unit.INSTANCE;
                           };
                           composer.updateRememberedValue(onStatusClick);
                        }

                        // As the footer button: material3's filled button with the given colours.
                        ButtonKt.Button((Function0) onStatusClick, null, true, null, buttonColors, null, null, null, null, (Function3) ComposableConstants.STATUS_BUTTON_LABEL, composer, 805306374, 494);
                        // Closes the error row; the following endReplaceGroup closes the failure
                        // group.
                        composer.endNode();
                        composer.endReplaceGroup();
                     } else if (serverInfo != null) {
                        // An unavailable server shows only the unsupported-region message in the
                        // error colour; neither the operator nor the country is shown.
                        if (!serverInfo.available) {
                           composer.startReplaceGroup(-2106479581);
                           MaterialText.text(StringResources_androidKt.stringResource(R.string.err_region_unsupported, composer, 0), null, MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getColorScheme(), 1), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8186);
                           composer.endReplaceGroup();
                        } else {
                           composer.startReplaceGroup(-876104113);
                           // The operator and the contact are joined, skipping nulls. An empty
                           // result is turned into null further down, so no "who" line is
                           // formatted for it.
                           List names = Arrays.asList(new String[]{serverInfo.operator, serverInfo.contact});
                           // Example: operator A with a null contact gives A, both set give A · B,
                           // and both null give an empty string.
                           String operators = CollectionsKt.joinToString(CollectionsKt.filterNotNull(names), " \u00b7 ", "", "", -1, "...", null);
                           // country is used without a null check, so ServerInfo must supply a
                           // non-null value here; an empty code means no country line.
                           String region = serverInfo.country;
                           if (region.length() == 0) {
                              region = null;
                           }

                           String displayCountry;
                           if (region != null) {
                              // The region code becomes a country name in the default locale, for
                              // example DE gives Germany on an English device. setRegion throws
                              // IllformedLocaleException for a code that is not two letters or
                              // three digits.
                              displayCountry = new Locale.Builder().setRegion(region).build().getDisplayCountry();
                           } else {
                              displayCountry = null;
                           }

                           if (operators.length() == 0) {
                              operators = null;
                           }

                           String who;
                           // Each optional line gets its own pair of group keys, so the slot table
                           // stays consistent when a value appears or disappears between
                           // compositions.
                           if (operators == null) {
                              composer.startReplaceGroup(-875769438);
                              composer.endReplaceGroup();
                              who = null;
                           } else {
                              composer.startReplaceGroup(-875769437);
                              // Formats the community_consent_who string with the joined names as
                              // its only argument.
                              who = StringResources_androidKt.stringResource(R.string.community_consent_who, new Object[]{operators}, composer, 0);
                              composer.endReplaceGroup();
                           }

                           String where;
                           if (displayCountry == null) {
                              composer.startReplaceGroup(-875675136);
                              composer.endReplaceGroup();
                              where = null;
                           } else {
                              composer.startReplaceGroup(-875675135);
                              where = StringResources_androidKt.stringResource(R.string.community_consent_where, new Object[]{displayCountry}, composer, 0);
                              composer.endReplaceGroup();
                           }

                           // Example: a who line with a null where gives just the who line. If
                           // both are null the result is an empty string and no text is emitted.
                           List parts = Arrays.asList(new String[]{who, where});
                           String details = CollectionsKt.joinToString(CollectionsKt.filterNotNull(parts), " ", "", "", -1, "...", null);
                           if (details.length() > 0) {
                              composer.startReplaceGroup(-2106454129);
                              MaterialText.text(details, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                           } else {
                              composer.startReplaceGroup(-875558947);
                           }

                           // This endReplaceGroup closes whichever of the two groups above was
                           // started; the next one closes the available-server group.
                           composer.endReplaceGroup();
                           composer.endReplaceGroup();
                        }
                     } else {
                        // With no failure and no serverInfo, an empty group still keeps the
                        // structure balanced.
                        composer.startReplaceGroup(-875519267);
                        composer.endReplaceGroup();
                     }
                  }

                  long primary = MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getColorScheme(), 25);
                  // Compose's Color(0, 0, 0, 0) in sRGB, its value unused (kept for its range check).
                  androidx.compose.ui.graphics.ColorKt.Color(0.0F, 0.0F, 0.0F, 0.0F, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
                  if (primary != 16L && (primary != 16L ? 1 : 0) == 0) {
                     Preconditions.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
                  }

                  // The terms line is drawn by ReportDialogs.CommunityGuidelines from the terms
                  // string resource and the link held in fifth.
                  ReportDialogs.CommunityGuidelines(R.string.community_consent_terms, 0, composer, termsLink);
                  // The confirmation row is full width, at least 48 dp tall and toggleable as a
                  // whole with role 1, so tapping the label also flips the flag.
                  Modifier checkRow = ModifierSizes.minHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48.0F);
                  boolean confirmed = (Boolean) ageConfirmed.getValue();
                  int role = 1;
                  boolean changedConfirm = composer.changed(ageConfirmed);
                  Object onToggle = composer.rememberedValue();
                  // The toggle handler is rebuilt when the state object changes, and it writes the
                  // new checked value straight into ageConfirmed.
                  if (changedConfirm || onToggle == rules) {
                     onToggle = (Function1) checked -> {
                        ageConfirmed.setValue(checked);
                        return Unit.INSTANCE;
                     };
                     composer.updateRememberedValue(onToggle);
                  }

                  Modifier toggleModifier = ClickModifiers.toggleable(checkRow, confirmed, role, (Function1) onToggle);
                  MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(center, centerVertically, composer, 48);
                  int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, toggleModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(setter);
                  } else {
                     composer.useNode();
                  }

                  ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                  ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                  StringFormat.drawAndBind(rowHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                  ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                  // The checkbox shows the flag but has a null change handler; input comes only
                  // from the toggleable row.
                  androidx.compose.material3.CheckboxKt.Checkbox((Boolean) ageConfirmed.getValue(), null, null, false, null, null, composer, 48, 60);
                  // The label sits 12 dp after the checkbox.
                  MaterialText.text(StringResources_androidKt.stringResource(R.string.community_age_confirm, composer, 0), ModifierPadding.padding(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8188);
                  // The first endNode closes the confirmation row and the second closes the outer
                  // column.
                  composer.endNode();
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         // Kind 2: a column with an optional title, an 8 dp gap and the option list.
         case 2:
            {
               String title = (String) fifth;
               String selectedKey = (String) third;
               List options = (List) first;
               Function1 onSelect = (Function1) fourth;
               Composer composer = (Composer) arg;
               int changed = (Integer) otherArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), BitmapUtil.START, composer, 0);
                  int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, defaults);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(setter);
                  } else {
                     composer.useNode();
                  }

                  ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                  ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                  Integer hashValue = hash;
                  ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                  ComposerFns.reconcile(composer);
                  ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                  // A null title omits the text but still opens and closes a replace group, so
                  // both states share the same group structure.
                  if (title != null) {
                     composer.startReplaceGroup(1888186928);
                     MaterialText.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                  } else {
                     composer.startReplaceGroup(-1595731998);
                  }

                  composer.endReplaceGroup();
                  // The 8 dp spacer is emitted even when there is no title.
                  androidx.compose.foundation.layout.SpacerKt.Spacer(ModifierSizes.height(defaults, 8.0F), composer, 0);
                  // CommunityParts.optionList receives the selected key, the options, the
                  // selection object kept in second and onSelect, and draws the list below the
                  // spacer.
                  CommunityParts.optionList(selectedKey, options, this.second, onSelect, composer, 0);
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         // Kind 3: an install confirmation dialog for the first element of the captured pair.
         case 3:
            {
               kotlin.Pair selection = (kotlin.Pair) first;
               CoroutineScope scope = (CoroutineScope) second;
               Context context = (Context) fourth;
               Function0 onDone = (Function0) third;
               String name = (String) fifth;
               Composer composer = (Composer) arg;
               int changed = (Integer) otherArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  LibraryRef entry;
                  // A null pair, or a pair whose first element is null, leaves nothing to confirm.
                  if (selection != null) {
                     entry = (LibraryRef) selection.getFirst();
                  } else {
                     entry = null;
                  }

                  if (entry != null) {
                     MutableState installState = HomeTintInstaller.isRunning;
                     // The dialog shows only while HomeTintInstaller.isInstalling is false. Once
                     // an install is running, the same empty group as the no-entry case is emitted
                     // and the dialog disappears.
                     if (!HomeTintInstaller.isInstalling()) {
                        composer.startReplaceGroup(556750801);
                        // The title and text are remembered composable lambdas with fixed keys,
                        // both built from the captured name through ActionCallbackHolder kinds 13
                        // and 14.
                        ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(1772115249, true, new ActionCallbackHolder(name, (byte) 13), composer, 54);
                        ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(1204143026, true, new ActionCallbackHolder(name, (byte) 14), composer, 54);
                        // The confirm handler is rebuilt when the scope, context or entry instance
                        // changes or when onDone changes. It is an ImageRepositoryCallback built
                        // from the scope, entry, onDone and context.
                        boolean changedArgs = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(entry) | composer.changed(onDone);
                        Object onConfirm = composer.rememberedValue();
                        if (changedArgs || onConfirm == rules) {
                           onConfirm = new ImageRepositoryCallback(scope, entry, onDone, context);
                           composer.updateRememberedValue(onConfirm);
                        }

                        AlertDialogs.alertDialog((kotlin.jvm.functions.Function2) title, (kotlin.jvm.functions.Function2) text, (Function0) onConfirm, null, false, null, 0L, 0L, null, composer, 54);
                        composer.endReplaceGroup();
                        // Returns right after closing the dialog group, so the empty group below
                        // is not emitted as well.
                        return unit;
                     }
                  }

                  composer.startReplaceGroup(79899603);
                  composer.endReplaceGroup();
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         // Kind 4 delegates to CommunitySections.messageDialog. otherArg is not read, and the
         // changed mask passed on is always updateChangedFlags(9).
         case 4:
            {
               ImageRepository target = (ImageRepository) first;
               String title = (String) fifth;
               String message = (String) second;
               String action = (String) fourth;
               Function0 onDismiss = (Function0) third;
               Composer composer = (Composer) arg;
               CommunitySections.messageDialog(target, title, message, action, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(9));
               return unit;
            }
         // Kind 5 is not composable: arg is a String key and otherArg is ignored. The result of
         // IconPackGenerator.buildPackInfo is returned instead of Unit, so callers of this kind
         // must use the return value.
         case 5:
            {
               LibraryInfo2 info = (LibraryInfo2) first;
               ArrayList list = (ArrayList) third;
               LibrarySource source = (LibrarySource) second;
               Set set = (Set) fourth;
               String text = (String) fifth;
               String key = (String) arg;
               return IconPackGenerator.buildPackInfo(key, info, list, source, set, text);
            }
         // Kind 6: a Box around the given content that records its layout position into
         // boundsState and draws the overlay above the content.
         case 6:
            {
               Modifier baseModifier = (Modifier) first;
               MutableState boundsState = (MutableState) second;
               ComposableLambda content = (ComposableLambda) fifth;
               ContentSlot overlay = (ContentSlot) fourth;
               Function0 onClick = (Function0) third;
               Composer composer = (Composer) arg;
               int changed = (Integer) otherArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // The position callback is remembered with no keys and built once as a
                  // ValueSetter on boundsState with kind 23.
                  Object onPlaced = composer.rememberedValue();
                  if (onPlaced == rules) {
                     onPlaced = new ValueSetter(boundsState, (byte) 23);
                     composer.updateRememberedValue(onPlaced);
                  }

                  // onGloballyPositioned is appended to the caller's modifier, so the callback
                  // receives the box's layout coordinates after layout.
                  Modifier placed = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(baseModifier, (Function1) onPlaced);
                  // A Box's measure policy: children at the top start, the minimum size passed on.
                  androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                  int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, placed);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(setter);
                  } else {
                     composer.useNode();
                  }

                  ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                  ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                  Integer hashValue = hash;
                  ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                  ComposerFns.reconcile(composer);
                  ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                  // The content is invoked with a changed mask of 0 before the overlay. A Box
                  // draws later children on top, so the overlay covers the content.
                  content.invoke(composer, Integer.valueOf(0));
                  // The overlay receives onClick and a changed mask of 6.
                  overlay.content(onClick, composer, 6);
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         // Kind 7: a review card made of a rating row, a byline and date line, optional text, a
         // badge row and an optional reply block.
         case 7:
            {
               String bylineText = (String) fifth;
               Review review = (Review) first;
               ColorScheme colors = (ColorScheme) third;
               String ratingText = (String) second;
               String authorKey = (String) fourth;
               Composer composer = (Composer) arg;
               int changed = (Integer) otherArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  Arrangement.HorizontalOrVertical spacing = SpacedBy.of(4.0F);
                  androidx.compose.ui.Alignment.Horizontal start = BitmapUtil.START;
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 0);
                  int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier.Companion base = Modifier.Companion;
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(setter);
                  } else {
                     composer.useNode();
                  }

                  Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  ComposerFns.set(setPolicy, composer, columnPolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  ComposerFns.set(setLocals, composer, locals);
                  Integer hashValue = hash;
                  Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  ComposerFns.set(setHash, composer, hashValue);
                  ComposerFns.reconcile(composer);
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  ComposerFns.set(setModifier, composer, materialized);
                  androidx.compose.ui.Alignment.Vertical centerVertically = BitmapUtil.CENTER_VERTICALLY;
                  // The header row holds the thumb icon and the rating text, 4 dp apart and
                  // vertically centred.
                  MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedBy.of(4.0F), centerVertically, composer, 48);
                  int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(setter);
                  } else {
                     composer.useNode();
                  }

                  ComposerFns.set(setPolicy, composer, rowPolicy);
                  ComposerFns.set(setLocals, composer, rowLocals);
                  StringFormat.drawAndBind(rowHash, composer, setHash, composer);
                  ComposerFns.set(setModifier, composer, rowModifier);
                  boolean positive = review.positive;
                  String text = review.text;
                  long editedAt = review.editedAt;
                  // The thumb points up for a positive review and down otherwise, and its tint
                  // follows the same flag.
                  androidx.compose.ui.graphics.painter.Painter thumb = PainterResources_androidKt.painterResource(positive ? R.drawable.ic_thumb_up_fill : R.drawable.ic_thumb_down_fill, composer, 0);
                  long tint;
                  if (review.positive) {
                     tint = MaterialColors.colorOf(colors, 25);
                  } else {
                     tint = MaterialColors.colorOf(colors, 18);
                  }

                  // The icon is 16 dp with a null content description.
                  MaterialIcon.icon(thumb, null, ModifierSizes.size(base, 16.0F), tint, composer, 56, 0);
                  MaterialText.text(ratingText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                  // Closes the header row; the rest of the card goes into the outer column.
                  composer.endNode();
                  // The byline text is shown only when authorKey is non-null; otherwise only the
                  // date remains in the meta line.
                  String byline = authorKey != null ? bylineText : null;
                  String date;
                  // An editedAt above 0 gives the edited string with the MEDIUM-style date of that
                  // time. A value of 0 or below falls back to the plain MEDIUM date of createdAt,
                  // so editedAt 0 shows the creation date without the edited wording.
                  if (editedAt > 0L) {
                     composer.startReplaceGroup(-577328663);
                     Object[] formatArgs = new Object[1];
                     formatArgs[0] = DateFormat.getDateInstance(2).format(new Date(editedAt));
                     date = StringResources_androidKt.stringResource(R.string.review_edited, formatArgs, composer, 0);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-577326787);
                     composer.endReplaceGroup();
                     long createdAt = review.createdAt;
                     date = DateFormat.getDateInstance(2).format(new Date(createdAt));
                  }

                  // Example: a null byline with a date set gives only the date; both set give
                  // byline · date.
                  List meta = Arrays.asList(new String[]{byline, date});
                  MaterialText.text(CollectionsKt.joinToString(CollectionsKt.filterNotNull(meta), " \u00b7 ", "", "", -1, "...", null), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                  // Empty review text adds no line, and the two group keys keep both cases
                  // distinct.
                  if (text.length() > 0) {
                     composer.startReplaceGroup(-577325164);
                     MaterialText.text(text, null, MaterialColors.colorOf(colors, 17), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8186);
                  } else {
                     composer.startReplaceGroup(-717179185);
                  }

                  composer.endReplaceGroup();
                  // Badges are collected as triples of string resource, background colour and
                  // foreground colour. Removed and hidden exclude each other, so the list holds
                  // between 0 and 4 entries.
                  List badges = CollectionsKt.createListBuilder();
                  // The anonymous badge needs the anonymous flag plus either the review being the
                  // user's own or a non-null author name. An anonymous review with neither gets no
                  // badge.
                  if (review.anonymous && (review.isMine || review.authorName() != null)) {
                     Integer label = R.string.review_anonymous_label;
                     long background = MaterialColors.colorOf(colors, 31);
                     Color backgroundColor = ColorValue.box(background);
                     long foreground = MaterialColors.colorOf(colors, 14);
                     Color foregroundColor = ColorValue.box(foreground);
                     badges.add(new kotlin.Triple(label, backgroundColor, foregroundColor));
                  }

                  // Removed and hidden share colours; a review that is both shows only the removed
                  // badge.
                  if (review.removed) {
                     Integer label = R.string.review_removed;
                     long background = MaterialColors.colorOf(colors, 2);
                     Color backgroundColor = ColorValue.box(background);
                     long foreground = MaterialColors.colorOf(colors, 8);
                     Color foregroundColor = ColorValue.box(foreground);
                     badges.add(new kotlin.Triple(label, backgroundColor, foregroundColor));
                  } else if (review.hidden) {
                     Integer label = R.string.community_hidden;
                     long background = MaterialColors.colorOf(colors, 2);
                     Color backgroundColor = ColorValue.box(background);
                     long foreground = MaterialColors.colorOf(colors, 8);
                     Color foregroundColor = ColorValue.box(foreground);
                     badges.add(new kotlin.Triple(label, backgroundColor, foregroundColor));
                  }

                  // The new and new-reply badges are independent and share colours, so both can
                  // appear together.
                  if (review.isNew) {
                     Integer label = R.string.review_new;
                     long background = MaterialColors.colorOf(colors, 26);
                     Color backgroundColor = ColorValue.box(background);
                     long foreground = MaterialColors.colorOf(colors, 10);
                     Color foregroundColor = ColorValue.box(foreground);
                     badges.add(new kotlin.Triple(label, backgroundColor, foregroundColor));
                  }

                  if (review.hasNewReply) {
                     Integer label = R.string.review_new_reply;
                     long background = MaterialColors.colorOf(colors, 26);
                     Color backgroundColor = ColorValue.box(background);
                     long foreground = MaterialColors.colorOf(colors, 10);
                     Color foregroundColor = ColorValue.box(foreground);
                     badges.add(new kotlin.Triple(label, backgroundColor, foregroundColor));
                  }

                  List builtBadges = CollectionsKt.build(badges);
                  // The flow row is emitted when there is at least one badge or review.badge is
                  // non-null; with neither, an empty group is emitted.
                  if (builtBadges.isEmpty() && review.badge == null) {
                     composer.startReplaceGroup(-716049297);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-716381803);
                     Arrangement.HorizontalOrVertical horizontal = SpacedBy.of(4.0F);
                     // Badges wrap across lines with 4 dp gaps in both directions. The item
                     // content is a remembered ComposableSwitchLambda given the review and the
                     // built list.
                     FlowLayoutKt.FlowRow(null, horizontal, SpacedBy.of(4.0F), null, 0, 0,
                           (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1057161116, true, new ComposableSwitchLambda(review, builtBadges, (byte) 13), composer, 54), composer, 1572864, 57);
                     composer.endReplaceGroup();
                  }

                  // A reply adds a column spaced 2 dp holding a label, a date, the text and, when
                  // removed or hidden, a status notice.
                  ReviewReply reply = review.reply;
                  if (reply == null) {
                     composer.startReplaceGroup(-716003542);
                     composer.endReplaceGroup();
                  } else {
                     boolean replyRemoved = reply.removed;
                     composer.startReplaceGroup(-716003541);
                     // Only the top padding of 8 dp is given; the other sides stay at 0.
                     Modifier replyPadding = ModifierPadding.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                     MeasurePolicy replyPolicy = ColumnKt.columnMeasurePolicy(SpacedBy.of(2.0F), start, composer, 0);
                     int replyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap replyLocals = composer.getCurrentCompositionLocalMap();
                     Modifier replyModifier = ComposedModifierKt.materializeModifier(composer, replyPadding);
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(setter);
                     } else {
                        composer.useNode();
                     }

                     ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, replyPolicy);
                     ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, replyLocals);
                     StringFormat.drawAndBind(replyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                     ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, replyModifier);
                     // The Reply label uses labelLarge in a colour taken from the captured scheme.
                     String replyLabel = StringResources_androidKt.stringResource(R.string.review_reply_label, composer, 0);
                     TextStyle labelStyle = ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getTypography().getLabelLarge();
                     MaterialText.text(replyLabel, null, MaterialColors.colorOf(colors, 25), 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 4090);
                     long replyEditedAt = reply.editedAt;
                     // The reply date uses editedAt when it is above 0 and createdAt otherwise,
                     // and unlike the review it carries no edited wording; for example, editedAt 0
                     // shows the creation date.
                     long replyTime = replyEditedAt <= 0L ? reply.createdAt : replyEditedAt;
                     String replyDate = DateFormat.getDateInstance(2).format(new Date(replyTime));
                     MaterialText.text(replyDate, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                     // The reply text is shown even when the reply is removed or hidden; the
                     // notice below is added after it.
                     MaterialText.text(reply.text, null, MaterialColors.colorOf(colors, 17), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8186);
                     if (!replyRemoved && !reply.hidden) {
                        composer.startReplaceGroup(71170890);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(972121921);
                        // Removed takes precedence over hidden for the notice text, and both use
                        // the same pair of scheme colours.
                        ReportDialogs.ShowProgress(StringResources_androidKt.stringResource(replyRemoved ? R.string.review_reply_removed : R.string.review_reply_hidden, composer, 0),
                              MaterialColors.colorOf(colors, 2), MaterialColors.colorOf(colors, 8), composer, 0);
                        composer.endReplaceGroup();
                     }

                     // Closes the reply column and its group; the final endNode closes the card's
                     // outer column.
                     composer.endNode();
                     composer.endReplaceGroup();
                  }

                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         // Kind 8 delegates to SupportComposables.linkViewer with the captured title, items, item
         // content and callbacks. otherArg is not read, and the changed mask passed on is always
         // updateChangedFlags(1).
         case 8:
            {
               String title = (String) fifth;
               List items = (List) first;
               Function2 itemContent = (Function2) second;
               Function0 onDismiss = (Function0) third;
               Function1 onSelect = (Function1) fourth;
               Composer composer = (Composer) arg;
               SupportComposables.linkViewer(title, items, itemContent, onDismiss, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
      }
      // Kind 9 (the old default) copies animation's AnimatedContent restart lambda and stands in
      // CommunityContentLambdaCopies with its constructor; no file builds it.
      return unit;
   }

   /**
    * Kind 1, the consent panel: statusState must hold a Result or null and dialogState a Number,
    * as case 1 casts them.
    */
   public CommunityContentLambda(ServerInfo serverInfo, String termsLink, MutableState ageConfirmed, MutableState statusState, MutableState dialogState) {
      this.kind = 1;
      this.first = serverInfo;
      this.fifth = termsLink;
      this.second = ageConfirmed;
      this.third = statusState;
      this.fourth = dialogState;
   }

   /**
    * Kind 5, the pack-info builder: the list goes into third and the source into second, matching
    * the reads in case 5.
    */
   public CommunityContentLambda(LibraryInfo2 info, ArrayList list, LibrarySource source, Set set, String text) {
      this.kind = 5;
      this.first = info;
      this.third = list;
      this.second = source;
      this.fourth = set;
      this.fifth = text;
   }

   /**
    * Kind 6, the tracked box: boundsState receives the coordinates written by the remembered
    * position callback.
    */
   public CommunityContentLambda(Modifier baseModifier, MutableState boundsState, ComposableLambda content, ContentSlot overlay, Function0 onClick) {
      this.kind = 6;
      this.first = baseModifier;
      this.second = boundsState;
      this.fifth = content;
      this.fourth = overlay;
      this.third = onClick;
   }

   /**
    * Kind 3, the install confirmation: when present, the pair's first element must be a
    * LibraryRef.
    */
   public CommunityContentLambda(kotlin.Pair selection, CoroutineScope scope, Context context, Function0 onDone, String name) {
      this.kind = 3;
      this.first = selection;
      this.second = scope;
      this.fourth = context;
      this.third = onDone;
      this.fifth = name;
   }

   /**
    * Kind 4, the message dialog: the flags argument is accepted but not stored.
    */
   public CommunityContentLambda(ImageRepository target, String title, String message, String action, Function0 onDismiss, int flags) {
      this.kind = 4;
      this.first = target;
      this.fifth = title;
      this.second = message;
      this.fourth = action;
      this.third = onDismiss;
   }

   /**
    * Kind 7, the review card: authorKey only decides whether bylineText is shown and is not itself
    * displayed.
    */
   public CommunityContentLambda(String bylineText, Review review, ColorScheme colors, String ratingText, String authorKey) {
      this.kind = 7;
      this.fifth = bylineText;
      this.first = review;
      this.third = colors;
      this.second = ratingText;
      this.fourth = authorKey;
   }

   /**
    * Kind 2, the option list: selection is passed through unchanged to CommunityParts.optionList.
    */
   public CommunityContentLambda(String title, String selectedKey, List options, Object selection, Function1 onSelect) {
      this.kind = 2;
      this.fifth = title;
      this.third = selectedKey;
      this.first = options;
      this.second = selection;
      this.fourth = onSelect;
   }

   /**
    * Kind 8, the link viewer: case 8 casts itemContent to Function2, so ComposeLambda must
    * implement it; flags is not stored.
    */
   public CommunityContentLambda(String title, List items, ComposeLambda itemContent, Function0 onDismiss, Function1 onSelect, int flags) {
      this.kind = 8;
      this.fifth = title;
      this.first = items;
      this.second = itemContent;
      this.third = onDismiss;
      this.fourth = onSelect;
   }

   /**
    * Kind 0, the server list: the remove button and the third-party line appear for every server
    * not equal to defaultServer.
    */
   public CommunityContentLambda(List servers, Function0 onButtonClick, MutableState selected, String defaultServer, Function1 onRemove) {
      this.kind = 0;
      this.first = servers;
      this.third = onButtonClick;
      this.second = selected;
      this.fifth = defaultServer;
      this.fourth = onRemove;
   }
}
