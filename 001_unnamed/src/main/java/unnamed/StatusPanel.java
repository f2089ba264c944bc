/*
 * Fills a LazyListScope with the home screen's sections in a fixed order through
 * ContactComposables.ContactSectionWithDefaults. First come an optional trouble section and a
 * settings block that is skipped only for a HIDDEN trouble level. Then come a moved-items section
 * when a count is present, an app-update section when UpdateManager holds a release, and a guide
 * section when a guide is set. Last come the update summary, a navigation section sized to its
 * computed entries and a two-item secondary list. The optional sections depend on state read when
 * invoke runs.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

public final class StatusPanel implements Function1 {
    public final FetchSpec scope;
    public final Choices navigator;
    public final Resources resources;
    public final boolean showUpdate;
    public final String title;
    public final String guideTitle;
    public final MutableState trouble;
    public final CoroutineScope strings;
    public final String version;
    public final Context context;
    public final androidx.activity.result.ActivityResultLauncher settings;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final MutableState movedState;
    public final androidx.compose.material3.SnackbarHostState prefs;
    public final MutableIntState prefsHolder;
    public final MutableState movedCount;
    public final MutableIntState movedHolder;
    public final MutableState guideState;
    public final String guideLabel;
    public final ImageRepository actions;
    public final MutableIntState actionsHolder;
    public final String extraText;
    public final ArrayList extraList;
    public final String labelOne;
    public final String labelTwo;
    public final String labelThree;
    public final boolean showHints;
    public final int hintCount;

    public StatusPanel(FetchSpec scope, Choices navigator, Resources resources, boolean showUpdate, String title, String guideTitle, MutableState trouble, CoroutineScope strings, String version, Context context, androidx.activity.result.ActivityResultLauncher settings, String primaryText, String secondaryText, String tertiaryText, MutableState movedState, androidx.compose.material3.SnackbarHostState prefs, MutableIntState prefsHolder, MutableState movedCount, MutableIntState movedHolder, MutableState guideState, String guideLabel, ImageRepository actions, MutableIntState actionsHolder, String extraText, ArrayList extraList, String labelOne, String labelTwo, String labelThree, boolean showHints, int hintCount) {
        this.scope = scope;
        this.navigator = navigator;
        this.resources = resources;
        this.showUpdate = showUpdate;
        this.title = title;
        this.guideTitle = guideTitle;
        this.trouble = trouble;
        this.strings = strings;
        this.version = version;
        this.context = context;
        this.settings = settings;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.movedState = movedState;
        this.prefs = prefs;
        this.prefsHolder = prefsHolder;
        this.movedCount = movedCount;
        this.movedHolder = movedHolder;
        this.guideState = guideState;
        this.guideLabel = guideLabel;
        this.actions = actions;
        this.actionsHolder = actionsHolder;
        this.extraText = extraText;
        this.extraList = extraList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.showHints = showHints;
        this.hintCount = hintCount;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The trouble section appears only when scope is non-null. Its content comes from a
        // ComposeBlockDispatcher in mode 8.
        if (this.scope != null) {
            ComposeBlockDispatcher oVar = new ComposeBlockDispatcher(this.scope, (byte) 8);
            ContactComposables.ContactSectionWithDefaults(lazyListScope, null, 1, null, "trouble", ComposableLambdaKt.composableLambdaInstance(-1857284276, true, oVar), 4);
        }
        StatusInfo troubleState = (StatusInfo) this.trouble.getValue();
        // A null status gives a null level, which is not HIDDEN, so the settings block is still
        // shown.
        StatusLevel a = troubleState != null ? troubleState.level : null;
        StatusLevel hidden = StatusLevel.HIDDEN;
        Resources resources = this.resources;
        if (a != hidden) {
            Context context = this.context;
            // The settings block receives resources, context, the result launcher, the three texts
            // and the trouble, moved, snackbar and prefs states.
            ContactComposables.ContactSectionWithDefaults(lazyListScope, null, 1, null, null, ComposableLambdaKt.composableLambdaInstance(-1868831723, true, new SettingsScreenContent2(this.strings, this.version, resources, context, this.settings, this.primaryText, this.secondaryText, this.tertiaryText, this.trouble, this.movedState, this.prefs, this.prefsHolder)), 12);
        }
        Integer num = (Integer) this.movedCount.getValue();
        // The moved section is added only when movedCount holds a number, and that number is
        // passed to its content.
        if (num != null) {
            int intValue = num.intValue();
            ContactComposables.ContactSectionWithDefaults(lazyListScope, null, 1, null, "moved", ComposableLambdaKt.composableLambdaInstance(743389883, true, new MovedItemContent(intValue, lazyListScope, this.context, this.movedHolder)), 4);
        }
        MutableState checkingState = UpdateManager.checkingState;
        // The release comes from the state shared through UpdateManager.checkingState rather than
        // from this object's fields. A null value omits the update section.
        Release release = (Release) UpdateManager.checkingState.getValue();
        if (release != null) {
            ContactComposables.ContactSectionWithDefaults(lazyListScope, null, 1, null, "app_update", ComposableLambdaKt.composableLambdaInstance(1842227284, true, new ComposeSwitchLambda(release, this.context, (byte) 8)), 4);
        }
        GuideKind guideEntry = (GuideKind) this.guideState.getValue();
        // The guide section, titled with guideLabel, appears only when guideState holds a
        // GuideKind. Its content is a ThemeSettingsBlock in mode 3.
        if (guideEntry != null) {
            ContactComposables.ContactSectionWithDefaults(lazyListScope, this.guideLabel, 1, null, "guide", ComposableLambdaKt.composableLambdaInstance(-94701430, true, new ThemeSettingsBlock(guideEntry, this.actions, this.context, lazyListScope, this.actionsHolder, (byte) 3)), 4);
        }
        // The update summary is always added, between the optional sections and the navigation
        // sections.
        ComposeUtils.showUpdateSummary(lazyListScope, this.navigator, resources);
        boolean isCommunityEnabled = UiSettings.isCommunityEnabled();
        // Builds the navigation entry indices. 0, 1, 2 and 4 are always present, 3 only when
        // community is enabled and 5 only when showUpdate is true. filterNotNullTo drops the nulls
        // and keeps the order, so with both flags false the list is [0, 1, 2, 4] and with both
        // true it is [0, 1, 2, 3, 4, 5].
        ArrayList c0 = (ArrayList) ArraysKt.filterNotNullTo(new Integer[]{0, 1, 2, isCommunityEnabled ? Integer.valueOf(3) : null, 4, this.showUpdate ? Integer.valueOf(5) : null}, new ArrayList());
        // The section count passed is c0.size(), so the count always matches the entries that
        // HomeNavSections receives.
        ContactComposables.ContactSectionWithDefaults(lazyListScope, this.title, c0.size(), null, null, ComposableLambdaKt.composableLambdaInstance(-1529387654, true, new HomeNavSections(c0, this.extraText, this.actions, this.extraList, this.labelOne, this.context, this.labelTwo, this.labelThree, this.showHints, this.hintCount)), 12);
        // The secondary section always declares two items.
        ContactComposables.ContactSectionWithDefaults(lazyListScope, this.guideTitle, 2, null, null, ComposableLambdaKt.composableLambdaInstance(248117489, true, new SecondaryListContent(this.context, this.actions, this.showHints, this.hintCount)), 12);
        return Unit.INSTANCE;
    }
}
