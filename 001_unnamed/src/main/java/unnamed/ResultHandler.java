package unnamed;

import android.content.res.Resources;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The community screen's error handler (Snackbars.CommunityPage hands it to
 * ReportDialogs.rememberReportState, kind 0): a failure of the community session is shown, and the
 * errors that change the account reload the screen (Snackbars.handleError).
 */
public final class ResultHandler implements Function1 {
    public final byte kind;
    public final Resources resources;
    public final MutableIntState counter;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbar;

    public ResultHandler(Resources resources, MutableIntState counter, CoroutineScope scope, SnackbarHostState snackbar, byte kind) {
        this.kind = kind;
        this.resources = resources;
        this.counter = counter;
        this.scope = scope;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke(Object error) {
        Snackbars.handleError(this.resources, this.counter, this.scope, this.snackbar, (Throwable) error);
        return Unit.INSTANCE;
    }
}
