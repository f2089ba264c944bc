package unnamed;

import moe.dratenix.hometint.app.ui.UploadActivity;

public final class UploadRunner implements nv0 {
    public final byte mode;
    public final UploadActivity activity;

    public UploadRunner(UploadActivity activity) {
        this.mode = 0;
        this.activity = activity;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        byte mode = this.mode;
        ub3 result = ub3.a;
        UploadActivity activity = this.activity;
        gw0 composer = (gw0)p1;
        Integer changed = (Integer)p2;

        switch (mode) {
            case 0:
                int flags = changed;
                int defaultValue = UploadActivity.DEFAULT_VALUE;
                // Bit 0 of flags, and whether the low two bits differ from 2, are passed to
                // composer.Q; when it returns false, composer.T() runs instead of the body.
                if (composer.Q(flags & 1, (flags & 3) != 2)) {
                    // getStringExtra returns null when the "library" extra is absent, and that
                    // null is passed on.
                    ra3.a(8, new ImageRepository(activity), composer, activity.getIntent().getStringExtra("library"));
                } else {
                    composer.T();
                }
                return result;
        }
        
        // Mode 1 ignores the passed flags and calls activity.i with ge1.X(1).
        changed.getClass();
        int defaultValue = UploadActivity.DEFAULT_VALUE;
        int changedFlags = ge1.X(1);
        activity.i(changedFlags, composer);
        return result;
    }

    /**
     * n is unused; this constructor only selects mode 1.
     */
    public UploadRunner(UploadActivity activity, int n) {
        this.mode = 1;
        this.activity = activity;
    }
}
