package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The community screen's first values that depend on whether it opened to publish a library
 * (Snackbars.CommunityPage's publishOnOpen): kind 0 the tab shown (the account page, 2, where
 * publishing starts, else the catalogue, 0), kind 1 the pending publish request itself.
 */
public final class FlagDefaults implements Function0 {
    public final byte kind;
    public final boolean publishOnOpen;

    public FlagDefaults(byte kind, boolean publishOnOpen) {
        this.kind = kind;
        this.publishOnOpen = publishOnOpen;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return SnapshotIntStateKt.mutableIntStateOf(this.publishOnOpen ? 2 : 0);
        }
        return SnapshotStateKt.mutableStateOf(this.publishOnOpen, SnapshotStateKt.structuralEqualityPolicy());
    }
}
