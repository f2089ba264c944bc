package unnamed;

import moe.dratenix.hometint.app.ui.ImportPreviewActivity;

/**
 * Both kinds do the same thing: render the activity's content with the given composer.
 */
public final class ImportPreviewCallback implements nv0 {

    public final byte kind;

    public final ImportPreviewActivity activity;

    public ImportPreviewCallback(ImportPreviewActivity activity, int id, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object f(Object changed, Object flags) {
        switch (this.kind) {
            case 0:
                // flags must be a non-null Integer; getClass throws on null.
                Composer3 composer = (Composer3) changed;
                ((Integer) flags).getClass();
                ImportPreviewActivity importPreviewActivity = this.activity;
                int i = ImportPreviewActivity.C;
                importPreviewActivity.i(ge1.X(1), composer);
                return ub3.a;
            default:
                Composer3 composer2 = (Composer3) changed;
                ((Integer) flags).getClass();
                ImportPreviewActivity importPreviewActivity2 = this.activity;
                int i2 = ImportPreviewActivity.C;
                importPreviewActivity2.i(ge1.X(1), composer2);
                return ub3.a;
        }
    }
}
