package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The running import's status, as the export's stands in ThemeImporter (conversionState,
 * themeAssetState): its progress, none once it ends, and its outcome (a KeyedValue, the job and
 * what it produced), both set on the main thread by BackgroundTask kind 4 when the job ends.
 */
public final class ImportStatus {
    public static final MutableState progress = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState outcome = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private ImportStatus() {
    }
}
