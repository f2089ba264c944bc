/*
 * Composable lambda, called with a Composer and change flags, that draws a screen scaffold titled
 * with the app's label and carrying actionTarget's navigation action and the navigator snackbar
 * state. Its body is a ThemePreviewContent built from the captured values plus the resolved
 * section title. That object is remembered in the composer's slot and rebuilt only when an input
 * or the title reports a change, or when the slot is still empty. All state arrives through the
 * constructor and is only read afterwards.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import moe.dratenix.hometint.R;

/**
 * The app detail screen's body (the icon screen: its sections, ThemePreviewContent, in a screen
 * scaffold titled with the app's label). IconScreenContent, which IconPickerScreen
 * builds, is the same job under a written name.
 */
public final class AppInfoSection implements Function2 {
    /**
     * Captured inputs, assigned once and only read in invoke. actionTarget is used only for its
     * navigation action; all the others, navigator included, are handed to ThemePreviewContent,
     * and appInfo also supplies the scaffold label.
     */
    public final Gallery appInfo;
    public final ImageRepository actionTarget;
    public final SnackbarHostState navigator;
    public final Resources resources;
    public final Context context;
    public final MutableState selectionState;
    public final String packageName;
    public final ArrayList activities;
    public final IconSource kind;
    public final AppRule rules;
    public final ThemeFileManager viewer;
    public final ManagedActivityResultLauncher exportLauncher;
    public final ManagedActivityResultLauncher importLauncher;
    public final ManagedActivityResultLauncher saveLauncher;
    public final ManagedActivityResultLauncher openLauncher;
    public final CoroutineScope scope;
    public final String versionName;
    public final String versionCode;
    public final String installerName;
    public final ArrayList permissions;
    public final ColorSource displayMode;
    public final String sourceLabel;
    public final ColorRule flag;
    public final ManagedActivityResultLauncher iconLauncher;
    public final ManagedActivityResultLauncher backupLauncher;
    public final ArrayList services;
    public final String signature;
    public final String dataDir;
    public final MutableState menuState;
    public final String apkPath;

    /**
     * Stores each argument reference as given and checks none for null here; kind and displayMode
     * must be non-null because invoke reads their ordinal.
     */
    public AppInfoSection(
            Gallery appInfo,
            ImageRepository actionTarget,
            SnackbarHostState navigator,
            Resources resources,
            Context context,
            MutableState selectionState,
            String packageName,
            ArrayList activities,
            IconSource kind,
            AppRule rules,
            ThemeFileManager viewer,
            ManagedActivityResultLauncher exportLauncher,
            ManagedActivityResultLauncher importLauncher,
            ManagedActivityResultLauncher saveLauncher,
            ManagedActivityResultLauncher openLauncher,
            CoroutineScope scope,
            String versionName,
            String versionCode,
            String installerName,
            ArrayList permissions,
            ColorSource displayMode,
            String sourceLabel,
            ColorRule flag,
            ManagedActivityResultLauncher iconLauncher,
            ManagedActivityResultLauncher backupLauncher,
            ArrayList services,
            String signature,
            String dataDir,
            MutableState menuState,
            String apkPath) {
        this.appInfo = appInfo;
        this.actionTarget = actionTarget;
        this.navigator = navigator;
        this.resources = resources;
        this.context = context;
        this.selectionState = selectionState;
        this.packageName = packageName;
        this.activities = activities;
        this.kind = kind;
        this.rules = rules;
        this.viewer = viewer;
        this.exportLauncher = exportLauncher;
        this.importLauncher = importLauncher;
        this.saveLauncher = saveLauncher;
        this.openLauncher = openLauncher;
        this.scope = scope;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.installerName = installerName;
        this.permissions = permissions;
        this.displayMode = displayMode;
        this.sourceLabel = sourceLabel;
        this.flag = flag;
        this.iconLauncher = iconLauncher;
        this.backupLauncher = backupLauncher;
        this.services = services;
        this.signature = signature;
        this.dataDir = dataDir;
        this.menuState = menuState;
        this.apkPath = apkPath;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // shouldExecute gets whether the low two flag bits differ from 2, and bit 0; when it says
        // no, skipToGroupEnd keeps the output of the previous pass instead of rebuilding anything.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The title is resolved on every pass and is also fed into the change check below, so
            // a different string resource value rebuilds the content.
            String title = StringResources_androidKt.stringResource(R.string.section_app_info, composer, 0);
            Gallery appInfo = this.appInfo;
            String label = appInfo.label;
            NavigationAction icon = actionTarget.navigation;
            // Every input is checked with the non-short-circuit |, so all changed calls run on
            // each pass in the same order; object references go through changedInstance, and
            // strings and states go through changed.
            boolean changed = composer.changedInstance(resources) | composer.changedInstance(appInfo);
            changed |= composer.changedInstance(context);
            changed |= composer.changed(selectionState);
            changed |= composer.changed(packageName);
            changed |= composer.changedInstance(activities);
            // Enums are compared by ordinal, using the int overload.
            changed |= composer.changed(kind.ordinal());
            changed |= composer.changedInstance(rules);
            changed |= composer.changedInstance(viewer);
            changed |= composer.changedInstance(exportLauncher);
            changed |= composer.changedInstance(importLauncher);
            changed |= composer.changedInstance(saveLauncher);
            changed |= composer.changedInstance(openLauncher);
            changed |= composer.changedInstance(scope);
            changed |= composer.changed(versionName);
            changed |= composer.changed(versionCode);
            changed |= composer.changed(installerName);
            changed |= composer.changedInstance(permissions);
            changed |= composer.changed(displayMode.ordinal());
            changed |= composer.changed(sourceLabel);
            changed |= composer.changedInstance(flag);
            changed |= composer.changedInstance(iconLauncher);
            changed |= composer.changedInstance(backupLauncher);
            changed |= composer.changedInstance(services);
            changed |= composer.changed(signature);
            changed |= composer.changed(dataDir);
            changed |= composer.changed(menuState);
            changed |= composer.changed(apkPath) | composer.changed(title);
            // Holds the content built on an earlier pass, or Composer.Companion.getEmpty() on the
            // first one.
            Object remembered = composer.rememberedValue();
            SnackbarHostState navigator = this.navigator;
            SnackbarHostState target;
            // Reuse needs both no reported change and a filled slot; target ends up as navigator
            // in either branch.
            if (!changed && remembered != Composer.Companion.getEmpty()) {
                target = navigator;
            } else {
                // The final argument both passes navigator and assigns target, which is why target
                // is definitely set after the if/else.
                ThemePreviewContent content = new ThemePreviewContent(packageName, activities, kind, versionName,
                        installerName, permissions, flag, title, resources, appInfo, context, selectionState, rules,
                        viewer, exportLauncher, importLauncher, saveLauncher, openLauncher, scope, versionCode,
                        displayMode, sourceLabel, iconLauncher, backupLauncher, services, signature, dataDir,
                        menuState, apkPath, target = navigator);
                // Storing the new content in the slot lets the next unchanged pass hand the
                // scaffold the same lambda instance.
                composer.updateRememberedValue(content);
                remembered = content;
            }
            // The remembered value is cast to Function1 for the scaffold's content parameter; the
            // trailing 0 is the change-flags argument.
            SettingsScreens.screenScaffold(label, icon, target, (Function1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
