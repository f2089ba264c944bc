/*
 * Composes a theme's details screen inside a hand-built Box node: a scaffold sheet with preview,
 * list and delete slots, then a dropdown menu whose open state is updateState. The menu gets
 * Update for an editable theme with a cache record and an icon-update source, Replace icons for an
 * editable theme with a description and at least one library, Import for a description without a
 * cache record, and Delete unless isNightMode is set. Each callback is remembered in the composer
 * and rebuilt only when the values it captures change.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Alignment;

import java.util.List;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import java.util.Locale;

import moe.dratenix.hometint.R;

public final class ThemeDetailsContent implements Function3 {
   /**
    * When true, the sheet gets the default content slot and Delete is left out of the menu; it is
    * also passed to the list content.
    */
   public final boolean isNightMode;
   public final ListItemShapes themeState;
   /**
    * Boolean state that opens the dropdown; StateLambda kinds 0, 4 and 1 built from it are passed
    * as the long-press, sheet-close and dismiss callbacks.
    */
   public final MutableState updateState;
   public final ThemeDocument navigator;
   public final Context appContext;
   public final ThemeUpdate iconSource;
   public final Locale locale;
   public final boolean canDelete;
   /**
    * When true, Update and Replace icons are not offered.
    */
   public final boolean isReadOnly;
   public final Context pickerContext;
   public final MutableState replaceState;
   /**
    * Captured by the import and delete actions, so a change rebuilds both.
    */
   public final String themeName;

   public ThemeDetailsContent(boolean isNightMode, ListItemShapes themeState, MutableState updateState, ThemeDocument navigator, Context appContext, ThemeUpdate iconSource, Locale locale, boolean canDelete, boolean isReadOnly, Context pickerContext, MutableState replaceState, String themeName) {
      this.isNightMode = isNightMode;
      this.themeState = themeState;
      this.updateState = updateState;
      this.navigator = navigator;
      this.appContext = appContext;
      this.iconSource = iconSource;
      this.locale = locale;
      this.canDelete = canDelete;
      this.isReadOnly = isReadOnly;
      this.pickerContext = pickerContext;
      this.replaceState = replaceState;
      this.themeName = themeName;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      ThemeDocument navigator = this.navigator;
      // A null info hides Replace icons and Import; a null cache record hides Update and allows
      // Import.
      DescriptionInfo state = navigator.info;
      CacheRecord rememberedThemeUpdate = navigator.cache;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When shouldExecute declines, skipToGroupEnd below keeps the composer's group structure
      // intact without running the body.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(BitmapUtil.topStartAlignment, false);
         int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
         // The Box node is emitted by hand: it is created while inserting and reused otherwise,
         // then gets its measure policy, locals, key hash and modifier in that order, and endNode
         // at the end closes it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
         ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         Integer keyValue = compositeKey;
         ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
         ComposerFns.reconcile(composer);
         ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
         Object rememberedCallback = composer.rememberedValue();
         MutableState updateState = this.updateState;
         Object empty = Composer.Companion.getEmpty();
         // Comparing with the Empty sentinel makes the first composition create the callback and
         // later ones reuse it; it captures only updateState, so nothing needs to invalidate it.
         if (rememberedCallback == empty) {
            rememberedCallback = new StateLambda(updateState, (byte) 0);
            composer.updateRememberedValue(rememberedCallback);
         }

         Modifier callbackEffect = LongPress.rememberLongPress((Function0) rememberedCallback, composer, 0);
         ListItemColors textStyle = ContactComposables.currentTextStyle(composer);
         Alignment.Vertical windowInsets = ContactComposables.rememberInsets(composer);
         boolean isNightMode = this.isNightMode;
         // The sheet's sixth slot gets ComposableConstants.DEFAULT only when isNightMode is true,
         // and null otherwise.
         ComposableLambda resumedContent = isNightMode ? ComposableConstants.DEFAULT : null;
         Object rememberedClose = composer.rememberedValue();
         if (rememberedClose == empty) {
            rememberedClose = new StateLambda(updateState, (byte) 4);
            composer.updateRememberedValue(rememberedClose);
         }

         Function0 closeCallback = (Function0) rememberedClose;
         Context appContext = this.appContext;
         // The three slot lambdas are remembered under fixed keys and capture navigator, app
         // context, icon source, locale and canDelete.
         ComposableLambda progressIndicator = ComposableLambdaKt.rememberComposableLambda(2145023065, true, new IconPreviewLambda(navigator, appContext, (byte) 3), composer, 54);
         ThemeUpdate iconSource = this.iconSource;
         ComposableLambda listView = ComposableLambdaKt.rememberComposableLambda(-2053997476, true, new ThemeScreenContent(navigator, iconSource, isNightMode, this.locale), composer, 54);
         boolean canDelete = this.canDelete;
         ComposableLambda listItem = ComposableLambdaKt.rememberComposableLambda(253342897, true, new DeleteLambda(navigator, canDelete), composer, 54);
         ListRows.ScaffoldSheet(closeCallback, this.themeState, callbackEffect, false, progressIndicator, resumedContent, listView, windowInsets, textStyle, null, null, listItem, composer, 12607494, 30280);
         // Each if/else below opens a replace group with a different key per branch, so the
         // composer keeps branch state apart when a condition flips.
         composer.startReplaceGroup(619755015);
         List actions = CollectionsKt.createListBuilder();
         boolean isReadOnly = this.isReadOnly;
         Context pickerContext = this.pickerContext;
         // Update needs an editable theme, a cached record and a source on the icon update.
         if (!isReadOnly && rememberedThemeUpdate != null && iconSource.source != null) {
            composer.startReplaceGroup(-2081289769);
            Integer label = R.string.update;
            Integer icon = R.drawable.ic_refresh;
            // The action is rebuilt when the picker context or the document instance changes; the
            // checks are joined with | so every changed call is made.
            boolean invalid = composer.changedInstance(pickerContext) | composer.changedInstance(navigator);
            Object updateAction = composer.rememberedValue();
            if (invalid || updateAction == empty) {
               updateAction = new Cancellable(pickerContext, navigator, (byte) 8);
               composer.updateRememberedValue(updateAction);
            }

            StringFormat.addItem(label, icon, (Function0) updateAction, actions);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-95328286);
            composer.endReplaceGroup();
         }

         // Replace icons requires an editable theme, a description and at least one library to
         // take the icons from.
         if (!isReadOnly && state != null && !ThemeRepository.config.libraries.isEmpty()) {
            composer.startReplaceGroup(-2081279320);
            Integer label = R.string.theme_replace_icons;
            Integer icon = R.drawable.ic_edit;
            MutableState replaceState = this.replaceState;
            boolean invalid = composer.changed(replaceState) | composer.changedInstance(navigator);
            Object replaceAction = composer.rememberedValue();
            if (invalid || replaceAction == empty) {
               replaceAction = new Cancellable(navigator, replaceState, (byte) 9);
               composer.updateRememberedValue(replaceAction);
            }

            StringFormat.addItem(label, icon, (Function0) replaceAction, actions);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-95018782);
            composer.endReplaceGroup();
         }

         String themeName = this.themeName;
         // Import is offered only for a theme with a description and no cache record.
         if (rememberedThemeUpdate == null && state != null) {
            composer.startReplaceGroup(-2081266581);
            Integer label = R.string.theme_import;
            Integer icon = R.drawable.ic_library_add;
            // actions is a new list builder on each run of this body, so changedInstance on it
            // makes the import action be recreated every time.
            boolean invalid = composer.changedInstance(actions) | composer.changedInstance(pickerContext) | composer.changedInstance(navigator) | composer.changed(canDelete) | composer.changed(themeName);
            Object importAction = composer.rememberedValue();
            if (invalid || importAction == empty) {
               importAction = new ImportAction(actions, pickerContext, navigator, canDelete, themeName);
               composer.updateRememberedValue(importAction);
            }

            StringFormat.addItem(label, icon, (Function0) importAction, actions);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-94528734);
            composer.endReplaceGroup();
         }

         // Delete is added only when isNightMode is false.
         if (!isNightMode) {
            composer.startReplaceGroup(-2081257982);
            Integer label = R.string.delete;
            Integer icon = R.drawable.ic_delete;
            boolean invalid = composer.changed(canDelete) | composer.changedInstance(appContext) | composer.changed(themeName) | composer.changedInstance(iconSource);
            Object deleteAction = composer.rememberedValue();
            if (invalid || deleteAction == empty) {
               // The delete action captures the icon source, canDelete, theme name and app
               // context, the same values checked above.
               deleteAction = new LaunchAction(iconSource, canDelete, themeName, appContext, (byte) 1);
               composer.updateRememberedValue(deleteAction);
            }

            StringFormat.addItem(label, icon, (Function0) deleteAction, actions);
         } else {
            // This branch and the Delete branch both leave their group open; the endReplaceGroup
            // after the if/else closes whichever one was started.
            composer.startReplaceGroup(-94424574);
         }

         composer.endReplaceGroup();
         // The builder is frozen into the item list, then the outer group opened before the action
         // list is closed.
         List items = CollectionsKt.build(actions);
         composer.endReplaceGroup();
         // The menu shows while updateState holds true, and its dismiss callback is remembered
         // once like the other StateLambda callbacks.
         boolean expanded = (Boolean) updateState.getValue();
         Object dismissAction = composer.rememberedValue();
         if (dismissAction == empty) {
            dismissAction = new StateLambda(updateState, (byte) 1);
            composer.updateRememberedValue(dismissAction);
         }

         // Menu content is a remembered composable lambda over the built items and updateState.
         Menus.dropdownMenu(expanded, (Function0) dismissAction, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1700591761, true, new ComposeItemsLambda(items, updateState, (byte) 7), composer, 54), composer, 196656);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
