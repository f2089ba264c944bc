/*
 * Dispatches one Compose-style function of two arguments to many bodies: the kind byte set by a
 * constructor picks the body, and the four Object slots hold that body's inputs, which invoke and
 * the helper methods cast back. The composable kinds receive a Composer and the changed flags.
 * They either emit a layout inline (repository picker, moderation decision, icon search grid,
 * several buttons, a shape settings column) or call a composable in another class again, so that
 * its restart scope can recompose it. Kinds 15 and 16 instead receive a library name and an
 * existing entry and return a built library description. Callbacks and loaders are cached through
 * rememberedValue and rebuilt only when composer.changed reports that one of their inputs moved.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

/**
 * Instances are immutable once built: each constructor writes kind and all four slots. Which slot
 * receives which argument depends on the constructor, so a new kind must store its inputs in the
 * same slots that its case later casts.
 */
public final class ComposeContentLambda implements Function2
{
   // Selects which composable body invoke() runs.
   public final byte kind;
   /**
    * The slots are typed Object and carry no meaning of their own; for kind 14, first is the
    * library, second the shape state, third the selected apps and fourth the keep-settings state,
    * and other kinds assign them differently.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Builds kind 14, the shape settings column; the four arguments land in the same slots that
    * renderShapeSettings reads back.
    */
   public ComposeContentLambda(LibraryRef library, MutableState shape, LinkedHashSet apps, MutableState keepSettings) {
      this.kind = 14;
      this.first = library;
      this.second = shape;
      this.third = apps;
      this.fourth = keepSettings;
   }

   /**
    * Kind 12: shows a 56 dp icon for one app of a pack, loaded lazily through a remembered
    * IconLoader and cached under a key built from the pack and the app version.
    */
   private final Object renderPackApp(Object arg, Object changedArg) {
      Pack pack = (Pack) this.second;
      ModuleMeta app = (ModuleMeta) this.fourth;
      androidx.compose.foundation.lazy.LazyListScope loader = (androidx.compose.foundation.lazy.LazyListScope) this.first;
      Context context = (Context) this.third;
      Composer composer = (Composer) arg;
      int changed = (Integer) changedArg;
      // The body runs unless the lowest two changed bits equal 2, which marks a call whose inputs
      // are known to be unchanged; when it does not run, skipToGroupEnd keeps the slot table
      // aligned.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The pixel size depends on the local density, so a density change counts as an input
         // change below and causes a new loader to be built.
         int sizePx = LayoutValues.roundToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 56.0F);
         // For package "pkg.name" and version code 12 the key is "pack-app:pkg.name:12", so a new
         // app version misses the cache and loads again.
         String cacheKey = "pack-app:" + pack.packageName + ":" + app.versionCode;
         // The checks are joined with | and not ||, so every changed call runs; each one consumes
         // a slot, and short-circuiting would shift the slots read later in the group.
         boolean inputsChanged = composer.changedInstance(loader) | composer.changedInstance(context) | composer.changedInstance(pack) | composer.changed(sizePx);
         Object loadIcon = composer.rememberedValue();
         // On first composition rememberedValue returns the Empty sentinel, which also forces a
         // loader to be built.
         if (inputsChanged || loadIcon == Composer.Companion.getEmpty()) {
            IconLoader task = new IconLoader(loader, context, pack, sizePx, (byte) 4);
            composer.updateRememberedValue(task);
            loadIcon = task;
         }
         // The remembered loader is passed as the Function0 that produces the icon, so the icon
         // component decides when to call it, and the key decides what is reused from the cache.
         ContactComposables.CachedIcon(cacheKey, 56.0F, null, null, (Function0) loadIcon, composer, 0, 12);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Kind 13: a single-line text field that shows a placeholder while empty, handles the keyboard
    * action through a remembered callback, and takes the focus when it first enters composition.
    */
   private final Object renderEditor(Object arg, Object changedArg) {
      String text = (String) this.second;
      String fallback = (String) this.fourth;
      Function0 onChange = (Function0) this.first;
      androidx.compose.foundation.text.input.TextFieldState state = (androidx.compose.foundation.text.input.TextFieldState) this.third;
      Composer composer = (Composer) arg;
      int changed = (Integer) changedArg;
      boolean run = composer.shouldExecute((changed & 3) != 2, changed & 1);
      Unit unit = Unit.INSTANCE;
      if (run) {
         // The FocusRequester is remembered with no keys, so recompositions reuse the same
         // requester; the field modifier and the launched effect must share it for the focus
         // request to reach the field.
         Object holder = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (holder == empty) {
            holder = new androidx.compose.ui.focus.FocusRequester();
            composer.updateRememberedValue(holder);
         }
         androidx.compose.ui.focus.FocusRequester scrollHolder = (androidx.compose.ui.focus.FocusRequester) holder;
         androidx.compose.foundation.text.input.TextFieldLineLimits singleLine = androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine.INSTANCE;
         androidx.compose.foundation.text.KeyboardOptions padding = KeyboardSpecs.keyboardOptions(0, 7, 119);
         // The keyboard action callback is rebuilt whenever the text, the fallback or onChange
         // changes, so it acts on current values rather than ones captured earlier.
         boolean inputsChanged = composer.changed(text) | composer.changed(fallback) | composer.changed(onChange);
         Object actions = composer.rememberedValue();
         if (inputsChanged || actions == empty) {
            actions = new ContactCallback(text, onChange, fallback, (byte) 1);
            composer.updateRememberedValue(actions);
         }
         androidx.compose.foundation.text.input.KeyboardActionHandler keyboardActions = (androidx.compose.foundation.text.input.KeyboardActionHandler) actions;
         boolean isEmpty = text.length() == 0;
         // With text "" the placeholder shows the fallback string; with text "abc" no placeholder
         // is passed and isEmpty is false.
         ComposableLambda placeholder = text.length() == 0 ? CommunityParts.placeholder(fallback) : null;
         CommunityParts.singleLineField(state, ContactComposables.withScrollState(Modifier.Companion, scrollHolder), (kotlin.jvm.functions.Function2) placeholder, isEmpty, padding, keyboardActions, singleLine, composer, 0);
         // The effect lambda is remembered once; it only reads the remembered requester, so it
         // needs no keys.
         Object effect = composer.rememberedValue();
         if (effect == empty) {
            // Once in composition, the field takes the focus.
            effect = (kotlin.jvm.functions.Function2) (effectScope, continuation) -> {
               FocusRequests.requestFocus(scrollHolder);
               return Unit.INSTANCE;
            };
            composer.updateRememberedValue(effect);
         }
         // Keying the effect on the Unit constant means recomposition never restarts it; it runs
         // again only after the field leaves and re-enters composition.
         EffectsKt.LaunchedEffect(unit, (kotlin.jvm.functions.Function2) effect, composer, 0);
         return unit;
      }
      composer.skipToGroupEnd();
      return unit;
   }

   /**
    * Kind 14: a scrollable full-width column with two optional sections, shape choice and per-app
    * settings choice, each written as a pair of mutually exclusive settings items.
    */
   private final Object renderShapeSettings(Object arg, Object changedArg) {
      LibraryRef library = (LibraryRef) this.first;
      MutableState shape = (MutableState) this.second;
      LinkedHashSet apps = (LinkedHashSet) this.third;
      MutableState keepSettings = (MutableState) this.fourth;
      Composer composer = (Composer) arg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Modifier scrolled = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier resolved = ComposedModifierKt.materializeModifier(composer, scrolled);
         ComposeUiNode.Companion.getClass();
         // Emits the column's layout node: startNode here pairs with endNode at the end of the
         // body, and the policy, locals, key hash and modifier are applied in between.
         composer.startNode();
         // While inserting, that is on the first composition at this position, a new layout node
         // is created; otherwise the existing node is reused and only updated.
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }
         ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
         ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         Integer keyHashValue = keyHash;
         ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
         ComposerFns.reconcile(composer);
         ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
         int color = library.color;
         Object empty = Composer.Companion.getEmpty();
         // A positive colour value shows the shape section; zero or below still opens and closes
         // an empty replace group, so both branches keep a group at this position.
         if (color > 0) {
            composer.startReplaceGroup(1683240166);
            HomeTintScreens.SectionTitle(StringResources_androidKt.stringResource(R.string.color_shape, composer, 0), composer, 0);
            String keepLabel = StringResources_androidKt.stringResource(R.string.shape_keep, composer, 0);
            // The keep item reads as selected when the shape state holds KEEP, the system item
            // when it holds SYSTEM, so at most one of the two shows selected.
            boolean keepSelected = (IconShape) shape.getValue() == IconShape.KEEP;
            // changed(shape) compares the state holder, not its current value, so choosing an
            // option does not rebuild the callbacks; they are rebuilt only when a different state
            // object is passed in.
            boolean keepChanged = composer.changed(shape);
            Object onKeep = composer.rememberedValue();
            if (keepChanged || onKeep == empty) {
               onKeep = (Function0) () -> {
                  shape.setValue(IconShape.KEEP);
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(onKeep);
            }
            HomeTintScreens.SettingsItem(keepLabel, keepSelected, (Function0) onKeep, composer, 0);
            String systemLabel = StringResources_androidKt.stringResource(R.string.shape_system, composer, 0);
            boolean systemSelected = (IconShape) shape.getValue() == IconShape.SYSTEM;
            boolean systemChanged = composer.changed(shape);
            Object onSystem = composer.rememberedValue();
            if (systemChanged || onSystem == empty) {
               onSystem = (Function0) () -> {
                  shape.setValue(IconShape.SYSTEM);
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(onSystem);
            }
            HomeTintScreens.SettingsItem(systemLabel, systemSelected, (Function0) onSystem, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1683562101);
            composer.endReplaceGroup();
         }
         // The apps section appears only when some apps are selected; its title uses the plural
         // resource, so three apps pick the form for 3 and format 3 into it.
         if (!apps.isEmpty()) {
            composer.startReplaceGroup(1683618738);
            HomeTintScreens.SectionTitle(StringResources_androidKt.pluralStringResource(R.plurals.set_apps, apps.size(), new Object[]{apps.size()}, composer, 0), composer, 0);
            String keepLabel = StringResources_androidKt.stringResource(R.string.keep_app_settings, composer, 0);
            // Both items are bound to one Boolean: true selects keep-app-settings, false selects
            // use-library-for-all, so exactly one shows selected.
            boolean keepSelected = (Boolean) keepSettings.getValue();
            boolean keepChanged = composer.changed(keepSettings);
            Object onKeep = composer.rememberedValue();
            if (keepChanged || onKeep == empty) {
               onKeep = (Function0) () -> {
                  keepSettings.setValue(Boolean.TRUE);
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(onKeep);
            }
            HomeTintScreens.SettingsItem(keepLabel, keepSelected, (Function0) onKeep, composer, 0);
            String libraryLabel = StringResources_androidKt.stringResource(R.string.use_library_for_all, composer, 0);
            boolean librarySelected = !(Boolean) keepSettings.getValue();
            boolean libraryChanged = composer.changed(keepSettings);
            Object onLibrary = composer.rememberedValue();
            if (libraryChanged || onLibrary == empty) {
               onLibrary = (Function0) () -> {
                  keepSettings.setValue(Boolean.FALSE);
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(onLibrary);
            }
            HomeTintScreens.SettingsItem(libraryLabel, librarySelected, (Function0) onLibrary, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1683929141);
            composer.endReplaceGroup();
         }
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Kind 16: builds pack info for the given name from the library, the payload entries, source,
    * used ids and cover, then fills its blank fields from the payload's library manifest.
    */
   private final Object mergePackInfo(Object arg, Object existingArg) {
      LibraryInfo2 library = (LibraryInfo2) this.second;
      PackPayload config = (PackPayload) this.fourth;
      LibrarySource source = (LibrarySource) this.first;
      Set usedIds = (Set) this.third;
      String name = (String) arg;
      LibraryRef existing = (LibraryRef) existingArg;
      // getClass on name throws NullPointerException for a null name, so a null name stops the
      // build before any work.
      name.getClass();
      LibraryRef generated = IconPackGenerator.buildPackInfo(name, library, config.entries, source, usedIds, config.cover);
      LibraryInfo manifest = config.library;
      String author = manifest.author;
      String description = manifest.description;
      String version = manifest.version;
      String license = manifest.license;
      String homepage = manifest.homepage;
      String shapeKey = manifest.shape;
      IconShape manifestShape = IconShape.fromKey(shapeKey);
      Map translations = manifest.translations;
      String manifestId = manifest.id;
      String designer = manifest.designer;
      // The manifest id is dropped when it is already taken by a known library.
      resolveId: {
         // The manifest id is kept only when the manifest has one and the library has no libId of
         // its own; if the configured library list is null or empty the id is kept without a
         // search.
         if (manifestId != null && library.libId == null) {
            ThemeRepository repository = ThemeRepository.INSTANCE;
            List libraries = ThemeRepository.config.libraries;
            if (libraries != null && !libraries.isEmpty()) {
               Iterator iterator = libraries.iterator();
               // The loop leaves through the labelled break, keeping the id, once the list is
               // exhausted; it ends normally only on a libId match, which falls through to
               // dropping the id.
               do {
                  if (!iterator.hasNext()) {
                     break resolveId;
                  }
               } while (!Intrinsics.areEqual(((LibraryRef) iterator.next()).libId, manifestId));
               manifestId = null;
            }
         } else {
            manifestId = null;
         }
      }
      String generatedAuthor = generated.author;
      // Generated values win unless blank: an empty generated author with manifest author "X"
      // yields "X", while a non-empty generated author is kept.
      String mergedAuthor = generatedAuthor.length() == 0 ? author : generatedAuthor;
      String generatedDescription = generated.description;
      String mergedDescription = generatedDescription.length() == 0 ? description : generatedDescription;
      String generatedVersion = generated.version;
      String mergedVersion = generatedVersion.length() == 0 ? version : generatedVersion;
      String generatedLicense = generated.license;
      String mergedLicense = generatedLicense.length() == 0 ? license : generatedLicense;
      String generatedHomepage = generated.homepage;
      // The homepage is treated as unset when null rather than empty, unlike the string fields
      // above.
      String mergedHomepage = generatedHomepage == null ? homepage : generatedHomepage;
      IconShape generatedShape = generated.shape;
      // KEEP stands for an unset generated shape, so the manifest's shape, resolved through
      // IconShape.fromKey, takes its place.
      IconShape mergedShape = generatedShape == IconShape.KEEP ? manifestShape : generatedShape;
      String generatedDesigner = generated.designer;
      String mergedDesigner = generatedDesigner.length() == 0 ? designer : generatedDesigner;
      Map generatedTranslations = generated.translations;
      // The translations follow the same rule with an empty map as unset, and the id becomes the
      // surviving manifest id, or generated.libId when it was dropped.
      return LibraryRef.copyWith(generated, null, null, false, 0, 0, false, mergedAuthor, mergedDescription, mergedVersion, 0, null, mergedShape, generatedTranslations.isEmpty() ? translations : generatedTranslations, mergedLicense, mergedHomepage, null,
            manifestId == null ? generated.libId : manifestId, null, false, false, null, null, mergedDesigner, 4097599);
   }

   /**
    * Kind 19: provides the theme: material3's MaterialTheme. A null colour scheme, shapes or
    * typography takes MaterialTheme's default (the baseline light scheme, Shapes(), Typography()).
    */
   private final Object renderThemed(Object arg, Object changedArg) {
      androidx.compose.material3.ColorScheme palette = (androidx.compose.material3.ColorScheme) this.second;
      androidx.compose.material3.Shapes shapes = (androidx.compose.material3.Shapes) this.fourth;
      androidx.compose.material3.Typography typeScale = (androidx.compose.material3.Typography) this.first;
      ComposableLambda content = (ComposableLambda) this.third;
      Composer composer = (Composer) arg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The last argument marks which theme inputs are absent: a null palette adds 1, null
         // shapes 2 and null typography 4, so a null palette and typography give 5.
         androidx.compose.material3.MaterialThemeKt.MaterialTheme(palette, shapes, typeScale, (Function2) content, composer, 0,
               (palette == null ? 1 : 0) | (shapes == null ? 2 : 0) | (typeScale == null ? 4 : 0));
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Kind 22: calls ShowPack again with the captured inputs when its restart scope fires;
    * changedArg is unboxed only to reject null.
    */
   private final Object recomposeShowPack(Object arg, Object changedArg) {
      ImageRepository target = (ImageRepository) this.second;
      PackRecord metadata = (PackRecord) this.fourth;
      List apps = (List) this.first;
      Function0 onDismiss = (Function0) this.third;
      Composer composer = (Composer) arg;
      ((Integer) changedArg).getClass();
      PackScreens.ShowPack(target, metadata, apps, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(9));
      return Unit.INSTANCE;
   }

   /**
    * Kind 23: calls TextEntryRow again with the captured label, item and callbacks when its
    * restart scope recomposes it.
    */
   private final Object recomposeTextEntryRow(Object arg, Object changedArg) {
      String label = (String) this.second;
      TextItem item = (TextItem) this.fourth;
      Function0 onClick = (Function0) this.first;
      Function1 onChange = (Function1) this.third;
      Composer composer = (Composer) arg;
      ((Integer) changedArg).getClass();
      PackScreens.TextEntryRow(label, item, onClick, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }

   /**
    * Kind 24: calls the expanded search bar again with its state, header, colours and content when
    * it recomposes.
    */
   private final Object recomposeExpandableSection(Object arg, Object changedArg) {
      androidx.compose.material3.SearchBarState state = (androidx.compose.material3.SearchBarState) this.second;
      ComposableLambda header = (ComposableLambda) this.fourth;
      androidx.compose.material3.SearchBarColors shapeKey = (androidx.compose.material3.SearchBarColors) this.first;
      ComposableLambda content = (ComposableLambda) this.third;
      Composer composer = (Composer) arg;
      ((Integer) changedArg).getClass();
      SearchBars.expandedSearchBar(state, (Function2) header, shapeKey, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(3121));
      return Unit.INSTANCE;
   }

   /**
    * Kind 25: a button that applies the current selection through onApply; fourth holds the
    * initial value it is compared against.
    */
   private final Object renderApplyButton(Object arg, Object changedArg) {
      Function1 onApply = (Function1) this.first;
      MutableState selection = (MutableState) this.second;
      String label = (String) this.third;
      Composer composer = (Composer) arg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Object value = selection.getValue();
         PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
         ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
         // Enabled only once a value differing from the initial one is chosen.
         boolean enabled = value != null && !value.equals(this.fourth);
         // The click callback is rebuilt when the selected value or onApply changes, so a click
         // applies the value shown at the latest composition.
         boolean inputsChanged = composer.changedInstance(value) | composer.changed(onApply);
         Object onClick = composer.rememberedValue();
         if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new ActionRunner2(value, onApply, (byte) 26);
            composer.updateRememberedValue(onClick);
         }
         // The label content is wrapped by rememberComposableLambda under a fixed key, so the same
         // lambda instance is reused across recompositions.
         ButtonKt.Button((Function0) onClick, null, enabled, null, colors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-905744311, true, labelContent(label), composer, 54), composer, 805306368, 490);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Kind 26: a confirm button that hands the pending entry to onConfirm.
    */
   private final Object renderConfirmButton(Object arg, Object changedArg) {
      TaggedEntry pending = (TaggedEntry) this.fourth;
      TaggedEntry current = (TaggedEntry) this.first;
      Function1 onConfirm = (Function1) this.third;
      MutableState busy = (MutableState) this.second;
      Composer composer = (Composer) arg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
         ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
         // Three conditions must hold: a pending entry exists, it differs from the current one,
         // and the busy state is false; pending equal to current, or busy true, disables the
         // button.
         boolean enabled = pending != null && !pending.equals(current) && !(Boolean) busy.getValue();
         // The click lambda captures pending, so it is rebuilt when pending changes; otherwise a
         // click could confirm an earlier entry.
         boolean inputsChanged = composer.changedInstance(pending) | composer.changed(onConfirm);
         Object onClick = composer.rememberedValue();
         if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = (Function0) () -> {
               onConfirm.invoke(pending);
               return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onClick);
         }
         ButtonKt.Button((Function0) onClick, null, enabled, null, colors, null, null, null, null, (Function3) ComposableConstants.CONFIRM_CONTENT, composer, 805306368, 490);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Kind 27: recomposes SupportComposables' link row (the restart block its linkItem installs).
    */
   private final Object recomposeSelectionRow(Object arg, Object changedArg) {
      TaggedEntry value = (TaggedEntry) this.second;
      androidx.compose.material3.ListItemShapes config = (androidx.compose.material3.ListItemShapes) this.fourth;
      Function1 onSelect = (Function1) this.first;
      Function0 onDismiss = (Function0) this.third;
      Composer composer = (Composer) arg;
      ((Integer) changedArg).getClass();
      SupportComposables.linkItem(value, config, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }

   /**
    * Kinds 12 to 14 and 16 to 27 delegate to the helper methods. The others run inline. Kinds 1, 2,
    * 9, 17, 18, 20, 21 and the old default (any kind above 27) stand in ComposeContentLambdaCopies.
    */
   @Override
   public final Object invoke(Object arg, Object changedArg) {
      // The fields are copied into locals once, and each case casts the slots its constructor
      // filled.
      byte kind = this.kind;
      Modifier.Companion modifier = Modifier.Companion;
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object first = this.first;
      Object third = this.third;
      Object fourth = this.fourth;
      Object second = this.second;
      switch (kind) {
      // Kind 0: a repository authorisation screen showing explanatory text and rules, then a
      // state-driven list: loading while the result is null, an error row with retry on failure, a
      // "none" message for an empty list, otherwise one radio row per entry.
      case 0:
         {
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            MutableState result = (MutableState) second;
            Resources resources = (Resources) third;
            MutableState retry = (MutableState) fourth;
            MutableState selected = (MutableState) first;
            Composer composer = (Composer) arg;
            int changed = (Integer) changedArg;
            androidx.compose.foundation.layout.Arrangement.Vertical topStart = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical center = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Alignment.Vertical centerBias = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Alignment.Horizontal topBias = androidx.compose.ui.Alignment.Companion.getStart();
            // The same skip check as the helper methods: when the call is skippable the whole
            // screen is left unchanged.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier scrolled = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
               // The outer column spaces its children 16 dp apart and aligns them to the start.
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedBy.of(16.0F), topBias, composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier resolved = ComposedModifierKt.materializeModifier(composer, scrolled);
               ComposeUiNode.Companion.getClass();
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposerFns.set(setPolicy, composer, columnPolicy);
               ComposerFns.set(setLocals, composer, locals);
               // The key hash and its setter go to a helper here, where kind 14 sets the hash
               // directly and then reconciles.
               StringFormat.drawAndBind(keyHash, composer, setKeyHash, composer);
               ComposerFns.set(setModifier, composer, resolved);
               MaterialText.text(StringResources_androidKt.stringResource(R.string.repo_authorize_body, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
               String rules = StringResources_androidKt.stringResource(R.string.repo_rules, composer, 0);
               ProvidableCompositionLocal themeKey = MaterialLocals.getLocalTheme();
               TextStyle sectionStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getTitleSmall();
               MaterialText.text(rules, null, MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme(), 18), 0L, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 0, 0, 4090);
               // A null result means the list is still loading, so a 24 dp high loading indicator
               // fills its place.
               Result value = (Result) result.getValue();
               if (value == null) {
                  composer.startReplaceGroup(-862728401);
                  MaterialIndicator.loadingIndicator(ModifierSizes.height(modifier, 24.0F), 0L, null, composer, 0, 6);
                  composer.endReplaceGroup();
               } else {
                  Object payload = Results.unbox(value);
                  // A failed result gets its own row: the error message takes the remaining width
                  // and a retry button sits at the end.
                  if (payload instanceof Result.Failure) {
                     composer.startReplaceGroup(-862725368);
                     MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(center, centerBias, composer, 48);
                     int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                     Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                     composer.startNode();
                     if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }
                     ComposerFns.set(setPolicy, composer, rowPolicy);
                     ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                     StringFormat.drawAndBind(rowKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                     ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                     // The payload is a Failure in this branch, so the exception is present;
                     // getClass rejects null before it reaches errorMessage.
                     Throwable error = (payload instanceof Result.Failure ? ((Result.Failure) payload).exception : null);
                     error.getClass();
                     String message = ReportDialogs.errorMessage(resources, error);
                     long titleColor = MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme(), 1);
                     MaterialText.text(message, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8184);
                     PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
                     ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
                     Object onRetry = composer.rememberedValue();
                     if (onRetry == empty) {
                        // A retry counts the reload key up, which loads the list again.
                        onRetry = (Function0) () -> {
                           // Each press increases the retry counter by one, for example 0 to 1,
                           // and the changed value is what triggers the reload.
                           retry.setValue(((Number) retry.getValue()).intValue() + 1);
                           return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onRetry);
                     }
                     ButtonKt.Button((Function0) onRetry, null, true, null, colors, null, null, null, null, (Function3) ComposableConstants.RetryLabel, composer, 805306374, 494);
                     composer.endNode();
                     composer.endReplaceGroup();
                  } else {
                     // throwOnFailure does nothing here because failures were handled above, so
                     // the payload can be used as the list.
                     ResultKt.throwOnFailure(payload);
                     if (((List) payload).isEmpty()) {
                        composer.startReplaceGroup(-862712486);
                        MaterialText.text(StringResources_androidKt.stringResource(R.string.repo_none, composer, 0), null, MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme(), 18), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8186);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(-862707367);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                        MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(topStart, topBias, composer, 0);
                        int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                        Modifier listModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                        composer.startNode();
                        if (composer.getInserting()) {
                           composer.createNode(nodeFactory);
                        } else {
                           composer.useNode();
                        }
                        ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, listPolicy);
                        ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, listLocals);
                        StringFormat.drawAndBind(listKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                        ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, listModifier);
                        composer.startReplaceGroup(-1873209298);
                        ResultKt.throwOnFailure(payload);
                        // Each entry becomes one 56 dp row holding a radio button, its name and,
                        // for entries that cannot be chosen, a note.
                        for (RepoEntry entry : (Iterable<RepoEntry>) payload) {
                           String key = entry.library;
                           String id = entry.name;
                           // Entries without a key can still be chosen.
                           boolean available;
                           if (key == null) {
                              available = true;
                           } else {
                              available = false;
                           }
                           Modifier rowSize = ModifierSizes.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 56.0F);
                           // A row is selected when its name equals the selected state value; a
                           // null selection matches no row.
                           boolean isSelected = id.equals((String) selected.getValue());
                           // The rows are radio buttons (role 3).
                           int options = 3;
                           // The selection callback is rebuilt when the state holder or the entry
                           // changes, so it always writes the row's own entry.
                           boolean entryChanged = composer.changed(selected) | composer.changedInstance(entry);
                           Object onSelect = composer.rememberedValue();
                           if (entryChanged || onSelect == empty) {
                              onSelect = new DispatchTask(entry, selected, (byte) 23);
                              composer.updateRememberedValue(onSelect);
                           }
                           // The selectable modifier makes the whole row the click target, enabled
                           // only when the entry is available.
                           Modifier selectable = ClickModifiers.selectable(rowSize, isSelected, available, options, (Function0) onSelect, 8);
                           MeasurePolicy entryPolicy = RowKt.rowMeasurePolicy(center, centerBias, composer, 48);
                           int entryKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                           CompositionLocalMap entryLocals = composer.getCurrentCompositionLocalMap();
                           Modifier entryModifier = ComposedModifierKt.materializeModifier(composer, selectable);
                           ComposeUiNode.Companion.getClass();
                           composer.startNode();
                           if (composer.getInserting()) {
                              composer.createNode(nodeFactory);
                           } else {
                              composer.useNode();
                           }
                           ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, entryPolicy);
                           ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, entryLocals);
                           StringFormat.drawAndBind(entryKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                           ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, entryModifier);
                           // The radio button has no click handler of its own, so clicks on it go
                           // through the row's selectable modifier; its enabled flag mirrors the
                           // row's.
                           androidx.compose.material3.RadioButtonKt.RadioButton(id.equals((String) selected.getValue()), null, null, available, null, null, composer, 48, 52);
                           // The text column takes the remaining width through weight 1 and sits
                           // 12 dp from the radio button.
                           Modifier textColumn = ModifierPadding.padding(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
                           MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(topStart, topBias, composer, 0);
                           int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                           CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                           Modifier textModifier = ComposedModifierKt.materializeModifier(composer, textColumn);
                           composer.startNode();
                           if (composer.getInserting()) {
                              composer.createNode(nodeFactory);
                           } else {
                              composer.useNode();
                           }
                           ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, textPolicy);
                           ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, textLocals);
                           StringFormat.drawAndBind(textKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                           ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, textModifier);
                           ProvidableCompositionLocal entryThemeKey = MaterialLocals.getLocalTheme();
                           TextStyle highlightStyle = ((MaterialTheme.Values) composer.consume(entryThemeKey)).getTypography().getBodyMedium();
                           long textColor;
                           // Entries that already carry a library key draw their name at 0.38
                           // alpha of the normal colour and get the "already" note below it.
                           if (available) {
                              composer.startReplaceGroup(-1014019176);
                              textColor = MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(entryThemeKey)).getColorScheme(), 17);
                              composer.endReplaceGroup();
                           } else {
                              composer.startReplaceGroup(-1014017534);
                              textColor = ColorValue.withAlpha(0.38F, MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(entryThemeKey)).getColorScheme(), 17));
                              composer.endReplaceGroup();
                           }
                           MaterialText.text(id, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, highlightStyle, composer, 0, 0, 4090);
                           if (!available) {
                              composer.startReplaceGroup(-1369700033);
                              String already = StringResources_androidKt.stringResource(R.string.repo_already, composer, 0);
                              TextStyle alreadyStyle = ((MaterialTheme.Values) composer.consume(entryThemeKey)).getTypography().getBodySmall();
                              MaterialText.text(already, null, MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(entryThemeKey)).getColorScheme(), 18), 0L, 0L, null, 0L, 0, false, 0, 0, null, alreadyStyle, composer, 0, 0, 4090);
                              composer.endReplaceGroup();
                           } else {
                              composer.startReplaceGroup(-1369527053);
                              composer.endReplaceGroup();
                           }
                           // The two endNode calls close the text column and then the row,
                           // matching the two startNode calls inside this loop body.
                           composer.endNode();
                           composer.endNode();
                        }
                        StringFormat.setFlags(composer, false, true, false);
                     }
                  }
               }
               // Closes the outer column opened at the start of the screen; every branch above
               // must have closed its own nodes before this point.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      // Kind 3: calls listSection again with the captured title, entries and callback; first is
      // passed through without a cast.
      case 3:
         {
            String title = (String) second;
            List entries = (List) fourth;
            Function1 onChange = (Function1) third;
            Composer composer = (Composer) arg;
            ((Integer) changedArg).getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            CommunityParts.listSection(title, entries, this.first, onChange, composer, flags);
            return unit;
         }
      // Kind 4: an always-enabled OK button whose click handler is a ComposeRecord built from the
      // context, both texts and the dialog flag.
      case 4:
         {
            Context context = (Context) fourth;
            String primaryText = (String) first;
            String secondaryText = (String) third;
            MutableState dialogFlag = (MutableState) second;
            Composer composer = (Composer) arg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
               ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
               // The click handler is rebuilt when any of its four inputs changes.
               boolean inputsChanged = composer.changedInstance(context) | composer.changed(primaryText) | composer.changed(secondaryText) | composer.changed(dialogFlag);
               Object onClick = composer.rememberedValue();
               if (inputsChanged || onClick == empty) {
                  ComposeRecord record = new ComposeRecord(context, primaryText, secondaryText, dialogFlag, (byte) 2);
                  composer.updateRememberedValue(record);
                  onClick = record;
               }
               ButtonKt.Button((Function0) onClick, null, true, null, colors, null, null, null, null, (Function3) ComposableSlots.OK_LABEL, composer, 805306368, 494);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      // Kind 5: a scrollable view of one moderation decision: violation heading, creation date,
      // optional note, appeal and answer, status text, an optional moderator warning and a link to
      // the community rules.
      case 5:
         {
            Decision decision = (Decision) fourth;
            String answer = decision.answer;
            String appeal = decision.appeal;
            String note = decision.note;
            MutableState account = (MutableState) second;
            Context context = (Context) first;
            String rulesLink = (String) third;
            Composer composer = (Composer) arg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
               Modifier.Companion base = Modifier.Companion;
               Modifier scrolled = ScrollKt.verticalScroll(base, scrollState, true, null, false);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedBy.of(8.0F), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier resolved = ComposedModifierKt.materializeModifier(composer, scrolled);
               ComposeUiNode.Companion.getClass();
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
               ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer keyHashValue = keyHash;
               ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
               ComposerFns.reconcile(composer);
               ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
               MaterialText.text(StringResources_androidKt.stringResource(R.string.mod_policy_violation, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
               // getClass rejects a null formatted date before it is shown.
               String date = Snackbars.formatDate(decision.created);
               date.getClass();
               ProvidableCompositionLocal themeKey = MaterialLocals.getLocalTheme();
               MaterialText.text(date, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodySmall(), composer, 0, 0, 4094);
               TextStyle labelStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyMedium();
               // Each optional block shows a padded label and then its text only when the text is
               // non-empty; an empty note still opens and closes an empty group, so later groups
               // keep their positions.
               if (note.length() > 0) {
                  composer.startReplaceGroup(274517503);
                  MaterialText.text(StringResources_androidKt.stringResource(R.string.mod_note, composer, 0), ModifierPadding.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 4092);
                  MaterialText.text(note, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(274713547);
                  composer.endReplaceGroup();
               }
               if (appeal.length() > 0) {
                  composer.startReplaceGroup(274771734);
                  MaterialText.text(StringResources_androidKt.stringResource(R.string.mod_your_appeal, composer, 0), ModifierPadding.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 4092);
                  MaterialText.text(appeal, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(274976427);
                  composer.endReplaceGroup();
               }
               if (answer.length() > 0) {
                  composer.startReplaceGroup(275034459);
                  MaterialText.text(StringResources_androidKt.stringResource(R.string.mod_answer, composer, 0), ModifierPadding.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 4092);
                  MaterialText.text(answer, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(275234347);
                  composer.endReplaceGroup();
               }
               MaterialText.text(Snackbars.appealStatusText(decision, composer), ModifierPadding.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 4092);
               AccountInfo accountInfo = (AccountInfo) account.getValue();
               // Moderators see a warning on library decisions that were not overturned.
               if (accountInfo != null && accountInfo.admin && decision.kind.equals("library") && !decision.status.equals("overturned")) {
                  composer.startReplaceGroup(-268209631);
                  MaterialText.text(StringResources_androidKt.stringResource(R.string.mod_warning, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
               } else {
                  composer.startReplaceGroup(275476395);
               }
               // The warning branch and the plain branch each start their own group, and this
               // single endReplaceGroup closes whichever was opened.
               composer.endReplaceGroup();
               // The rules link uses colour 25 of the scheme with no underline.
               androidx.compose.ui.text.TextLinkStyles linkStyles = new androidx.compose.ui.text.TextLinkStyles(SpanStyles.of(MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme(), 25),
                     androidx.compose.ui.text.style.TextDecoration.Companion.getNone()), null, null, null);
               String rulesText = StringResources_androidKt.stringResource(R.string.community_rules, composer, 0);
               composer.startReplaceGroup(-268195673);
               AnnotatedString.Builder builder = new AnnotatedString.Builder();
               // The link action is rebuilt when the context or the rules link changes.
               boolean linkChanged = composer.changedInstance(context) | composer.changed(rulesLink);
               Object onLink = composer.rememberedValue();
               if (linkChanged || onLink == empty) {
                  onLink = new HelpLinkAction(context, rulesLink);
                  composer.updateRememberedValue(onLink);
               }
               HelpLinkAction linkAction = (HelpLinkAction) onLink;
               // The rules text is appended as a clickable span tagged "rules"; pop runs in
               // finally, so the link span is closed even if append throws.
               int linkIndex = builder.pushLink(new androidx.compose.ui.text.LinkAnnotation.Clickable("rules", linkStyles, linkAction));
               try {
                  builder.append(rulesText);
               } finally {
                  builder.pop(linkIndex);
               }
               AnnotatedString annotated = builder.toAnnotatedString();
               composer.endReplaceGroup();
               MaterialText.annotatedText(annotated, ModifierPadding.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                     null, composer, 0, 0, 8188);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      // Kind 6: calls the error dialog again with its title, message and callbacks when it
      // recomposes.
      case 6:
         {
            String title = (String) second;
            String message = (String) fourth;
            Function0 onDismiss = (Function0) first;
            Function1 onAction = (Function1) third;
            Composer composer = (Composer) arg;
            ((Integer) changedArg).getClass();
            ReportDialogs.ShowErrorDialog(title, message, onDismiss, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      // Kind 7: a sign-in button that submits through onSubmit for the given server.
      case 7:
         {
            ServerInfo server = (ServerInfo) first;
            Function1 onSubmit = (Function1) third;
            MutableState submitEnabled = (MutableState) second;
            MutableState result = (MutableState) fourth;
            Composer composer = (Composer) arg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
               ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
               Result value;
               boolean enabled;
               // The button is enabled only if submitting is allowed, a result exists and has not
               // failed, and the server is absent or available; an unavailable server disables it
               // even after a successful result.
               if ((Boolean) submitEnabled.getValue() && (value = (Result) result.getValue()) != null
                     && !Results.failed(value) && (server == null || server.available)) {
                  enabled = true;
               } else {
                  enabled = false;
               }
               // The click task is rebuilt when onSubmit or the server changes, so it submits for
               // the current server.
               boolean inputsChanged = composer.changed(onSubmit) | composer.changedInstance(server);
               Object onClick = composer.rememberedValue();
               if (inputsChanged || onClick == empty) {
                  onClick = new DispatchTask(onSubmit, server, (byte) 24);
                  composer.updateRememberedValue(onClick);
               }
               ButtonKt.Button((Function0) onClick, null, enabled, null, colors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1008035335, true,
                     labelContent(StringResources_androidKt.stringResource(R.string.community_sign_in, composer, 0)), composer, 54), composer,
                     805306368, 490);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      // Kind 8: calls ContactItem again with the captured contact, condition and callbacks.
      case 8:
         {
            ContactKind contact = (ContactKind) second;
            ConditionItem condition = (ConditionItem) fourth;
            Function0 onClick = (Function0) first;
            Function1 onChange = (Function1) third;
            Composer composer = (Composer) arg;
            ((Integer) changedArg).getClass();
            ContactComposables.ContactItem(contact, condition, onClick, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      // Kind 10: an icon search grid that filters the loaded icons by the trimmed query and shows
      // an empty-state message when nothing matches.
      case 10:
         {
            androidx.compose.foundation.text.input.TextFieldState query = (androidx.compose.foundation.text.input.TextFieldState) fourth;
            IconPickerActivity activity = (IconPickerActivity) first;
            Function2 onPick = (Function2) third;
            MutableState results = (MutableState) second;
            Composer composer = (Composer) arg;
            int changed = (Integer) changedArg;
            int requestCode = IconPickerActivity.$stable;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The query is trimmed first, so "  Cam " becomes "Cam" and a query of only spaces
               // counts as empty.
               String search = StringsKt.trim(query.getText().toString()).toString();
               int length = search.length();
               List icons = EmptyList.INSTANCE;
               if (length != 0) {
                  LoadedIcons value = (LoadedIcons) results.getValue();
                  List items;
                  if (value != null) {
                     // Results that are still null, or carry no items, leave the list empty before
                     // filtering.
                     items = value.items;
                  } else {
                     items = null;
                  }
                  if (items != null) {
                     icons = items;
                  }
                  ArrayList matches = new ArrayList<>();
                  Iterator iterator = icons.iterator();
                  while (iterator.hasNext()) {
                     Object next = iterator.next();
                     // Matching ignores case and looks anywhere in the label, so "Cam" matches
                     // "Camera" and "webcam".
                     if (StringsKt.contains(((IconItem) next).label, search, true)) {
                        matches.add(next);
                     }
                  }
                  icons = matches;
               }
               // The empty-state message needs a non-empty query, loaded results and no matches;
               // while results are still null, the grid branch is taken.
               if (search.length() > 0 && (LoadedIcons) results.getValue() != null && icons.isEmpty()) {
                  composer.startReplaceGroup(1092387402);
                  // The empty message of the icon list (as ComposableSlots.ICONS_EMPTY shows it in a list).
                  ComposableConstants.emptyState(StringResources_androidKt.stringResource(R.string.no_matching_icons, composer, 0), R.drawable.ic_grid_view,
                        null, false, null, null, composer, 0, 60);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1092390144);
                  androidx.compose.foundation.lazy.grid.GridCells gridState = PickerGrids.columns();
                  float horizontal = StateFactory.horizontalPadding(composer);
                  PaddingValues padding = ModifierPadding.paddingValues(horizontal, 8.0F);
                  // The grid content is rebuilt when the activity, the filtered list or onPick
                  // changes, so the grid shows the current matches.
                  boolean inputsChanged = composer.changedInstance(activity) | composer.changedInstance(icons) | composer.changed(onPick);
                  Object content = composer.rememberedValue();
                  if (inputsChanged || content == empty) {
                     content = new DispatchFunction3(activity, icons, onPick, (byte) 18);
                     composer.updateRememberedValue(content);
                  }
                  // foundation's LazyVerticalGrid in the icon picker's columns (PickerGrids); the modifier,
                  // state, layout flags, arrangements, fling, overscroll and cache window take their defaults.
                  androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(gridState, null, null, padding, false, null, null, null, false, null, null, (Function1) content, composer, 0, 0, 2038);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      case 11:
         {
            kotlin.jvm.functions.Function0 shapeConfig = (kotlin.jvm.functions.Function0) second;
            Modifier rowModifier = (Modifier) fourth;
            androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState scheduler = (androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState) first;
            androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy measureCallback = (androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy) third;
            Composer composer = (Composer) arg;
            ((Integer) changedArg).getClass();
            // Kind 11: foundation's LazyLayout (item provider, modifier, prefetch state, measure
            // policy) composed again. changedArg is only checked for null.
            androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout(shapeConfig, rowModifier, scheduler, measureCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
            return unit;
         }
      case 12:
         return renderPackApp(arg, changedArg);
      case 13:
         return renderEditor(arg, changedArg);
      case 14:
         return renderShapeSettings(arg, changedArg);
      // Kind 15: builds pack info for a newly created library. Its source is marked "created" and
      // carries which icons (mono, colour) the library holds. The second argument is cast but not
      // otherwise used.
      case 15:
         {
            LibraryInfo2 library = (LibraryInfo2) second;
            ArrayList entries = (ArrayList) fourth;
            PackColorMode colors = (PackColorMode) first;
            Set usedIds = (Set) third;
            String name = (String) arg;
            LibraryRef existing = (LibraryRef) changedArg;
            name.getClass();
            // Unlike kind 16, the generated info is returned as built, with no manifest merge and
            // no cover.
            return IconPackGenerator.buildPackInfo(name, library, entries, new LibrarySource("created", null, 0L, colors.monoEnabled, colors.colorEnabled, false, false), usedIds, null);
         }
      case 16:
         return mergePackInfo(arg, changedArg);
      case 19:
         return renderThemed(arg, changedArg);
      case 22:
         return recomposeShowPack(arg, changedArg);
      case 23:
         return recomposeTextEntryRow(arg, changedArg);
      case 24:
         return recomposeExpandableSection(arg, changedArg);
      case 25:
         return renderApplyButton(arg, changedArg);
      case 26:
         return renderConfirmButton(arg, changedArg);
      case 27:
         return recomposeSelectionRow(arg, changedArg);
      }
      // Kinds 1, 2, 9, 17, 18, 20, 21 and the old default copy material3's and foundation's
      // composable lambdas and stand in ComposeContentLambdaCopies; no file builds them.
      return unit;
   }

   /**
    * Builds kind 7: the server goes in first, onSubmit in third, the enabled state in second and
    * the result state in fourth, matching the casts in case 7.
    */
   public ComposeContentLambda(ServerInfo server, Function1 onSubmit, MutableState submitEnabled, MutableState result) {
      this.kind = 7;
      this.first = server;
      this.third = onSubmit;
      this.second = submitEnabled;
      this.fourth = result;
   }

   /**
    * Kind 1 constructor (kind 1 stands in ComposeContentLambdaCopies). The modifier goes in third,
    * the enabled flag in second, the back callback flag in fourth and the content flag in first.
    */
   public ComposeContentLambda(Modifier boxModifier, MutableState enabled, MutableState onBack, MutableState content) {
      this.kind = 1;
      this.third = boxModifier;
      this.second = enabled;
      this.fourth = onBack;
      this.first = content;
   }

   /**
    * Builds kind 0: the result state in second, the resources in third, the retry counter in
    * fourth and the selection in first, as case 0 reads them.
    */
   public ComposeContentLambda(MutableState result, Resources resources, MutableState retry, MutableState selected) {
      this.kind = 0;
      this.second = result;
      this.third = resources;
      this.fourth = retry;
      this.first = selected;
   }

   /**
    * Builds kind 25: the initial value goes in fourth, where renderApplyButton compares the
    * selection against it.
    */
   public ComposeContentLambda(Object initial, Function1 onApply, MutableState selection, String label) {
      this.kind = 25;
      this.fourth = initial;
      this.first = onApply;
      this.second = selection;
      this.third = label;
   }

   /**
    * The generic constructors store each argument into the slot it is named after, whatever its
    * position, so callers must pass values in the order these parameters name.
    */
   public ComposeContentLambda(Object fourth, MutableState second, Object first, Object third, byte kind) {
      this.kind = kind;
      this.fourth = fourth;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   public ComposeContentLambda(Object fourth, Object first, Object third, MutableState second, byte kind) {
      this.kind = kind;
      this.fourth = fourth;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   public ComposeContentLambda(Object second, Object fourth, Object first, Object third, byte kind) {
      this.kind = kind;
      this.second = second;
      this.fourth = fourth;
      this.first = first;
      this.third = third;
   }

   /**
    * The int argument is not stored; only the kind and the four slots are set.
    */
   public ComposeContentLambda(Object second, Object fourth, Object first, Object third, int unused, byte kind) {
      this.kind = kind;
      this.second = second;
      this.fourth = fourth;
      this.first = first;
      this.third = third;
   }

   /** A button's content (a RowScope slot): its label as text. */
   private static Function3 labelContent(String label) {
      return (Function3) (rowScope, labelComposer, labelChanged) -> {
         Composer composer = (Composer) labelComposer;
         int changed = (Integer) labelChanged;
         // The mask differs from the two-argument bodies because this lambda also receives the row
         // scope before the composer.
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            MaterialText.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      };
   }
}
