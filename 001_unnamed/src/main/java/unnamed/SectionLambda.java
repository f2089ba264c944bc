package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The row under a titled section's title (ComposableKindLambda kind 24's flow row, written from
 * it; kind 6, the only kind a file builds): the section's supporting line, where it has one, then
 * its action, a text button labelled with the section's trailing label whose tap hands content to
 * callback.
 */
public final class SectionLambda implements Function3 {
    public final byte kind;
    public final SectionInfo section;
    public final SectionContent content;
    public final Function1 callback;

    public SectionLambda(SectionInfo section, SectionContent content, Function1 callback, byte kind) {
        this.kind = kind;
        this.section = section;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The row's scope is not read, so only the low bit and the "unchanged" bit matter.
        if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SectionInfo section = this.section;
        if (section.subtitle != null) {
            composer.startReplaceGroup(-1196374290);
            MaterialText.text(section.subtitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.startReplaceGroup(-1196374291);
        }
        composer.endReplaceGroup();
        if (section.trailing != null) {
            composer.startReplaceGroup(-1196374292);
            SectionContent content = this.content;
            Function1 callback = this.callback;
            Function0 onClick = () -> callback.invoke(content);
            ListRows.textButton(section.trailing, onClick, composer, 0);
        } else {
            composer.startReplaceGroup(-1196374293);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
