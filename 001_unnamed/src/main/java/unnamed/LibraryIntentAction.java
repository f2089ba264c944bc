/*
 * A no-argument callback whose kind picks one of two outcomes. Most kinds start an activity,
 * passing the library id as an extra, and return Unit. Kind 1 instead returns a new snapshot state
 * seeded with a license string. The two constructors store the same three fields and differ only
 * in argument order.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;

import moe.dratenix.hometint.app.ui.CreateLibraryActivity;
import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.app.ui.UploadActivity;

public final class LibraryIntentAction implements Function0
{
    public final Context context;
    public final LibraryRef library;
    public final byte kind;

    public LibraryIntentAction(final Context context, final LibraryRef libraryRef, final byte kind) {
        this.kind = kind;
        this.context = context;
        this.library = libraryRef;
    }

    public LibraryIntentAction(final LibraryRef libraryRef, final Context context, final byte kind) {
        this.kind = kind;
        this.library = libraryRef;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final LibraryRef library = this.library;
        final Context context = this.context;
        final Unit a = Unit.INSTANCE;
        // Kind 0 and any unlisted kind both open the upload screen for the library. Kind 3 opens
        // library creation with an "update" extra, and kind 2 opens the icon picker in browse
        // mode.
        switch (kind) {
            default: {
                final String id = library.libraryId;
                context.startActivity(new Intent(context, UploadActivity.class).putExtra("library", id));
                return a;
            }
            case 3: {
                context.startActivity(new Intent(context, CreateLibraryActivity.class).putExtra("update", library.libraryId));
                return a;
            }
            case 2: {
                context.startActivity(new Intent(context, IconPickerActivity.class).putExtra("mode", "browse").putExtra("library", library.libraryId));
                return a;
            }
            case 1: {
                // the library's own license, else the last one used
                String n;
                // Only kind 1 accepts a null library; every other kind reads library.libraryId.
                if (library == null || (n = library.license) == null) {
                    // Example: a null library, or one whose license is null, with no "license"
                    // entry in the "ui" preferences, gives "". A stored "CC-BY" there gives
                    // "CC-BY".
                    n = context.getSharedPreferences("ui", 0).getString("license", "");
                    if (n == null) {
                        n = "";
                    }
                }
                // This is the only kind that returns a MutableState rather than Unit, so its
                // caller must treat the result as state.
                return SnapshotStateKt.mutableStateOf(n, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 0: {
                final String id2 = library.libraryId;
                context.startActivity(new Intent(context, UploadActivity.class).putExtra("library", id2));
                return a;
            }
        }
    }
}
