/*
 * Compose drag-and-drop target that takes the first URI in a dropped clip and passes it to a
 * callback held in a mutable state. onDrop turns the Compose event into the platform DragEvent,
 * scans the clip items in order, asks the activity for drag-and-drop permissions before calling
 * the callback, and returns whether it took the drop.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.ClipData;
import android.net.Uri;
import android.view.DragEvent;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropTarget;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class DropHandler implements DragAndDropTarget {
    public final Activity activity;
    /**
     * Holds a Function1 that takes the Uri; it is read at drop time, so replacing the state's
     * value changes the handler without rebuilding this target.
     */
    public final MutableState viewModelLazy;

    public DropHandler(Activity activity, MutableState mutableState) {
        this.activity = activity;
        this.viewModelLazy = mutableState;
    }

    @Override
    public final boolean onDrop(DragAndDropEvent holder) {
        DragEvent event = DragAndDrop_androidKt.toAndroidDragEvent(holder);
        Uri uri;
        ClipData clipData = event.getClipData();
        if (clipData != null) {
            IntIterator iterator = RangesKt.until(0, clipData.getItemCount()).iterator();
            // Take the first clip item that carries a URI.
            do {
                uri = null;
                // An empty clip, or one with no URI items, ends the loop with uri still null, and
                // the drop is declined.
                if (!iterator.hasNext()) {
                    break;
                }
                uri = clipData.getItemAt(iterator.nextInt()).getUri();
            } while (uri == null);

            if (uri != null) {
                // Permissions are requested before the callback is invoked, so the URI can be
                // opened inside it.
                this.activity.requestDragAndDropPermissions(event);
                ((Function1) this.viewModelLazy.getValue()).invoke(uri);
                return true;
            }
        }
        // Also reached when the event carries no clip data.
        return false;
    }
}
