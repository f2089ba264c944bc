package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class SettingsScreen implements Function1 {
	public final Float fontScale;
	public final String scopeTitle;
	public final String themeTitle;
	public final String appearanceTitle;
	public final String langTitle;
	public final String backupTitle;
	public final String debugTitle;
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

	/**
	 * Builds the sections in a fixed order: optional restore header, scope, appearance, general,
	 * optional update, backup, then debug. Each section's size is taken from the same list that
	 * supplies its keys and content, so they stay in step.
	 */
	@Override
	public final Object invoke(Object obj) {
		LazyListScope lazyColumn = (LazyListScope) obj;
		Number scale = this.fontScale;
		// The restoring header is emitted only while fontScale is non-null, and it receives that
		// value.
		if (scale != null) {
			float floatValue = scale.floatValue();

			RestoreHeader header = new RestoreHeader(floatValue);

			ContactComposables.w(lazyColumn, null, 1, null, "restoring", ComposableLambdaKt.composableLambdaInstance(-1221428425, true, header), 4);
		}

		List scopeItems = CollectionsKt.createListBuilder();
		boolean system = this.systemEnabled;
		boolean scope = this.scopeEnabled;
		Config config = this.settings;
		Context context = this.context;
		// "scope" needs both flags, while "system" needs only systemEnabled. With systemEnabled
		// off the list is empty and the whole section is omitted.
		if (system && scope) {
			scopeItems.add("scope");
		}
		if (system) {
			scopeItems.add("system");
		}

		final List scopeList = CollectionsKt.build(scopeItems);
		if (!scopeList.isEmpty()) {
			final int size = scopeList.size();
			ListItemSelector keys = new ListItemSelector(scopeList, (byte) 4);
			ComposeSwitchLambda scopeGroup = new ComposeSwitchLambda(scopeList, config, (byte) 9);
			ComposableLambda iconSection = ComposableLambdaKt.composableLambdaInstance(-1132343085, true, scopeGroup);

			ContactComposables.v(lazyColumn, this.scopeTitle, size, keys, "scope", iconSection);
		}
		List appearanceItems = CollectionsKt.createListBuilder();
		appearanceItems.add("theme");
		appearanceItems.add("spec");
		// "style" is listed only when the color mode is not SYSTEM.
		if (UiSettings.getColorMode() != ColorMode.SYSTEM) {
			appearanceItems.add("style");
		}
		List appearanceList = CollectionsKt.build(appearanceItems);

		ContactComposables.v(lazyColumn, this.themeTitle, appearanceList.size(), new ListItemSelector(appearanceList, (byte) 4), "appearance", ComposableLambdaKt.composableLambdaInstance(-901728050, true, new SettingsItemContent(appearanceList, this.darkMode, context, this.themeState, this.styleState, (byte) 2)));
		List generalItems = CollectionsKt.createListBuilder();
		// The language row appears only on API 33 and above, where Android offers per-app language
		// settings.
		if (Build.VERSION.SDK_INT >= 33) {
			generalItems.add("lang");
		}
		generalItems.add("community");
		generalItems.add("themes");
		// "hide" shows when scope is enabled, or without scope while the hide state is currently
		// true.
		if (scope || ((Boolean) this.hideState.getValue()).booleanValue()) {
			generalItems.add("hide");
		}
		// "hint" appears only when scope is off.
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

		// The update section with its three fixed rows is added only when the repository URL
		// parses to a non-null value.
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
		// "reset" appears only when the current config differs from a fresh Config(null, null,
		// null, null, 511).
		if (!Intrinsics.areEqual(config, new Config(null, null, null, null, 511))) {
			toggles.add("reset");
		}
		List backupList = CollectionsKt.build(toggles);
		int backupSize = backupList.size();
		ListItemSelector backupKeys = new ListItemSelector(backupList, (byte) 4);
		SettingsScreenContent2 settingsItem3 = new SettingsScreenContent2(backupList, this.onExport, context, this.onImport, this.controller, this.onReset, this.navigator, this.resources, this.version, this.fontState, this.tintState, this.colorState);
		ContactComposables.w(lazyColumn, this.backupTitle, backupSize, backupKeys, null, ComposableLambdaKt.composableLambdaInstance(-1520904618, true, settingsItem3), 8);
		List debugItems = CollectionsKt.createListBuilder();
		// "restart" needs scope or system icons, and "refresh" needs scope. "debug" and "log" are
		// always present.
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
}
