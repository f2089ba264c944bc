package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.UriHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The release row's tap: opens the release page through Compose's UriHandler; where nothing can
 * open it, the link is opened as a plain view intent from the context (which ignores a failure).
 */
public final class ReleaseAction implements Function0 {
    public final UriHandler linkOpener;
    public final Context context;
    public final Release release;

    public ReleaseAction(UriHandler linkOpener, Context context, Release release) {
        this.linkOpener = linkOpener;
        this.context = context;
        this.release = release;
    }

    @Override
    public final Object invoke() {
        String page = this.release.page;
        try {
            this.linkOpener.openUri(page);
        } catch (RuntimeException e) {
            Snackbars.openUrl(this.context, page);
        }
        return Unit.INSTANCE;
    }
}
