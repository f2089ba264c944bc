package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moe.dratenix.hometint.R;

/**
 * The status card's slots (HomeScreens.statusCard): kind 0 its icon (a check while the module is
 * active, else the info or error mark by level), kind 1 its text (the title, and the detail on a
 * line below where there is one).
 */
public final class StatusTextLambda implements Function2 {
    public final byte kind;
    public final StatusInfo info;

    public StatusTextLambda(StatusInfo info, byte kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        StatusInfo info = this.info;
        if (this.kind == 0) {
            int icon = info.level == StatusLevel.GOOD ? R.drawable.ic_check_circle
                    : info.level == StatusLevel.BAD ? R.drawable.ic_error : R.drawable.ic_info;
            ContactComposables.resourceIcon(icon, null, composer, 0, 2);
        } else {
            composer.startReplaceGroup(-1407218233);
            String title = info.title != 0 ? StringResources_androidKt.stringResource(info.title, composer, 0) : null;
            composer.endReplaceGroup();
            String text = title == null ? info.detail : info.detail == null ? title : title + "\n" + info.detail;
            MaterialText.text(text == null ? "" : text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        }
        return Unit.INSTANCE;
    }
}
