package unnamed;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The settings list's "restoring" item (SettingsScreen): the restore's row with its progress, a
 * fraction (negative while unknown). Called as a section row: index, shapes, composer, changed.
 */
public final class RestoreHeader implements Function4 {
    public final float progress;

    public RestoreHeader(float progress) {
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object index, Object shapes, Object composer, Object changed) {
        SettingsScreens.restoreHeader(this.progress, (ListItemShapes) shapes, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
