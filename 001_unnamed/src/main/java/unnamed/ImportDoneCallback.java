package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The import preview's "done" (the import preview activity, kind 27): once the import is handed on, the
 * preview closes.
 */
public final class ImportDoneCallback implements Function0 {
    public final Activity activity;
    public final byte kind;

    public ImportDoneCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
