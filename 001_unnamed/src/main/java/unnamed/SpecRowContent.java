package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import moe.dratenix.hometint.R;

/**
 * The actions under a status notice (`HomeScreens.statusBanner`, `ContentBuilder` kind 0): kind 13
 * is the flow row's content, a text button for each action the notice offers (importing a backup
 * when the settings could not be read, closing the notice of settings from an earlier install);
 * any other kind is a button's label.
 */
public final class SpecRowContent implements Function3 {
    public final byte kind;
    public final FetchSpec spec;
    public final int label;

    public SpecRowContent(FetchSpec spec, byte kind) {
        this.kind = kind;
        this.spec = spec;
        this.label = 0;
    }

    public SpecRowContent(int label, byte kind) {
        this.kind = kind;
        this.spec = null;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The scope is not read, so only the low bit and the "unchanged" bit of flags matter.
        if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind != 13) {
            MaterialText.text(StringResources_androidKt.stringResource(this.label, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
            return Unit.INSTANCE;
        }
        FetchSpec spec = this.spec;
        // Each button sits in its own group, so a notice that offers only one keeps the other's
        // slots apart.
        if (spec.fallback != null) {
            composer.startReplaceGroup(-1402315021);
            button(spec.fallback, R.string.import_backup, -1402310774, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1402306532);
            composer.endReplaceGroup();
        }
        if (spec.placeholder != null) {
            composer.startReplaceGroup(-1402302291);
            button(spec.placeholder, R.string.close, -1402298046, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1402293803);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** A material3 text button running onClick, its label the string label; the rest default. */
    private static void button(Function0 onClick, int label, int key, Composer composer) {
        ButtonKt.TextButton(onClick, (Modifier) null, false, null, null, null, null, null, null,
            (Function3) ComposableLambdaKt.rememberComposableLambda(key, true, new SpecRowContent(label, (byte) 0), composer, 54),
            composer, 805306368, 510);
    }
}
