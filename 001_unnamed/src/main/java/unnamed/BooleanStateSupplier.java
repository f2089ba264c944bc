package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSupplier implements Function0 {
    public final byte kind;
    public final ReportTarget target;

    public BooleanStateSupplier(ReportTarget reportTarget, byte b) {
        this.kind = b;
        this.target = reportTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ReportTarget target = this.target;
                // The state starts at the target's flag; without a target it holds null, not a
                // Boolean.
                return SnapshotStateKt.mutableStateOf(target != null ? Boolean.valueOf(target.enabled) : null, SnapshotStateKt.structuralEqualityPolicy());
            }
            default: {
                ReportTarget target = this.target;
                // The state starts at target.active, or false without a target.
                return SnapshotStateKt.mutableStateOf(target != null && target.active, SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }
}
