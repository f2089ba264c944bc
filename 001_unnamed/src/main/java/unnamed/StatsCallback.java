/*
 * Holds the references one follow button needs and, on tap, hands all of them to
 * Snackbars.toggleVote in a single call. invoke reads none of the states itself; following,
 * followers and counter reach toggleVote as the same MutableState objects, not copies. The kind
 * decides only the final flag of that call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The follow button of an author's card (ModStatsCard): kind 0 (the filled button, shown while the
 * account follows the author) unfollows, kind 1 (the outlined one) follows, through
 * Snackbars.toggleVote, which shows the change at once and sends it (FollowTask).
 */
public final class StatsCallback implements Function0 {
    public final String source;
    public final String account;
    public final CoroutineScope scope;
    public final ReportState actions;
    public final MutableState following;
    public final MutableIntState followers;
    public final Context context;
    public final String login;
    public final AuthorPage page;
    public final Resources resources;
    public final MutableIntState counter;
    public final SnackbarHostState snackbar;
    /**
     * Only the value 1 is tested: it yields true; every other value, 0 included, yields false.
     */
    public final byte kind;

    public StatsCallback(String source, String account, CoroutineScope scope, ReportState actions, MutableState following,
            MutableIntState followers, Context context, String login, AuthorPage page, Resources resources,
            MutableIntState counter, SnackbarHostState snackbar, byte kind) {
        this.source = source;
        this.account = account;
        this.scope = scope;
        this.actions = actions;
        this.following = following;
        this.followers = followers;
        this.context = context;
        this.login = login;
        this.page = page;
        this.resources = resources;
        this.counter = counter;
        this.snackbar = snackbar;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Fields pass in declaration order. The trailing flag is kind == 1, so kind 0 and any
        // unexpected kind both take the false path instead of failing.
        Snackbars.toggleVote(this.source, this.account, this.scope, this.actions, this.following, this.followers, this.context,
                this.login, this.page, this.resources, this.counter, this.snackbar, this.kind == 1);
        return Unit.INSTANCE;
    }
}
