package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The "install as pack" request (UiAction kind 19, written from its caller): the library that the
 * icon packs screen, opened right after, is to make its new pack from. It is held for the screen
 * in {@link #request} (null once the screen has taken it).
 */
public final class MainExecutor {
    public static final MutableState request = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private MainExecutor() {
    }

    /** Holds the library's id for the icon packs screen that opens next. */
    public static void prepare(Context context, String libraryId) {
        context.getClass();
        request.setValue(libraryId);
    }
}
