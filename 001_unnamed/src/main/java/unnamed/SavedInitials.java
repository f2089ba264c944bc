package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The community screen's first values of its saved states (Snackbars, beside SavedDefaults): kind
 * 25 the sort order ("new", SortAndFilterBar's first), 26 the filter (none), 27 the list mode
 * (false: a list, not a grid), 28 the search query (empty), 29 whether the search looks for
 * authors (false).
 */
public final class SavedInitials implements Function0 {
    public final byte kind;

    public SavedInitials(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object first;
        switch (this.kind) {
            case 25:
                first = "new";
                break;
            case 27:
            case 29:
                first = Boolean.FALSE;
                break;
            case 28:
                first = "";
                break;
            default:
                first = null;
                break;
        }
        return SnapshotStateKt.mutableStateOf(first, SnapshotStateKt.structuralEqualityPolicy());
    }
}
