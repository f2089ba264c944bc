package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import moe.dratenix.hometint.R;

/**
 * The icon-pack list's empty item (a lazy list item filling the list's height): "No icon packs
 * yet", with the reason under it when there is one. While the list has packs the same two reasons
 * are notices of their own (CommunityProfileScreenKt): the launcher takes no icon packs, or the
 * pack records could not be read.
 */
public final class EmptyStateContent implements Function3 {
    public final boolean recordsUnreadable;
    public final boolean unsupported;

    public EmptyStateContent(boolean recordsUnreadable, boolean unsupported) {
        this.recordsUnreadable = recordsUnreadable;
        this.unsupported = unsupported;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer = (Composer) obj;
        String text = StringResources_androidKt.stringResource(R.string.packs_empty, composer, 0);
        String detail = null;
        if (this.unsupported) {
            detail = StringResources_androidKt.stringResource(R.string.packs_launcher_unsupported, composer, 0);
        } else if (this.recordsUnreadable) {
            detail = StringResources_androidKt.stringResource(R.string.packs_records_unreadable, composer, 0);
        }
        // Default mask 40: the compact flag and the action are left at their defaults.
        ComposableConstants.emptyState(text, R.drawable.ic_grid_view, itemScope.fillParentMaxHeight(Modifier.Companion, 1.0f), false, detail, null, composer, 0, 40);
        return Unit.INSTANCE;
    }
}
