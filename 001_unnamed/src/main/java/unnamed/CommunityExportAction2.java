package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The library editor's saved flags (LibraryEditor.editLibrary's rememberSaveable initial states),
 * each off at first: kind 4 the form's settings section expanded (AppPackScreen's
 * settingsExpanded), kind 8 a picked archive's conversion running (IconLoadJob's loading), kind 10
 * the editor's first pack choice made (the pack list's effect).
 */
public final class CommunityExportAction2 implements Function0 {
    public final byte kind;

    public CommunityExportAction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
