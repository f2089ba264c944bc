/*
 * Builds the Compose screens for community reviews: a report-reason menu button, the review page
 * with its editor dialog, review cards, rating badges and role chips, a list of one's own reviews,
 * and the rating maths behind them. showUserReviews checks the item id and resolves a community
 * value through produceState, then passes it to showReviewList as userId. showReviewList keeps the
 * page, library, review list and loading flags in remembered snapshot states. LibraryLoader fills
 * them from an effect, and DetailContent, the editor dialog and the actions' sheet read them. A
 * shared refreshCounter, bumped through ReviewActions, re-keys the loads so the page reloads. Each
 * composable computes dirty flags, skips when nothing changed, reads its remembered slots in a
 * fixed order, and registers an update object when its restart group ends.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ListItemShapes;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconButtonShapes;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import moe.dratenix.hometint.R;

/**
 * Only static members; the screens share no field except reportReasons. Each screen keeps its
 * state in its own remembered composition slots, so two screens never see each other's values.
 */
public abstract class ReviewScreens {
   /**
    * Each entry pairs a reason key with the string resource that labels it, in the order spam,
    * inappropriate, other.
    */
   public static final List reportReasons =
         CollectionsKt.listOf(
               new Pair[] {
                  new Pair("spam", Integer.valueOf(R.string.reason_spam)),
                  new Pair("inappropriate", Integer.valueOf(R.string.reason_inappropriate)),
                  new Pair("other", Integer.valueOf(R.string.reason_other))
               }
            );

   /**
    * Composes an icon button that opens a dropdown whose entries are built from list by
    * OptionsList. enabled goes only to the button. The open flag is remembered inside this group
    * and starts false.
    */
   public static final void showReportReasons(List list, boolean enabled, Composer composer, int changed) {
      composer.startRestartGroup(-453839298);
      // Each argument owns a two-bit field in dirty: list 2/4, enabled 16/32.
      int dirty = (composer.changed(list) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | changed;
      // The body runs when the force bit (1) is set or either argument's "same" bit is clear. With
      // both arguments unchanged, dirty & 19 is 2 | 16 = 18, and the whole group is skipped.
      if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         // An inline Box that aligns its children to the top start and does not pass minimum
         // constraints on to them.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
         // Emits the layout node: a fresh one on first insertion, the existing one otherwise. The
         // setters below then update its measure policy, locals, key hash and modifier, and
         // endNode closes it after the button and menu have been emitted inside it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
         ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCode);
         ComposerFns.reconcile(composer);
         ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, modifier);
         // Remember pattern used throughout: rememberedValue reads the next slot, and the Empty
         // marker there means nothing is stored yet, so the value is built and stored. Slots are
         // read in order, so every composition must reach the same remember calls in the same
         // sequence. Branches wrap their own calls in replace groups with distinct keys.
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState expanded = (MutableState)remembered;
         // material3's icon-button shapes (its resting and pressed corners), built once per
         // theme by material3 itself.
         IconButtonShapes shape = IconButtonDefaults.INSTANCE.shapes(composer, 6);

         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // The button opens the menu.
            remembered = (Function0) () -> {
               expanded.setValue(Boolean.TRUE);
               return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
         }

         // The button shows the report mark (the one the review menus use). Modifier, colours and
         // interaction source keep material3's defaults (mask 4 | 16 | 32).
         IconButtonKt.IconButton((Function0)remembered, shape, null, enabled, null, null, (kotlin.jvm.functions.Function2) ComposableSlots.ERROR_ICON, composer, 1572870 | (dirty << 6) & 7168, 52);
         // Reading the state here subscribes this scope, so opening or dismissing the menu
         // recomposes it with the new visibility.
         boolean booleanValue = (Boolean)expanded.getValue();
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // Dismissing closes it.
            remembered = (Function0) () -> {
               expanded.setValue(Boolean.FALSE);
               return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
         }

         // The flags 196656 = 48 | 196608 set both low bits in the slots of the second and sixth
         // arguments. Those are the dismiss callback and the content lambda, both of which are
         // remembered here.
         Menus.dropdownMenu(booleanValue, (Function0)remembered, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-175021860, true, new OptionsList(list, expanded, (byte)1), composer, 54), composer, 196656);
         composer.endNode();
      }

      // endRestartGroup gives a scope only when the runtime may need to recompose this group. The
      // ReportReasonsUpdate built from the same arguments is what it calls to run this function
      // again.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ReportReasonsUpdate(list, enabled, changed));
      }
   }

   /**
    * Chooses what the review page shows before any reviews load. An id that CommunityApi.isValidId
    * rejects, or an empty community value, closes the page. A null value shows a titled top bar
    * only. Any other value opens showReviewList.
    */
   public static final void showUserReviews(
      ImageRepository target, String userId, String itemId, String itemName, boolean isOwner, Composer composer, int changed) {
      composer.startRestartGroup(1659753180);
      // Five slots, two bits apart in meaning: target 4/2, userId 32/16, itemId 256/128, itemName
      // 2048/1024, isOwner 16384/8192. target is compared by identity, the others with equals.
      int dirty =
         changed
            | (composer.changedInstance(target) ? 4 : 2)
            | (composer.changed(userId) ? 32 : 16)
            | (composer.changed(itemId) ? 256 : 128)
            | (composer.changed(itemName) ? 2048 : 1024)
            | (composer.changed(isOwner) ? 16384 : 8192);
      ScopeUpdateScope scope;
      // Mask 9363 holds the force bit plus each argument's "same" bit. With all five unchanged the
      // masked value is 9362 and the body is skipped.
      if (!composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // Checked before anything is remembered for the load, so a rejected id never starts
         // CommunityLoadTask.
         boolean validId = CommunityApi.isValidId(itemId);
         Unit unit = Unit.INSTANCE;
         Object empty = Composer.Companion.getEmpty();
         if (!validId) {
            composer.startReplaceGroup(2043647740);
            // A target whose slot already reads 4 (known to differ) skips the identity check.
            // Either way, a new target rebuilds the close effect.
            boolean targetChanged = (dirty & 14) == 4 || composer.changedInstance(target);
            Object effect = composer.rememberedValue();
            if (targetChanged || effect == empty) {
               // An id that can name nothing closes the page: the screens' up action (it finishes the activity).
               effect = (Function2) (effectScope, continuation) -> {
                  target.navigation.invoke();
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(effect);
            }

            // Keyed on Unit, so the effect starts once when this branch enters composition. A
            // rebuilt block does not restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
            composer.endReplaceGroup();
            // This path ends the restart group itself and returns, so the shared end at the bottom
            // runs only on the other paths. The update carries byte 2 here and byte 0 there.
            scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new ReviewLoadUpdate(target, userId, itemId, itemName, isOwner, changed, (byte)2));
            }

            return;
         }

         // An empty replace group, so the valid-id path also opens and closes one group at this
         // point.
         composer.startReplaceGroup(2043718854);
         composer.endReplaceGroup();
         int userIdBits = dirty & 112;
         // Uses | rather than || so changedInstance(context) runs on every composition and its
         // slot stays in step. The producer is rebuilt when userId, itemId or the context changes.
         boolean keysChanged = userIdBits == 32 | composer.changedInstance(context) | (dirty & 896) == 256;
         Object producer = composer.rememberedValue();
         if (keysChanged || producer == empty) {
            // CommunityLoadTask becomes the producer block of produceState below. It is given the
            // context and both ids.
            producer = new CommunityLoadTask(context, userId, itemId, null, (byte)15);
            composer.updateRememberedValue(producer);
         }

         // produceState starts at userId itself and restarts its producer when userId changes, so
         // a non-null userId reaches showReviewList at once, before the producer writes. The flags
         // move userId's bits into both slots: dirty >> 3 & 14 turns 16/32 into 2/4, and
         // userIdBits keeps 16/32 for the key.
         String value = (String)
            androidx.compose.runtime.SnapshotStateKt.produceState(
                  userId, (Object) userId, (Function2)producer, composer, dirty >> 3 & 14 | userIdBits)
               .getValue();
         // The community the reviews come from (CommunityLoadTask kind 15: userId holds the one the
         // page was opened with). A null value gives only a top bar. An empty string runs the
         // ActionUpdate(7) effect. Any other value is passed on to showReviewList in place of userId.
         if (value == null) {
            composer.startReplaceGroup(1589957688);
            String title;
            // The title is itemName when one is given, else the review_page string.
            if (itemName == null) {
               composer.startReplaceGroup(1589958112);
               title = StringResources_androidKt.stringResource(R.string.review_page, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1589957864);
               composer.endReplaceGroup();
               title = itemName;
            }

            NavigationAction navigator = target.navigation;
            Object actions = composer.rememberedValue();
            if (actions == empty) {
               // The list adds no item: the page shows only its top bar until the community is known.
               actions = (Function1) listScope -> Unit.INSTANCE;
               composer.updateRememberedValue(actions);
            }

            // The loading page has no snackbars of its own.
            SettingsScreens.screenScaffold(title, navigator, new androidx.compose.material3.SnackbarHostState(), (Function1)actions, composer, 0);
            composer.endReplaceGroup();
         } else if (value.equals("")) {
            composer.startReplaceGroup(1589967015);
            boolean targetChanged = (dirty & 14) == 4 || composer.changedInstance(target);
            Object effect = composer.rememberedValue();
            if (targetChanged || effect == empty) {
               // Without a community for the library the page closes: the screens' up action (it finishes the activity).
               effect = (Function2) (effectScope, continuation) -> {
                  target.navigation.invoke();
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(effect);
            }

            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1589968938);
            // dirty & 65422 keeps the change bits of target, itemId, itemName and isOwner. It
            // clears bits 4 to 6 (userId's slot) because value now takes userId's place, and it
            // drops the force bit.
            showReviewList(target, value, itemId, itemName, isOwner, composer, dirty & 65422);
            composer.endReplaceGroup();
         }
      }

      scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ReviewLoadUpdate(target, userId, itemId, itemName, isOwner, changed, (byte)0));
      }
   }

   /**
    * The review page for one community (userId) and one library (itemId). LibraryLoader fills the
    * page, library and review states. DetailContent draws them inside the scaffold, the editor
    * dialog opens over them, and ReviewActions' sheet is composed last.
    */
   public static final void showReviewList(
      ImageRepository target, String userId, String itemId, String itemName, boolean isOwner, Composer composer, int changed) {
      Object empty = Composer.Companion.getEmpty();
      composer.startRestartGroup(1171119834);
      int dirty =
         changed
            | (composer.changedInstance(target) ? 4 : 2)
            | (composer.changed(userId) ? 32 : 16)
            | (composer.changed(itemId) ? 256 : 128)
            | (composer.changed(itemName) ? 2048 : 1024)
            | (composer.changed(isOwner) ? 16384 : 8192);
      if (!composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Resources res = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
         Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()))
            .getLocales()
            .get(0);
         // One host state, shared by ReviewActions and DetailContent, so snackbars from either
         // appear in this scaffold.
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = new androidx.compose.material3.SnackbarHostState();
            composer.updateRememberedValue(remembered);
         }

         androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // The coroutine scope is tied to this composition, so work launched through it by
            // actions, the page effect and the editor stops when the screen leaves.
            remembered = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(remembered);
         }

         CoroutineScope coroutineScope = (CoroutineScope)remembered;
         // The activity's resume count, a key of the loads below: returning to the screen reloads.
         int windowWidth = ((Number)composer.consume(UndoKeys.RESUME_COUNT)).intValue();
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // Bumped by the ReviewActions callback and by the download path. It keys both the
            // login read and the loader effect, so a bump from 0 to 1 reruns both.
            remembered = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(remembered);
         }
         
         MutableIntState refreshCounter = (MutableIntState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // ReviewActions is remembered without keys, so it keeps the context, resources and
            // userId of the first composition for the screen's whole life.
            remembered = new ReviewActions(context, res, userId, hostState, coroutineScope, (Function0) () -> {
               // Going back reloads the page.
               refreshCounter.setIntValue(refreshCounter.getIntValue() + 1);
               return kotlin.Unit.INSTANCE;
            });
            composer.updateRememberedValue(remembered);
         }

         ReviewActions actions = (ReviewActions)remembered;
         int refreshValue = refreshCounter.getIntValue();
         // Both changed calls always run (|) so their slots stay in order. The login is read again
         // only when the resume count or the refresh counter moves, not when userId changes.
         boolean loginKeysChanged = composer.changed(windowWidth) | composer.changed(refreshValue);
         remembered = composer.rememberedValue();
         if (loginKeysChanged || remembered == empty) {
            remembered = CommunityApi.getLogin(context, userId);
            composer.updateRememberedValue(remembered);
         }

         String login = (String)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // The review filter (true up, false down, null all, as CommunityLambda's chips set it):
            // all at first.
            remembered = (Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null,
                  androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         // flagState is created through rememberSaveable with no inputs, like editorVisible and
         // prefilledState. Its value is a key of the loader effect below.
         MutableState flagState = (MutableState)androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(new Object[0], (Function0)remembered, composer, 48);
         // Plain remembered states filled by LibraryLoader: the library strings and the page (both
         // null until known), the review list (empty at first) and two loading flags. Unlike the
         // saveable states, these are rebuilt empty after a configuration change.
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState libraryState = (MutableState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState pageState = (MutableState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.collections.CollectionsKt.emptyList(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState reviewsState = (MutableState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState loadingState = (MutableState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState refreshingState = (MutableState)remembered;
         // The effect keys are read here. Reading refreshCounter and flagState also subscribes
         // this scope, so a new filter or a bump recomposes the screen and restarts the loader.
         Integer refreshKey = refreshCounter.getIntValue();
         Boolean flagValue = (Boolean)flagState.getValue();
         Integer widthKey = windowWidth;
         int userIdBits = dirty & 112;
         int itemIdBits = dirty & 896;
         // The loader block is rebuilt for a new context, userId, itemId or flagState object. A
         // rebuilt block alone does not restart LaunchedEffect; it runs only after one of its four
         // keys changes.
         boolean loaderKeysChanged = composer.changedInstance(context) | userIdBits == 32 | itemIdBits == 256 | composer.changed(flagState);
         remembered = composer.rememberedValue();
         if (loaderKeysChanged || remembered == empty) {
            remembered = new LibraryLoader(
               loadingState, context, userId, itemId, libraryState, flagState, pageState, reviewsState, null
            );
            composer.updateRememberedValue(remembered);
         }

         androidx.compose.runtime.EffectsKt.LaunchedEffect(refreshKey, flagValue, widthKey, login, (Function2) remembered, composer, 0);
         // installed is true only when some LibraryRef in ThemeRepository.config.libraries has an
         // id matching itemId under z81.b. An empty list gives false. The scan runs again only
         // when the value of ThemeRepository.lock changes.
         boolean librariesChanged = composer.changed(ThemeRepository.lock.getIntValue());
         remembered = composer.rememberedValue();
         if (librariesChanged || remembered == empty) {
            List libraries = ThemeRepository.config.libraries;
            boolean found = false;
            if (!libraries.isEmpty()) {
               Iterator iterator = libraries.iterator();
               while (iterator.hasNext()) {
                  if (Intrinsics.areEqual(((LibraryRef)iterator.next()).id, itemId)) {
                     found = true;
                     break;
                  }
               }
            }

            remembered = found;
            composer.updateRememberedValue(remembered);
         }

         boolean installed = (Boolean)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // The review editor starts hidden.
            remembered = (Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                  androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         // Saved through the saveable registry, so an open editor is still marked open after
         // recreation. The dialog shows again only once pageState is loaded again, because
         // pageState is not saved.
         MutableState editorVisible = (MutableState)androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(new Object[0], (Function0)remembered, composer, 48);
         boolean ownerChanged = (dirty & 57344) == 16384;
         remembered = composer.rememberedValue();
         if (ownerChanged || remembered == empty) {
            // Starts at isOwner, the page's request to write a review ("compose"; the state is
            // rebuilt when isOwner changes).
            final boolean ownerAtStart = isOwner;
            remembered = (Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(ownerAtStart),
                  androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState ownerState = (MutableState)androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(new Object[0], (Function0)remembered, composer, 0);
         // Title fallback: the library's strings localized for the first configured locale, then
         // itemName, then the review_page string. For example, with no library loaded yet and
         // itemName null, the string resource is used.
         LibraryStrings library = (LibraryStrings)libraryState.getValue();
         String title;
         if (library != null) {
            title = library.localized(locale);
         } else {
            title = itemName;
         }

         if (title == null) {
            composer.startReplaceGroup(164801598);
            title = StringResources_androidKt.stringResource(R.string.review_page, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(164800606);
            composer.endReplaceGroup();
         }

         // The page value becomes the key of the effect below. pageKeysChanged rebuilds its block
         // when any captured holder changes or installed flips.
         ReviewPage page = (ReviewPage)pageState.getValue();
         boolean pageKeysChanged = composer.changed(ownerState)
            | composer.changed(editorVisible)
            | composer.changed(installed)
            | composer.changedInstance(coroutineScope)
            | composer.changedInstance(context)
            | userIdBits == 32
            | composer.changedInstance(actions);
         remembered = composer.rememberedValue();
         if (pageKeysChanged || remembered == empty) {
            // A page opened to write a review (ownerState, the "compose" request) opens the editor
            // once the page has loaded, or first has the library downloaded
            // (requestDownloadIfNeeded); the request is then spent.
            final boolean installedNow = installed;
            final String source = userId;
            remembered = (Function2) (effectScope, continuation) -> {
               if ((Boolean) ownerState.getValue() && pageState.getValue() != null) {
                  ownerState.setValue(Boolean.FALSE);
                  requestDownloadIfNeeded(installedNow, coroutineScope, pageState, editorVisible, libraryState, actions, context, source, refreshCounter);
               }
               return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
         }

         // Keyed on the page, compared with equals. Each newly loaded page restarts the check, and
         // a null page makes the block do nothing.
         androidx.compose.runtime.EffectsKt.LaunchedEffect(page, (Function2) remembered, composer, 0);
         // Resolved in composition, so a locale change yields a new label, and contentKeysChanged
         // then rebuilds DetailContent.
         String yourReviewLabel = StringResources_androidKt.stringResource(R.string.review_yours, composer, 0);
         NavigationAction navigator = target.navigation;
         boolean contentKeysChanged = composer.changedInstance(context)
            | composer.changed(yourReviewLabel)
            | userIdBits == 32
            | composer.changed(editorVisible)
            | composer.changedInstance(coroutineScope)
            | itemIdBits == 256
            | composer.changedInstance(res)
            | composer.changedInstance(actions)
            | composer.changed(installed)
            | composer.changed(flagState)
            | composer.changed(login);
         remembered = composer.rememberedValue();
         if (contentKeysChanged || remembered == empty) {
            // The scaffold's list content. It is built with every state holder of the screen and
            // rebuilt when any key listed above changes.
            remembered = new DetailContent(
               yourReviewLabel, pageState, libraryState, loadingState, refreshCounter, context, userId, installed, editorVisible, coroutineScope,
               actions, itemId, res, hostState, flagState, reviewsState, login, refreshingState
            );
            composer.updateRememberedValue(remembered);
         }

         SettingsScreens.screenScaffold(title, navigator, hostState, (Function1)remembered, composer, 0);
         ReviewPage currentPage = (ReviewPage)pageState.getValue();
         // The editor dialog needs both conditions: editorVisible true and a loaded page. It takes
         // the user's current review and both limits from that page.
         if ((Boolean)editorVisible.getValue() && currentPage != null) {
            composer.startReplaceGroup(165036130);
            Review existingReview = currentPage.mine;
            int maxLength = currentPage.maxLength;
            int wordLimit = currentPage.maxLines;
            // The dismiss callback only hides the editor. It is rebuilt when the editorVisible
            // holder changes.
            boolean editorChanged = composer.changed(editorVisible);
            remembered = composer.rememberedValue();
            if (editorChanged || remembered == empty) {
               // Dismissing the editor hides it.
               remembered = (Function0) () -> {
                  editorVisible.setValue(Boolean.FALSE);
                  return kotlin.Unit.INSTANCE;
               };
               composer.updateRememberedValue(remembered);
            }

            Function0 onDismiss = (Function0)remembered;
            boolean submitKeysChanged = composer.changed(editorVisible)
               | composer.changedInstance(coroutineScope)
               | composer.changedInstance(context)
               | userIdBits == 32
               | itemIdBits == 256
               | composer.changedInstance(actions)
               | composer.changedInstance(res);
            remembered = composer.rememberedValue();
            if (submitKeysChanged || remembered == empty) {
               // PostReviewHandler is the Function3 passed to showReviewTextField as
               // actionContent. It captures the ids, editorVisible and refreshCounter alongside
               // the scope and actions.
               remembered = new PostReviewHandler(
                  coroutineScope, editorVisible, actions, context, userId, itemId, res, refreshCounter
               );
               composer.updateRememberedValue(remembered);
            }

            showReviewTextField(title, existingReview, maxLength, wordLimit, onDismiss, (Function3)remembered, composer, 0);
         } else {
            // The else branch opens its own group, so the endReplaceGroup below closes exactly one
            // group on either path.
            composer.startReplaceGroup(821252680);
         }

         composer.endReplaceGroup();
         int maxLength;
         int wordLimit;
         // Without a page, the sheet falls back to 500 and 10, the same values
         // showMyReviewsSummary passes.
         if (currentPage != null) {
            maxLength = currentPage.maxLength;
            wordLimit = currentPage.maxLines;
         } else {
            maxLength = 500;
            wordLimit = 10;
         }

         actions.Sheet(maxLength, wordLimit, composer, 0);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ReviewLoadUpdate(target, userId, itemId, itemName, isOwner, changed, (byte)1));
      }
   }

   /**
    * Acts on a request to write a review once a page is loaded. A null page does nothing. A page
    * that allows reviewing, or that already holds the user's review, opens the editor. Otherwise a
    * download count may be sent before the editor opens.
    */
   public static final void requestDownloadIfNeeded(
      boolean installed, CoroutineScope coroutineScope, MutableState pageState, MutableState editorVisible, MutableState libraryState, ReviewActions actions, Context context, String userId, MutableIntState refreshCounter
   ) {
      ReviewPage page = (ReviewPage)pageState.getValue();
      if (page != null) {
         // Either condition alone opens the editor directly, with no download step.
         if (page.canReview || page.mine != null) {
            editorVisible.setValue(Boolean.TRUE);
            return;
         }

         LibraryStrings library = (LibraryStrings)libraryState.getValue();
         // The download path needs all three: library strings loaded, the reason exactly
         // "not_downloaded", and installed true. For example, with installed false the call does
         // nothing and the editor stays closed. The task runs in the screen's scope, so it stops
         // with the screen.
         if (library != null && Intrinsics.areEqual(page.reason, "not_downloaded") && installed) {
            kotlinx.coroutines.BuildersKt.launch(
               coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
               // The download's count, then the page's reload and the editor (DownloadCountTask.kt).
               new DownloadCountTask(actions, context, userId, library, refreshCounter, editorVisible)
            );
         }
      }
   }

   /**
    * Classifies the vote counts into a ReviewRating and shows its text as a badge through
    * ReportDialogs.ShowProgress, with one colour pair for each of the three bands.
    */
   public static final void showRatingBadge(int positive, int negative, Composer composer, int changed) {
      composer.startRestartGroup(632354685);
      // Two slots: positive 4/2, negative 32/16. Mask 19 skips the body when both read unchanged
      // and the force bit is clear.
      int dirty = (composer.changed(positive) ? 4 : 2) | changed | (composer.changed(negative) ? 32 : 16);
      if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         ReviewRating ratingLevel = AppTextHelper.classifyRating(positive, negative);
         // A null level from AppTextHelper.classifyRating draws nothing. It sets scope.d with tag 0
         // and returns early.
         if (ratingLevel == null) {
            // Ends the restart group before returning, because the shared end below is not reached
            // on this path.
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new RatingBadgeUpdate(positive, negative, changed, (byte)0));
            }

            return;
         }

         ColorScheme colors = ((androidx.compose.material3.MaterialTheme.Values) composer.consume(androidx.compose.material3.MaterialTheme.INSTANCE.getLocalMaterialTheme())).getColorScheme();
         // The bands rely on ReviewRating order. Ordinals 0 to 3 are the positive levels, 4 is
         // mixed, and 5 and above are negative. getRatingLevelText depends on the same order.
         if (ratingLevel.ordinal() < 4) {
            composer.startReplaceGroup(2102468874);
            ReportDialogs.ShowProgress(getRatingLevelText(ratingLevel, composer), MaterialColors.colorOf(colors, 26), MaterialColors.colorOf(colors, 10), composer, 0);
            composer.endReplaceGroup();
         } else if (ratingLevel.ordinal() > 4) {
            composer.startReplaceGroup(2102472198);
            ReportDialogs.ShowProgress(getRatingLevelText(ratingLevel, composer), MaterialColors.colorOf(colors, 2), MaterialColors.colorOf(colors, 8), composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(2102475084);
            ReportDialogs.ShowProgress(getRatingLevelText(ratingLevel, composer), MaterialColors.colorOf(colors, 45), MaterialColors.colorOf(colors, 20), composer, 0);
            composer.endReplaceGroup();
         }
      }

      // Normal exit. The update is built with byte 1, against byte 0 on the early return.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RatingBadgeUpdate(positive, negative, changed, (byte)1));
      }
   }

   /**
    * The review editor dialog. Rating, anonymous choice and text start from existingReview, or
    * empty without one. The text is checked against maxLength and wordLimit, and actionContent
    * receives the result when submitting. onDismiss closes it.
    */
   public static final void showReviewTextField(
      String commentHint,
      Review existingReview,
      int maxLength,
      int wordLimit,
      Function0 onDismiss,
      Function3 actionContent,
      Composer composer,
      int changed
   ) {
      composer.startRestartGroup(1095352388);
      // Six slots: commentHint 4/2, existingReview 32/16, maxLength 256/128, wordLimit 2048/1024,
      // onDismiss 16384/8192, actionContent 131072/65536. The two callbacks are compared by
      // identity.
      int dirty =
         changed
            | (composer.changed(commentHint) ? 4 : 2)
            | (composer.changed(existingReview) ? 32 : 16)
            | (composer.changed(maxLength) ? 256 : 128)
            | (composer.changed(wordLimit) ? 2048 : 1024)
            | (composer.changedInstance(onDismiss) ? 16384 : 8192)
            | (composer.changedInstance(actionContent) ? 131072 : 65536);
      // Mask 74899 is the force bit plus each argument's "same" bit (2, 16, 128, 1024, 8192,
      // 65536). The body runs unless all six read unchanged.
      if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
         int reviewBits = dirty & 112;
         boolean reviewChanged = reviewBits == 32;
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (reviewChanged || remembered == empty) {
            // The rating (true up, false down) starts at the existing review's, or unset (null)
            // without one; the submit button waits for it (ComposeLambda kind 3).
            remembered = (Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(
                  existingReview != null ? Boolean.valueOf(existingReview.positive) : null,
                  androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         // Saved across recreation, so a rating chosen before rotation survives.
         MutableState ratingState = (MutableState)androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(new Object[0], (Function0)remembered, composer, 0);
         reviewChanged = reviewBits == 32;
         remembered = composer.rememberedValue();
         if (reviewChanged || remembered == empty) {
            // Whether the review is posted without the author's name (the third value the
            // submit button hands on): the existing review's choice, or false without one.
            remembered = (Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(
                  existingReview != null && existingReview.anonymous,
                  androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState editState = (MutableState)androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(new Object[0], (Function0)remembered, composer, 0);
         // The field starts with no text. The prefill effect below supplies the existing review's
         // text, and prefilledState records that it has done so.
         androidx.compose.foundation.text.input.TextFieldState textState = TextStates.rememberTextState(null, composer, 0);
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // Whether the field was prefilled with the review's text (IconPickerTask kind 13 sets
            // it): false at first.
            remembered = (Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                  androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState prefilledState = (MutableState)androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(new Object[0], (Function0)remembered, composer, 48);
         boolean prefillKeysChanged = composer.changed(prefilledState) | composer.changed(textState) | reviewBits == 32;
         remembered = composer.rememberedValue();
         if (prefillKeysChanged || remembered == empty) {
            remembered = new IconPickerTask(textState, existingReview, prefilledState, null, (byte)13);
            composer.updateRememberedValue(remembered);
         }

         // Keyed on Unit, the prefill runs once each time the dialog enters composition. A rebuilt
         // IconPickerTask does not rerun it.
         androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) remembered, composer, 0);
         String currentText = textState.getText().toString();
         // condensed is the text passed through InputSanitizer.condenseAndTruncate with maxLength,
         // then trimmed at both ends. It is what ComposeLambda receives, and the line check below
         // uses it.
         String condensed = StringsKt.trim((CharSequence) InputSanitizer.condenseAndTruncate(maxLength, currentText, true)).toString();
         // The length check uses the raw text, not condensed. With maxLength 500, text of 501
         // characters is over the limit.
         boolean isOverLimit = currentText.length() > maxLength;
         // Counts the lines of the condensed text, split on \n, \r\n or \r. With wordLimit 10,
         // eleven lines are over.
         boolean isOverWordLimit = StringsKt.lines(condensed).size() > wordLimit;
         // Submission needs non-blank text (per isBlank) that differs from the existing review's
         // text. With no existing review, equals(null) is false, so only the blank check applies.
         boolean canSubmit =
            !StringsKt.isBlank(currentText) && !currentText.equals(existingReview != null ? existingReview.text : null);
         boolean notSubmittable = !canSubmit;
         // Back presses and outside taps close the dialog only while there is nothing to submit.
         // Once the text is non-blank and differs from the saved review, they stop dismissing it.
         androidx.compose.ui.window.DialogProperties dialogProperties = new androidx.compose.ui.window.DialogProperties(notSubmittable, notSubmittable, true);
         // The dismiss request is rebuilt when canSubmit flips or onDismiss (slot 16384) changes.
         boolean dismissKeysChanged = composer.changed(canSubmit) | (dirty & 57344) == 16384;
         remembered = composer.rememberedValue();
         if (dismissKeysChanged || remembered == empty) {
            remembered = new ConditionalCallback(canSubmit, onDismiss, (byte)2);
            composer.updateRememberedValue(remembered);
         }

         // The lambdas passed are, in order: the submit content (given both limit flags,
         // actionContent, the condensed text and both states), a lambda over onDismiss, the
         // commentHint title, and the editing fields. The zero colours and nulls leave the rest to
         // Dialogs.alert.
         Dialogs.alert(
            (Function0)remembered,
            ComposableLambdaKt.rememberComposableLambda(1479175820, true, new ComposeLambda(isOverLimit, isOverWordLimit, actionContent, condensed, editState, ratingState), composer, 54),
            null,
            ComposableLambdaKt.rememberComposableLambda(531123854, true, new ComposableScreenLambda(onDismiss, (byte)13), composer, 54),
            null,
            ComposableLambdaKt.rememberComposableLambda(-416928112, true, new TitleLambda(commentHint, (byte)1), composer, 54),
            ComposableLambdaKt.rememberComposableLambda(-890954095, true, (Function2) (fieldsComposer, fieldsChanged) -> {
               Composer fields = (Composer) fieldsComposer;
               int fieldsFlags = (Integer) fieldsChanged;
               // The fields lambda skips when its own flags show no change and no force bit. It
               // reads currentText as captured in this composition.
               if (fields.shouldExecute((fieldsFlags & 3) != 2, fieldsFlags & 1)) {
                  // The rating, the text and the anonymous choice (ReviewEditors.reviewFields).
                  ReviewEditors.reviewFields(ratingState, isOverLimit, isOverWordLimit, textState, editState, wordLimit, currentText, maxLength, fields, 0);
               } else {
                  fields.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }, composer, 54),
            null,
            0L,
            0L,
            0L,
            0L,
            dialogProperties,
            composer,
            1772592,
            0,
            8084
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ReviewTextFieldUpdate(commentHint, existingReview, maxLength, wordLimit, onDismiss, actionContent, changed));
      }
   }

   /**
    * One review as a list row: an avatar header, detail content, an optional menu when
    * nearbyContacts is non-empty, and a clickable sheet row only when an edit action is given.
    * contactIndex and onEdit may be left to their defaults through the defaults bits.
    */
   public static final void showReviewCard(Review review, String position, ListItemShapes modifier, String contactIndex, List nearbyContacts, Function0 onEdit, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(2051617020);
      int dirty;
      // If the caller already gives review's slot (bits 6), it is used as is. Otherwise bit 8 of
      // changed picks an identity check over equals.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(review) : composer.changedInstance(review)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(position) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // Bit 8 of defaults means contactIndex was left out. Its slot is set to 3072 (both low bits)
      // so it is never compared, and index becomes null once the body runs. Bit 32 does the same
      // for onEdit, with 196608.
      int indexDefault = defaults & 8;
      String index = contactIndex;
      if (indexDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= composer.changed(contactIndex) ? 2048 : 1024;
      }

      // As for review, bit 32768 of changed picks an identity check of nearbyContacts over equals.
      if ((changed & 24576) == 0) {
         dirty |= ((32768 & changed) == 0 ? composer.changed(nearbyContacts) : composer.changedInstance(nearbyContacts)) ? 16384 : 8192;
      }

      int editDefault = defaults & 32;
      if (editDefault != 0) {
         dirty |= 196608;
      } else if ((196608 & changed) == 0) {
         dirty |= composer.changedInstance(onEdit) ? 131072 : 65536;
      }

      Function0 editAction;
      // On the skip path the given index and onEdit are kept, so the update object passes them
      // back unchanged.
      if (!composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
         composer.skipToGroupEnd();
         editAction = onEdit;
      } else {
         if (indexDefault != 0) {
            index = null;
         }

         if (editDefault != 0) {
            editAction = null;
         } else {
            editAction = onEdit;
         }

         ColorScheme colors = ((androidx.compose.material3.MaterialTheme.Values) composer.consume(androidx.compose.material3.MaterialTheme.INSTANCE.getLocalMaterialTheme())).getColorScheme();
         // A review with no author name is shown under the review_anonymous string.
         String author = review.authorName();
         if (author == null) {
            composer.startReplaceGroup(213975877);
            author = StringResources_androidKt.stringResource(R.string.review_anonymous, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(213975598);
            composer.endReplaceGroup();
         }

         // The label follows the review's vote: review_up when positive, else review_down.
         String voteLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(review.positive ? R.string.review_up : R.string.review_down, composer, 0);
         // The row leads with the author's avatar, as the community's other author rows do.
         final String avatarName = author;
         ComposableLambda headerContent = ComposableLambdaKt.rememberComposableLambda(-417998902, true, (Function2) (avatarComposer, avatarChanged) -> {
            Composer rowComposer = (Composer) avatarComposer;
            int rowChanged = (Integer) avatarChanged;
            if (rowComposer.shouldExecute((rowChanged & 3) != 2, rowChanged & 1)) {
               ReportDialogs.ShowAvatar(avatarName, review.avatar, ReportDialogs.iconSize, null, position, rowComposer, 0, 8);
            } else {
               rowComposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }, composer, 54);
         // The detail content gets the resolved author, the review, the theme colours, the vote
         // label and the index (null by default).
         ComposableLambda detailContent = ComposableLambdaKt.rememberComposableLambda(1587862825, true, new CommunityContentLambda(author, review, colors, voteLabel, index), composer, 54);
         ComposableLambda tagsContent;
         // No menu for an empty list. The empty replace group keeps the group structure the same
         // on both paths.
         if (nearbyContacts.isEmpty()) {
            composer.startReplaceGroup(-1953561727);
            composer.endReplaceGroup();
            tagsContent = null;
         } else {
            composer.startReplaceGroup(214076916);
            // The card's menu: the review's actions (ReviewMenus.reviewMenu).
            final List menuItems = nearbyContacts;
            tagsContent = ComposableLambdaKt.rememberComposableLambda(-584650258, true, (Function2) (menuComposer, menuChanged) -> {
               Composer rowComposer = (Composer) menuComposer;
               int rowChanged = (Integer) menuChanged;
               if (rowComposer.shouldExecute((rowChanged & 3) != 2, rowChanged & 1)) {
                  ReviewMenus.reviewMenu(menuItems, rowComposer, 0);
               } else {
                  rowComposer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }, composer, 54);
            composer.endReplaceGroup();
         }

         // The headline names the library where one is given (one's own reviews, whose supporting
         // text then bylines the author), else the author.
         // A card with an edit action is a clickable segmented row (ListRows.ScaffoldSheet) with
         // the action first. Without one, it is a row with no click (ListRows.ScaffoldBody); both
         // take the list's default vertical alignment and colours.
         if (editAction != null) {
            composer.startReplaceGroup(-1953484102);
            // Flags: dirty >> 15 & 14 moves onEdit's bits (65536/131072) to 2/4 in the first slot,
            // and dirty >> 3 & 112 moves modifier's (128/256) to 16/32 in the second. The title
            // text is the index when given, else the author.
            ListRows.ScaffoldSheet(
               editAction,
               modifier,
               null,
               false,
               headerContent,
               tagsContent,
               detailContent,
               ContactComposables.rememberInsets(composer),
               ContactComposables.currentTextStyle(composer),
               null,
               null,
               ComposableLambdaKt.rememberComposableLambda(248280915, true, new TitleLambda(index != null ? index : author, (byte)2), composer, 54),
               composer,
               dirty >> 15 & 14 | 12607488 | dirty >> 3 & 112,
               30540
            );
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1953260499);
            // Without a click action, modifier is the first argument, so dirty >> 6 & 14 moves its
            // bits 128/256 to 2/4.
            ListRows.ScaffoldBody(
               modifier,
               null,
               false,
               headerContent,
               tagsContent,
               detailContent,
               ContactComposables.rememberInsets(composer),
               ContactComposables.currentTextStyle(composer),
               null,
               null,
               ComposableLambdaKt.rememberComposableLambda(392294432, true, new TitleLambda(index != null ? index : author, (byte)3), composer, 54),
               composer,
               dirty >> 6 & 14 | 1575936,
               1702
            );
            composer.endReplaceGroup();
         }
      }

      // The update carries index and editAction as resolved above: null for a defaulted argument
      // when the body ran.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ReviewCardUpdate(review, position, modifier, index, nearbyContacts, editAction, changed, defaults));
      }
   }

   /**
    * Lists the reviews the user received (isOwner true) or wrote (false) in the default community.
    * It needs both a default source and a login; without them the page closes. ReviewSummaryLoader
    * fills the list states, and ReviewSummaryTransformer draws them inside the scaffold.
    */
   public static final void showMyReviewsSummary(ImageRepository target, boolean isOwner, Composer composer, int changed) {
      composer.startRestartGroup(1862510929);
      int dirty = (composer.changedInstance(target) ? 4 : 2) | changed | (composer.changed(isOwner) ? 32 : 16);
      if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Resources res = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // The default source and the login check are remembered without keys. Both stay fixed
            // while this screen is in composition, so a login made elsewhere is seen only when the
            // screen is composed anew.
            remembered = CommunityApi.getDefaultSource(context);
            composer.updateRememberedValue(remembered);
         }

         String source = (String)remembered;
         remembered = composer.rememberedValue();
         // A null source counts as not logged in, so getLogin is never called with null.
         if (remembered == empty) {
            boolean hasLogin;
            if (source != null) {
               hasLogin = CommunityApi.getLogin(context, source) != null;
            } else {
               hasLogin = false;
            }

            remembered = hasLogin;
            composer.updateRememberedValue(remembered);
         }

         boolean loggedIn = (Boolean)remembered;
         // Either gap closes the page once through the Unit-keyed effect, then ends the restart
         // group and returns.
         if (source == null || !loggedIn) {
            composer.startReplaceGroup(-619102361);
            boolean targetChanged = (dirty & 14) == 4 || composer.changedInstance(target);
            remembered = composer.rememberedValue();
            if (targetChanged || remembered == empty) {
               // Without a community or a login there are no reviews of one's own to show: the
               // page closes through the screens' up action, as the review page's effects do.
               remembered = (Function2) (effectScope, continuation) -> {
                  target.navigation.invoke();
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(remembered);
            }

            androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) remembered, composer, 0);
            composer.endReplaceGroup();
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new ReviewSummaryUpdate(target, isOwner, changed, (byte)0));
            }

            return;
         }

         composer.startReplaceGroup(-619031247);
         composer.endReplaceGroup();
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = new androidx.compose.material3.SnackbarHostState();
            composer.updateRememberedValue(remembered);
         }

         androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(remembered);
         }

         CoroutineScope coroutineScope = (CoroutineScope)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(remembered);
         }
         
         MutableIntState refreshCounter = (MutableIntState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // Bound to source, the community resolved above, rather than to a userId argument.
            remembered = new ReviewActions(context, res, source, hostState, coroutineScope, (Function0) () -> {
               // Going back reloads the page.
               refreshCounter.setIntValue(refreshCounter.getIntValue() + 1);
               return kotlin.Unit.INSTANCE;
            });
            composer.updateRememberedValue(remembered);
         }

         ReviewActions actions = (ReviewActions)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState errorText = (MutableState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(remembered);
         }
         
         MutableIntState pageCounter = (MutableIntState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState canLoad = (MutableState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState noReviews = (MutableState)remembered;
         Integer refreshKey = refreshCounter.getIntValue();
         int ownerBits = dirty & 112;
         // The loader is rebuilt for a new isOwner, context or actions object, but the effect is
         // keyed only on refreshKey. A rebuilt loader therefore runs at the next bump, for example
         // when the counter goes from 0 to 1 after going back.
         boolean loaderKeysChanged = ownerBits == 32 | composer.changedInstance(context) | composer.changedInstance(actions);
         remembered = composer.rememberedValue();
         if (loaderKeysChanged || remembered == empty) {
            // The loader sets canLoad while it reads, errorText to the list read and pageCounter to
            // how many there are (ReviewSummaryLoader); noReviews is the next page's read.
            remembered = new ReviewSummaryLoader(canLoad, isOwner, context, source, errorText, pageCounter, actions, null);
            composer.updateRememberedValue(remembered);
         }

         androidx.compose.runtime.EffectsKt.LaunchedEffect(refreshKey, (Function2) remembered, composer, 0);
         // The title follows isOwner: reviews received for true, reviews written for false.
         String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(isOwner ? R.string.me_reviews_received : R.string.me_reviews_written, composer, 0);
         NavigationAction navigator = target.navigation;
         // The content block is rebuilt when isOwner, actions, context or the coroutine scope
         // changes. The states it reads are remembered once and never replaced.
         boolean contentKeysChanged = ownerBits == 32 | composer.changedInstance(actions) | composer.changedInstance(context) | composer.changedInstance(coroutineScope);
         remembered = composer.rememberedValue();
         if (contentKeysChanged || remembered == empty) {
            remembered = new ReviewSummaryTransformer(
               isOwner, errorText, canLoad, refreshCounter, source, actions, context, pageCounter, coroutineScope, noReviews
            );
            composer.updateRememberedValue(remembered);
         }

         SettingsScreens.screenScaffold(label, navigator, hostState, (Function1)remembered, composer, 0);
         // Fixed limits 500 and 10, the same values showReviewList uses when no page is loaded.
         actions.Sheet(500, 10, composer, 54);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ReviewSummaryUpdate(target, isOwner, changed, (byte)1));
      }
   }

   /**
    * A small role chip for a review's author. A null authorType draws nothing. "owner" gets the
    * owner label and colours, and any other value gets the admin ones.
    */
   public static final void showAuthorLabel(String authorType, Composer composer, int changed) {
      composer.startRestartGroup(837998963);
      int dirty = (composer.changed(authorType) ? 4 : 2) | changed;
      if (!composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         // Ends the restart group itself before returning, with the same ModeDispatcher the normal
         // exit registers.
         if (authorType == null) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new ModeDispatcher(authorType, changed));
            }

            return;
         }

         androidx.compose.runtime.ProvidableCompositionLocal themeLocal = MaterialLocals.getLocalTheme();
         ColorScheme colors = ((androidx.compose.material3.MaterialTheme.Values) composer.consume(themeLocal)).getColorScheme();
         // An exact, case-sensitive match, so "Owner" or "admin" both take the admin branch and
         // its colours.
         boolean isOwner = authorType.equals("owner");
         // The chip names the role: Owner, or Admin for any other role.
         String roleLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(isOwner ? R.string.role_owner : R.string.role_admin, composer, 0);
         androidx.compose.ui.graphics.Shape shape = ((androidx.compose.material3.MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getSmall();
         long containerColor;
         long contentColor;
         if (isOwner) {
            containerColor = MaterialColors.colorOf(colors, 26);
            contentColor = MaterialColors.colorOf(colors, 10);
         } else {
            containerColor = MaterialColors.colorOf(colors, 31);
            contentColor = MaterialColors.colorOf(colors, 14);
         }

         // A surface with the theme's small shape and the chosen colours; its content is roleLabel
         // through TitleLambda.
         Surfaces.surface(null, shape, containerColor, contentColor, 0.0F, 0.0F, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1912493320, true, new TitleLambda(roleLabel, (byte)23), composer, 54), composer, 12582912, 113);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ModeDispatcher(authorType, changed));
      }
   }

   /**
    * The cases follow ReviewRating declaration order, so reordering the enum changes which text
    * each level shows. Any ordinal above 8 reaches CoroutineErrors.noWhenBranch(), which throws.
    */
   public static final String getRatingLevelText(ReviewRating level, Composer composer) {
      // Each case is a stringResource call, so the text follows the current locale and must be
      // read during composition. For example, ordinal 4 gives the mixed text.
      switch (level.ordinal()) {
         case 0:
            return StringResources_androidKt.stringResource(R.string.rating_level_overwhelmingly_positive, composer, 0);
         case 1:
            return StringResources_androidKt.stringResource(R.string.rating_level_very_positive, composer, 0);
         case 2:
            return StringResources_androidKt.stringResource(R.string.rating_level_positive, composer, 0);
         case 3:
            return StringResources_androidKt.stringResource(R.string.rating_level_mostly_positive, composer, 0);
         case 4:
            return StringResources_androidKt.stringResource(R.string.rating_level_mixed, composer, 0);
         case 5:
            return StringResources_androidKt.stringResource(R.string.rating_level_mostly_negative, composer, 0);
         case 6:
            return StringResources_androidKt.stringResource(R.string.rating_level_negative, composer, 0);
         case 7:
            return StringResources_androidKt.stringResource(R.string.rating_level_very_negative, composer, 0);
         case 8:
            return StringResources_androidKt.stringResource(R.string.rating_level_overwhelmingly_negative, composer, 0);
         default:
            CoroutineErrors.noWhenBranch();
            return null;
      }
   }

   /**
    * Turns vote counts into display text: the no-ratings string for zero votes, else the
    * community_rating plural with the rounded positive share and the vote count.
    */
   public static final String formatCommunityRating(int positive, int negative, Composer composer) {
      int total = negative + positive;
      // Checked first, so the division below never sees a zero total.
      if (total == 0) {
         composer.startReplaceGroup(1520969363);
         String text = StringResources_androidKt.stringResource(R.string.community_no_ratings, composer, 0);
         composer.endReplaceGroup();
         return text;
      } else {
         // For example, 2 up and 1 down: total 3, and (1 + 200) / 3 = 67, so 67 is the percentage
         // and 3 is both the plural quantity and the second argument. For 1 up and 2 down, (1 +
         // 100) / 3 = 33.
         composer.startReplaceGroup(1520971156);
         // Rounded percentage of positive votes.
         String s = androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(
            R.plurals.community_rating, total, new Object[]{(total / 2 + positive * 100) / total, total}, composer
         , 0);
         composer.endReplaceGroup();
         return s;
      }
   }

   // Lower bound of the Wilson score interval at 95% confidence (z = 1.96).
   public static final double wilsonScoreLowerBound(int positive, int negative) {
      // The counts are added as ints, then widened. A total of zero, or below, returns 0.0 without
      // dividing.
      double total = negative + positive;
      if (total <= 0.0) {
         return 0.0;
      } else {
         double p = positive / total;
         // The constant 3.8416 is 1.96 squared. For example, 8 up and 2 down: n = 10 and p = 0.8.
         // The numerator is 0.8 + 0.19208 − 1.96 × √(0.25604 / 10), about 0.67846. Dividing by
         // 1.38416 gives about 0.490, well below the raw 0.8 because of the small sample.
         return (
               3.8415999999999997 / (2.0 * total) + p - Math.sqrt((3.8415999999999997 / (4.0 * total) + (1.0 - p) * p) / total) * 1.96
            ) /
            (3.8415999999999997 / total + 1.0);
      }
   }
}
