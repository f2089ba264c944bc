/*
 * Builds the icon and color picker for one launcher entry and resolves a flattened component
 * string to that entry. composeIconPicker keeps one ThemeFileManager per entry. It reads the
 * entry's icon rule and color rule from ThemeRepository.config again whenever the lock generation
 * changes, and maps them to the selected IconSource and ColorSource. It then loads availability
 * asynchronously, filters the option lists, and registers activity-result launchers. It passes all
 * of this to IconScreenContent and can also show an add-to-library dialog. resolveComponentTarget
 * shows a loading indicator, finishes the screen, or delegates to composeIconPicker.
 * launchSelection and createPickerIntent are helpers for snackbars and picker intents.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SnackbarHostState;
import android.content.res.Configuration;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import androidx.compose.runtime.EffectsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Objects;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.core.Rules;

/** Compose screens for picking an app's icon and colors. */
public abstract class IconPickerScreen {

    /** Icon and color picker content for one launcher entry. */
    public static final void composeIconPicker(Gallery icon, ImageRepository images, Composer composer, int changed) {
        // rememberedValue returns this sentinel for a slot that has not been written yet. Every
        // remember block below compares against it to decide whether to create its value.
        Object empty = Composer.Companion.getEmpty();
        composer.startRestartGroup(849934975);
        // The icon's change state takes the bits of mask 0xe (4 changed, 2 same) and images takes
        // mask 0x70 (32 changed, 16 same). Both are OR'ed onto the caller's flags.
        int dirty = changed | (composer.changedInstance(icon) ? 4 : 2) | (composer.changedInstance(images) ? 32 : 16);
        // The body runs unless both parameters report "same" and bit 0 is clear. For example,
        // dirty 18 masks to 18 and skips to the group end, while dirty 19 or 22 runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            int iconDirty = dirty & 0xe;
            // When the icon bits already read 4 the icon counts as changed, and the slot
            // comparison is short-circuited.
            boolean iconChanged = iconDirty == 4 || composer.changed(icon);
            Object rememberedManager = composer.rememberedValue();
            if (iconChanged || rememberedManager == empty) {
                // The manager is built on the application context and rebuilt only when the icon
                // changes, so it survives recompositions of the same entry.
                rememberedManager = new ThemeFileManager(Objects.requireNonNull(context.getApplicationContext()), icon);
                composer.updateRememberedValue(rememberedManager);
            }
            ThemeFileManager themeFileManager = (ThemeFileManager) rememberedManager;
            // Reading the generation subscribes this composition to it. Both the icon rule and the
            // color rule are read again whenever it changes.
            int generation = ThemeRepository.lock.getIntValue();
            boolean generationChanged = composer.changed(generation);
            Object rememberedRule = composer.rememberedValue();
            if (generationChanged || rememberedRule == empty) {
                // resolveIconEntry returns a Pair whose second element is the rule for this entry.
                // The rule may be null.
                rememberedRule = (AppRule) BitmapUtil.resolveIconEntry(ThemeRepository.config, icon).getSecond();
                composer.updateRememberedValue(rememberedRule);
            }
            AppRule rule = (AppRule) rememberedRule;
            Rules.Kind kind;
            if (rule != null) {
                kind = rule.kind;
            } else {
                kind = null;
            }
            IconSource current;
            // A null rule or kind maps to -1 and shares the AUTO branch with case 1. Any case
            // number outside 1 to 8 calls noBranchMatched.
            switch (kind == null ? -1 : EnumSwitchMaps.$SwitchMap$unnamed$gw[kind.ordinal()]) {
                case -1:
                case 1:
                    current = IconSource.AUTO;
                    break;
                case 2:
                    current = IconSource.NATIVE;
                    break;
                case 3:
                    current = IconSource.SYSTEM;
                    break;
                case 4:
                    current = IconSource.GENERATED;
                    break;
                case 5:
                    current = IconSource.NONE;
                    break;
                case 6:
                    current = IconSource.BORROW_APP;
                    break;
                case 7:
                    current = IconSource.BORROW_REDRAW;
                    break;
                case 8: {
                    // rule is non-null here because kind came from it. The origin kind "library",
                    // "image" or "pack" selects its own source, and a null or any other string
                    // keeps MONO.
                    IconOrigin origin = rule.origin;
                    String originKind;
                    if (origin != null) {
                        originKind = origin.kind;
                    } else {
                        originKind = null;
                    }
                    current = IconSource.MONO;
                    if (originKind != null) {
                        switch (originKind) {
                            case "library":
                                current = IconSource.LIBRARY;
                                break;
                            case "image":
                                current = IconSource.IMAGE;
                                break;
                            case "pack":
                                current = IconSource.PACK;
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                }
                default:
                    CoroutineErrors.noBranchMatched();
                    return;
            }
            // The boxed generation and the current locales are the produceState keys, so a rule
            // edit or a locale change restarts the availability producer.
            Integer generationKey = generation;
            LocaleList locales = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales();
            // The producer is rebuilt when either the context or the icon changes.
            boolean producerChanged = composer.changedInstance(context) | (iconDirty == 4 || composer.changedInstance(icon));
            Object producer = composer.rememberedValue();
            if (producerChanged || producer == empty) {
                producer = new ContextLambda(context, icon, null, (byte) 1);
                composer.updateRememberedValue(producer);
            }
            // availability holds null until the producer sets a value. Every check below treats
            // null as unavailable.
            MutableState availability = (MutableState) SnapshotStateKt.produceState(null, generationKey, locales, (Function2) producer, composer, 6);
            Object rememberedSnackbar = composer.rememberedValue();
            // The snackbar host and the coroutine scope have no keys, so each is created once for
            // the life of this call site in the composition.
            if (rememberedSnackbar == empty) {
                rememberedSnackbar = new SnackbarHostState();
                composer.updateRememberedValue(rememberedSnackbar);
            }
            SnackbarHostState snackbarState = (SnackbarHostState) rememberedSnackbar;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object[] noInputs = new Object[0];
            Object rememberedInitial = composer.rememberedValue();
            if (rememberedInitial == empty) {
                rememberedInitial = new DefaultValueProvider((byte) 9);
                composer.updateRememberedValue(rememberedInitial);
            }
            MutableState showLibraryDialog = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) rememberedInitial, composer, 48);
            String imageUnusable = StringResources_androidKt.stringResource(R.string.image_unusable, composer, 0);
            String undo = StringResources_androidKt.stringResource(R.string.undo, composer, 0);
            String savedLibrary = StringResources_androidKt.stringResource(R.string.saved_library, composer, 0);

            ActivityResultContracts.StartActivityForResult ruleKey = new ActivityResultContracts.StartActivityForResult();
            // The callback is rebuilt whenever any value it captures changes. This keeps a picker
            // result from being applied with a stale rule, manager, scope or message.
            boolean ruleChanged = composer.changedInstance(themeFileManager) | composer.changedInstance(rule) | composer.changedInstance(scope) | composer.changed(imageUnusable) | composer.changed(savedLibrary);
            Object ruleAction = composer.rememberedValue();
            if (ruleChanged || ruleAction == empty) {
                // MultiActionTask kind 1 applies what the picker hands back: a library file, a
                // pack drawable or a redrawn package.
                ruleAction = new MultiActionTask(scope, themeFileManager, rule, snackbarState, imageUnusable, savedLibrary);
                composer.updateRememberedValue(ruleAction);
            }
            // StartActivityForResult delivers the returned ActivityResult to ruleAction.
            ManagedActivityResultLauncher ruleLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(ruleKey, (Function1) ruleAction, composer, 0);

            ActivityResultContracts.StartActivityForResult ruleLibraryKey = new ActivityResultContracts.StartActivityForResult();
            boolean ruleLibraryChanged = composer.changedInstance(scope) | composer.changedInstance(themeFileManager) | composer.changedInstance(rule) | composer.changed(savedLibrary);
            Object ruleLibraryAction = composer.rememberedValue();
            if (ruleLibraryChanged || ruleLibraryAction == empty) {
                // ActionDispatcher2 kind 1 borrows the icon of the app the apps list hands back.
                ruleLibraryAction = new ActionDispatcher2(scope, themeFileManager, rule, savedLibrary, (byte) 1);
                composer.updateRememberedValue(ruleLibraryAction);
            }
            ManagedActivityResultLauncher ruleLibraryLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(ruleLibraryKey, (Function1) ruleLibraryAction, composer, 0);

            // These two OpenDocument launchers differ only in the ActionLambda3 kind they run, 0
            // here and 1 below. Both report unusable images through the same snackbar text.
            ActivityResultContracts.OpenDocument imageKey = new ActivityResultContracts.OpenDocument();
            boolean imageChanged = composer.changedInstance(scope) | composer.changedInstance(themeFileManager) | composer.changed(imageUnusable);
            Object imageAction = composer.rememberedValue();
            if (imageChanged || imageAction == empty) {
                imageAction = new ActionLambda3(scope, themeFileManager, snackbarState, imageUnusable, (byte) 0);
                composer.updateRememberedValue(imageAction);
            }
            ManagedActivityResultLauncher imageLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(imageKey, (Function1) imageAction, composer, 0);

            ActivityResultContracts.OpenDocument imageAltKey = new ActivityResultContracts.OpenDocument();
            boolean imageAltChanged = composer.changedInstance(scope) | composer.changedInstance(themeFileManager) | composer.changed(imageUnusable);
            Object imageAltAction = composer.rememberedValue();
            if (imageAltChanged || imageAltAction == empty) {
                imageAltAction = new ActionLambda3(scope, themeFileManager, snackbarState, imageUnusable, (byte) 1);
                composer.updateRememberedValue(imageAltAction);
            }
            ManagedActivityResultLauncher imageLauncherAlt = ActivityResultRegistryKt.rememberLauncherForActivityResult(imageAltKey, (Function1) imageAltAction, composer, 0);

            // The color rule is keyed on the same generation as the icon rule, so both refresh
            // together.
            boolean colorRuleChanged = composer.changed(generation);
            Object rememberedColorRule = composer.rememberedValue();
            if (colorRuleChanged || rememberedColorRule == empty) {
                // The lookup uses the manager's displayName. An entry with no color rule gets
                // null, which selects AUTO below.
                rememberedColorRule = (ColorRule) ThemeRepository.config.colorRules.get(themeFileManager.displayName);
                composer.updateRememberedValue(rememberedColorRule);
            }
            ColorRule colorRule = (ColorRule) rememberedColorRule;

            ActivityResultContracts.StartActivityForResult colorKey = new ActivityResultContracts.StartActivityForResult();
            boolean colorChanged = composer.changedInstance(colorRule) | composer.changedInstance(themeFileManager) | composer.changedInstance(scope) | composer.changed(imageUnusable);
            Object colorAction = composer.rememberedValue();
            if (colorChanged || colorAction == empty) {
                colorAction = new ActionLambda4(colorRule, scope, themeFileManager, snackbarState, imageUnusable);
                composer.updateRememberedValue(colorAction);
            }
            ManagedActivityResultLauncher colorLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(colorKey, (Function1) colorAction, composer, 0);

            ActivityResultContracts.OpenDocument colorAltKey = new ActivityResultContracts.OpenDocument();
            boolean colorAltChanged = composer.changedInstance(scope) | composer.changedInstance(themeFileManager) | composer.changedInstance(colorRule) | composer.changed(imageUnusable);
            Object colorAltAction = composer.rememberedValue();
            if (colorAltChanged || colorAltAction == empty) {
                colorAltAction = new ActionLambda4(scope, themeFileManager, colorRule, snackbarState, imageUnusable);
                composer.updateRememberedValue(colorAltAction);
            }
            ManagedActivityResultLauncher colorLauncherAlt = ActivityResultRegistryKt.rememberLauncherForActivityResult(colorAltKey, (Function1) colorAltAction, composer, 0);

            ColorSource colorSource;
            // A null rule gives AUTO. A rule with no file gives SYSTEM whatever its from value is.
            // With a file, "library" gives LIBRARY, "pack" gives PACK, and anything else, null
            // included, gives IMAGE.
            if (colorRule == null) {
                colorSource = ColorSource.AUTO;
            } else {
                String sourceType = colorRule.from;
                if (colorRule.file == null) {
                    colorSource = ColorSource.SYSTEM;
                } else if (Intrinsics.areEqual(sourceType, "library")) {
                    colorSource = ColorSource.LIBRARY;
                } else if (Intrinsics.areEqual(sourceType, "pack")) {
                    colorSource = ColorSource.PACK;
                } else {
                    colorSource = ColorSource.IMAGE;
                }
            }
            IconAvailability availabilityValue = (IconAvailability) availability.getValue();
            // description stays null until availability has loaded.
            String description = availabilityValue != null ? availabilityValue.description : null;

            // Sources that are not available stay listed only while they are the selected one.
            EnumEntries colorEntries = ColorSource.ENTRIES;
            ArrayList colorOptions = new ArrayList();
            Iterator colorIterator = colorEntries.iterator();
            while (colorIterator.hasNext()) {
                Object next = colorIterator.next();
                ColorSource option = (ColorSource) next;
                int ordinal = option.ordinal();
                // The option at ordinal 2 needs at least one library whose color count is above 0.
                // For example, libraries with colors 0 and 0 drop it, while colors 0 and 3 keep
                // it.
                if (ordinal == 2) {
                    boolean anyColors = false;
                    for (Object entry : ThemeRepository.config.libraries) {
                        if (((LibraryRef) entry).color > 0) {
                            anyColors = true;
                            break;
                        }
                    }
                    if (!anyColors && colorSource != option) {
                        continue;
                    }
                } else if (ordinal == 3) {
                    IconAvailability available = (IconAvailability) availability.getValue();
                    // The option at ordinal 3 needs a loaded availability with packAvailable set.
                    // Ordinals not tested here are always listed.
                    if ((available == null || !available.packAvailable) && colorSource != option) {
                        continue;
                    }
                }
                colorOptions.add(next);
            }

            EnumEntries iconEntries = IconSource.ENTRIES;
            ArrayList iconOptions = new ArrayList();
            Iterator iconIterator = iconEntries.iterator();
            while (iconIterator.hasNext()) {
                Object next = iconIterator.next();
                IconSource option = (IconSource) next;
                int ordinal = option.ordinal();
                // The icon options at ordinals 1, 2, 5 and 9 each need their availability flag.
                // Ordinal 4 needs an enabled library with count above 0. Every other ordinal is
                // always listed.
                if (ordinal == 1) {
                    IconAvailability available = (IconAvailability) availability.getValue();
                    if ((available == null || !available.nativeAvailable) && current != option) {
                        continue;
                    }
                } else if (ordinal == 2) {
                    IconAvailability available = (IconAvailability) availability.getValue();
                    if ((available == null || !available.systemAvailable) && current != option) {
                        continue;
                    }
                } else if (ordinal == 4) {
                    boolean anyIcons = false;
                    for (Object entry : ThemeRepository.config.libraries) {
                        LibraryRef library = (LibraryRef) entry;
                        // A library counts only when it is enabled and holds icons. An enabled
                        // library with count 0, or a disabled one with count 12, does not qualify.
                        if (library.enabled && library.count > 0) {
                            anyIcons = true;
                            break;
                        }
                    }
                    if (!anyIcons && current != option) {
                        continue;
                    }
                } else if (ordinal == 5) {
                    IconAvailability available = (IconAvailability) availability.getValue();
                    if ((available == null || !available.packAvailable) && current != option) {
                        continue;
                    }
                } else if (ordinal == 9) {
                    IconAvailability available = (IconAvailability) availability.getValue();
                    if ((available == null || !available.extraAvailable) && current != option) {
                        continue;
                    }
                }
                iconOptions.add(next);
            }

            // Unlike the lists above, these library sources have no exception for the current
            // selection. A source whose condition fails is always dropped.
            EnumEntries libraryEntries = EnumEntriesKt.enumEntries(ReviewSource.values());
            ArrayList libraryOptions = new ArrayList();
            Iterator libraryIterator = libraryEntries.iterator();
            while (libraryIterator.hasNext()) {
                Object next = libraryIterator.next();
                int ordinal = ((ReviewSource) next).ordinal();
                // Ordinal 0 needs nativeAvailable, ordinal 1 needs systemAvailable, and ordinal 2
                // is always listed.
                if (ordinal == 0) {
                    IconAvailability available = (IconAvailability) availability.getValue();
                    if (available == null || !available.nativeAvailable) {
                        continue;
                    }
                } else if (ordinal == 1) {
                    IconAvailability available = (IconAvailability) availability.getValue();
                    if (available == null || !available.systemAvailable) {
                        continue;
                    }
                } else if (ordinal != 2) {
                    // Any ordinal above 3 calls noBranchMatched.
                    if (ordinal != 3) {
                        CoroutineErrors.noBranchMatched();
                        return;
                    }
                    // With a null rule the kind compares as null, so ordinal 3 is dropped before
                    // rule.origin is read.
                    if ((rule != null ? rule.kind : null) != Rules.Kind.FILE) {
                        continue;
                    }
                    // rule is non-null here because its kind equalled FILE. Ordinal 3 is kept only
                    // when the file's origin is not "library", and a null origin counts as not
                    // "library".
                    IconOrigin origin = rule.origin;
                    if (Intrinsics.areEqual(origin != null ? origin.kind : null, "library")) {
                        continue;
                    }
                }
                libraryOptions.add(next);
            }

            String sectionMono = StringResources_androidKt.stringResource(R.string.section_mono, composer, 0);
            String monoScale = StringResources_androidKt.stringResource(R.string.scale, composer, 0);
            String sectionColor = StringResources_androidKt.stringResource(R.string.section_color, composer, 0);
            // The same scale string is fetched a second time so that the mono and color sections
            // each get their own label argument.
            String colorScale = StringResources_androidKt.stringResource(R.string.scale, composer, 0);
            Object rememberedStatic = composer.rememberedValue();
            if (rememberedStatic == empty) {
                // This callback has no keys, so ValueMapper2 kind 27 is created once and reused.
                rememberedStatic = new ValueMapper2((byte) 27);
                composer.updateRememberedValue(rememberedStatic);
            }
            Function1 staticAction = (Function1) rememberedStatic;
            boolean contentImageChanged = composer.changedInstance(scope) | composer.changedInstance(themeFileManager) | composer.changed(imageUnusable);
            Object contentImage = composer.rememberedValue();
            if (contentImageChanged || contentImage == empty) {
                // This is the third ActionLambda3 kind, 2. It captures the same values as the
                // launcher callbacks, so it is rebuilt under the same conditions.
                contentImage = new ActionLambda3(scope, themeFileManager, snackbarState, imageUnusable, (byte) 2);
                composer.updateRememberedValue(contentImage);
            }
            // Every value computed above reaches the content lambda. The lambda's key 1157407854
            // keeps its slot stable across recompositions.
            MeasureTypes.setContent(staticAction, (Function1) contentImage,
                    ComposableLambdaKt.rememberComposableLambda(1157407854, true,
                            new IconScreenContent(icon, images, snackbarState, resources, context, availability, sectionMono,
                                    iconOptions, current, rule, themeFileManager, ruleLauncher, imageLauncher, imageLauncherAlt,
                                    ruleLibraryLauncher, scope, monoScale, colorScale, sectionColor, colorOptions, colorSource,
                                    description, colorRule, colorLauncher, colorLauncherAlt, libraryOptions, savedLibrary,
                                    imageUnusable, showLibraryDialog, undo),
                            composer, 54),
                    composer, 390);
            // Both branches open a replace group with its own key, so showing or hiding the dialog
            // does not shift the slots of the groups that follow.
            if ((Boolean) showLibraryDialog.getValue()) {
                composer.startReplaceGroup(1596811284);
                String title = StringResources_androidKt.stringResource(R.string.add_to_library, composer, 0);
                composer.startReplaceGroup(744250117);
                // One label is built per library option in list order. This keeps each Pair
                // aligned with its option.
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(libraryOptions, 10));
                // The labels are read inside their own replace group. Its slot layout therefore
                // changes with the number of library options without disturbing the surrounding
                // groups.
                int size = libraryOptions.size();
                for (int index = 0; index < size; index++) {
                    ReviewSource option = (ReviewSource) libraryOptions.get(index);
                    String label = StringResources_androidKt.stringResource(option.labelRes, composer, 0);
                    items.add(new Pair(option, label));
                }
                composer.endReplaceGroup();
                String confirm = StringResources_androidKt.stringResource(R.string.add, composer, 0);
                boolean dismissChanged = composer.changed(showLibraryDialog);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    // The dismiss callback holds the dialog's state object and is rebuilt only
                    // when that state object changes.
                    dismiss = new StateAction(showLibraryDialog, (byte) 3);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                // The add callback captures the flag, the scope, the manager, the rule, the
                // resources and both messages. A change to any of them rebuilds it.
                boolean addChanged = composer.changed(showLibraryDialog) | composer.changedInstance(scope) | composer.changedInstance(themeFileManager)
                        | composer.changedInstance(rule) | composer.changedInstance(resources) | composer.changed(savedLibrary)
                        | composer.changed(imageUnusable);
                Object add = composer.rememberedValue();
                if (addChanged || add == empty) {
                    AddToLibraryAction addAction = new AddToLibraryAction(showLibraryDialog, scope, themeFileManager, rule, resources, savedLibrary, snackbarState, imageUnusable);
                    composer.updateRememberedValue(addAction);
                    add = addAction;
                }
                // The settings' option dialog adds a choice at once: the "add" label goes unused.
                OptionPickers.OptionDialog(title, items, null, onDismiss, (Function1) add, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1597163971);
                composer.endReplaceGroup();
            }
        } else {
            // With nothing changed, the whole body is skipped and the slots written earlier are
            // kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the caller's original changed flags, not the dirty value
            // computed here, so a restarted call recomputes its own dirty bits.
            restartScope.updateScope(new ContentLambda3(icon, images, changed, (byte) 5));
        }
    }

    /** Launches a coroutine in {@code scope} that shows {@code label} through the snackbar. */
    public static final void launchSelection(CoroutineScope scope, SnackbarHostState snackbar, String label) {
        // The empty context adds nothing, so the coroutine runs in the scope's own context.
        // DEFAULT start schedules it right away.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarMessage(snackbar, label, null, (byte) 1));
    }

    /** Explicit intent to the picker with the given mode and the target component. */
    public static final Intent createPickerIntent(Context context, Gallery target, String mode) {
        // The target is sent as the component's flattened string, the same form that
        // resolveComponentTarget parses with unflattenFromString.
        Intent intent = new Intent(context, IconPickerActivity.class).putExtra("mode", mode)
                .putExtra("target", target.component.flattenToString());
        return intent;
    }

    /** Host for a single component: resolve the target then hand off to the picker. */
    public static final void resolveComponentTarget(int changed, ImageRepository images, Composer composer, String target) {
        Object empty = Composer.Companion.getEmpty();
        composer.startRestartGroup(-55306396);
        // Here target takes the mask 0xe bits and images takes mask 0x70. The parameter order is
        // changed, images, composer, target.
        int dirty = (composer.changed(target) ? 4 : 2) | changed | (composer.changedInstance(images) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Unlike composeIconPicker, this relies only on the dirty bits, which already include
            // composer.changed(target).
            boolean targetChanged = (dirty & 0xe) == 4;
            Object rememberedName = composer.rememberedValue();
            if (targetChanged || rememberedName == empty) {
                // A malformed target string gives a null name. A null name then matches no
                // launcher activity below.
                rememberedName = ComponentName.unflattenFromString(target);
                composer.updateRememberedValue(rememberedName);
            }
            ComponentName componentName = (ComponentName) rememberedName;
            Object rememberedEntry = composer.rememberedValue();
            if (targetChanged || rememberedEntry == empty) {
                // While launcherActivities is still null, the entry stays null and the screen
                // starts in its loading state.
                Iterable activities = BitmapUtil.launcherActivities;
                if (activities != null) {
                    Gallery match = null;
                    for (Object entry : activities) {
                        // The first activity with an equal component wins. Later duplicates are
                        // ignored.
                        if (((Gallery) entry).component.equals(componentName)) {
                            match = (Gallery) entry;
                            break;
                        }
                    }
                    rememberedEntry = match;
                } else {
                    rememberedEntry = null;
                }
                composer.updateRememberedValue(rememberedEntry);
            }
            Gallery entry = (Gallery) rememberedEntry;
            Pair initial;
            // An entry found in memory is marked resolved at once and shown without loading.
            // Otherwise (null, FALSE) shows loading until the producer settles.
            if (entry != null) {
                initial = new Pair(entry, Boolean.TRUE);
            } else {
                initial = new Pair(null, Boolean.FALSE);
            }
            boolean producerChanged = composer.changedInstance(context) | composer.changedInstance(componentName);
            Object producer = composer.rememberedValue();
            if (producerChanged || producer == empty) {
                producer = new ContextLambda(context, componentName, null, (byte) 2);
                composer.updateRememberedValue(producer);
            }
            // produceState is keyed on the target string alone. The producer also captures the
            // parsed component name, which is derived from that same target.
            Pair result = (Pair) SnapshotStateKt.produceState(initial, target, (Function2) producer, composer, dirty << 3 & 0x70 | 8).getValue();
            Gallery resolved = (Gallery) result.getFirst();
            // Not yet resolved shows loading, resolved to null (no launcher activity has the
            // component) closes the screen, and otherwise the picker is shown.
            if (!(Boolean) result.getSecond()) {
                composer.startReplaceGroup(-1609812233);
                // A loading indicator in the scheme's on-surface colour (token 17).
                MaterialIndicator.loadingIndicator(null, MaterialColors.colorAt(17, composer), null, composer, 0, 5);
                composer.endReplaceGroup();
            } else if (resolved == null) {
                composer.startReplaceGroup(-1609809772);
                // The fallback effect is rebuilt when images changes, because it captures
                // images.activity.
                boolean imagesChanged = (dirty & 0x70) == 32 || composer.changedInstance(images);
                Object fallback = composer.rememberedValue();
                if (imagesChanged || fallback == empty) {
                    // SuspendDispatcher kind 2 finishes the screen's activity, as AppDetailActivity
                    // does when it has no component at all.
                    fallback = new SuspendDispatcher(images.activity, null, (byte) 2);
                    composer.updateRememberedValue(fallback);
                }
                // Keyed on target, so the finishing effect runs once for each unresolved target
                // and is not relaunched on every recomposition.
                EffectsKt.LaunchedEffect(target, (Function2) fallback, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1609807712);
                // Only the images bits of dirty are forwarded, since composeIconPicker's own icon
                // parameter is the resolved entry rather than the target string.
                composeIconPicker(resolved, images, composer, 8 | dirty & 0x70);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-invokes this method with the original target, images and
            // changed flags.
            restartScope.updateScope(new ComponentTargetLambda(target, images, changed));
        }
    }
}
