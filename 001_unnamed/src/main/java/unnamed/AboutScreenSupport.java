/*
 * Composes the about screen. AboutContent remembers a composition coroutine scope, a snackbar host
 * state, a saveable flag for the support dialog and two produced states. It passes them, with the
 * section and support-link lists, to one remembered AboutBody lambda that
 * SettingsScreens.screenScaffold draws. While the flag is true it also shows
 * SupportComposables.linkViewer, whose dismiss action flips the flag back. The composer hands back
 * remembered values in the order they were stored, so adding, removing or reordering a remember
 * step moves every later value to another slot. The static licenses list holds the fixed license
 * entries shown on the screen.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Configuration;

import java.util.List;

import moe.dratenix.hometint.R;

public abstract class AboutScreenSupport {
   /**
    * Built once in the static initializer from CollectionsKt.listOf and never reassigned.
    */
   public static final List licenses;

   public static final void AboutContent(ImageRepository repository, Composer composer, int changed) {
      composer.startRestartGroup(-1748007217);
      // Bits 1 to 3 of dirty record whether repository changed: 4 means a new instance and 2 means
      // the same one. The caller's changed bits are ORed in.
      int dirty = (composer.changedInstance(repository) ? 4 : 2) | changed;
      // The body runs unless repository reports unchanged ((dirty & 3) == 2) and the composer
      // allows skipping.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // Each remember step here works the same way: read the next slot, and only when it holds
         // the empty sentinel create the value and store it. Later passes then reuse the stored
         // value.
         Object rememberedScope = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedScope == empty) {
            // The scope belongs to the composition, so its coroutines are cancelled when this
            // content leaves it.
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope scope = (CoroutineScope)rememberedScope;
         Object rememberedNavigator = composer.rememberedValue();
         if (rememberedNavigator == empty) {
            // Despite the variable name, this is a SnackbarHostState. Both the scaffold and the
            // support dialog's action receive it.
            rememberedNavigator = new SnackbarHostState();
            composer.updateRememberedValue(rememberedNavigator);
         }

         SnackbarHostState navigator = (SnackbarHostState)rememberedNavigator;
         String openSource = StringResources_androidKt.stringResource(R.string.open_source, composer, 0);
         String copyright = StringResources_androidKt.stringResource(R.string.copyright, composer, 0);
         Object[] inputs = new Object[0];
         Object rememberedProvider = composer.rememberedValue();
         if (rememberedProvider == empty) {
            rememberedProvider = new DefaultValueProvider((byte)0);
            composer.updateRememberedValue(rememberedProvider);
         }

         // rememberSaveable takes no inputs, and the remembered provider supplies the first value.
         // The flag is read as a Boolean below and survives saved-state restoration.
         MutableState showSupport = (MutableState)RememberSaveableKt.rememberSaveable(inputs, (Function0)rememberedProvider, composer, 48);
         boolean contextChanged = composer.changedInstance(context);
         Object rememberedTask = composer.rememberedValue();
         // A new ContextTask is remembered whenever the context instance differs from the one
         // stored last.
         if (contextChanged || rememberedTask == empty) {
            rememberedTask = new ContextTask(context, null, (byte)0);
            composer.updateRememberedValue(rememberedTask);
         }

         MutableState loaded = (MutableState) SnapshotStateKt.produceState(null, (Function2) rememberedTask, composer, 6);
         // The avatar size, 40 dp, becomes whole pixels through the current density, so the loaded
         // pictures follow the screen density.
         int sizePx = LayoutValues.roundToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), Dimens.IMAGE_SIZE);
         Integer sizeKey = sizePx;
         // The loader is rebuilt when either the context instance or the pixel size changes.
         boolean sizeChanged = composer.changedInstance(context) | composer.changed(sizePx);
         Object rememberedLoader = composer.rememberedValue();
         if (sizeChanged || rememberedLoader == empty) {
            // The contributor list (the loader that name stands for here; ListLoader is the choice dialog's file).
            rememberedLoader = new ContributorsLoader(context, sizePx, null);
            composer.updateRememberedValue(rememberedLoader);
         }

         Function2 listLoader = (Function2)rememberedLoader;
         // The list starts as EmptyValues.INITIAL. sizeKey is produceState's key, so a new pixel
         // size relaunches the producer.
         MutableState listState = (MutableState) SnapshotStateKt.produceState(EmptyValues.INITIAL, sizeKey, (Function2) listLoader, composer, 6);
         // This is true only when the first configured locale's language code is exactly zh. It
         // decides whether the QR entry is added.
         boolean chinese = Intrinsics.areEqual(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0).getLanguage(), "zh");
         boolean localeChanged = composer.changed(chinese);
         Object rememberedLinks = composer.rememberedValue();
         // The list is rebuilt only when that flag flips. Otherwise the same instance is reused,
         // and changedInstance(supportLinks) below stays false.
         if (localeChanged || rememberedLinks == empty) {
            List linkBuilder = CollectionsKt.createListBuilder();
            if (chinese) {
               // This entry is added for that locale only, and when present it comes first.
               linkBuilder.add(new TaggedEntry(EntryKind.QR, "\u652f\u4ed8\u5b9d", "https://pay.example/qr/donate"));
            }

            // This entry is added in every locale, so the list holds one or two entries.
            linkBuilder.add(new TaggedEntry(EntryKind.ADDRESS, "Ethereum / EVM", "0x0123456789abcdef0123456789abcdef01234567"));
            rememberedLinks = CollectionsKt.build(linkBuilder);
            composer.updateRememberedValue(rememberedLinks);
         }

         List supportLinks = (List)rememberedLinks;
         List sectionBuilder = CollectionsKt.createListBuilder();
         // The source section is added only when the fixed link is not blank. translation and
         // license always follow, in that order.
         if (!StringsKt.isBlank("https://git.example/projects/app")) {
            sectionBuilder.add("source");
         }

         sectionBuilder.add("translation");
         sectionBuilder.add("license");
         // Unlike supportLinks, this list is built anew on every pass of the body.
         List sections = CollectionsKt.build(sectionBuilder);
         String title = StringResources_androidKt.stringResource(R.string.about, composer, 0);
         NavigationAction navigation = repository.navigation;
         // A change in any captured value forces a new AboutBody. (dirty & 14) == 4 reuses the
         // repository change bit already computed, and only otherwise asks the composer again.
         boolean invalid = composer.changed(copyright) | composer.changed(loaded) | composer.changedInstance(supportLinks) | composer.changed(showSupport) | composer.changed(listState) | composer.changedInstance(sections) | composer.changedInstance(context) | ((dirty & 14) == 4 || composer.changedInstance(repository)) | composer.changed(openSource);
         Object rememberedBody = composer.rememberedValue();
         MutableState supportState;
         // The stored body lambda is reused only when nothing changed and a value is already
         // stored.
         if (!invalid && rememberedBody != empty) {
            supportState = showSupport;
         } else {
            rememberedBody = new AboutBody(sections, openSource, copyright, supportLinks, showSupport, loaded, listState, context, repository, (byte)0);
            supportState = showSupport;
            composer.updateRememberedValue(rememberedBody);
         }

         // The scaffold receives the title, the repository's navigation action, the snackbar state
         // and the body lambda.
         SettingsScreens.screenScaffold(title, navigation, navigator, (Function1)rememberedBody, composer, 0);
         // Each branch opens a replace group with its own key. This keeps the dialog's remembered
         // values apart from the empty branch when the flag changes.
         if ((Boolean)supportState.getValue()) {
            composer.startReplaceGroup(1601160310);
            String supportTitle = StringResources_androidKt.stringResource(R.string.about_support, composer, 0);
            Object rememberedSupportTask = composer.rememberedValue();
            if (rememberedSupportTask == empty) {
               // This object is created once and kept for the life of the group.
               rememberedSupportTask = new SupportTask(2, null, (byte)0);
               composer.updateRememberedValue(rememberedSupportTask);
            }

            Function2 supportTask = (Function2)rememberedSupportTask;
            boolean stateChanged = composer.changed(supportState);
            Object rememberedDismiss = composer.rememberedValue();
            if (stateChanged || rememberedDismiss == empty) {
               final MutableState shownSupport = supportState;
               // Dismiss toggles the flag instead of setting it to false. The dialog exists only
               // while the flag is true, so here the toggle turns it off.
               rememberedDismiss = (Function0) () -> {
                  shownSupport.setValue(!(Boolean) shownSupport.getValue());
                  return kotlin.Unit.INSTANCE;
               };
               composer.updateRememberedValue(rememberedDismiss);
            }

            Function0 onDismiss = (Function0)rememberedDismiss;
            boolean scopeChanged = composer.changedInstance(scope);
            Object rememberedAction = composer.rememberedValue();
            if (scopeChanged || rememberedAction == empty) {
               // Rebuilt when the scope instance changes. It captures the scope and the snackbar
               // state.
               rememberedAction = new StringActionLambda(scope, navigator, (byte)0);
               composer.updateRememberedValue(rememberedAction);
            }

            SupportComposables.linkViewer(supportTitle, supportLinks, supportTask, onDismiss, (Function1)rememberedAction, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1601372691);
            composer.endReplaceGroup();
         }
      } else {
         // Nothing changed and skipping is allowed, so the group keeps its stored content.
         composer.skipToGroupEnd();
      }

      // A non-null result means this group can be recomposed on its own. An ActionRunner built
      // from the same repository and changed bits becomes its restart action.
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new ActionRunner(repository, changed, (byte)0));
      }

   }

   static {
      // Thirteen entries in display order. The first argument is 12 for eleven of them and 8 for
      // the two that carry a note, the fourth argument, which is null elsewhere.
      List entries = CollectionsKt.listOf(new LicenseEntry[]{
         new LicenseEntry(12, "Jetpack Compose 1.12.1", "The Android Open Source Project", null),
         new LicenseEntry(12, "Compose Material 3 1.5.0", "The Android Open Source Project", null),
         new LicenseEntry(12, "AndroidX (Activity 1.13.0, Core 1.18.0, Lifecycle 2.10.0, Window 1.5.1 and their dependencies)", "The Android Open Source Project", null),
         new LicenseEntry(12, "Kotlin standard library 2.4.10", "JetBrains s.r.o.", null),
         new LicenseEntry(12, "kotlinx.coroutines 1.9.0", "JetBrains s.r.o. and Kotlin Programming Language contributors", null),
         new LicenseEntry(12, "kotlinx.serialization 1.7.3", "JetBrains s.r.o. and Kotlin Programming Language contributors", null),
         new LicenseEntry(8, "Material Color Utilities (Java)", "Google LLC", "included as source with package names changed and Error Prone annotations removed"),
         new LicenseEntry(8, "Material Symbols", "Google LLC", "tint attribute removed"),
         new LicenseEntry(12, "libxposed service and interface 102.0.0", "libxposed", null),
         new LicenseEntry(12, "JSpecify 1.0.0", "The JSpecify Authors", null),
         new LicenseEntry(12, "JetBrains Java Annotations 23.0.0", "JetBrains s.r.o.", null),
         new LicenseEntry(12, "Guava listenablefuture 1.0 (empty placeholder)", "The Guava Authors", null),
         new LicenseEntry(12, "ZXing core 3.5.3", "ZXing authors", null)
      });
      licenses = entries;
   }

   /** Sizes the about screen uses. */
   public static final class Dimens {
      /** A contributor's avatar, in dp (the pixel size its picture is loaded at; material3's list avatar). */
      public static final float IMAGE_SIZE = 40.0F;
   }

   /** The first values of the about screen's produced states. */
   public static final class EmptyValues {
      /** The contributor list until it has loaded (ContributorsRepository): empty. */
      public static final List INITIAL = CollectionsKt.emptyList();
   }
}
