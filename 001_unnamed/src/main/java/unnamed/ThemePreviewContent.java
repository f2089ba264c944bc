/*
 * When invoked, adds the sections of one list screen to a LazyListScope, in order. These are a
 * preview, one item per entry, an optional mode block, a single item under label, and one item per
 * colour. An optional colour-shape switch, the actions and the ids follow. The constructor only
 * stores thirty captured values, and invoke copies them to locals. Each section's composable
 * lambda receives the subset it needs. The action and id lists are rebuilt on every call from the
 * current rules and launcher list.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import moe.dratenix.hometint.R;

/**
 * The field references are fixed at construction. The lists are kept by reference, so changes made
 * to them later show up on the next invoke.
 */
public final class ThemePreviewContent implements Function1 {
    public final String title;
    public final ArrayList entries;
    public final IconSource kind;
    public final String label;
    public final String colorTitle;
    public final ArrayList colors;
    public final ColorRule colorRule;
    public final String idsLabel;
    public final Resources resources;
    public final Gallery gallery;
    public final Context context;
    public final MutableState state;
    public final AppRule rule;
    public final ThemeFileManager fileManager;
    public final ManagedActivityResultLauncher onPick;
    public final ManagedActivityResultLauncher onApply;
    public final ManagedActivityResultLauncher onReset;
    public final ManagedActivityResultLauncher onOpenColor;
    public final CoroutineScope scope;
    public final String tag;
    public final ColorSource composer;
    public final String subtitle;
    public final ManagedActivityResultLauncher onColorPick;
    public final ManagedActivityResultLauncher onColorSave;
    public final ArrayList ruleList;
    public final String firstLabel;
    public final String secondLabel;
    public final MutableState selectedState;
    public final String footerLabel;
    public final androidx.compose.material3.SnackbarHostState snackbarHost;

    public ThemePreviewContent(String title, ArrayList entries, IconSource kind, String label, String colorTitle, ArrayList colors, ColorRule colorRule, String idsLabel, Resources resources, Gallery gallery, Context context, MutableState state, AppRule rule, ThemeFileManager fileManager, ManagedActivityResultLauncher onPick, ManagedActivityResultLauncher onApply, ManagedActivityResultLauncher onReset, ManagedActivityResultLauncher onOpenColor, CoroutineScope scope, String tag, ColorSource composer, String subtitle, ManagedActivityResultLauncher onColorPick, ManagedActivityResultLauncher onColorSave, ArrayList ruleList, String firstLabel, String secondLabel, MutableState selectedState, String footerLabel, androidx.compose.material3.SnackbarHostState snackbarHost) {
        this.title = title;
        this.entries = entries;
        this.kind = kind;
        this.label = label;
        this.colorTitle = colorTitle;
        this.colors = colors;
        this.colorRule = colorRule;
        this.idsLabel = idsLabel;
        this.resources = resources;
        this.gallery = gallery;
        this.context = context;
        this.state = state;
        this.rule = rule;
        this.fileManager = fileManager;
        this.onPick = onPick;
        this.onApply = onApply;
        this.onReset = onReset;
        this.onOpenColor = onOpenColor;
        this.scope = scope;
        this.tag = tag;
        this.composer = composer;
        this.subtitle = subtitle;
        this.onColorPick = onColorPick;
        this.onColorSave = onColorSave;
        this.ruleList = ruleList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.selectedState = selectedState;
        this.footerLabel = footerLabel;
        this.snackbarHost = snackbarHost;
    }

    @Override
    public final Object invoke(Object model) {
        String str = this.title;
        ArrayList arrayList = this.entries;
        IconSource shape = this.kind;
        String str2 = this.label;
        String str3 = this.colorTitle;
        ArrayList arrayList2 = this.colors;
        ColorRule colorRule = this.colorRule;
        String str4 = this.idsLabel;
        Resources resources = this.resources;
        Gallery state2 = this.gallery;
        Context context = this.context;
        MutableState mutableState = this.state;
        AppRule appRule = this.rule;
        ThemeFileManager themeFileManager = this.fileManager;
        ManagedActivityResultLauncher onPick = this.onPick;
        ManagedActivityResultLauncher onApply = this.onApply;
        ManagedActivityResultLauncher onReset = this.onReset;
        ManagedActivityResultLauncher onOpenColor = this.onOpenColor;
        CoroutineScope coroutineScope = this.scope;
        String str5 = this.tag;
        ColorSource composer2 = this.composer;
        String str6 = this.subtitle;
        ManagedActivityResultLauncher onColorPick = this.onColorPick;
        ManagedActivityResultLauncher onColorSave = this.onColorSave;
        ArrayList arrayList3 = this.ruleList;
        String str7 = this.firstLabel;
        String str8 = this.secondLabel;
        MutableState mutableState2 = this.selectedState;
        String str9 = this.footerLabel;
        androidx.compose.material3.SnackbarHostState snackbarHost = this.snackbarHost;
        // The argument must be a LazyListScope: the cast throws ClassCastException otherwise, and
        // getClass() throws NullPointerException on null.
        LazyListScope lazyListScope = (LazyListScope) model;
        lazyListScope.getClass();
        SettingsSectionLambda settingsSectionLambda = new SettingsSectionLambda(resources, state2, context, mutableState, (byte) 1);
        // The preview section has no title, a count of 2 and the "preview" tag, and is drawn by
        // SettingsSectionLambda kind 1.
        ContactComposables.ContactSectionWithDefaults(lazyListScope, null, 2, null, "preview", ComposableLambdaKt.composableLambdaInstance(1617680373, true, settingsSectionLambda), 4);
        // One item per entry; its count comes from the same list the ListItemSelector wraps.
        ContactComposables.ContactSectionWithDefaults(lazyListScope, str, arrayList.size(), new ListItemSelector(arrayList, (byte) 4), null, ComposableLambdaKt.composableLambdaInstance(1346843500, true, new ProfileMenuContent(arrayList, shape, appRule, themeFileManager, onPick, context, state2, onApply, onReset, onOpenColor, mutableState)), 8);
        // The mode block appears only for the GENERATED, IMAGE and PACK icon sources; any other
        // kind, or null, omits it.
        if (shape == IconSource.GENERATED || shape == IconSource.IMAGE || shape == IconSource.PACK) {
            ThemeSettingsBlock d = new ThemeSettingsBlock(shape, appRule, context, coroutineScope, themeFileManager, (byte) 0);
            ContactComposables.ContactSectionWithDefaults(lazyListScope, null, 1, null, "mode", ComposableLambdaKt.composableLambdaInstance(2083389072, true, d), 4);
        }
        ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(306551661, true, new ScreenContentLambda2(appRule, str5, themeFileManager, (byte) 0));
        String str10 = str2;
        // A one-item section titled with label, drawn by ScreenContentLambda2 kind 0 from the
        // rule, the tag and the file manager.
        ContactComposables.ContactSectionWithDefaults(lazyListScope, str10, 1, null, null, composableLambda2, 12);
        ComposableLambda composableLambda22 = ComposableLambdaKt.composableLambdaInstance(-733740178, true, new ColorSectionLambda(arrayList2, composer2, str6, colorRule, themeFileManager, onColorPick, context, state2, onColorSave, mutableState));
        // The colour list calls ContactSection directly, with the colour list's size, a
        // ListItemSelector over the same list and the "color" tag.
        ContactComposables.ContactSection(lazyListScope, str3, arrayList2.size(), new ListItemSelector(arrayList2, (byte) 4), "color", composableLambda22);
        // A null colorRule, or one without a file, skips the colour-shape switch.
        if ((colorRule != null ? colorRule.file : null) != null) {
            ComposableLambda composableLambda23 = ComposableLambdaKt.composableLambdaInstance(-2078662841, true, new ComposeSwitchLambda(colorRule, themeFileManager, (byte) 0));
            ContactComposables.ContactSectionWithDefaults(lazyListScope, null, 1, null, "color_shape", composableLambda23, 4);
        }
        List newList = CollectionsKt.createListBuilder();
        newList.add("save");
        // "save" is always present, and "reset" joins it when an app rule or a colour rule exists,
        // so the actions section holds 1 or 2 items.
        if (appRule != null || colorRule != null) {
            newList.add("reset");
        }
        List freezeList = CollectionsKt.build(newList);
        int size = freezeList.size();
        SettingsScreenContent2 contentLambda3 = new SettingsScreenContent2(freezeList, arrayList3, coroutineScope, themeFileManager, appRule, resources, str7, str8, mutableState2, state2, str9, snackbarHost);
        ContactComposables.ContactSectionWithDefaults(lazyListScope, null, size, null, "actions", ComposableLambdaKt.composableLambdaInstance(-1774032017, true, contentLambda3), 4);
        List newList2 = CollectionsKt.createListBuilder();
        // The ids list always starts with the package name under R.string.app_package.
        newList2.add(new Pair(R.string.app_package, state2.packageName()));
        List list = BitmapUtil.launcherActivities;
        String uniqueLabel;
        // Without a launcher list, the label equals the package name and the entry row is left
        // out.
        if (list == null) {
            uniqueLabel = state2.packageName();
        } else {
            int matchCount = 0;
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Counts the launcher entries that share this package. The ++matchCount < 0
                    // test throws through throwCountOverflow if the count wraps past
                    // Integer.MAX_VALUE.
                    if (((Gallery) iterator.next()).packageName().equals(state2.packageName()) && ++matchCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // the entry class is only shown when several entries share this package
            uniqueLabel = matchCount > 1 ? state2.key() : state2.packageName();
        }
        // Example: two entries with this package make matchCount 2, so key() is picked. If key()
        // still equals the package name, no entry row is added.
        if (!uniqueLabel.equals(state2.packageName())) {
            newList2.add(new Pair(R.string.app_entry, state2.component.getClassName()));
        }
        List freezeList2 = CollectionsKt.build(newList2);
        // The ids section's count is freezeList2's size, 1 or 2, with no key selector.
        ContactComposables.ContactSectionWithDefaults(lazyListScope, str4, freezeList2.size(), null, "ids", ComposableLambdaKt.composableLambdaInstance(1480643440, true, new ThemeSettingsBlock(freezeList2, context, resources, coroutineScope, snackbarHost)), 4);
        return Unit.INSTANCE;
    }
}
