package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The pack editor's "done" (the pack edit activity, kind 8): the editor's screen closes.
 */
public final class PackEditCallback implements Function0 {
    public final Activity activity;
    public final byte kind;

    public PackEditCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
