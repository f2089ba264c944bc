package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a changelog row (ComposeBlockDispatcher's changelog rows, one a paragraph of a
 * version's section, as the update screen lists them): kind 3 shows the entry's paragraph at index.
 */
public final class ChangelogLambda implements Function2 {
    public final byte kind;
    public final int index;
    public final ChangelogEntry entry;

    public ChangelogLambda(byte kind, int index, ChangelogEntry entry) {
        this.kind = kind;
        this.index = index;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (this.kind != 3) {
            throw new IllegalStateException("ChangelogLambda kind " + this.kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String paragraph = (String) this.entry.paragraphs.get(this.index);
            MaterialText.text(paragraph, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
