package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.CreatorStatsActivity;

/**
 * The creator statistics page (CreatorStatsActivity's content): the signed-in account's statistics
 * from the default community (CommunityLoadTask kind 10), shown while loading as the loading item,
 * on failure as its message, and then as the periods' pages and the totals (ComposeSwitchLambda kind
 * 5: the last 7 and the last 30 days, then everything) and one row per library
 * (ScreenContentLambda2 kind 5, a section of its own). Kind 1 is the activity's restart block: it renders the content
 * again with the caller's flags.
 */
public final class CreatorStatsContent implements Function2 {
    public final byte kind;
    public final CreatorStatsActivity activity;
    public final int flags;

    public CreatorStatsContent(CreatorStatsActivity activity) {
        this.kind = 0;
        this.activity = activity;
        this.flags = 0;
    }

    public CreatorStatsContent(CreatorStatsActivity activity, int flags) {
        this.kind = 1;
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 1) {
            this.activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer);
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = this.activity;
        Resources resources = this.activity.getResources();
        Object empty = Composer.Companion.getEmpty();
        // The community is read once, on the first composition.
        Object remembered = composer.rememberedValue();
        if (remembered == empty) {
            remembered = CommunityApi.getDefaultSource(context);
            composer.updateRememberedValue(remembered);
        }
        String source = (String) remembered;
        remembered = composer.rememberedValue();
        if (remembered == empty) {
            remembered = new CommunityLoadTask(context, source, null, (byte) 10);
            composer.updateRememberedValue(remembered);
        }
        State loaded = SnapshotStateKt.produceState(null, source, (Function2) remembered, composer, 6);
        remembered = composer.rememberedValue();
        if (remembered == empty) {
            remembered = new ImageRepository(this.activity);
            composer.updateRememberedValue(remembered);
        }
        ImageRepository navigator = (ImageRepository) remembered;
        remembered = composer.rememberedValue();
        if (remembered == empty) {
            remembered = new SnackbarHostState();
            composer.updateRememberedValue(remembered);
        }
        SnackbarHostState host = (SnackbarHostState) remembered;
        String title = StringResources_androidKt.stringResource(R.string.me_stats, composer, 0);
        String librariesTitle = StringResources_androidKt.stringResource(R.string.stat_libraries, composer, 0);
        Result result = (Result) loaded.getValue();
        boolean invalid = composer.changed(result) | composer.changed(librariesTitle);
        remembered = composer.rememberedValue();
        if (invalid || remembered == empty) {
            remembered = (Function1) scope -> {
                fill((LazyListScope) scope, result, context, resources, source, librariesTitle);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        SettingsScreens.screenScaffold(title, navigator.navigation, host, (Function1) remembered, composer, 0);
        return Unit.INSTANCE;
    }

    /** The page's list: the loading item, the failure's message, or the pages and the libraries. */
    public static void fill(LazyListScope scope, Result result, Context context, Resources resources, String source,
            String librariesTitle) {
        if (result == null) {
            scope.item(null, "loading", LibraryDetailsScreen.loadingItem());
            return;
        }
        if (Results.failed(result)) {
            scope.item(null, "error", LibraryDetailsScreen.messageItem(
                    ReportDialogs.errorMessage(resources, Results.exceptionOf(result))));
            return;
        }
        StatsInfo stats = (StatsInfo) Results.getOrNull(result);
        // The periods' pages (days summed, title), then the totals page.
        List pages = CollectionsKt.listOf(new Pair[] {
                new Pair(7, R.string.stats_last_7), new Pair(30, R.string.stats_last_30) });
        ContactComposables.ContactSectionWithDefaults(scope, null, pages.size() + 1, null, "stats",
                ComposableLambdaKt.composableLambdaInstance(-1210416312, true, new ComposeSwitchLambda(pages, stats, (byte) 5)), 4);
        // One row per library under its section title (ScreenContentLambda2 kind 5: its name,
        // figures and badges; a tap shares it).
        List libraries = stats.libraryStats;
        ContactComposables.ContactSectionWithDefaults(scope, librariesTitle, libraries.size(), null, "libraries",
                ComposableLambdaKt.composableLambdaInstance(-1210416313, true,
                        new ScreenContentLambda2((byte) 5, context, libraries, source)), 4);
    }
}
