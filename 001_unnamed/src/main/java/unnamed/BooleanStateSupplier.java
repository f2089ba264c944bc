package unnamed;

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
                // Without a target, null is wrapped instead of a Boolean.
                return AngleUtils.wrap(target != null ? Boolean.valueOf(target.enabled) : null);
            }
            default: {
                ReportTarget target = this.target;
                // Without a target this wraps false; otherwise it wraps target.active.
                return AngleUtils.wrap(target != null && target.active);
            }
        }
    }
}
