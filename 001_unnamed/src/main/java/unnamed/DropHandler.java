package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.ClipData;
import android.net.Uri;
import android.view.DragEvent;

/**
 * Accepts a drop only when its clip data holds a URI, and hands the first such URI to openUri.
 */
public final class DropHandler implements DragListener {
    public final Activity activity;
    public final MutableState viewModelLazy;

    public DropHandler(Activity activity, MutableState mutableState) {
        this.activity = activity;
        this.viewModelLazy = mutableState;
    }

    @Override
    public final boolean onDrag(DragEventHolder holder) {
        DragEvent event = holder.event;
        Uri uri;
        ClipData clipData = event.getClipData();
        if (clipData != null) {
            IntIterator iterator = (IntIterator) ComposeUtils.intRangeUntil(0, clipData.getItemCount()).iterator();
            // Take the first clip item that carries a URI.
            do {
                uri = null;
                // Running out of items leaves uri null, so a clip with no URI item falls through
                // to return false.
                if (!iterator.hasNext) {
                    break;
                }
                uri = clipData.getItemAt(iterator.nextInt()).getUri();
            } while (uri == null);

            if (uri != null) {
                // Drop permissions are requested before openUri, so access is granted before the
                // URI is read.
                this.activity.requestDragAndDropPermissions(event);
                ((Function1) this.viewModelLazy.getValue()).invoke(uri);
                return true;
            }
        }
        return false;
    }
}
