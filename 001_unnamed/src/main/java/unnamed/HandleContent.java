/*
 * Invoked by Compose with a composer and change flags, it either draws SheetHandle.bar at the
 * stored size or skips its group to keep the earlier output.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The drag handle's surface content: the bar of the given size in dp. */
public final class HandleContent implements Function2 {
    public final float width;
    public final float height;

    public HandleContent(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Low bits equal to 2 mean nothing changed, so shouldExecute may let the group be skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SheetHandle.bar(this.width, this.height, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
