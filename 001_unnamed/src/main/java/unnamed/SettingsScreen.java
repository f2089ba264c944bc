/*
 * Builds the settings screen. show collects the screen's state during composition: remembered and
 * saveable flags, a coroutine scope, a snackbar, document launchers and the language list. A side
 * effect restores a handed file once. show then builds a SettingsScreen and gives it to the screen
 * scaffold, and finally draws the style or language picker that dialog names.
 * SettingsScreen.invoke runs against a LazyListScope. It adds an optional restoring header, then
 * six sections in a fixed order, each with a row list worked out from flags and config. The static
 * restoreProgress supplies the header's fraction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import moe.dratenix.hometint.R;

/**
 * Captures everything the lazy list needs at build time. The fields are final, so a change in any
 * of these values reaches the list only through a new instance from the next run of show.
 */
public final class SettingsScreen implements Function1 {
	/**
	 * Restore fraction taken from restoreProgress. A non-null value adds the restoring header
	 * before all sections.
	 */
	public final Float fontScale;
	public final String scopeTitle;
	public final String themeTitle;
	public final String appearanceTitle;
	public final String langTitle;
	public final String backupTitle;
	public final String debugTitle;
	/**
	 * From show: systemEnabled is whether the default launcher package is the system one, and
	 * scopeEnabled is whether the bridge service is non-null.
	 */
	public final boolean systemEnabled;
	public final boolean scopeEnabled;

	public final Config settings;
	public final boolean darkMode;

	public final Context context;
	public final MutableState themeState;
	public final MutableState styleState;
	public final MutableState hideState;
	public final MutableState langState;
	public final ArrayList themes;
	public final MutableState communityState;
	public final boolean movable;
	public final Function0 onExport;
	public final Function0 onImport;
	public final Progress controller;
	public final Function0 onReset;
	public final CoroutineScope navigator;
	public final Resources resources;
	public final String version;
	public final MutableState fontState;
	public final MutableState tintState;
	public final androidx.compose.material3.SnackbarHostState colorState;
	public final Function0 onRestart;

	/**
	 * Field meaning follows argument order in show, not the names. themeState gets dialog,
	 * styleState systemColorMode, hideState iconHidden, langState moveHint, themes the languages,
	 * communityState language, onImport the folder picker, onReset the import picker, navigator
	 * the scope, version the settings key, fontState the backup folder, tintState moving,
	 * colorState the snackbar and onRestart the log export.
	 */
	public SettingsScreen(Float fontScale, String scopeTitle, String themeTitle, String appearanceTitle, String langTitle, String backupTitle, String debugTitle, boolean systemEnabled, boolean scopeEnabled, Config settings, boolean darkMode, Context context, MutableState themeState, MutableState styleState, MutableState hideState, MutableState langState, ArrayList themes, MutableState communityState, boolean movable, Function0 onExport, Function0 onImport, Progress controller, Function0 onReset, CoroutineScope navigator, Resources resources, String version, MutableState fontState, MutableState tintState, androidx.compose.material3.SnackbarHostState colorState, Function0 onRestart) {
		this.fontScale = fontScale;
		this.scopeTitle = scopeTitle;
		this.themeTitle = themeTitle;
		this.appearanceTitle = appearanceTitle;
		this.langTitle = langTitle;
		this.backupTitle = backupTitle;
		this.debugTitle = debugTitle;
		this.systemEnabled = systemEnabled;
		this.scopeEnabled = scopeEnabled;
		this.settings = settings;
		this.darkMode = darkMode;
		this.context = context;
		this.themeState = themeState;
		this.styleState = styleState;
		this.hideState = hideState;
		this.langState = langState;
		this.themes = themes;
		this.communityState = communityState;
		this.movable = movable;
		this.onExport = onExport;
		this.onImport = onImport;
		this.controller = controller;
		this.onReset = onReset;
		this.navigator = navigator;
		this.resources = resources;
		this.version = version;
		this.fontState = fontState;
		this.tintState = tintState;
		this.colorState = colorState;
		this.onRestart = onRestart;
	}

	@Override
	public final Object invoke(Object obj) {
		// Each section below is one call on the lazy list, so the order of these calls is the
		// order on screen.
		LazyListScope lazyColumn = (LazyListScope) obj;
		Number scale = this.fontScale;
		if (scale != null) {
			float floatValue = scale.floatValue();

			RestoreHeader header = new RestoreHeader(floatValue);

			ContactComposables.w(lazyColumn, null, 1, null, "restoring", ComposableLambdaKt.composableLambdaInstance(-1221428425, true, header), 4);
		}

		// Each section builds a throwaway list, freezes it with build, and passes its size, a key
		// selector and a content lambda over the same list. The row order therefore equals the
		// order of the add calls.
		List scopeItems = CollectionsKt.createListBuilder();
		boolean system = this.systemEnabled;
		boolean scope = this.scopeEnabled;
		Config config = this.settings;
		Context context = this.context;
		// Example: both flags give "scope" then "system". systemEnabled alone gives only "system".
		// Without systemEnabled the list is empty and the section is left out, so scopeEnabled
		// alone adds nothing here.
		if (system && scope) {
			scopeItems.add("scope");
		}
		if (system) {
			scopeItems.add("system");
		}

		final List scopeList = CollectionsKt.build(scopeItems);
		if (!scopeList.isEmpty()) {
			final int size = scopeList.size();
			// ListItemSelector kind 4 over the list gives each row its key. The section composer
			// uses ComposeSwitchLambda kind 9 with the config.
			ListItemSelector keys = new ListItemSelector(scopeList, (byte) 4);
			ComposeSwitchLambda scopeGroup = new ComposeSwitchLambda(scopeList, config, (byte) 9);
			ComposableLambda iconSection = ComposableLambdaKt.composableLambdaInstance(-1132343085, true, scopeGroup);

			ContactComposables.v(lazyColumn, this.scopeTitle, size, keys, "scope", iconSection);
		}
		List appearanceItems = CollectionsKt.createListBuilder();
		appearanceItems.add("theme");
		appearanceItems.add("spec");
		// The style row appears only when the color mode is not SYSTEM, so the appearance section
		// has two or three rows.
		if (UiSettings.getColorMode() != ColorMode.SYSTEM) {
			appearanceItems.add("style");
		}
		List appearanceList = CollectionsKt.build(appearanceItems);

		ContactComposables.v(lazyColumn, this.themeTitle, appearanceList.size(), new ListItemSelector(appearanceList, (byte) 4), "appearance", ComposableLambdaKt.composableLambdaInstance(-901728050, true, new SettingsItemContent(appearanceList, this.darkMode, context, this.themeState, this.styleState, (byte) 2)));
		List generalItems = CollectionsKt.createListBuilder();
		// The language row needs API 33, where the platform keeps a language per app. "community"
		// and "themes" are always present.
		if (Build.VERSION.SDK_INT >= 33) {
			generalItems.add("lang");
		}
		generalItems.add("community");
		generalItems.add("themes");
		// hideState is show's launcher-entry-disabled flag, so the hide row stays while the icon
		// is hidden even without the service. "hint" appears exactly when scopeEnabled is false.
		// Example: API 33, no service, icon shown gives lang, community, themes, hint, which is 4
		// rows.
		if (scope || ((Boolean) this.hideState.getValue()).booleanValue()) {
			generalItems.add("hide");
		}
		if (!scope) {
			generalItems.add("hint");
		}
		List generalList = CollectionsKt.build(generalItems);
		int generalSize = generalList.size();
		ListItemSelector generalKeys = new ListItemSelector(generalList, (byte) 4);
		SettingsRowContent settingsItem = new SettingsRowContent(generalList, context, this.langState, this.themes, this.themeState, this.hideState, this.communityState);
		ComposableLambda generalSection = ComposableLambdaKt.composableLambdaInstance(-1690048393, true, settingsItem);
		ContactComposables.w(lazyColumn, this.appearanceTitle, generalSize, generalKeys, null, generalSection, 8);
		MutableState saveState = UpdateManager.checkingState;

		// The update section is added only when the repository address parses to a non-null value.
		// Its three rows use selector kind 17 instead of 4.
		Object repo = ContributorsRepository.parseRepoUrl("https://github.com/example-dev/example-app");
		if (repo != null) {
			List updateList = CollectionsKt.listOf(new String[]{"check", "auto", "channel"});
			int updateSize = updateList.size();
			ListItemSelector updateKeys = new ListItemSelector(updateList, (byte) 17);
			ComposeSwitchLambda settingsItem2 = new ComposeSwitchLambda(updateList, context, (byte) 10);
			ComposableLambda updateSection = ComposableLambdaKt.composableLambdaInstance(27202364, true, settingsItem2);
			ContactComposables.w(lazyColumn, this.langTitle, updateSize, updateKeys, null, updateSection, 8);
		}

		List toggles = CollectionsKt.createListBuilder();
		toggles.add("export");
		toggles.add("auto");
		toggles.add("import");
		if (this.movable) {
			toggles.add("move");
		}
		// "reset" appears only when config is not equal, by Config.equals, to a freshly built
		// Config(null, null, null, null, 511).
		if (!Intrinsics.areEqual(config, new Config(null, null, null, null, 511))) {
			toggles.add("reset");
		}
		List backupList = CollectionsKt.build(toggles);
		int backupSize = backupList.size();
		ListItemSelector backupKeys = new ListItemSelector(backupList, (byte) 4);
		// SettingsScreenContent2 gets the export, folder and import actions, the progress, the
		// scope, resources, key, backup folder state, moving flag and snackbar.
		SettingsScreenContent2 settingsItem3 = new SettingsScreenContent2(backupList, this.onExport, context, this.onImport, this.controller, this.onReset, this.navigator, this.resources, this.version, this.fontState, this.tintState, this.colorState);
		ContactComposables.w(lazyColumn, this.backupTitle, backupSize, backupKeys, null, ComposableLambdaKt.composableLambdaInstance(-1520904618, true, settingsItem3), 8);
		List debugItems = CollectionsKt.createListBuilder();
		// "restart" shows when the service is present or config.systemIcons is set, and "refresh"
		// only with the service. "debug" and "log" always appear. Example: neither condition gives
		// two rows, debug and log.
		if (scope || config.systemIcons) {
			debugItems.add("restart");
		}
		if (scope) {
			debugItems.add("refresh");
		}
		debugItems.add("debug");
		debugItems.add("log");
		List debugList = CollectionsKt.build(debugItems);
		int debugSize = debugList.size();
		final ListItemSelector debugKeys = new ListItemSelector(debugList, (byte) 4);
		final SettingsRowContent iconSection2 = new SettingsRowContent(debugList, this.navigator, context, this.resources, config, this.onRestart, this.colorState);
		ComposableLambda debugSection = ComposableLambdaKt.composableLambdaInstance(-1351760843, true, iconSection2);
		ContactComposables.w(lazyColumn, this.debugTitle, debugSize, debugKeys, null, debugSection, 8);
		return Unit.INSTANCE;
	}

	/** The scheme styles' labels, in SchemeStyle's order. */
	public static final int[] STYLE_LABELS = {R.string.style_auto, R.string.style_tonal_spot, R.string.style_neutral, R.string.style_vibrant,
			R.string.style_expressive, R.string.style_fidelity, R.string.style_content, R.string.style_rainbow, R.string.style_fruit_salad,
			R.string.style_monochrome};

	/** The settings list's restore progress while a backup is being restored (null otherwise). */
	public static final MutableState restoreProgress = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

	/**
	 * The settings screen (SettingsActivity): its states and document pickers, the list this class
	 * builds, in a screen with the up action. A handed file (a backup shared to the app, or the
	 * settings moved in from the other edition) is restored once per handoff.
	 */
	public static final void show(ImageRepository repo, Handoff handoff, Composer composer, int changed) {
		composer.startRestartGroup(-1318740217);
		// dirty adds 4 or 2 for repo (changed or not) and 32 or 16 for handoff. Masked with 19 it
		// equals 18 only when both are unchanged and bit 0 is clear, which is the skip case.
		// Example: changed 0 with both unchanged gives 18, so the body skips.
		int dirty = changed | (composer.changedInstance(repo) ? 4 : 2) | (composer.changed(handoff) ? 32 : 16);
		if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
			final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			// Resources are fetched from the current context on every run, so string lookups in
			// the handlers follow the context's configuration.
			Resources resources = context.getResources();
			// Read so that the list follows each change of the config.
			int revision = ThemeRepository.lock.getIntValue();
			Config config = ThemeRepository.config;
			// Reading the system dark theme here passes it to the list as darkMode, so the
			// appearance rows rebuild when it changes.
			boolean darkMode = DarkThemeKt.isSystemInDarkTheme(composer, 0);
			// The remembered scope is shared by every BackupActionHandler and the list, so their
			// coroutines belong to this composition point.
			CoroutineScope scope = (CoroutineScope) remember(composer, () -> EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
			SnackbarHostState snackbar = (SnackbarHostState) remember(composer, SnackbarHostState::new);
			// Which picker dialog is open ("style", "lang" or none), kept across recreation.
			MutableState dialog = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()), composer, 0);
			// Starts null and is handed to the list as styleState.
			MutableState systemColorMode = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
			// Initial value is the move_hint flag in the "ui" preferences, defaulting to true.
			MutableState moveHint = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(context.getSharedPreferences("ui", 0).getBoolean("move_hint", true), SnapshotStateKt.structuralEqualityPolicy()));
			// The launcher entry disabled means the app's icon is hidden.
			MutableState iconHidden = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, "moe.dratenix.hometint.app.ui.LauncherEntry")) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED, SnapshotStateKt.structuralEqualityPolicy()));
			// Below API 33 the language starts as the empty tag, which matches the follow-system
			// entry at the head of languages.
			MutableState language = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(Build.VERSION.SDK_INT >= 33 ? context.getSystemService(android.app.LocaleManager.class).getApplicationLocales().toLanguageTags() : "", SnapshotStateKt.structuralEqualityPolicy()));
			// languages is rebuilt on every run, so the follow-system label follows the current
			// string resources.
			ArrayList languages = new ArrayList();
			languages.add(new Pair("", StringResources_androidKt.stringResource(R.string.follow_system, composer, 0)));
			languages.add(new Pair("en", "English"));
			// The settings can move to the other edition only where it is installed with this app's key.
			boolean movable = (Boolean) remember(composer, () -> {
				try {
					return context.getPackageManager().checkSignatures(context.getPackageName(), "example.hometint.noroot") == PackageManager.SIGNATURE_MATCH;
				} catch (Throwable ignored) {
					return false;
				}
			});
			// Starts from the folder AutoBackup.findTarget reports. The folder picker below
			// replaces it.
			MutableState autoBackupFolder = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(AutoBackup.findTarget(context), SnapshotStateKt.structuralEqualityPolicy()));
			MutableState moving = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));
			// key is built from "settings" and passed both to resolveResourceWithLoader and, as
			// version, to the list.
			String key = FileBytesKt.buildPathPrefix("settings", composer);
			// The requests the rows put under the screen's key (the reset's message and its undo) show in its snackbar.
			FileBytesKt.resolveResourceWithLoader(key, snackbar, null, composer, 48, 4);
			// The system's icon slots are written where the launcher is the one of the system
			// whose icons they are (its package is "com.android.launcher").
			boolean systemSlots = (Boolean) remember(composer, () -> "com.android.launcher".equals(BitmapUtil.findLauncherPackage(context)));
			// The export and log launchers create a zip document and a text document. Their
			// handlers are BackupActionHandler kinds 2 and 3, remembered so each launcher keeps
			// one callback.
			ManagedActivityResultLauncher exportLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.CreateDocument("application/zip"),
					(Function1) remember(composer, () -> new BackupActionHandler(scope, snackbar, resources, context, (byte) 2)), composer, 0);
			ManagedActivityResultLauncher logLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.CreateDocument("text/plain"),
					(Function1) remember(composer, () -> new BackupActionHandler(scope, snackbar, resources, context, (byte) 3)), composer, 0);
			// Kind 1 handles a picked backup here and also a handed backup that was not moved.
			Function1 importHandler = (Function1) remember(composer, () -> new BackupActionHandler(scope, snackbar, resources, context, (byte) 1));
			ManagedActivityResultLauncher importLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.OpenDocument(), importHandler, composer, 0);
			// A picked folder becomes the automatic backups' folder.
			ManagedActivityResultLauncher folderLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.OpenDocumentTree(),
					(Function1) remember(composer, () -> (Function1) uri -> {
						// A cancelled pick delivers null, which leaves both the stored target and
						// the state untouched.
						if (uri != null) {
							AutoBackup.setTarget(context, (Uri) uri);
							autoBackupFolder.setValue(uri);
						}
						return Unit.INSTANCE;
					}), composer, 0);
			// A handed file is restored once: the handoff last restored is remembered, and the
			// restore starts after the composition (kind 0 for a move from the other edition).
			MutableState restored = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
			EffectsKt.SideEffect((Function0) () -> {
				// restored is set before the handler starts, so the next SideEffect run sees an
				// equal handoff and does not start the restore a second time.
				if (handoff != null && !handoff.equals(restored.getValue())) {
					restored.setValue(handoff);
					new BackupActionHandler(scope, snackbar, resources, context, handoff.moved ? (byte) 0 : (byte) 1).invoke(handoff.uri);
				}
				return Unit.INSTANCE;
			}, composer, 0);
			// Reading restoreProgress here makes show recompose whenever a restore publishes
			// progress, which refreshes the header's fraction.
			Progress progress = (Progress) restoreProgress.getValue();
			SettingsScreen list = new SettingsScreen(progress != null ? progress.fraction : null,
					StringResources_androidKt.stringResource(R.string.section_icons, composer, 0),
					StringResources_androidKt.stringResource(R.string.settings_appearance, composer, 0),
					StringResources_androidKt.stringResource(R.string.settings_general, composer, 0),
					StringResources_androidKt.stringResource(R.string.settings_updates, composer, 0),
					StringResources_androidKt.stringResource(R.string.settings_backup, composer, 0),
					StringResources_androidKt.stringResource(R.string.settings_troubleshooting, composer, 0),
					systemSlots, LSPosedBridge.service != null, config, darkMode, context,
					dialog, systemColorMode, iconHidden, moveHint, languages, language, movable,
					(Function0) () -> { exportLauncher.launch("HomeTint-backup.zip"); return Unit.INSTANCE; },
					(Function0) () -> { folderLauncher.launch(null); return Unit.INSTANCE; },
					progress,
					(Function0) () -> { importLauncher.launch(new String[]{"application/zip", "application/octet-stream"}); return Unit.INSTANCE; },
					scope, resources, key, autoBackupFolder, moving, snackbar,
					(Function0) () -> { logLauncher.launch("HomeTint-log.txt"); return Unit.INSTANCE; });
			// The list goes to the scaffold as its content. Its invoke expects a LazyListScope.
			SettingsScreens.screenScaffold(StringResources_androidKt.stringResource(R.string.settings, composer, 0), repo.navigation, snackbar, list, composer, 0);
			// The picker a row opened: the scheme style's or the app language's.
			String open = (String) dialog.getValue();
			// close resets dialog to null, so no picker is drawn on the next composition.
			Function0 close = (Function0) () -> {
				dialog.setValue(null);
				return Unit.INSTANCE;
			};
			// Each branch has its own replace-group key, so switching pickers never reuses the
			// other dialog's slots.
			if ("style".equals(open)) {
				composer.startReplaceGroup(-1318740100);
				ArrayList styles = new ArrayList();
				// Labels are looked up by ordinal, so STYLE_LABELS needs one entry per SchemeStyle
				// constant in the same order. It holds ten entries.
				for (SchemeStyle style : SchemeStyle.values()) {
					styles.add(new Pair(style, StringResources_androidKt.stringResource(STYLE_LABELS[style.ordinal()], composer, 0)));
				}
				OptionPickers.OptionDialog(StringResources_androidKt.stringResource(R.string.scheme_style, composer, 0), styles, UiSettings.getSchemeStyle(), close,
						(Function1) style -> {
							// The chosen style is stored through UiSettings with the context. The
							// current choice is read back from UiSettings.getSchemeStyle.
							UiSettings.setSchemeStyle(context, (SchemeStyle) style);
							return Unit.INSTANCE;
						}, composer, 0);
				composer.endReplaceGroup();
			} else if ("lang".equals(open)) {
				composer.startReplaceGroup(-1318740101);
				// The current value is the language state, so an empty tag marks the follow-system
				// entry as chosen.
				OptionPickers.OptionDialog(StringResources_androidKt.stringResource(R.string.language, composer, 0), languages, language.getValue(), close,
						(Function1) tag -> {
							// Android keeps the app's language itself from API 33 on (the row is shown there only).
							if (Build.VERSION.SDK_INT >= 33) {
								context.getSystemService(android.app.LocaleManager.class).setApplicationLocales(android.os.LocaleList.forLanguageTags((String) tag));
							}
							// language is updated on every API level, while the platform's app
							// locales are set only from 33 on.
							language.setValue(tag);
							return Unit.INSTANCE;
						}, composer, 0);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-1318740102);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}
		// When the restart group can recompose alone, its scope reruns show with the same repo and
		// handoff and the caller's flags with bit 0 set, which forces the body to run.
		ScopeUpdateScope update = composer.endRestartGroup();
		if (update != null) {
			update.updateScope((Function2) (c, ignored) -> {
				show(repo, handoff, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
			});
		}
	}

	/** The value remembered at this point of the composition, made by init the first time. */
	private static Object remember(Composer composer, Function0 init) {
		// Composer.Companion.getEmpty marks a slot not yet written, so init runs once per
		// composition point. Each call site must keep its place in the composition for its value
		// to be found again.
		Object value = composer.rememberedValue();
		if (value == Composer.Companion.getEmpty()) {
			value = init.invoke();
			composer.updateRememberedValue(value);
		}
		return value;
	}
}
