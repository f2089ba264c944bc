/*
 * A zero-argument callback that stores what dismissInstaller needs when it is constructed and
 * passes it on when invoked, unless skipAction is set.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import android.content.Context;

public final class DeferredAction implements Function0 {
    public final boolean skipAction;
    public final boolean ignoreLabel;
    public final LibraryRef config;
    public final IconSet hostState;
    public final String label;
    public final Context context;
    public final String tag;
    public final Function0 action;
    public final MutableState owner;

    @Override
    public final Object invoke() {
        if (!this.skipAction) {
            // With ignoreLabel set, the host package id passed on is null. Otherwise it is the
            // captured config's libraryId. The trailing argument is always false.
            String hostPackageId = (this.ignoreLabel ? null : this.config.libraryId);
            ComposeHelpers.dismissInstaller(this.hostState, this.label, this.context, this.tag, this.action, this.owner, hostPackageId, false);
        }
        // Unit is returned on both paths, including when skipAction suppresses the call.
        return Unit.INSTANCE;
    }

    public DeferredAction(boolean skipAction, boolean ignoreLabel, LibraryRef config, IconSet hostState, String label, Context context, String tag, Function0 action, MutableState owner) {
        this.skipAction = skipAction;
        this.ignoreLabel = ignoreLabel;
        this.config = config;
        this.hostState = hostState;
        this.label = label;
        this.context = context;
        this.tag = tag;
        this.action = action;
        this.owner = owner;
    }
}
