/*
 * The restart of the app bar's icon button with its tooltip (ActionIcons.actionIcon, which the
 * shrunk callers named r): captures the drawable, the label the tooltip shows, the tooltip's
 * position and the click (both bytes byte-narrowed, the last the default mask), then replays them
 * with the composer when invoked, always returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentLambda5 implements Function2 {
    public final int $$changed;
    public final Function0 content;
    public final byte level;
    public final byte mode;
    public final String tip;

    public ContentLambda5(int changed, String tip, int mode, Function0 content, int unused, int level) {
        this.$$changed = changed;
        this.tip = tip;
        // Narrowing keeps only the low 8 bits, so 300 becomes 44; level is narrowed the same way.
        this.mode = (byte) mode;
        this.content = content;
        this.level = (byte) level;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        ActionIcons.actionIcon(this.$$changed, this.tip, this.mode, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.level);
        return Unit.INSTANCE;
    }
}
