package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A support link row's slot (written from its caller, SupportComposables.linkItem), kind 0: a
 * payment code's row shows the code itself under the link's label (a tap copies it).
 */
public final class LinkIcon implements Function2 {
    public final TaggedEntry link;
    public final byte kind;

    public LinkIcon(TaggedEntry link, byte kind) {
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaterialText.text(this.link.value, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
